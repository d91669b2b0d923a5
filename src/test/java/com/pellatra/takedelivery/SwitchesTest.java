package com.pellatra.takedelivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The settings switches that change TDConfirmActivity: switch_merge, switch_record, switch_weight_end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SwitchesTest {

    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        pref("switch_pic", true); // photos off
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /** One line per good, its quantity split back over the order lines; refusal and upload per order line. */
    @Test
    public void mergeShowsOneLinePerGood() throws Exception {
        pref("switch_merge", true);
        pref("switch_history_order", true); // earlier days are fetched too
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        AppFlow.click(AppFlow.receiveToday(suppliers, 1), R.id.iv_back); // 鲜丰蔬菜's receipt is kept
        AppFlow.clickItem(suppliers.getWindow().getDecorView(), R.id.ry, 2); // 海之鲜水产, two days ago
        pickDate(-2);
        TDConfirmActivity td = AppFlow.next(TDConfirmActivity.class);
        assertEquals("草鱼,基围虾,扇贝", texts(td, R.id.tv_dish_name));
        assertEquals("应收:10.0KG()", texts(td, R.id.tv_msg).split(",")[0]);

        confirm(td, 0, "8"); // 草鱼: 4 KG to each department
        assertEquals(4.0, row("L-0011").getNowQuantity(), 0);
        assertEquals(4.0, row("L-0012").getNowQuantity(), 0);
        click(open(td, 0), R.id.tv_rejection); // 基围虾: one refusal per order line
        AppFlow.await(() -> backEnd.refusals().size() == 2 && "基围虾已拒单".equals(AppFlow.toast()));
        long settle = System.currentTimeMillis() + 1000; // both replies in: 扇贝 stays
        AppFlow.await(() -> System.currentTimeMillis() > settle);
        assertEquals("G-202", backEnd.refusals().get(1).get("MaterialID").getAsString());
        assertEquals("扇贝", texts(td, R.id.tv_dish_name));

        AppFlow.click(td, R.id.up_data_orders);
        click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        assertEquals("厨房 G-201 4.0,吧台 G-201 4.0", bills());
    }

    /** switch_record: the 记 button takes what was received, at most what was ordered. */
    @Test
    public void recordTakesAtMostTheOrderedQuantity() throws Exception {
        pref("switch_record", true);
        TDConfirmActivity td = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        Dialog sure = open(td, 2); // 土豆, 10 KG ordered
        type(sure, R.id.edit_num, "12");
        ((EditText) sure.findViewById(R.id.edit_num)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView record = sure.findViewById(R.id.tv_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        assertEquals("记10.0KG", record.getText().toString());
        click(sure, R.id.tv_record);
        assertEquals(10.0, row("L-0001").getNowQuantity(), 0);
    }

    /** switch_weight_end: a partial upload drops the uploaded lines, remainder and all; pending lines stay. */
    @Test
    public void weightEndDropsUploadedLines() throws Exception {
        pref("switch_weight_end", true);
        TDConfirmActivity td = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        confirm(td, 2, "4"); // 土豆: 4 of 10 KG
        AppFlow.click(td, R.id.up_data_orders);
        click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        assertNull(row("L-0001"));
        assertEquals("0", row("L-0002").getIsSure());
    }

    /** A count typed in the count dialog is read in the unit the dialog shows (KG for a 斤 line). */
    @Test
    public void countDialogKeepsTheShownUnit() throws Exception {
        CmmUtils.Cmm_Supplier_id = "S-01";
        UnitModel bag = new UnitModel();
        bag.setUID("UT-9");
        bag.setGoodsID("G-1");
        bag.setUnitName1("袋");
        bag.setUnitName2("斤");
        bag.setTransRate(20);
        bag.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDConfirmActivity.class)
                .putExtra("supplierid", "S-01")
                .putExtra("supplier_list", "[{\"UID\":\"L-1\",\"MaterialID\":\"G-1\",\"GoodsName\":\"土豆\",\"PinYin\":\"a\","
                        + "\"UnitName\":\"斤\",\"DepartmentName\":\"厨房\",\"Quantity\":10}]");
        TDConfirmActivity td = Robolectric.buildActivity(TDConfirmActivity.class, intent).setup().get();
        AppFlow.click(td, R.id.tv_isWeight);
        Dialog sure = open(td, 0);
        click(sure, R.id.btn_ss);
        Dialog count = ShadowDialog.getLatestDialog();
        type(count, R.id.edit_jian, "8");
        click(count, R.id.tv_sure);
        assertEquals("土豆实收：8.0  (KG)  ,应收：5.0  (KG)", ((TextView) sure.findViewById(R.id.tv_ss)).getText().toString());
        click(sure, R.id.tv_sure);
        assertEquals(16.0, row("L-1").getNowQuantity(), 0); // 8 KG
    }

    private static void pref(String key, boolean value) {
        CmmUtils.saveToBooleanSharedPreferences(RuntimeEnvironment.getApplication(), key, value);
    }

    private static OrderDetailModel row(String uid) {
        return SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.UID.eq(uid)).querySingle();
    }

    /** department, uid and quantity of each uploaded line. */
    private String bills() {
        StringBuilder sb = new StringBuilder();
        for (JsonObject bill : backEnd.bills()) {
            for (JsonElement e : bill.getAsJsonArray("infos")) {
                JsonObject info = e.getAsJsonObject();
                sb.append(sb.length() > 0 ? "," : "").append(bill.get("DeptName").getAsString()).append(' ')
                        .append(info.get("uid").getAsString()).append(' ').append(info.get("DeliveredQuantity").getAsString());
            }
        }
        return sb.toString();
    }

    /** Picks the day that many days from today and lets the 500 ms delay pass. */
    private static void pickDate(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) find(root, null)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        find(root, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The view showing text, or the DatePicker when text is null. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof DatePicker : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Dialog open(Activity td, int position) {
        AppFlow.clickItem(td.getWindow().getDecorView(), R.id.ry, position);
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Activity td, int position, String quantity) {
        Dialog sure = open(td, position);
        type(sure, R.id.edit_num, quantity);
        click(sure, R.id.tv_sure);
    }

    private static String texts(Activity activity, int textId) {
        RecyclerView ry = activity.findViewById(R.id.ry);
        ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        ry.layout(0, 0, 1280, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ry.getAdapter().getItemCount(); i++) {
            View item = ry.findViewHolderForAdapterPosition(i).itemView;
            sb.append(i > 0 ? "," : "").append(((TextView) item.findViewById(textId)).getText());
        }
        return sb.toString();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
