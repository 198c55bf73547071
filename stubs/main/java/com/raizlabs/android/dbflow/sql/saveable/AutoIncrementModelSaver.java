/**
 * Stand-in for DBFlow 4.x's AutoIncrementModelSaver (library not served): a model without an id
 * is inserted with the query that leaves the key out (SQLite assigns it, then it is written back
 * through updateAutoIncrement); a model with an id is inserted with the full-row query.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public long insert(TModel model, DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = getModelAdapter();
        if (!adapter.hasAutoIncrement(model)) {
            return super.insert(model, wrapper);
        }
        return insert(model, wrapper, adapter.getCompiledStatementQuery(), adapter::bindToStatement);
    }
}
