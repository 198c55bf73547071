/** Stand-in for DBFlow 4.x's From (library not served): a SELECT (projection set) or a DELETE (projection null) on one model's table. */
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {
    final String projection;
    final Class<T> table;

    From(String projection, Class<T> table) {
        this.projection = projection;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<T>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        return new Where<T>(this).orderBy(orderBy);
    }
}
