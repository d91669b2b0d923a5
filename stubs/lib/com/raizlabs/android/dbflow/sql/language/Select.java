// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * SELECT of the given columns, all columns ("*") when none are given.
 */
public class Select {
    private final IProperty[] properties;
    private boolean distinct;
    boolean countOf;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        String columns = properties.length == 0 ? "*" : join(properties);
        if (countOf) {
            columns = "COUNT(" + columns + ")";
        }
        return new From<>("SELECT " + (distinct ? "DISTINCT " : "") + columns, countOf, table);
    }

    static String join(IProperty[] properties) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            if (i > 0) {
                query.append(", ");
            }
            query.append(properties[i].getQuery());
        }
        return query.toString();
    }
}
