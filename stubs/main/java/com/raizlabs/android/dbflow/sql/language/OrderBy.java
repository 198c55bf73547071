/** Stand-in for DBFlow 4.x's OrderBy (library not served): a column with ASC or DESC. */
package com.raizlabs.android.dbflow.sql.language;

public class OrderBy {
    private final NameAlias column;
    private Boolean ascending;

    private OrderBy(NameAlias column) {
        this.column = column;
    }

    public static OrderBy fromNameAlias(NameAlias column) {
        return new OrderBy(column);
    }

    public OrderBy ascending() {
        ascending = true;
        return this;
    }

    public OrderBy descending() {
        ascending = false;
        return this;
    }

    public String getQuery() {
        if (ascending == null) {
            return column.getQuery();
        }
        return column.getQuery() + (ascending ? " ASC" : " DESC");
    }
}
