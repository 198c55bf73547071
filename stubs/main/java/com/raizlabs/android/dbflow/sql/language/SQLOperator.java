/** Stand-in for DBFlow 4.x's SQLOperator (library not served): a condition that writes SQL with "?" and collects its bound values. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
