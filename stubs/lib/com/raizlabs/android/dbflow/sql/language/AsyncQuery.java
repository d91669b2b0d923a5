// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

/**
 * Where.async(): execute() runs the query as a Transaction, whose callbacks arrive on the main
 * thread.
 */
public class AsyncQuery<T> {
    private final Where<T> where;
    private QueryTransaction.QueryResultListCallback<T> queryResultListCallback;
    private Transaction.Error errorCallback;
    private Transaction.Success successCallback;

    AsyncQuery(Where<T> where) {
        this.where = where;
    }

    public AsyncQuery<T> queryListResultCallback(QueryTransaction.QueryResultListCallback<T> callback) {
        queryResultListCallback = callback;
        return this;
    }

    public AsyncQuery<T> error(Transaction.Error callback) {
        errorCallback = callback;
        return this;
    }

    public AsyncQuery<T> success(Transaction.Success callback) {
        successCallback = callback;
        return this;
    }

    public void execute() {
        new Transaction(new QueryTransaction<>(where, queryResultListCallback),
                FlowManager.getDatabaseForTable(where.getTable()), successCallback, errorCallback).execute();
    }
}
