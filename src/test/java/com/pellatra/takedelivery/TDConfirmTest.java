/*
 * Robolectric tests of TDConfirmActivity, where a supplier's ordered lines are received by weight
 * or by count, priced, refused, or added from the 全部物料 tab. Received lines are uploaded as one
 * bill per department, and the back end records the bills, refusals and closed orders. Each test
 * signs in through AppFlow after its preferences are set, reaches the screen through the supplier
 * tile or directly with its extras, and reads the lists back by name. Lines left unuploaded stay
 * stored, so tapping the same supplier again and choosing 继续收货 reopens them.
 */
package com.pellatra.takedelivery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.dialogs.EditUnitPrcieDialog;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.models.UnitModel;
import com.pellatra.takedelivery.models.UnitModel_Table;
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

import java.util.List;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TDConfirmTest {

    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        // switch_pic is set before any test signs in, so every screen opened here starts with
        // photos off.
        backEnd = AppFlow.backEnd();
        AppFlow.pref("switch_pic", true); // photos off
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void receiveRefuseAddUploadAndResume() throws Exception {
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        // Waits for the unit rows of G-102 to be synced, since the 西红柿 dialog below lists its unit
        // chips from UnitModel.
        AppFlow.await(() -> SQLite.select().from(UnitModel.class).where(UnitModel_Table.GoodsID.eq("G-102")).querySingle() != null);
        TDConfirmActivity td = AppFlow.receiveToday(suppliers, 1); // 鲜丰蔬菜: 大白菜, 黄瓜, 土豆, 西红柿
        assertEquals("大白菜,黄瓜,土豆,西红柿", names(td, R.id.ry));

        AppFlow.confirmItem(td, R.id.ry, 2, "4"); // 土豆 weighed: 4 of 10 KG
        AppFlow.click(td, R.id.tv_isWeight); // count mode
        // With 土豆 received, the pending list is 大白菜, 黄瓜, 西红柿, so 西红柿 has moved from index 3 to
        // index 2.
        Dialog sure = AppFlow.openItem(td, R.id.ry, 2); // 西红柿: 1 箱 (= 5 KG) at a lower price
        // The second chip is 箱; 1 箱 is sent as 5.0, the G-102 quantity asserted in the bill.
        AppFlow.clickItem(sure.getWindow().getDecorView(), R.id.ry, 1);
        AppFlow.type(sure, R.id.edit_num, "1");
        AppFlow.click(sure, R.id.btn_unitprice);
        Dialog price = ShadowDialog.getLatestDialog();
        assertTrue(price instanceof EditUnitPrcieDialog);
        // 7 exceeds the set price of 6.5, so the price dialog refuses it and stays open for 6.2,
        // which becomes the unitPrice in the bill.
        AppFlow.type(price, R.id.edit_jian, "7");
        AppFlow.click(price, R.id.tv_sure);
        assertEquals("改动单价不可超过定价(6.5)", AppFlow.toast());
        AppFlow.type(price, R.id.edit_jian, "6.2");
        AppFlow.click(price, R.id.tv_sure);
        AppFlow.click(sure, R.id.tv_sure);
        AppFlow.click(AppFlow.openItem(td, R.id.ry, 0), R.id.tv_rejection); // 大白菜 refused
        AppFlow.await(() -> "大白菜已拒单".equals(AppFlow.toast()));
        // Department index 1 is 吧台, so 青椒 goes to a second bill of its own.
        addUnordered(td, "青椒", 1, "2"); // for 吧台
        assertEquals("土豆,西红柿,青椒", names(td, R.id.ry_b));

        AppFlow.click(td, R.id.up_data_orders);
        assertEquals("是否当前验货完成", AppFlow.text(ShadowDialog.getLatestDialog(), R.id.tv_tips));
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "验货完成，上传成功".equals(AppFlow.toast()));
        List<JsonObject> bills = backEnd.bills();
        // Upload splits the received lines by department: 厨房 gets 土豆 and 西红柿, 吧台 gets 青椒, and the
        // refused 大白菜 is sent apart with MaterialID G-103.
        assertEquals(2, bills.size());
        assertEquals("厨房", bills.get(0).get("DeptName").getAsString());
        assertEquals("G-101 4.0 3.5,G-102 5.0 6.2", infos(bills.get(0)));
        assertEquals("吧台", bills.get(1).get("DeptName").getAsString());
        assertEquals("G-105 2.0 5.0", infos(bills.get(1)));
        assertEquals("G-103", backEnd.refusals().get(0).get("MaterialID").getAsString());
        List<SelectOrderModel> heads = SQLite.select().from(SelectOrderModel.class).queryList();
        assertEquals(2, heads.size());
        // Each history line must carry the BillNo of the bill for its department; the goods name
        // labels a failure.
        for (SelectOrderDetailsModel line : SQLite.select().from(SelectOrderDetailsModel.class).queryList()) {
            String billNo = bills.get("吧台".equals(line.getDepartmentName()) ? 1 : 0).get("BillNo").getAsString();
            assertEquals(line.getGoodsName(), billNo, line.getBillNo());
        }

        // the supplier offers the rest: 黄瓜 and 6 KG 土豆
        AppFlow.clickItem(suppliers.getWindow().getDecorView(), R.id.ry, 1);
        // The remaining lines are offered again; 土豆 now shows 6.0, that is 10 ordered less the 4
        // received.
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure); // 继续收货 (ChooseOrderDialog)
        TDConfirmActivity again = AppFlow.next(TDConfirmActivity.class);
        assertEquals("黄瓜,土豆", names(again, R.id.ry));
        assertEquals(6.0, AppFlow.line("L-0001").getQuantity(), 0);
    }

    /** switch_weight: the dialog's checks; leaving keeps received lines, unordered ones too; upload and close. */
    @Test
    public void checkModeLimitsAndLeavingKeepsReceivedLines() throws Exception {
        // switch_weight is saved before sign-in so the screen starts in the mode whose dialog
        // limits are checked here.
        AppFlow.pref("switch_weight", true);
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        TDConfirmActivity td = AppFlow.receiveToday(suppliers, 1);
        Dialog sure = AppFlow.openItem(td, R.id.ry, 3); // 西红柿, 5 KG ordered
        // With nothing typed the quantity is 0, which is refused; 6 of 5 KG ordered is refused
        // too.
        AppFlow.click(sure, R.id.tv_sure);
        assertEquals("数量不可小于等于0", AppFlow.toast());
        AppFlow.type(sure, R.id.edit_num, "6");
        AppFlow.click(sure, R.id.tv_sure);
        assertEquals("验收数量不能大于配送数量，请检查", AppFlow.toast());
        // In this mode btn_unitprice opens no price dialog, so the latest dialog stays the sure
        // dialog.
        AppFlow.click(sure, R.id.btn_unitprice);
        assertTrue(sure.isShowing() && ShadowDialog.getLatestDialog() == sure);
        AppFlow.click(sure, R.id.tv_cancel);
        // 4 of 3 KG is accepted for 黄瓜, unlike 西红柿 above.
        AppFlow.confirmItem(td, R.id.ry, 1, "4"); // 黄瓜 has a slip (条子): 4 of 3 KG is taken
        addUnordered(td, "青椒", 0, "1.5");
        AppFlow.click(td, R.id.iv_back);
        assertTrue(td.isFinishing());

        // Both the ordered 黄瓜 and the unordered 青椒 come back as received after leaving.
        AppFlow.clickItem(suppliers.getWindow().getDecorView(), R.id.ry, 1);
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure); // 继续收货
        TDConfirmActivity again = AppFlow.next(TDConfirmActivity.class);
        assertEquals("黄瓜,青椒", names(again, R.id.ry_b));
        // up_all_data_orders closes the whole order: CG0101 is reported closed and no
        // OrderDetailModel row of S-01 is left.
        AppFlow.click(again, R.id.up_all_data_orders);
        AppFlow.click(ShadowDialog.getLatestDialog(), R.id.tv_sure);
        AppFlow.await(() -> "订单完成".equals(AppFlow.toast()));
        assertTrue(backEnd.closedOrderIds().contains("CG0101"));
        assertEquals(0, SQLite.select().from(OrderDetailModel.class)
                .where(OrderDetailModel_Table.SupplierID.eq("S-01")).queryList().size());
    }

    /** Weight units are shown in KG and stored in the order's unit; unit chips scale the count. */
    @Test
    public void unitConversions() throws Exception {
        // Sets the static supplier fields and stores a UnitModel for G-9 (箱 to 袋 at a rate of 4)
        // before the screen is built, so its unit chips exist when 纸巾 is opened.
        CmmUtils.Cmm_Supplier_id = "S-01";
        CmmUtils.Cmm_Supplier = "鲜丰蔬菜";
        UnitModel box = new UnitModel();
        box.setUID("UT-9");
        box.setGoodsID("G-9");
        box.setUnitName1("箱");
        box.setUnitName2("袋");
        box.setTransRate(4);
        box.save();
        // Two lines are passed as JSON in supplier_list: 10 斤 of 土豆 for 厨房 and 3 箱 of 纸巾 for 吧台.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TDConfirmActivity.class)
                .putExtra("supplierid", "S-01")
                .putExtra("supplier_list", "[{\"UID\":\"L-1\",\"MaterialID\":\"G-1\",\"GoodsName\":\"土豆\",\"PinYin\":\"a\","
                        + "\"UnitName\":\"斤\",\"DepartmentName\":\"厨房\",\"Quantity\":10},{\"UID\":\"L-2\",\"MaterialID\":\"G-9\","
                        + "\"GoodsName\":\"纸巾\",\"PinYin\":\"b\",\"UnitName\":\"箱\",\"DepartmentName\":\"吧台\",\"Quantity\":3}]");
        TDConfirmActivity td = Robolectric.buildActivity(TDConfirmActivity.class, intent).setup().get();
        // 10 斤 is shown as 10 ÷ 2 = 5.0 KG.
        assertEquals("应收:5.0KG(厨房)", AppFlow.texts(td, R.id.ry, R.id.tv_msg).split(",")[0]);

        int shown = ShadowDialog.getShownDialogs().size();
        // Opening a 箱 line in weight mode shows no dialog, so the number of shown dialogs is
        // unchanged.
        AppFlow.openItem(td, R.id.ry, 1); // a 箱 line is not taken while weighing
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // 3 KG weighed is stored in the order's unit as 3 × 2 = 6 斤.
        AppFlow.confirmItem(td, R.id.ry, 0, "3"); // 3 KG of 土豆
        assertEquals(6.0, AppFlow.line("L-1").getNowQuantity(), 0); // = 6 斤

        AppFlow.click(td, R.id.tv_isWeight);
        // With 土豆 received, 纸巾 is now at index 0.
        Dialog sure = AppFlow.openItem(td, R.id.ry, 0); // 纸巾: counted in 袋, 4 to a 箱
        assertEquals(2, ((RecyclerView) sure.findViewById(R.id.ry)).getAdapter().getItemCount());
        AppFlow.clickItem(sure.getWindow().getDecorView(), R.id.ry, 1);
        // btn_ss opens a dialog where the count 8 is typed in 袋.
        AppFlow.click(sure, R.id.btn_ss); // 8 typed in the count dialog
        Dialog count = ShadowDialog.getLatestDialog();
        AppFlow.type(count, R.id.edit_jian, "8");
        AppFlow.click(count, R.id.tv_sure);
        assertEquals("纸巾实收：8.0  (袋)  ,应收：3.0  (箱)", AppFlow.text(sure, R.id.tv_ss));
        // "." does not parse as a number, so Done leaves the count of 8 in place.
        AppFlow.type(sure, R.id.edit_num, "."); // not a number: Done keeps the 8
        ((EditText) sure.findViewById(R.id.edit_num)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppFlow.click(sure, R.id.tv_sure);
        // 8 袋 at 4 to a 箱 is stored as 8 ÷ 4 = 2.0 箱.
        assertEquals(2.0, AppFlow.line("L-2").getNowQuantity(), 0);
    }

    /** uid, quantity and price of each line of a bill the back-end holds. */
    private static String infos(JsonObject bill) {
        // Joins each line as "uid quantity price", with lines separated by commas, in the order
        // the bill holds them.
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : bill.getAsJsonArray("infos")) {
            JsonObject info = e.getAsJsonObject();
            sb.append(sb.length() > 0 ? "," : "").append(info.get("uid").getAsString()).append(' ')
                    .append(info.get("DeliveredQuantity").getAsString()).append(' ').append(info.get("unitPrice").getAsString());
        }
        return sb.toString();
    }

    /** 全部物料: search, tap the good, pick the department, enter the quantity. */
    private static void addUnordered(TDConfirmActivity td, String name, int department, String quantity) throws Exception {
        ((TabLayout) td.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Retypes the name on every try until ry_all shows exactly one good, so tapping position 0
        // adds the intended good even while the list is still filling.
        AppFlow.await(() -> {
            AppFlow.type(td, R.id.search_dish, name);
            return ((RecyclerView) td.findViewById(R.id.ry_all)).getAdapter().getItemCount() == 1;
        });
        // openItem returns the department dialog; the row at index department is tapped, then the
        // quantity dialog that follows is filled and confirmed.
        AppFlow.clickItem(AppFlow.openItem(td, R.id.ry_all, 0).getWindow().getDecorView(), R.id.ry, department);
        Dialog sure = ShadowDialog.getLatestDialog();
        AppFlow.type(sure, R.id.edit_num, quantity);
        AppFlow.click(sure, R.id.tv_sure);
        ((TabLayout) td.findViewById(R.id.tablayout)).getTabAt(0).select();
    }

    /**
     * Names of the rows of that list, as AppFlow.texts joins them.
     */
    private static String names(Activity activity, int ryId) {
        return AppFlow.texts(activity, ryId, R.id.tv_dish_name);
    }
}
