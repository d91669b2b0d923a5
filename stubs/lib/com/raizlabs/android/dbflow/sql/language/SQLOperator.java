// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends the condition's SQL, with a "?" for each value, and adds the values to args in the
     * same order.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
