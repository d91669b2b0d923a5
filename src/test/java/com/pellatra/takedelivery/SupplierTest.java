/*
 * Drives ChooseSupplierAct after signing in against the local BackEnd. It checks the first-tab
 * list (ry), the second-tab list (ry_b), search filtering, and what tapping a tile starts.
 * Depending on stored rows and preferences, a tap leads to a date pick and TDConfirmActivity, to a
 * resume-or-new-date dialog, or to a department dialog and TDAllConfirmActivity. Every test starts
 * from setUp's screen with three first-tab tiles loaded, and tearDown clears the static
 * CmmUtils.StoreId and stops the server. The helpers read a list by laying out its RecyclerView
 * and taking the first TextView of each item, and started waits for and consumes the next started
 * Intent.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.dialogs.ChooseDepartmentDialog;
import com.pellatra.takedelivery.dialogs.ChooseOrderDialog;
import com.pellatra.takedelivery.dialogs.DeleteDialog;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailsModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitModel_Table;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier screen's lists, search, and the screens its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    private BackEnd backEnd;
    /**
     * Reassigned by firstTabDatePickFetchesOrderLines when the screen is rebuilt. tap and tiles
     * always read whichever instance is current.
     */
    private ChooseSupplierAct act;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        act = AppFlow.signIn("1001", 0, "1234");
        // The first-tab list arrives from the server, so no test touches it until it holds three
        // tiles.
        AppFlow.await(() -> tiles(R.id.ry).size() == 3);
    }

    @After
    public void tearDown() {
        // StoreId is static and secondTabAsksDepartmentOrResume changes it to "2001", so it is
        // cleared to keep it from leaking into later tests.
        CmmUtils.StoreId = null;
        backEnd.stop();
    }

    @Test
    public void listsSearchAndUnits() throws Exception {
        assertEquals(Arrays.asList("总部", "鲜丰蔬菜", "海之鲜水产"), tiles(R.id.ry));
        // Units are saved to the local database after the screen opens. The test waits for UT-01
        // to exist, then requires its transRate to be exactly 12.
        AppFlow.await(() -> new Select().from(UnitModel.class).where(UnitModel_Table.UID.eq("UT-01")).querySingle() != null);
        assertEquals(12, new Select().from(UnitModel.class).where(UnitModel_Table.UID.eq("UT-01")).querySingle().getTransRate(), 0);

        // A Latin-letter query and a Chinese-text query each narrow the list to one tile, and
        // btn_clear restores all three.
        AppFlow.type(act, R.id.inputSearch, "xfsc");
        assertEquals(Arrays.asList("鲜丰蔬菜"), tiles(R.id.ry));
        AppFlow.type(act, R.id.inputSearch, "水产");
        assertEquals(Arrays.asList("海之鲜水产"), tiles(R.id.ry));
        AppFlow.click(act, R.id.btn_clear);
        assertEquals(3, tiles(R.id.ry).size());

        TabLayout tabs = act.findViewById(R.id.tablayout);
        tabs.getTabAt(1).select();
        // Switching back before the second-tab reply arrives checks that the reply fills ry_b only
        // and leaves ry at three tiles.
        tabs.getTabAt(0).select(); // back before the list of all suppliers arrives
        AppFlow.await(() -> tiles(R.id.ry_b).size() == 5);
        assertEquals(3, tiles(R.id.ry).size());
        tabs.getTabAt(1).select();
        // The second tab shows five suppliers: the three first-tab ones in the same order, then
        // two more.
        assertEquals(Arrays.asList("总部", "鲜丰蔬菜", "海之鲜水产", "百味调料", "晨光蛋奶"), tiles(R.id.ry_b));
        AppFlow.type(act, R.id.inputSearch, "cgdn");
        assertEquals(Arrays.asList("晨光蛋奶"), tiles(R.id.ry_b));
        AppFlow.click(act, R.id.btn_clear);
        assertEquals(5, tiles(R.id.ry_b).size());

        // Tile 0 of ry_b starts ChooseZBDetailsAct directly, with no dialog.
        tap(R.id.ry_b, 0);
        assertEquals("com.pellatra.takedelivery.act.ChooseZBDetailsAct", started().getComponent().getClassName());
        AppFlow.click(act, R.id.tv_all_order);
        assertEquals("com.pellatra.takedelivery.act.SelectOrderAct", started().getComponent().getClassName());
        AppFlow.click(act, R.id.iv_back);
        assertTrue(act.isFinishing());
    }

    @Test
    public void firstTabDatePickFetchesOrderLines() throws Exception {
        // A receipt from yesterday does not open the resume dialog. After the tap, the
        // OrderDetailModel table is empty, so that row was removed.
        stored(-1);
        tap(R.id.ry, 1);
        assertEquals(0, new Select().from(OrderDetailModel.class).queryList().size());
        // Picking today fetches four lines, passed as JSON in supplier_list. The absence of an
        // isLocal extra marks them as freshly fetched.
        AppFlow.pickDate(0);
        Intent intent = started();
        assertEquals("com.pellatra.takedelivery.act.TDConfirmActivity", intent.getComponent().getClassName());
        assertEquals("S-01", intent.getStringExtra("supplierid"));
        assertEquals(Arrays.asList("L-0001", "L-0002", "L-0003", "L-0004"), lineIds(intent));
        assertFalse(intent.hasExtra("isLocal"));

        tap(R.id.ry, 1);
        // Without switch_history_order, picking yesterday starts TDConfirmActivity with no
        // supplier_list at all.
        AppFlow.pickDate(-1);
        intent = started();
        assertEquals("S-01", intent.getStringExtra("supplierid"));
        assertNull(intent.getStringExtra("supplier_list"));

        // On open, unconfirmed detail rows of an earlier day are dropped, today's kept.
        for (int days = -1; days <= 0; days++) {
            OrderDetailsModel row = new OrderDetailsModel();
            // days -1 gives G-101 dated 24 h back, and days 0 gives G-102 dated now. The long
            // suffix on 86400000L keeps the product in long arithmetic.
            row.setMaterialID("G-10" + (2 + days));
            row.setIsSure("0");
            row.setAddTime(System.currentTimeMillis() + days * 86400000L);
            row.save();
        }
        CmmUtils.saveToBooleanSharedPreferences(act, "switch_history_order", true);
        // Rebuilding the screen reruns its opening step: G-101 (yesterday, IsSure "0") is deleted
        // and G-102 is kept.
        act = Robolectric.buildActivity(ChooseSupplierAct.class).setup().get();
        List<OrderDetailsModel> kept = new Select().from(OrderDetailsModel.class).queryList();
        assertEquals("G-102", kept.get(0).getMaterialID());
        assertEquals(1, kept.size());
        // The new instance loads its own list, so the test waits again before tapping.
        AppFlow.await(() -> tiles(R.id.ry).size() == 3);
        tap(R.id.ry, 1);
        AppFlow.pickDate(-1);
        // With switch_history_order now on, picking yesterday returns that day's two lines.
        assertEquals(Arrays.asList("L-0009", "L-0010"), lineIds(started()));
    }

    @Test
    public void storedReceiptOfTodayOffersResumeOrNewDate() throws Exception {
        // A receipt from today with islocal 0 makes the tap show ChooseOrderDialog instead of the
        // date picker.
        stored(0);
        tap(R.id.ry, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ChooseOrderDialog);
        assertEquals("继续收货", AppFlow.text(dialog, R.id.tv_sure));
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent intent = started();
        assertEquals("S-01", intent.getStringExtra("supplierid"));
        // Resuming passes isLocal 0 and closes the dialog.
        assertEquals(0, intent.getIntExtra("isLocal", -1));
        assertFalse(dialog.isShowing());

        tap(R.id.ry, 1);
        // Cancelling in ChooseOrderDialog leads to a new date pick rather than a resume.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // 重新选择日期
        AppFlow.pickDate(-1);
        intent = started();
        assertEquals(Arrays.asList("L-0009", "L-0010"), lineIds(intent));
        // Exactly one OrderDetailModel row remains in the database after the new date's lines are
        // fetched.
        assertEquals(1, new Select().from(OrderDetailModel.class).queryList().size());
    }

    @Test
    public void secondTabAsksDepartmentOrResume() throws Exception {
        ((TabLayout) act.findViewById(R.id.tablayout)).getTabAt(1).select();
        AppFlow.await(() -> tiles(R.id.ry_b).size() == 5);
        // Tile 3 of ry_b (supplier S-03) asks for a department. The dialog lists three
        // departments, and picking index 1 passes 吧台 with its id D-02.
        tap(R.id.ry_b, 3);
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof ChooseDepartmentDialog);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("厨房", "吧台", "仓库"), texts(root.findViewById(R.id.ry)));
        AppFlow.clickItem(root, R.id.ry, 1);
        Intent intent = started();
        assertEquals("com.pellatra.takedelivery.act.TDAllConfirmActivity", intent.getComponent().getClassName());
        assertEquals("吧台", intent.getStringExtra("department"));
        assertEquals("D-02", intent.getStringExtra("departid"));
        assertEquals("S-03", intent.getStringExtra("supplierid"));

        // A stored AllOrderModel row for S-03 makes the next tap show DeleteDialog naming that
        // row's department, instead of the department list.
        AllOrderModel row = new AllOrderModel();
        row.setGID("A-1");
        row.setSupplierID("S-03");
        row.setDepartment("厨房");
        row.setDeptID("D-01");
        row.save();
        tap(R.id.ry_b, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        assertEquals("当前有厨房部门入库单尚未完成，是否删除重验", AppFlow.text(dialog, R.id.tv_tip));
        // Confirming resumes with the stored department 厨房 / D-01, not one picked from the list.
        dialog.findViewById(R.id.tv_sure).performClick();
        intent = started();
        assertEquals("厨房", intent.getStringExtra("department"));
        assertEquals("D-01", intent.getStringExtra("departid"));
        assertEquals("S-03", intent.getStringExtra("supplierid"));

        tap(R.id.ry_b, 3);
        // Cancelling deletes every AllOrderModel row and then falls back to the department dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(0, new Select().from(AllOrderModel.class).queryList().size());
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof ChooseDepartmentDialog);
        // Dismissed so that it is no longer the latest dialog when the empty-store case is
        // checked.
        ShadowDialog.getLatestDialog().dismiss();

        // A store that has no departments yet: the answer is an empty list and no dialog opens.
        CmmUtils.StoreId = "2001";
        int toasts = ShadowToast.shownToastCount();
        tap(R.id.ry_b, 4);
        // The latest dialog right after the tap is the one shown while the departments load. The
        // test waits until it is hidden before checking that no department dialog followed.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppFlow.await(() -> !loading.isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ChooseDepartmentDialog);
        // An unchanged toast count shows that the empty answer is handled quietly.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** An unfinished supplier receipt of S-01, stored that many days from today. */
    private static void stored(int days) {
        OrderDetailModel line = new OrderDetailModel();
        line.setSupplierID("S-01");
        line.setIslocal(0);
        line.setAddTime(System.currentTimeMillis() + days * 86400000L);
        line.save();
    }

    private List<String> lineIds(Intent intent) {
        List<String> ids = new ArrayList<>();
        // Parses the supplier_list JSON into OrderDetailModel rows and keeps their UIDs in list
        // order.
        for (OrderDetailModel line : CmmUtils.ConverList(intent.getStringExtra("supplier_list"), OrderDetailModel.class)) {
            ids.add(line.getUID());
        }
        return ids;
    }

    private void tap(int ry, int position) {
        // Taps inside the current act's window, so it follows the reassigned screen.
        AppFlow.clickItem(act.getWindow().getDecorView(), ry, position);
    }

    private static Intent started() throws Exception {
        // A one-element array lets the lambda store the Intent, since a captured local must be
        // effectively final. Each Intent is consumed once, so a second call waits for the next
        // start.
        final Intent[] intent = new Intent[1];
        AppFlow.await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    private List<String> tiles(int ry) {
        return texts(act.findViewById(ry));
    }

    /** The first text of each item of the list, laid out first. */
    private static List<String> texts(RecyclerView ry) {
        // The list is laid out 2000 px tall, so only items that fit get view holders. An item
        // beyond that height would make findViewHolderForAdapterPosition return null and throw.
        ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ry.layout(0, 0, 1280, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ry.getAdapter().getItemCount(); i++) {
            // views yields the item root first and then its descendants depth-first, so break
            // keeps the first TextView in that order.
            for (View v : views(ry.findViewHolderForAdapterPosition(i).itemView)) {
                if (v instanceof TextView) {
                    texts.add(((TextView) v).getText().toString());
                    break;
                }
            }
        }
        return texts;
    }

    private static List<View> views(View view) {
        List<View> all = new ArrayList<>();
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }
}
