/*
 * Robolectric tests of head-office (总部) delivery: ChooseZBDetailsAct lists the pending bills of a
 * chosen date, loading further pages, and TDZbConfirmActivity checks one bill's three lines. Lines
 * are confirmed into the received list, and the upload is recorded by BackEnd.checks and kept in
 * the SelectOrderModel tables. bills() signs in and opens the list, open() starts the check of one
 * bill, and texts() reads the lists after laying them out. Only the weighing test creates a Scale,
 * which is why tearDown checks it for null.
 */
package com.pellatra.takedelivery;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellatra.takedelivery.act.ChooseZBDetailsAct;
import com.pellatra.takedelivery.act.TDZbConfirmActivity;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.BackEnd;
import standin.Scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Head-office bills of a date, and checking one (photos off). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ZbTest {

    private BackEnd backEnd;
    /**
     * Stays null except in the weighing test, which sets it before opening the screen.
     */
    private Scale scale;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        AppFlow.pref("switch_pic", true);
    }

    @After
    public void tearDown() {
        backEnd.stop();
        if (scale != null) {
            scale.stop();
        }
    }

    @Test
    public void billsOfTheChosenDateAreListedAndOneOpens() throws Exception {
        ChooseZBDetailsAct bills = bills();
        assertEquals("[PS0001, PS0002]", texts(bills, R.id.ry, R.id.tv_name).toString()); // PS0003 is Status 3
        // Each other date gives a different list: PS0004 alone, none, or 33 bills spread over two
        // pages.
        AppFlow.pickDate(bills, R.id.tv_choose_time, -1);
        AppFlow.await(() -> texts(bills, R.id.ry, R.id.tv_name).toString().equals("[PS0004]"));
        AppFlow.clickItem(bills.getWindow().getDecorView(), R.id.ry, 0);
        TDZbConfirmActivity check = AppFlow.next(TDZbConfirmActivity.class);
        // The opened screen receives the bill's uid and bill number as extras.
        assertEquals("ZB-0004", check.getIntent().getStringExtra("uid"));
        assertEquals("PS0004", check.getIntent().getStringExtra("billNo"));

        AppFlow.pickDate(bills, R.id.tv_choose_time, -2);
        // An empty date shows the toast and also empties the list left from the previous date.
        AppFlow.await(() -> "未找到总部配送单据".equals(AppFlow.toast()));
        AppFlow.await(() -> texts(bills, R.id.ry, R.id.tv_name).isEmpty());

        AppFlow.pickDate(bills, R.id.tv_choose_time, -3); // 33 bills: one of page 1 is checked, page 2 has one
        // The first page shows 31 of its bills, one being already checked; 1.1 s of idling lets
        // the delayed load of page 2 add its single bill, making 32.
        AppFlow.await(() -> texts(bills, R.id.ry, R.id.tv_name).size() == 31);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // loading more waits 1 s
        AppFlow.await(() -> texts(bills, R.id.ry, R.id.tv_name).size() == 32);
    }

    @Test
    public void checkedLinesAreUploadedAndKeptInTheHistory() throws Exception {
        ChooseZBDetailsAct bills = bills();
        TDZbConfirmActivity check = open(bills, 0);
        AppFlow.click(check, R.id.tv_isWeight); // count the pieces
        // In count mode 酸梅汤 is received as 20; 面粉 keeps the delivered 5 already in the dialog.
        confirm(check, "酸梅汤", "20");
        confirm(check, "面粉", null); // preset to the delivered 5
        assertEquals("[卤牛肉]", texts(check, R.id.ry, R.id.tv_dish_name).toString());

        AppFlow.click(check, R.id.up_data_orders);
        assertEquals("是否验货完成", AppFlow.text(ShadowDialog.getLatestDialog(), R.id.tv_tips));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        // The upload names the bill by its id and lists each checked line by UID with its
        // quantity; the unchecked 卤牛肉 is not sent.
        JsonObject sent = backEnd.checks().get(0);
        assertEquals("ZB-0001", sent.get("id").getAsString());
        Map<String, Double> quantities = new HashMap<>();
        for (JsonElement e : sent.getAsJsonArray("materials")) {
            quantities.put(e.getAsJsonObject().get("UID").getAsString(), e.getAsJsonObject().get("Quantity").getAsDouble());
        }
        assertEquals("{BD-0002=20.0, BD-0003=5.0}", quantities.toString());
        // The history head records 总部配送, the bill number and 总部 as supplier, with one detail line
        // for each of the 2 checked lines.
        SelectOrderModel history = new Select().from(SelectOrderModel.class).queryList().get(0);
        assertEquals("总部配送 PS0001 总部", history.getDept() + " " + history.getBillNo() + " " + history.getSupplier());
        assertEquals(2, new Select().from(SelectOrderDetailsModel.class).queryList().size());
        // The screen finishes about a second after the upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(check.isFinishing());

        // Picking today again lists only PS0002, because PS0001 is no longer pending.
        AppFlow.pickDate(bills, R.id.tv_choose_time, 0); // listed again: the checked bill is no longer pending
        AppFlow.await(() -> texts(bills, R.id.ry, R.id.tv_name).toString().equals("[PS0002]"));
    }

    @Test
    public void overDeliveryIsRefusedAResetLineReturnsAndLeavingKeepsTheLines() throws Exception {
        TDZbConfirmActivity check = open(bills(), 0);
        AppFlow.click(check, R.id.tv_isWeight);
        clickName(check, R.id.ry, "酸梅汤");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 30 is more than was delivered, so the toast shows and the dialog stays open; 24 is
        // accepted.
        AppFlow.type(dialog, R.id.edit_num, "30");
        AppFlow.click(dialog, R.id.tv_sure);
        assertEquals("验收数量不能大于配送数量，请检查", AppFlow.toast());
        assertTrue(dialog.isShowing());
        AppFlow.type(dialog, R.id.edit_num, "24");
        dialog.findViewById(R.id.tv_sure).performClick();
        AppFlow.await(() -> texts(check, R.id.ry_b, R.id.tv_dish_name).size() == 1);

        ((TabLayout) check.findViewById(R.id.tablayout)).getTabAt(1).select();
        AppFlow.clickItem(check.getWindow().getDecorView(), R.id.ry_b, 0);
        // Confirming the reset returns the line to the pending list after the 200 ms idle, and its
        // stored state goes back to isSure 0 and a received quantity of 0.0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, texts(check, R.id.ry_b, R.id.tv_dish_name).size());
        assertEquals(3, texts(check, R.id.ry, R.id.tv_dish_name).size());
        OrderDetailModel reset = AppFlow.line("BD-0002");
        assertEquals("0 0.0", reset.getIsSure() + " " + reset.getNowQuantity());

        AppFlow.click(check, R.id.iv_back);
        assertTrue(check.isFinishing());
        // Leaving keeps all 3 lines of the bill stored with islocal 0.
        List<OrderDetailModel> kept = new Select().from(OrderDetailModel.class)
                .where(OrderDetailModel_Table.SupplierID.eq("ZB-0001")).and(OrderDetailModel_Table.islocal.eq(0)).queryList();
        assertEquals(3, kept.size());
    }

    @Test
    public void accumulatedWeighingsMakeTheReceivedQuantity() throws Exception {
        // The scale path and "btl" are saved before open() starts the screen, so it reads weights
        // from this scale.
        scale = new Scale(RuntimeEnvironment.getApplication().getCacheDir() + "/scale");
        scale.setWeightKg(2.0);
        CmmUtils.saveToSharedPreferences(RuntimeEnvironment.getApplication(), "ck", scale.getPath());
        CmmUtils.saveToSharedPreferences(RuntimeEnvironment.getApplication(), "btl", "9600");
        TDZbConfirmActivity check = open(bills(), 0);
        TextView reading = check.findViewById(R.id.tv_num);
        AppFlow.await(() -> reading.getText().toString().equals("2.0KG"));
        // tv_lj_btn adds the 2.0 reading to the running total before the scale moves to 2.5.
        AppFlow.click(check, R.id.tv_lj_btn);
        scale.setWeightKg(2.5);
        AppFlow.await(() -> reading.getText().toString().equals("2.5KG"));
        // Confirming without typing takes the total 2.0 + 2.5 = 4.5, which equals the delivered
        // quantity.
        confirm(check, "卤牛肉", null); // 2.0 + 2.5 of the delivered 4.5
        assertEquals(4.5, AppFlow.line("BD-0001").getNowQuantity(), 0.001);
    }

    /** Signs in, taps the 总部 tile and waits for today's bills. */
    private ChooseZBDetailsAct bills() throws Exception {
        // Waits for the supplier tiles, taps the first one, then waits until the bills list has at
        // least one row.
        View suppliers = AppFlow.signIn("1001", 0, "1234").getWindow().getDecorView();
        AppFlow.await(() -> ((RecyclerView) suppliers.findViewById(R.id.ry)).getAdapter().getItemCount() > 0);
        AppFlow.clickItem(suppliers, R.id.ry, 0);
        ChooseZBDetailsAct bills = AppFlow.next(ChooseZBDetailsAct.class);
        AppFlow.await(() -> !texts(bills, R.id.ry, R.id.tv_name).isEmpty());
        return bills;
    }

    private static TDZbConfirmActivity open(ChooseZBDetailsAct bills, int position) throws Exception {
        AppFlow.clickItem(bills.getWindow().getDecorView(), R.id.ry, position);
        TDZbConfirmActivity check = AppFlow.next(TDZbConfirmActivity.class);
        // Waits until all 3 lines of the bill are pending, so tests can find lines by name.
        AppFlow.await(() -> texts(check, R.id.ry, R.id.tv_dish_name).size() == 3);
        return check;
    }

    /** Taps the pending line and confirms it in TDSureDialog, with that quantity typed (null: as offered). */
    private static void confirm(TDZbConfirmActivity check, String name, String quantity) throws Exception {
        // The received count is taken before the tap, so the wait below ends once the line has
        // moved to ry_b.
        int received = texts(check, R.id.ry_b, R.id.tv_dish_name).size();
        clickName(check, R.id.ry, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (quantity != null) {
            AppFlow.type(dialog, R.id.edit_num, quantity);
        }
        dialog.findViewById(R.id.tv_sure).performClick();
        AppFlow.await(() -> texts(check, R.id.ry_b, R.id.tv_dish_name).size() == received + 1);
    }

    private static void clickName(Activity activity, int ry, String name) {
        // Finds the row by its shown name and fails, naming it, when no row has it.
        int at = texts(activity, ry, R.id.tv_dish_name).indexOf(name);
        assertTrue(name, at >= 0);
        AppFlow.clickItem(activity.getWindow().getDecorView(), ry, at);
    }

    /** The texts of that view in every item of the list, laid out as on the screen. */
    private static List<String> texts(Activity activity, int ryId, int textId) {
        RecyclerView ry = activity.findViewById(ryId);
        // RecyclerView only creates children for rows that are laid out, so it is measured and
        // laid out at 1280 × 4000 first; rows below that height would not be read.
        ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        ry.layout(0, 0, 1280, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            texts.add(((TextView) ry.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
