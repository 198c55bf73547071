/** Stand-in for DBFlow 4.x's Property (library not served): a typed column of a table. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final NameAlias nameAlias;

    /** The table is not kept: every query names its model class itself. */
    public Property(Class<?> table, String columnName) {
        this.nameAlias = NameAlias.of(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    public Operator<T> eq(T value) {
        return new Operator<T>(nameAlias, "=", value);
    }
}
