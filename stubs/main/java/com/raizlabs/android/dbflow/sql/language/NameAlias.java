/** Stand-in for DBFlow 4.x's NameAlias (library not served): a quoted column name. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String name;

    private NameAlias(String name) {
        this.name = name;
    }

    public static NameAlias of(String name) {
        return new NameAlias(name);
    }

    /** The name in backticks, as it goes into SQL. */
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
