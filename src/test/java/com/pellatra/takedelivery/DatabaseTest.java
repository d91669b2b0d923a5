/*
 * Exercises the local DBFlow database through the same queries the screens issue. It covers
 * saving, confirming and deleting order lines, opening a database left by an older schema, picking
 * a supplier's newest line, summing lines per material for the merged view, and the auto-assigned
 * uid and distinct-column queries of the order history. The helpers line and lines build rows and
 * repeat the receiving screen's list query. The counts asserted assume each test starts with an
 * empty database.
 */
package com.pellatra.takedelivery;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pellatra.takedelivery.models.AppDatabase;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.OrderDetailsModel_Table;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.SelectOrderModel_Table;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The local database as MyApp opens it (FlowManager.init) and the screens query it through the _Table classes. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Every row built here is pending (isSure "0"). islocal and addTime vary so the tests can tell
     * local rows and newer rows apart.
     */
    private static OrderDetailModel line(String supplier, String material, String name, double quantity, int local, long addTime) {
        OrderDetailModel m = new OrderDetailModel();
        m.setSupplierID(supplier);
        m.setMaterialID(material);
        m.setGoodsName(name);
        m.setQuantity(quantity);
        m.setIsSure("0");
        m.setIslocal(local);
        m.setAddTime(addTime);
        return m;
    }

    /**
     * A row is listed only when its supplier and isSure state match, it is not a merged row and
     * islocal is 0; the merged-view and local-row tests rely on these filters.
     */
    private static List<OrderDetailModel> lines(String supplier, String isSure) {
        // TDConfirmActivity's noList / sureList
        return new Select().from(OrderDetailModel.class)
                .where(OrderDetailModel_Table.SupplierID.eq(supplier))
                .and(OrderDetailsModel_Table.isSure.eq(isSure))
                .and(OrderDetailModel_Table.isMerge.eq(false))
                .and(OrderDetailModel_Table.islocal.eq(0)).queryList();
    }

    @Test
    public void orderLinesAreSavedConfirmedAndDeletedAsTheReceivingScreenDoes() {
        // Two of the three rows belong to S-01, so the S-01 pending list has two entries and
        // S-02's row must survive the S-01 deletes.
        CmmUtils.saveOrderDetailModel(Arrays.asList(line("S-01", "G-101", "土豆", 10, 0, 1),
                line("S-01", "G-102", "西红柿", 5, 0, 1), line("S-02", "G-201", "草鱼", 6, 0, 1)));
        List<OrderDetailModel> pending = lines("S-01", "0");
        assertEquals(2, pending.size());
        // The first pending row is the first one saved, the 10-unit potato line.
        assertEquals(10, pending.get(0).getQuantity(), 0);

        // Confirming means setting isSure to "2" and recording the received quantity. After save
        // the row moves from the pending list (2 to 1) to the confirmed list with 9.5.
        OrderDetailModel potato = pending.get(0);
        potato.setIsSure("2");
        potato.setNowQuantity(9.5);
        potato.save();
        assertEquals(1, lines("S-01", "0").size());
        assertEquals(9.5, lines("S-01", "2").get(0).getNowQuantity(), 0);

        // A single model delete empties the confirmed list. The bulk delete by supplier then
        // removes the remaining pending S-01 row, and S-02's row is untouched.
        lines("S-01", "2").get(0).delete();
        assertTrue(lines("S-01", "2").isEmpty());
        SQLite.delete().from(OrderDetailModel.class).where(OrderDetailModel_Table.SupplierID.eq("S-01")).execute();
        assertTrue(lines("S-01", "0").isEmpty());
        assertEquals(1, lines("S-02", "0").size());
    }

    @Test
    public void anOlderInstallGetsTheNewColumnsOnUpgrade() {
        Context app = RuntimeEnvironment.getApplication();
        // Any existing file is removed first, so the hand-made table below is the only schema the
        // database has when FlowManager.init opens it.
        app.deleteDatabase(AppDatabase.NAME + ".db");
        SQLiteDatabase old = app.openOrCreateDatabase(AppDatabase.NAME + ".db", Context.MODE_PRIVATE, null);
        // The old table has no isMerge column, yet the lines query filters on isMerge. So the save
        // and query below pass only if opening the database added the missing column.
        old.execSQL("CREATE TABLE `OrderDetailModel`(`UID` TEXT, `MaterialID` TEXT, `GoodsName` TEXT, `UnitID` TEXT, `UnitName` TEXT,"
                + " `DepartmentID` TEXT, `DepartmentName` TEXT, `SupplierID` TEXT, `Quantity` REAL, `UnitPrice` REAL, `isSure` TEXT,"
                + " `picPath` TEXT, `addTime` INTEGER, `NowQuantity` REAL, `islocal` INTEGER, `NowQuantitys` REAL, `cweight` INTEGER, PRIMARY KEY(`UID`))");
        // The file is stamped with user version 25 before init, so init opens an existing database
        // of that version instead of creating the tables itself.
        old.setVersion(25);
        old.close();
        FlowManager.init(app);
        CmmUtils.saveOrderDetailModel(Arrays.asList(line("S-01", "G-101", "土豆", 10, 0, 1)));
        assertEquals(1, lines("S-01", "0").size());
    }

    @Test
    public void newestLineOfASupplierComesFirst() {
        // Among S-01's islocal 0 rows the addTimes are 1000, 3000 and 2000. G-104 (9000) is local
        // and S-02 (9000) is another supplier, so neither can win.
        CmmUtils.saveOrderDetailModel(Arrays.asList(line("S-01", "G-101", "土豆", 1, 0, 1000),
                line("S-01", "G-102", "西红柿", 1, 0, 3000), line("S-01", "G-103", "大白菜", 1, 0, 2000),
                line("S-01", "G-104", "黄瓜", 1, 1, 9000), line("S-02", "G-201", "草鱼", 1, 0, 9000)));
        // ChooseSupplierAct's check of the newest stored line
        OrderDetailModel newest = new Select()
                .from(OrderDetailModel.class)
                .where(OrderDetailModel_Table.SupplierID.eq("S-01"))
                .and(OrderDetailModel_Table.islocal.eq(0))
                .orderBy(OrderDetailModel_Table.addTime, false)
                .querySingle();
        // Sorting by addTime descending and taking one row yields 3000, the G-102 line.
        assertEquals(3000, newest.getAddTime());
        assertEquals("G-102", newest.getMaterialID());
        // For a supplier with no rows, querySingle returns null rather than throwing.
        assertNull(new Select().from(OrderDetailModel.class).where(OrderDetailModel_Table.SupplierID.eq("S-09"))
                .orderBy(OrderDetailModel_Table.addTime, false).querySingle());
    }

    @Test
    public void mergedLinesSumTheQuantityOfEachMaterial() {
        // G-101 appears twice (10 and 4). G-104's name is the literal string "null", which the
        // merged query excludes.
        CmmUtils.saveOrderDetailModel(Arrays.asList(line("S-01", "G-101", "土豆", 10, 0, 1),
                line("S-01", "G-101", "土豆", 4, 0, 1), line("S-01", "G-102", "西红柿", 5, 0, 1),
                line("S-01", "G-104", "null", 3, 0, 1)));
        // TDConfirmActivity with merging on
        List<OrderDetailModel> msList = SQLite.select(Property.ALL_PROPERTY, Method.sum(OrderDetailModel_Table.Quantity).as("Quantity")).from(OrderDetailModel.class)
                .groupBy(OrderDetailModel_Table.MaterialID)
                .and(OrderDetailModel_Table.GoodsName.notEq("null"))
                .queryList();
        assertEquals(2, msList.size());
        // The order of the groups is not assumed, so G-101 is picked by id.
        OrderDetailModel potato = "G-101".equals(msList.get(0).getMaterialID()) ? msList.get(0) : msList.get(1);
        assertEquals(14, potato.getQuantity(), 0);
        assertEquals("土豆", potato.getGoodsName());
        // With a fresh UID and the merge flag, saving stores the summed row next to the originals.
        // G-101 then has two unmerged rows and three in all, and the upload reads only the
        // unmerged two.
        potato.setUID(CmmUtils.getGuid());
        potato.setMerge(true);
        potato.save();
        // the upload reads the unmerged rows back
        assertEquals(2, SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq("G-101"))
                .and(OrderDetailModel_Table.isMerge.eq(false)).queryList().size());
        assertEquals(3, new Select().from(OrderDetailModel.class).where(OrderDetailModel_Table.MaterialID.eq("G-101")).queryList().size());
    }

    @Test
    public void historyGetsItsUidOnInsertAndListsDistinctColumns() {
        List<SelectOrderModel> orders = new ArrayList<>();
        // Three bills: 张三 appears twice as tder, and 鲜丰蔬菜 twice as supplier.
        for (String[] o : new String[][]{{"RK-1", "张三", "鲜丰蔬菜"}, {"RK-2", "张三", "海之鲜水产"}, {"RK-3", "李四", "鲜丰蔬菜"}}) {
            SelectOrderModel m = new SelectOrderModel();
            m.setBillNo(o[0]);
            m.setTder(o[1]);
            m.setSupplier(o[2]);
            orders.add(m);
        }
        // TDConfirmActivity.saveLocalOrder
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(new ProcessModelTransaction.Builder<>(
                        BaseModel::insert).addAll(orders).build());
        // The insert transaction writes the generated uids back into the models in insertion
        // order, 1 through 3.
        assertEquals(1, orders.get(0).getUid());
        assertEquals(3, orders.get(2).getUid());
        // With its uid set, save updates the first bill instead of adding one, so the table still
        // holds three rows.
        orders.get(0).setDept("厨房");
        orders.get(0).save();
        assertEquals(3, SQLite.select().from(SelectOrderModel.class).orderBy(SelectOrderModel_Table.time, false).queryList().size());

        // SelectOrderAct.initPopList
        List<SelectOrderModel> needList = new Select(SelectOrderModel_Table.tder).distinct().from(SelectOrderModel.class).queryList();
        assertEquals(2, needList.size());
        assertNull(needList.get(0).getSupplier());
        List<String> tders = Arrays.asList(needList.get(0).getTder(), needList.get(1).getTder());
        assertTrue(tders.contains("张三") && tders.contains("李四"));
        // Only the first bill has a dept, so the distinct values are 厨房 and null: two rows, and at
        // least one is not null.
        needList = new Select(SelectOrderModel_Table.dept).distinct().from(SelectOrderModel.class).queryList();
        assertEquals(2, needList.size());
        assertFalse(needList.get(0).getDept() == null && needList.get(1).getDept() == null);
    }
}
