// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * Runs a query; its list callback is posted to the main thread.
 */
public class QueryTransaction<TResult> implements ITransaction {

    public interface QueryResultListCallback<TResult> {
        void onListQueryResult(QueryTransaction transaction, List<TResult> tResult);
    }

    private final Where<TResult> where;
    private final QueryResultListCallback<TResult> queryResultListCallback;

    public QueryTransaction(Where<TResult> where, QueryResultListCallback<TResult> queryResultListCallback) {
        this.where = where;
        this.queryResultListCallback = queryResultListCallback;
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        final List<TResult> result = where.queryList();
        if (queryResultListCallback != null) {
            Transaction.postOnMainThread(() -> queryResultListCallback.onListQueryResult(this, result));
        }
    }
}
