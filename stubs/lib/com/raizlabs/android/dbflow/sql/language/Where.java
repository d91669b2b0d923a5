// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The WHERE, GROUP BY, ORDER BY, LIMIT and OFFSET parts of a query, and running it. Conditions may
 * also be added after groupBy; they still go into the WHERE clause.
 */
public class Where<T> {
    private final From<T> from;
    private final OperatorGroup operatorGroup;
    private final List<IProperty> groupByList = new ArrayList<>();
    private final List<String> orderByList = new ArrayList<>();
    private int limit = -1;
    private int offset = -1;

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        this.operatorGroup = OperatorGroup.clause(conditions);
    }

    public Where<T> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupByList.add(property);
        }
        return this;
    }

    /**
     * ascending false sorts DESC.
     */
    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderByList.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> offset(int count) {
        offset = count;
        return this;
    }

    /**
     * The SQL of this query; the values of its conditions are added to args, one per "?".
     */
    String getQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(from.getQuery());
        if (!operatorGroup.isEmpty()) {
            query.append(" WHERE ");
            operatorGroup.appendConditions(query, args);
        }
        if (!groupByList.isEmpty()) {
            query.append(" GROUP BY ").append(Select.join(groupByList.toArray(new IProperty[0])));
        }
        for (int i = 0; i < orderByList.size(); i++) {
            query.append(i == 0 ? " ORDER BY " : ", ").append(orderByList.get(i));
        }
        if (limit >= 0) {
            query.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            query.append(" OFFSET ").append(offset);
        }
        return query.toString();
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(from.getTable()).getWritableDatabase();
    }

    /**
     * Every row, loaded through the table's adapter. Never null; the list may be changed.
     */
    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(from.getTable());
        List<T> list = new ArrayList<>();
        FlowCursor cursor = getDatabase().rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                T model = modelAdapter.newInstance();
                modelAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The first row, or null when there is none.
     */
    public T querySingle() {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(from.getTable());
        FlowCursor cursor = getDatabase().rawQuery(query, args);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelAdapter.newInstance();
            modelAdapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    /**
     * The value of a selectCountOf query; for any other select, the number of rows it returns.
     */
    public long count() {
        return count(getDatabase());
    }

    private long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        if (!from.isCountQuery()) {
            query = "SELECT COUNT(*) FROM (" + query + ")";
        }
        DatabaseStatement statement = wrapper.compileStatement(query);
        try {
            statement.bindAllArgs(args);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    /**
     * Runs a statement that returns no rows (the app's deletes).
     */
    public void execute() {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = getDatabase().compileStatement(getQuery(args));
        try {
            statement.bindAllArgs(args);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public AsyncQuery<T> async() {
        return new AsyncQuery<>(this);
    }

    Class<T> getTable() {
        return from.getTable();
    }
}
