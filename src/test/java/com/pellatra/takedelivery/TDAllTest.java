/*
 * Robolectric tests of taking delivery for one department on TDAllConfirmActivity, driven through
 * AppFlow helpers against a BackEnd that records uploaded bills and a Scale whose file path is
 * stored under the "ck" preference, so the screen's tv_num reading follows setWeightKg. A test
 * reaches the screen either through the supplier list and the dialog that follows a tile
 * (openSupplier) or directly with the extras that dialog would pass (openDirectly). It then taps
 * list rows, answers the latest dialog with clickIn, and checks the back end's bills and the
 * DBFlow tables. setUp writes the preferences before any screen opens; tearDown closes the app's
 * serial port, then stops the scale and the back end.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.TDAllConfirmActivity;
import com.pellatra.takedelivery.dialogs.ChooseDepartmentDialog;
import com.pellatra.takedelivery.dialogs.DeleteDialog;
import com.pellatra.takedelivery.dialogs.TDAllSureDialog;
import com.pellatra.takedelivery.dialogs.TDChangeSureDialog;
import com.pellatra.takedelivery.dialogs.TDSureDialog;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import standin.BackEnd;
import standin.Scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receiving goods for a department of the store (TDAllConfirmActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TDAllTest {

    /**
     * Created fresh for every test in setUp and stopped in tearDown.
     */
    private BackEnd backEnd;
    private Scale scale;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        // nanoTime makes the scale path differ from test to test, so no reading from an earlier
        // test is left behind.
        scale = new Scale(new File(System.getProperty("java.io.tmpdir"), "tdall-scale-" + System.nanoTime()).getPath());
        Context app = RuntimeEnvironment.getApplication();
        // The preferences are saved before any activity starts, so the screens opened later find
        // the scale path, "btl" and switch_pic already set.
        CmmUtils.saveToSharedPreferences(app, "ck", scale.getPath());
        CmmUtils.saveToSharedPreferences(app, "btl", "9600");
        CmmUtils.saveToBooleanSharedPreferences(app, "switch_pic", true);
    }

    @After
    public void tearDown() {
        ((MyApp) RuntimeEnvironment.getApplication()).closeSerialPort();
        scale.stop();
        backEnd.stop();
    }

    @Test
    public void twoGoodsForADepartmentMakeOneBill() throws Exception {
        // The second tab lists 5 supplier tiles; position 2 is the tile whose bill later carries
        // SupplierID S-02.
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        ((TabLayout) suppliers.findViewById(R.id.tablayout)).getTabAt(1).select();
        AppFlow.await(() -> count(suppliers.findViewById(R.id.ry_b)) == 5);
        // The first visit has no unfinished bill, so ChooseDepartmentDialog appears and
        // openSupplier picks its first department (厨房, as the bill asserts).
        TDAllConfirmActivity first = openSupplier(suppliers, 2, ChooseDepartmentDialog.class);
        // weigh 草鱼 on the scale
        AppFlow.type(first, R.id.search_dish, "草");
        // Waits until the prefix search leaves exactly one good, so confirmItem's position 0 is
        // 草鱼.
        AppFlow.await(() -> count(first.findViewById(R.id.ry)) == 1);
        scale.setWeightKg(1.25);
        AppFlow.await(() -> "1.25KG".equals(AppFlow.text(first, R.id.tv_num)));
        // Confirming moves the line to the received list ry_b with the current 1.25 KG reading.
        confirmItem(first, 0);
        AppFlow.await(() -> count(first.findViewById(R.id.ry_b)) == 1);
        // leave half-way, come back: the discard dialog offers to continue
        AppFlow.click(first, R.id.iv_back);
        assertTrue(first.isFinishing());
        // On return the received line is still stored, so DeleteDialog asks about the unfinished
        // 厨房 bill and openSupplier answers tv_sure; the row count of 1 on ry_b shows the line
        // carried over.
        TDAllConfirmActivity second = openSupplier(suppliers, 2, DeleteDialog.class);
        AppFlow.await(() -> count(second.findViewById(R.id.ry_b)) == 1);
        // count 3 扇贝
        AppFlow.click(second, R.id.tv_isWeight);
        AppFlow.type(second, R.id.search_dish, "sb");
        AppFlow.await(() -> count(second.findViewById(R.id.ry)) == 1);
        // Three taps of tv_plus raise the count from 0 to 3, the DeliveredQuantity asserted for
        // G-203.
        for (int i = 0; i < 3; i++) {
            AppFlow.click(second, R.id.tv_plus);
        }
        confirmItem(second, 0);
        AppFlow.await(() -> count(second.findViewById(R.id.ry_b)) == 2);
        // upload
        AppFlow.click(second, R.id.up_data_orders);
        assertEquals("是否验货完成", AppFlow.text(ShadowDialog.getLatestDialog(), R.id.tv_tips));
        clickIn(TDAllSureDialog.class, R.id.tv_sure);
        AppFlow.await(second::isFinishing);
        assertEquals("验货完成，上传成功", AppFlow.toast());

        // Both lines go into one bill, in the order they were received: G-201 with 1.25, then
        // G-203 with 3.
        List<JsonObject> bills = backEnd.bills();
        assertEquals(1, bills.size());
        JsonObject bill = bills.get(0);
        assertEquals("S-02", bill.get("SupplierID").getAsString());
        assertEquals("厨房", bill.get("DeptName").getAsString());
        JsonArray infos = bill.getAsJsonArray("infos");
        assertEquals(2, infos.size());
        assertEquals("G-201", infos.get(0).getAsJsonObject().get("uid").getAsString());
        assertEquals(1.25, infos.get(0).getAsJsonObject().get("DeliveredQuantity").getAsDouble(), 1e-9);
        assertEquals("G-203", infos.get(1).getAsJsonObject().get("uid").getAsString());
        assertEquals(3, infos.get(1).getAsJsonObject().get("DeliveredQuantity").getAsDouble(), 1e-9);
        // After upload the bill is kept as history: one SelectOrderModel head with the bill's
        // BillNo and two detail lines, while the working AllOrderModel rows are cleared.
        List<SelectOrderModel> heads = new Select().from(SelectOrderModel.class).queryList();
        assertEquals(1, heads.size());
        assertEquals(bill.get("BillNo").getAsString(), heads.get(0).getBillNo());
        List<SelectOrderDetailsModel> lines = new Select().from(SelectOrderDetailsModel.class).queryList();
        assertEquals(2, lines.size());
        assertEquals(heads.get(0).getBillNo(), lines.get(1).getBillNo());
        assertEquals(3, lines.get(1).getNowQuantity(), 1e-9);
        assertTrue(new Select().from(AllOrderModel.class).queryList().isEmpty());
    }

    @Test
    public void searchIsAPrefixMatchAndWeightModeRefusesCountedGoods() throws Exception {
        // "SC20" is a goods-number prefix shared by 3 goods; each later search checks one other
        // field.
        TDAllConfirmActivity screen = openDirectly();
        AppFlow.type(screen, R.id.search_dish, "SC20");                 // goods number
        AppFlow.await(() -> count(screen.findViewById(R.id.ry)) == 3);
        assertEquals(1, search(screen, "jw"));                          // quick code JWX, any case
        assertEquals(1, search(screen, "基围"));                        // name
        // 虾 occurs inside 基围虾 but not at its start, so 0 rows confirms matching is by prefix only.
        assertEquals(0, search(screen, "虾"));                          // no infix match
        assertEquals(1, search(screen, "扇"));
        // Remembering the latest dialog lets the next assertion show that tapping a counted good
        // in weight mode opens nothing.
        Dialog before = ShadowDialog.getLatestDialog();
        AppFlow.clickItem(screen.getWindow().getDecorView(), R.id.ry, 0); // 扇贝 (个) while weighing
        assertSame(before, ShadowDialog.getLatestDialog());
        // After switching to count mode the same tap opens TDSureDialog.
        AppFlow.click(screen, R.id.tv_isWeight);
        AppFlow.clickItem(screen.getWindow().getDecorView(), R.id.ry, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TDSureDialog);
    }

    @Test
    public void accumulatedWeightIsReceivedOnceAndARowCanBeRemoved() throws Exception {
        TDAllConfirmActivity screen = openDirectly();
        scale.setWeightKg(1.25);
        AppFlow.await(() -> "1.25KG".equals(AppFlow.text(screen, R.id.tv_num)));
        // tv_lj_btn adds the current 1.25 reading to the 累计 total.
        AppFlow.click(screen, R.id.tv_lj_btn);
        assertEquals("累计: 1.25", AppFlow.text(screen, R.id.tv_lj));
        scale.setWeightKg(0.8);
        // With 0.8 now on the scale, 总计 is 1.25 + 0.8 = 2.05.
        AppFlow.await(() -> "(总计：2.05)".equals(AppFlow.text(screen, R.id.tv_zj)));
        AppFlow.type(screen, R.id.search_dish, "草");
        AppFlow.await(() -> count(screen.findViewById(R.id.ry)) == 1);
        confirmItem(screen, 0);
        AppFlow.await(() -> count(screen.findViewById(R.id.ry_b)) == 1);
        // The confirmed row stores the total 2.05 rather than the 0.8 reading, and 累计 goes back to
        // 0.
        List<AllOrderModel> rows = new Select().from(AllOrderModel.class).queryList();
        assertEquals(1, rows.size());
        assertEquals(2.05, rows.get(0).getNowQuantity(), 1e-9);
        assertEquals("累计: 0", AppFlow.text(screen, R.id.tv_lj));

        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Tapping a received row on the second tab asks TDChangeSureDialog; its tv_sure removes
        // the row from the list and from AllOrderModel.
        AppFlow.clickItem(screen.getWindow().getDecorView(), R.id.ry_b, 0);
        clickIn(TDChangeSureDialog.class, R.id.tv_sure);
        assertEquals(0, count(screen.findViewById(R.id.ry_b)));
        assertTrue(new Select().from(AllOrderModel.class).queryList().isEmpty());
    }

    /** Signed in, supplier S-02 chosen as its tile does, the screen opened with ChooseDepartmentDialog's extras. */
    private static TDAllConfirmActivity openDirectly() throws Exception {
        // Sets the static supplier fields the supplier tile would set, then builds the screen with
        // the extras ChooseDepartmentDialog would pass; setup() takes it through create, start and
        // resume.
        AppFlow.signIn("1001", 0, "1234");
        CmmUtils.Cmm_Supplier_id = "S-02";
        CmmUtils.Cmm_Supplier = "海之鲜水产";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDAllConfirmActivity.class);
        intent.putExtra("department", "厨房");
        intent.putExtra("departid", "D-01");
        intent.putExtra("supplierid", CmmUtils.Cmm_Supplier_id);
        return Robolectric.buildActivity(TDAllConfirmActivity.class, intent).setup().get();
    }

    /**
     * Idles the main looper once instead of awaiting, so a search that leaves 0 rows can be
     * counted without waiting for a count that never comes.
     */
    private static int search(TDAllConfirmActivity screen, String text) {
        AppFlow.type(screen, R.id.search_dish, text);
        shadowOf(Looper.getMainLooper()).idle();
        return count(screen.findViewById(R.id.ry));
    }

    /** Taps the supplier tile of the second tab, answers the dialog that follows, returns the screen it opens. */
    private static TDAllConfirmActivity openSupplier(ChooseSupplierAct suppliers, int position, Class<? extends Dialog> asked) throws Exception {
        // Waits until the latest dialog is of the expected class and showing, so the branch below
        // answers the right one.
        AppFlow.clickItem(suppliers.getWindow().getDecorView(), R.id.ry_b, position);
        AppFlow.await(() -> asked.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof ChooseDepartmentDialog) {
            AppFlow.clickItem(dialog.getWindow().getDecorView(), R.id.ry, 0);
        } else {
            // Any other dialog is taken to be the discard prompt; its tip text is checked before
            // tv_sure is tapped.
            assertEquals("当前有厨房部门入库单尚未完成，是否删除重验", AppFlow.text(dialog, R.id.tv_tip));
            dialog.findViewById(R.id.tv_sure).performClick();
        }
        // Returns the TDAllConfirmActivity that the answered dialog started.
        return AppFlow.next(TDAllConfirmActivity.class);
    }

    private static void confirmItem(TDAllConfirmActivity screen, int position) throws Exception {
        // Tapping a pending row opens TDSureDialog, which is confirmed with tv_sure.
        AppFlow.clickItem(screen.getWindow().getDecorView(), R.id.ry, position);
        clickIn(TDSureDialog.class, R.id.tv_sure);
    }

    private static void clickIn(Class<? extends Dialog> cls, int id) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with the dialog's string form when the latest dialog is of another class or not
        // showing; the looper is idled after the click so work posted by the dialog runs before
        // the caller checks the screen.
        assertTrue(String.valueOf(dialog), cls.isInstance(dialog) && dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns 0 while no adapter is set, so an await on a count can run before the list is filled.
     */
    private static int count(View recycler) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) recycler).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
