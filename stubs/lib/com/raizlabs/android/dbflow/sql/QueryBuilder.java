// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * Wraps a column or table name in backticks unless it already is quoted (or is "*"), so that
     * "UID" and "`UID`" both give "`UID`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*")
                || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
