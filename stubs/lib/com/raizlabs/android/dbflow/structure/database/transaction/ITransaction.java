// Stands in for DBFlow 4 (com.raizlabs.android.dbflow), written from the app's callers.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Work that DatabaseDefinition.executeTransaction runs inside one SQLite transaction.
 */
public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}
