/** Stand-in for DBFlow 4.x's SQLite query entry point (library not served). */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Only select, selectCountOf and delete exist here; DBFlow's SQLite also starts inserts and
 * updates.
 */
public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties.length == 0 ? "*" : columns(properties));
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select("COUNT(" + (properties.length == 0 ? "*" : columns(properties)) + ")");
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<T>(null, table);
    }

    static String columns(IProperty... properties) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(properties[i].getNameAlias().getQuery());
        }
        return sb.toString();
    }
}
