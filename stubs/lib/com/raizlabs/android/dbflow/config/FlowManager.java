// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init(Context) loads the database holder by its class name, as DBFlow does with the
 * one its processor generates, and opens every database it registers.
 */
public class FlowManager {
    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static volatile DatabaseHolder holder;

    public static synchronized void init(Context context) {
        DatabaseHolder databaseHolder;
        try {
            databaseHolder = (DatabaseHolder) Class.forName(HOLDER_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + HOLDER_CLASS, e);
        }
        for (DatabaseDefinition databaseDefinition : databaseHolder.getDatabaseDefinitions()) {
            databaseDefinition.init(context.getApplicationContext());
        }
        holder = databaseHolder;
    }

    /**
     * When the manager was never initialised, or a class is not registered, real DBFlow throws its
     * own InvalidDBConfiguration; this stub throws IllegalStateException or
     * IllegalArgumentException, so code catching DBFlow's exception type will not catch these.
     */
    private static DatabaseHolder getHolder() {
        DatabaseHolder databaseHolder = holder;
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager.init(Context) was not called");
        }
        return databaseHolder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition databaseDefinition = getHolder().getDatabase(databaseClass);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition databaseDefinition = getHolder().getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No table registered for " + table.getName());
        }
        return databaseDefinition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
