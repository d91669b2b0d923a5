// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.annotation;

/**
 * Marks a migration of a database and the version it upgrades to (AppDatabase's migrations).
 * Nothing reads it at run time: the database definition registers each one by hand
 * (AppDatabase_Database).
 */
public @interface Migration {
    int version();

    Class<?> database();
}
