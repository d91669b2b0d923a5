// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.sql;

/**
 * Column type of an added column (AlterTableMigration.addColumn).
 */
public enum SQLiteType {
    TEXT
}
