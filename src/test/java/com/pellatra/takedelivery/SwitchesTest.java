/*
 * Checks how stored preferences change receiving in TDConfirmActivity. switch_merge shows one line
 * per good, switch_record offers a capped 记 value, and switch_weight_end drops uploaded lines;
 * count-dialog unit conversion is also covered. Each test sets preferences through AppFlow.pref,
 * reaches the confirm screen, and then reads saved lines with AppFlow.line and what the server
 * received through backEnd.refusals and backEnd.bills. setUp sets switch_pic for every test, and
 * tearDown stops the server.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The settings switches that change TDConfirmActivity: switch_merge, switch_record, switch_weight_end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SwitchesTest {

    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        AppFlow.pref("switch_pic", true); // photos off
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /** One line per good, its quantity split back over the order lines; refusal and upload per order line. */
    @Test
    public void mergeShowsOneLinePerGood() throws Exception {
        AppFlow.pref("switch_merge", true);
        AppFlow.pref("switch_history_order", true); // earlier days are fetched too
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        AppFlow.click(AppFlow.receiveToday(suppliers, 1), R.id.iv_back); // 鲜丰蔬菜's receipt is kept
        AppFlow.clickItem(suppliers.getWindow().getDecorView(), R.id.ry, 2); // 海之鲜水产, two days ago
        AppFlow.pickDate(-2);
        TDConfirmActivity td = AppFlow.next(TDConfirmActivity.class);
        assertEquals("草鱼,基围虾,扇贝", AppFlow.texts(td, R.id.ry, R.id.tv_dish_name));
        // The first 草鱼 line shows 10.0 KG due, the sum of two order lines shown as one.
        assertEquals("应收:10.0KG()", AppFlow.texts(td, R.id.ry, R.id.tv_msg).split(",")[0]);

        AppFlow.confirmItem(td, R.id.ry, 0, "8"); // 草鱼: 4 KG to each department
        // Confirming 8 for the merged 草鱼 splits it as 8 / 2 = 4.0 onto each of L-0011 and L-0012.
        assertEquals(4.0, AppFlow.line("L-0011").getNowQuantity(), 0);
        assertEquals(4.0, AppFlow.line("L-0012").getNowQuantity(), 0);
        AppFlow.click(AppFlow.openItem(td, R.id.ry, 0), R.id.tv_rejection); // 基围虾: one refusal per order line
        // The test waits until the server holds both refusals and the refusal toast has shown.
        AppFlow.await(() -> backEnd.refusals().size() == 2 && "基围虾已拒单".equals(AppFlow.toast()));
        long settle = System.currentTimeMillis() + 1000; // both replies in: 扇贝 stays
        AppFlow.await(() -> System.currentTimeMillis() > settle);
        // The second refusal sent is for G-202.
        assertEquals("G-202", backEnd.refusals().get(1).get("MaterialID").getAsString());
        assertEquals("扇贝", AppFlow.texts(td, R.id.ry, R.id.tv_dish_name));

        AppFlow.click(td, R.id.up_data_orders);
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        // The merged 草鱼 is uploaded as one bill per department, each carrying 4.0 under G-201.
        assertEquals("厨房 G-201 4.0,吧台 G-201 4.0", bills());
    }

    /** switch_record: the 记 button takes what was received, at most what was ordered. */
    @Test
    public void recordTakesAtMostTheOrderedQuantity() throws Exception {
        AppFlow.pref("switch_record", true);
        TDConfirmActivity td = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        Dialog sure = AppFlow.openItem(td, R.id.ry, 2); // 土豆, 10 KG ordered
        AppFlow.type(sure, R.id.edit_num, "12");
        ((EditText) sure.findViewById(R.id.edit_num)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView record = sure.findViewById(R.id.tv_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        // 12 was typed, but 记 offers 10.0KG, the ordered amount.
        assertEquals("记10.0KG", record.getText().toString());
        AppFlow.click(sure, R.id.tv_record);
        assertEquals(10.0, AppFlow.line("L-0001").getNowQuantity(), 0);
    }

    /** switch_weight_end: a partial upload drops the uploaded lines, remainder and all; pending lines stay. */
    @Test
    public void weightEndDropsUploadedLines() throws Exception {
        AppFlow.pref("switch_weight_end", true);
        TDConfirmActivity td = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        // Only 4 of 土豆's 10 KG are confirmed before uploading.
        AppFlow.confirmItem(td, R.id.ry, 2, "4"); // 土豆: 4 of 10 KG
        AppFlow.click(td, R.id.up_data_orders);
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        // After the upload, L-0001 is gone from the database even though 6 KG were never received,
        // while L-0002 stays unconfirmed with IsSure "0".
        assertNull(AppFlow.line("L-0001"));
        assertEquals("0", AppFlow.line("L-0002").getIsSure());
    }

    /** A count typed in the count dialog is read in the unit the dialog shows (KG for a 斤 line). */
    @Test
    public void countDialogKeepsTheShownUnit() throws Exception {
        // The activity is built straight from an Intent without signing in, so the static supplier
        // id is set by hand.
        CmmUtils.Cmm_Supplier_id = "S-01";
        UnitModel bag = new UnitModel();
        bag.setUID("UT-9");
        bag.setGoodsID("G-1");
        bag.setUnitName1("袋");
        bag.setUnitName2("斤");
        // A unit row for G-1 pairing 袋 with 斤 at a rate of 20.
        bag.setTransRate(20);
        bag.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDConfirmActivity.class)
                .putExtra("supplierid", "S-01")
                .putExtra("supplier_list", "[{\"UID\":\"L-1\",\"MaterialID\":\"G-1\",\"GoodsName\":\"土豆\",\"PinYin\":\"a\","
                        + "\"UnitName\":\"斤\",\"DepartmentName\":\"厨房\",\"Quantity\":10}]");
        TDConfirmActivity td = Robolectric.buildActivity(TDConfirmActivity.class, intent).setup().get();
        // tv_isWeight is clicked before the line's dialog is opened.
        AppFlow.click(td, R.id.tv_isWeight);
        Dialog sure = AppFlow.openItem(td, R.id.ry, 0);
        AppFlow.click(sure, R.id.btn_ss);
        Dialog count = ShadowDialog.getLatestDialog();
        AppFlow.type(count, R.id.edit_jian, "8");
        AppFlow.click(count, R.id.tv_sure);
        // The 10 斤 ordered is shown as 5.0 KG, and the 8 typed in the count dialog is shown as 8.0
        // KG.
        assertEquals("土豆实收：8.0  (KG)  ,应收：5.0  (KG)", ((TextView) sure.findViewById(R.id.tv_ss)).getText().toString());
        AppFlow.click(sure, R.id.tv_sure);
        // The stored quantity is in the line's 斤, 8 × 2 = 16.0, matching 10 斤 shown as 5.0 KG.
        assertEquals(16.0, AppFlow.line("L-1").getNowQuantity(), 0); // 8 KG
    }

    /** department, uid and quantity of each uploaded line. */
    private String bills() {
        StringBuilder sb = new StringBuilder();
        // Flattens every bill's infos in arrival order. The length check puts a comma before all
        // entries except the first.
        for (JsonObject bill : backEnd.bills()) {
            for (JsonElement e : bill.getAsJsonArray("infos")) {
                JsonObject info = e.getAsJsonObject();
                sb.append(sb.length() > 0 ? "," : "").append(bill.get("DeptName").getAsString()).append(' ')
                        .append(info.get("uid").getAsString()).append(' ').append(info.get("DeliveredQuantity").getAsString());
            }
        }
        return sb.toString();
    }
}
