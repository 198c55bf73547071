/**
 * Stand-in for DBFlow 4.x's Where (library not served): builds
 * SELECT/DELETE ... WHERE ... GROUP BY ... ORDER BY ... LIMIT with every value bound as a "?"
 * parameter, and runs it on the model's database.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<OrderBy> orderBys = new ArrayList<>();
    private IProperty[] groupBy;
    private int limit = -1;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        groupBy = properties;
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = adapter();
        List<String> args = new ArrayList<>();
        String sql = toSql(adapter, args);
        List<T> result = new ArrayList<>();
        // Condition values reach SQLite as bound string parameters from args, whereas DBFlow 4
        // writes them, escaped, into the SQL text itself and runs that with no arguments.
        FlowCursor cursor = database(adapter).rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                result.add(model);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public T querySingle() {
        limit(1);
        List<T> list = queryList();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Runs a selectCountOf query and returns its count. */
    public long count() {
        ModelAdapter<T> adapter = adapter();
        return count(adapter, database(adapter));
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(adapter(), wrapper) > 0;
    }

    /** Runs a delete. */
    public void execute() {
        ModelAdapter<T> adapter = adapter();
        List<String> args = new ArrayList<>();
        DatabaseStatement statement = database(adapter).compileStatement(toSql(adapter, args));
        try {
            statement.bindAllArgsAsStrings(args.toArray(new String[0]));
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private long count(ModelAdapter<T> adapter, DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(toSql(adapter, args));
        try {
            statement.bindAllArgsAsStrings(args.toArray(new String[0]));
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private static DatabaseWrapper database(ModelAdapter<?> adapter) {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }

    private String toSql(ModelAdapter<T> adapter, List<String> args) {
        StringBuilder sql = new StringBuilder();
        if (from.projection == null) {
            sql.append("DELETE FROM ");
        } else {
            sql.append("SELECT ").append(from.projection).append(" FROM ");
        }
        sql.append(adapter.getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (groupBy != null && groupBy.length > 0) {
            sql.append(" GROUP BY ").append(SQLite.columns(groupBy));
        }
        for (int i = 0; i < orderBys.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
        }
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }
}
