// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.annotation;

/**
 * Marks the database class (AppDatabase). Nothing reads it at run time: the database definition
 * that DBFlow's processor would generate from it is written by hand (AppDatabase_Database).
 */
public @interface Database {
    String name();

    int version();
}
