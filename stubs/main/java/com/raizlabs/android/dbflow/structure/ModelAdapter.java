/**
 * Stand-in for DBFlow 4.x's ModelAdapter (library not served): the base of the app's generated
 * "*_Table" classes. Those supply the SQL and the bind/load methods; this class runs save, update
 * and delete through its ModelSaver.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.lang.reflect.Constructor;

public abstract class ModelAdapter<TModel> {
    private final DatabaseDefinition databaseDefinition;
    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    public abstract String getCreationQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToInsertValues(ContentValues values, TModel model);

    public abstract void loadFromCursor(FlowCursor cursor, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    /** Insert query; tables with an autoincrement key override it to leave the key out. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    /** Binds the full row for getCompiledStatementQuery. */
    public void bindToStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToContentValues(ContentValues values, TModel model) {
        bindToInsertValues(values, model);
    }

    public void updateAutoIncrement(TModel model, Number id) {
    }

    public Number getAutoIncrementingId(TModel model) {
        // Gives null here, so hasAutoIncrement is false, where DBFlow's ModelAdapter throws unless
        // the generated table overrides it.
        return null;
    }

    public String getAutoIncrementingColumnName() {
        // Gives null here, where DBFlow's ModelAdapter throws unless the generated table overrides
        // it.
        return null;
    }

    public boolean hasAutoIncrement(TModel model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    /** Builds a model through its no-argument constructor (not every table overrides this). */
    public TModel newInstance() {
        // DBFlow leaves newInstance abstract for each generated adapter to implement; this stub
        // falls back to reflection, which needs a no-argument constructor.
        try {
            Constructor<TModel> constructor = getModelClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + getModelClass(), e);
        }
    }

    public ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<TModel>();
    }

    public synchronized ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model, databaseDefinition.getWritableDatabase());
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model, databaseDefinition.getWritableDatabase());
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model, databaseDefinition.getWritableDatabase());
    }
}
