/**
 * Stand-in for DBFlow 4.x's Transaction (library not served): execute() runs the ITransaction inside
 * a database transaction on one background queue thread, then posts success or error to the main
 * looper.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    /**
     * One daemon thread is shared by every database here, where DBFlow queues each transaction on
     * its database's transaction manager.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "DBFlow Transaction Queue");
        thread.setDaemon(true);
        return thread;
    });

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success successCallback;
    private final Error errorCallback;

    private Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        successCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
    }

    /**
     * This always runs inside a transaction and posts callbacks to the main looper; unlike
     * DBFlow's builder, this one has no option to skip the transaction or to call back on the
     * queue thread.
     */
    public void execute() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        QUEUE.execute(() -> {
            try {
                databaseDefinition.executeTransaction(transaction);
            } catch (final Throwable error) {
                if (errorCallback == null) {
                    throw new RuntimeException("An exception occurred while executing a transaction", error);
                }
                mainHandler.post(() -> errorCallback.onError(Transaction.this, error));
                return;
            }
            if (successCallback != null) {
                mainHandler.post(() -> successCallback.onSuccess(Transaction.this));
            }
        });
    }

    public static final class Builder {
        final ITransaction transaction;
        final DatabaseDefinition databaseDefinition;
        Success successCallback;
        Error errorCallback;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success success) {
            successCallback = success;
            return this;
        }

        public Builder error(Error error) {
            errorCallback = error;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
