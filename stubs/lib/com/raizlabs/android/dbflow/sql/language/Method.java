// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * An SQL function over columns, e.g. SUM(`Quantity`) AS `Quantity`.
 */
public class Method implements IProperty {
    private final String query;

    private Method(String query) {
        this.query = query;
    }

    public static Method sum(IProperty... properties) {
        return new Method("SUM(" + Select.join(properties) + ")");
    }

    public Method as(String aliasName) {
        return new Method(query + " AS " + QueryBuilder.quoteIfNeeded(aliasName));
    }

    @Override
    public String getQuery() {
        return query;
    }
}
