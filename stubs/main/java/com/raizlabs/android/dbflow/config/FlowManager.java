/**
 * Stand-in for DBFlow 4.x's FlowManager (library not served). The app's adapters and beans do not
 * name a database, so one database (file "dbflow.db") holds every table and getDatabase returns it
 * for any class. A model's adapter is the class "X_Table" next to model "X".
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static final String DATABASE_NAME = "dbflow";

    private static volatile DatabaseDefinition database;

    /** Call from Application.onCreate; calling it again (a new Application) starts a fresh definition. */
    public static void init(Context context) {
        database = new DatabaseDefinition(context.getApplicationContext(), DATABASE_NAME);
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = database;
        if (definition == null) {
            throw new IllegalStateException("FlowManager.init(Context) was not called");
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        return getDatabase(modelClass).getModelAdapter(modelClass);
    }
}
