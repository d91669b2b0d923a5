/*
 * Registers three migrations and six table adapters with the holder, and reports AppDatabase's
 * class, version and name to DBFlow, which uses them to open, create or upgrade the database.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The definition DBFlow's processor would generate for AppDatabase: its name, version, its
 * migrations (by their @Migration version) and the adapters of its six tables.
 */
public final class AppDatabase_Database extends DatabaseDefinition {
  public AppDatabase_Database(DatabaseHolder holder) {
    // All three migrations are registered under version 26, so they apply when an existing
    // database is upgraded across that version.
    addMigration(26, new AppDatabase.MigrationOrderDetailModel(OrderDetailModel.class));
    addMigration(26, new AppDatabase.MigrationAllOrderModel(AllOrderModel.class));
    addMigration(26, new AppDatabase.Migration1SelectOrderModel(SelectOrderModel.class));
    // Each adapter is built with this definition and registered in the holder, so lookups by model
    // class find its table.
    addModelAdapter(new AllOrderModel_Table(this), holder);
    addModelAdapter(new OrderDetailModel_Table(this), holder);
    addModelAdapter(new OrderDetailsModel_Table(this), holder);
    addModelAdapter(new SelectOrderDetailsModel_Table(this), holder);
    addModelAdapter(new SelectOrderModel_Table(this), holder);
    addModelAdapter(new UnitModel_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  /**
   * Raising AppDatabase.VERSION above an installed database's version is what makes DBFlow run the
   * migrations registered for the versions in between.
   */
  @Override
  public final int getDatabaseVersion() {
    return AppDatabase.VERSION;
  }

  @Override
  public final String getDatabaseName() {
    return AppDatabase.NAME;
  }
}
