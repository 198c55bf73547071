/**
 * Stand-in for DBFlow 4.x's ModelSaver (library not served): runs the adapter's insert, update and
 * delete statements with the adapter's bind methods.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.function.BiConsumer;

public class ModelSaver<TModel> {
    private ModelAdapter<TModel> modelAdapter;

    public void setModelAdapter(ModelAdapter<TModel> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<TModel> getModelAdapter() {
        return modelAdapter;
    }

    /** Updates the row when it exists (and the update hits it), otherwise inserts. */
    public boolean save(TModel model, DatabaseWrapper wrapper) {
        // Unlike DBFlow's ModelSaver, none of save, insert, update or delete here saves foreign
        // keys first or sends model-change notifications; each only binds and runs its statement.
        boolean saved = modelAdapter.exists(model, wrapper) && update(model, wrapper);
        if (!saved) {
            saved = insert(model, wrapper) > -1;
        }
        return saved;
    }

    public boolean update(TModel model, DatabaseWrapper wrapper) {
        return updateOrDelete(model, wrapper, modelAdapter.getUpdateStatementQuery(), modelAdapter::bindToUpdateStatement);
    }

    public long insert(TModel model, DatabaseWrapper wrapper) {
        return insert(model, wrapper, modelAdapter.getInsertStatementQuery(),
                (statement, m) -> modelAdapter.bindToInsertStatement(statement, m, 0));
    }

    /** Runs the insert query bound by bind; a new row id is written back through updateAutoIncrement. */
    protected long insert(TModel model, DatabaseWrapper wrapper, String query, BiConsumer<DatabaseStatement, TModel> bind) {
        DatabaseStatement statement = wrapper.compileStatement(query);
        try {
            bind.accept(statement, model);
            long id = statement.executeInsert();
            if (id > -1) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    public boolean delete(TModel model, DatabaseWrapper wrapper) {
        boolean deleted = updateOrDelete(model, wrapper, modelAdapter.getDeleteStatementQuery(), modelAdapter::bindToDeleteStatement);
        if (deleted) {
            modelAdapter.updateAutoIncrement(model, 0);
        }
        return deleted;
    }

    private boolean updateOrDelete(TModel model, DatabaseWrapper wrapper, String query, BiConsumer<DatabaseStatement, TModel> bind) {
        DatabaseStatement statement = wrapper.compileStatement(query);
        try {
            bind.accept(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }
}
