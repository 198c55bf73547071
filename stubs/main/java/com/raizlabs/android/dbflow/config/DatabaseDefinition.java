/**
 * Stand-in for DBFlow 4.x's DatabaseDefinition (library not served): one SQLite file opened through
 * SQLiteOpenHelper. Adapters are found lazily ("X_Table" for model "X") and their table is created
 * with the adapter's creation query (CREATE TABLE IF NOT EXISTS) on first use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseDefinition {
    private final SQLiteOpenHelper helper;
    private volatile DatabaseWrapper wrapper;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new ConcurrentHashMap<>();
    private final Set<Class<?>> createdTables = ConcurrentHashMap.newKeySet();

    DatabaseDefinition(Context context, String name) {
        // The version is fixed at 1 and both callbacks are empty, so no migration ever runs and
        // tables appear only when getModelAdapter first asks for them; DBFlow's helper instead
        // uses the @Database version, creates every table in onCreate and runs migrations in
        // onUpgrade.
        this.helper = new SQLiteOpenHelper(context, name + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        DatabaseWrapper w = wrapper;
        if (w == null) {
            synchronized (this) {
                if (wrapper == null) {
                    wrapper = new DatabaseWrapper(helper.getWritableDatabase());
                }
                w = wrapper;
            }
        }
        return w;
    }

    @SuppressWarnings("unchecked")
    <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(modelClass);
        if (adapter == null) {
            adapter = createAdapter(modelClass);
            ModelAdapter<T> raced = (ModelAdapter<T>) adapters.putIfAbsent(modelClass, adapter);
            if (raced != null) {
                adapter = raced;
            }
        }
        // Tables are made lazily, one model at a time, on first use; a creation run inside an open
        // transaction is repeated on a later call, because a rollback would drop it.
        if (!createdTables.contains(modelClass)) {
            DatabaseWrapper db = getWritableDatabase();
            db.execSQL(adapter.getCreationQuery());
            // A table created inside a transaction disappears if that transaction rolls back.
            if (!db.inTransaction()) {
                createdTables.add(modelClass);
            }
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private <T> ModelAdapter<T> createAdapter(Class<T> modelClass) {
        String adapterName = modelClass.getName() + "_Table";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, modelClass.getClassLoader());
            try {
                Constructor<?> c = adapterClass.getDeclaredConstructor(DatabaseDefinition.class);
                c.setAccessible(true);
                return (ModelAdapter<T>) c.newInstance(this);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = adapterClass.getDeclaredConstructor();
                c.setAccessible(true);
                return (ModelAdapter<T>) c.newInstance();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No ModelAdapter " + adapterName + " for " + modelClass, e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + adapterName, e);
        }
    }

    /** Runs the transaction synchronously on the calling thread inside one SQLite transaction. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper db = getWritableDatabase();
        db.beginTransaction();
        try {
            transaction.execute(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Builds a transaction that runs on a background queue; its callbacks reach the main thread. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }
}
