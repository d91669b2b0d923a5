// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * SELECT COUNT(*) (or COUNT of the given columns); count() and hasData() read its value.
     */
    public static Select selectCountOf(IProperty... properties) {
        Select select = new Select(properties);
        select.countOf = true;
        return select;
    }

    public static Delete delete() {
        return new Delete();
    }
}
