/*
 * Declares the DBFlow database AppSHDatabase at schema version 26, along with the migrations
 * registered for that version. Each nested migration adds columns with ALTER TABLE ADD COLUMN to
 * one table. onPreMigrate queues the columns, and AlterTableMigration then runs them against the
 * table class passed to its constructor. This is how an install with an older schema gains the
 * columns the current models bind.
 */
package com.pellatra.takedelivery.models;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "AppSHDatabase";

    /**
     * Raising this number is what triggers the migrations below, since each is registered for
     * VERSION; a database already at 26 runs none of them.
     */
    public static final int VERSION = 26;

    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class MigrationOrderDetailModel extends AlterTableMigration<OrderDetailModel> {

        public MigrationOrderDetailModel(Class<OrderDetailModel> table) {
            super(table);
        }

        /**
         * Columns are queued in call order, and every one is declared TEXT, whatever the model
         * field holds.
         */
        @Override
        public void onPreMigrate() {
            // IsTiaoZhi 是否调整， djPrice:单据价格， WeightQuantity:称重数量，
            // MergeQuantity:合并数量 ，isMerge:是否合并 ，
            // ids:合并订单的反馈详单 ，
            addColumn(SQLiteType.TEXT, "IsTiaoZhi");

            addColumn(SQLiteType.TEXT, "GoodsQuickCode");
            addColumn(SQLiteType.TEXT, "PinYin");
            addColumn(SQLiteType.TEXT, "djPrice");
            addColumn(SQLiteType.TEXT, "WeightQuantity");
            addColumn(SQLiteType.TEXT, "MergeQuantity");
            addColumn(SQLiteType.TEXT, "isMerge");
            addColumn(SQLiteType.TEXT, "TotalQuantity");

            addColumn(SQLiteType.TEXT, "checkQuantity"); // 核对数量
            addColumn(SQLiteType.TEXT, "ids"); // 合并订单的反馈详单
        }
    }

    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class MigrationAllOrderModel extends AlterTableMigration<AllOrderModel> {

        public MigrationAllOrderModel(Class<AllOrderModel> table) {
            super(table);
        }

        /**
         * Adds deptID and IsTiaoZhi, the last two columns in the binding order of
         * AllOrderModel_Table, to tables created without them.
         */
        @Override
        public void onPreMigrate() {
            // deptID  IsTiaoZhi
            addColumn(SQLiteType.TEXT, "deptID");
            addColumn(SQLiteType.TEXT, "IsTiaoZhi");
        }
    }

    @Migration(version = AppDatabase.VERSION, database = AppDatabase.class)
    public static class Migration1SelectOrderModel extends AlterTableMigration<SelectOrderModel> {

        public Migration1SelectOrderModel(Class<SelectOrderModel> table) {
            super(table);
        }

        /**
         * Adds the single TEXT column selectTime to the SelectOrderModel table.
         */
        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "selectTime");
        }

    }

}
