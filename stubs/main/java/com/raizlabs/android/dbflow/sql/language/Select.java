/** Stand-in for DBFlow 4.x's Select (library not served): the selected columns, waiting for from(). */
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String projection;

    Select(String projection) {
        this.projection = projection;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<T>(projection, table);
    }
}
