// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database: its name, version, the model adapters of its tables and its migrations by
 * version. A subclass (the generated AppDatabase_Database) registers them in its constructor.
 */
public abstract class DatabaseDefinition {
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    private final Map<Integer, List<AlterTableMigration<?>>> migrations = new HashMap<>();
    private DatabaseWrapper database;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected void addMigration(int version, AlterTableMigration<?> migration) {
        if (!migrations.containsKey(version)) {
            migrations.put(version, new ArrayList<AlterTableMigration<?>>());
        }
        migrations.get(version).add(migration);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    /**
     * Opens (and on first use creates) the file "<name>.db". Every table is created from its
     * adapter's creation query, also on an upgrade, as the queries say IF NOT EXISTS; an upgrade
     * then runs, in version order, the migrations registered for each version past the old one.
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
                for (int version = oldVersion + 1; version <= newVersion; version++) {
                    List<AlterTableMigration<?>> list = migrations.get(version);
                    for (int i = 0; list != null && i < list.size(); i++) {
                        list.get(i).onPreMigrate();
                        list.get(i).migrate(db, getModelAdapterForTable(list.get(i).getTable()).getTableName());
                    }
                }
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
