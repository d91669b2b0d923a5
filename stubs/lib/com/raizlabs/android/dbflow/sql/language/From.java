// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

/**
 * "SELECT ... FROM table" or "DELETE FROM table"; the rest of the query is built by Where.
 */
public class From<T> {
    private final String statement;
    private final boolean countQuery;
    private final Class<T> table;

    From(String statement, boolean countQuery, Class<T> table) {
        this.statement = statement;
        this.countQuery = countQuery;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public Where<T> groupBy(IProperty... properties) {
        return where().groupBy(properties);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    String getQuery() {
        return statement + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }

    boolean isCountQuery() {
        return countQuery;
    }

    Class<T> getTable() {
        return table;
    }
}
