// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A column of a table. The operand of each condition is bound as a parameter, never written into
 * the SQL.
 */
public class Property<T> implements IProperty {

    /**
     * "*", all columns.
     */
    public static final Property<Object> ALL_PROPERTY = new Property<>(null, "*");

    private final String columnName;

    /**
     * The table is not written into the SQL: columns stay unqualified, so a column of another
     * table with the same name works as well (TDConfirmActivity uses OrderDetailsModel_Table.isSure
     * in a query on OrderDetailModel).
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator eq(T value) {
        return new Operator(getQuery(), "=", value);
    }

    public Operator is(T value) {
        return eq(value);
    }

    public Operator notEq(T value) {
        return new Operator(getQuery(), "!=", value);
    }

    public Operator lessThan(T value) {
        return new Operator(getQuery(), "<", value);
    }

    public Operator like(String value) {
        return new Operator(getQuery(), " LIKE ", value);
    }
}
