// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * One SQLite database: its name, version and the model adapters of its tables. A subclass (the
 * generated AppDatabase_Database) registers the adapters in its constructor.
 */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    private DatabaseWrapper database;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /**
     * Opens (and on first use creates) the file "<name>.db". Every table is created from its
     * adapter's creation query, also on an upgrade, as the queries say IF NOT EXISTS.
     */
    void init(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, getDatabaseName() + ".db", null,
                getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db);
            }
        };
        database = new DatabaseWrapper(helper.getWritableDatabase());
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> modelAdapter : modelAdapters.values()) {
            db.execSQL(modelAdapter.getCreationQuery());
        }
    }

    public DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            throw new IllegalStateException("Database " + getDatabaseName()
                    + " is not open: call FlowManager.init(Context) first");
        }
        return database;
    }

    /**
     * Runs the transaction now, on the calling thread, inside one SQLite transaction: all of its
     * work is kept, or none if it throws.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
