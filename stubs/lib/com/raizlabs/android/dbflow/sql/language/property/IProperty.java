// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column or expression that can stand in a select list, GROUP BY or ORDER BY.
 */
public interface IProperty {

    String getQuery();
}
