// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

/**
 * An ITransaction with callbacks. execute() runs it at once on the calling thread, inside one
 * SQLite transaction; the callbacks are posted to the main thread (they change adapters), so they
 * run after the caller's current main-thread work.
 */
public final class Transaction {

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success successCallback;
    private final Error errorCallback;

    public Transaction(ITransaction transaction, DatabaseDefinition databaseDefinition,
                       Success successCallback, Error errorCallback) {
        this.transaction = transaction;
        this.databaseDefinition = databaseDefinition;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Without an error callback, a failure is thrown to the caller.
     */
    public void execute() {
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (final RuntimeException e) {
            if (errorCallback == null) {
                throw e;
            }
            postOnMainThread(() -> errorCallback.onError(this, e));
            return;
        }
        if (successCallback != null) {
            postOnMainThread(() -> successCallback.onSuccess(this));
        }
    }

    static void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
