package com.raizlabs.android.dbflow.config;

import com.pellatra.takedelivery.models.AppDatabase_Database;

/**
 * The database holder DBFlow's processor would generate; FlowManager.init loads it by this class
 * name. It registers the app's only database, AppDatabase.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new AppDatabase_Database(this);
  }
}
