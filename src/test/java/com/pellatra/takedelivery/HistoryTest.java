/*
 * Robolectric tests of the stored-receipt history screen (SelectOrderAct). Each test seeds
 * receipts and their lines with bill(), opens the screen, and reads the list back through the row
 * helpers. It covers the search box, the date picker, each header popup, and the details dialog.
 * The test owns a BackEnd for its lifetime. bill and row are package-visible statics that
 * PrintTest reuses to seed data and tap rows.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.pellatra.takedelivery.act.SelectOrderAct;
import com.pellatra.takedelivery.dialogs.SelectOrderDetailsDialog;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.BackEnd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The stored receipts, newest first, filtered by search, date and the popup lists; a tap shows the lines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class HistoryTest {

    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /** Stores a receipt as the receiving screens do after an upload; clock null: now (nowTime()/nowsTime()). */
    static void bill(String billNo, int daysAgo, String clock, String tder, String supplier, String dept, String... lines) {
        Calendar day = Calendar.getInstance();
        // daysAgo counts back from today. For example, 40 puts the date 40 days back, which the
        // screen deletes on open, and 0 keeps today.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // The date part, such as "2024-05-01", which both the time and the select time below start
        // from.
        String date = CmmUtils.dateFormat(day.getTime(), "yyyy-MM-dd");
        SelectOrderModel order = new SelectOrderModel();
        order.setBillNo(billNo);
        // With a clock, the time is "yyyy-MM-dd" plus that clock, e.g. date + " 10:00:00". Nothing
        // checks the clock's format, so PrintTest's "09:00" is stored as given.
        order.setTime(clock == null ? CmmUtils.nowTime() : date + " " + clock);
        // With a clock given, the select time is the day alone; the date filters of the test pick
        // receipts by that day.
        order.setSelectTime(clock == null ? CmmUtils.nowsTime() : date);
        order.setTder(tder);
        order.setSupplier(supplier);
        order.setDept(dept);
        // The lines below refer to the receipt only through billNo, so the same billNo must be
        // used for both.
        order.save();
        for (String line : lines) {   // "name,unit,ordered,received"
            // Each line needs four comma-separated fields; fewer throws
            // ArrayIndexOutOfBoundsException, and a non-numeric quantity throws
            // NumberFormatException.
            String[] f = line.split(",");
            SelectOrderDetailsModel d = new SelectOrderDetailsModel();
            d.setBillNo(billNo);
            d.setGoodsName(f[0]);
            d.setUnitName(f[1]);
            // Ordered and received quantities are kept apart. "带鱼,KG,8,7.5" gives quantity 8.0 and
            // nowQuantity 7.5.
            d.setQuantity(Double.parseDouble(f[2]));
            d.setNowQuantity(Double.parseDouble(f[3]));
            d.save();
        }
    }

    /** The row at position of the RecyclerView ryId under root, laid out first. */
    static View row(View root, int ryId, int position) {
        RecyclerView ry = root.findViewById(ryId);
        // The width is exactly 1280. A raw 0 is an UNSPECIFIED height spec, so the list measures
        // as tall as all its items.
        ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), 0);
        // Laying out at the full measured height binds every position. Without that,
        // findViewHolderForAdapterPosition returns null for unbound rows.
        ry.layout(0, 0, 1280, ry.getMeasuredHeight());
        // A position with no bound holder gives null here and a NullPointerException on itemView;
        // this includes -1 from pick when the value is absent.
        return ry.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in every row. */
    static List<String> rows(View root, int ryId, int id) {
        List<String> texts = new ArrayList<>();
        // The rows come back in adapter order, one full layout per row.
        for (int i = 0; i < ((RecyclerView) root.findViewById(ryId)).getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(root, ryId, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the popup of the header column and taps the value. */
    private static void pick(SelectOrderAct act, int column, String value) {
        AppFlow.click(act, column);
        // The popup the header tap just opened, as recorded by Robolectric's application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The value's index among the popup's R.id.item texts chooses the row to tap. An absent
        // value gives -1 and fails in row().
        row(content, R.id.recyclerView, rows(content, R.id.recyclerView, R.id.item).indexOf(value)).performClick();
        // Runs the work the tap posted to the main looper, so the popup has closed and the list
        // has refiltered before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
    }

    private static List<String> bills(SelectOrderAct act) {
        // Bill numbers from each row's order_msg, in displayed order.
        return rows(act.getWindow().getDecorView(), R.id.ry, R.id.order_msg);
    }

    @Test
    public void listSearchFiltersAndDetails() throws Exception {
        // Signs in to store "1001" as user row 0 with "1234", then taps the all-orders entry. The
        // receipts below are stored before AppFlow.next takes the history screen.
        AppFlow.click(AppFlow.signIn("1001", 0, "1234"), R.id.tv_all_order);
        bill("RK-0100", 40, "10:00:00", "张三", "鲜丰蔬菜", "厨房", "白菜,KG,1,1");
        bill("RK-0101", 3, "09:00:00", "张三", "海之鲜水产", "厨房", "虾仁,KG,2,2");
        bill("RK-0102", 3, "10:00:00", "李四", "海之鲜水产", "冷库", "带鱼,KG,8,7.5", "鱿鱼,KG,3,3");
        // Stored with the current time and the signed-in user, so it is the newest receipt.
        bill("RK-0103", 0, null, CmmUtils.Cmm_Taker, "鲜丰蔬菜", "厨房", "土豆,KG,5,5");
        SelectOrderAct act = AppFlow.next(SelectOrderAct.class);

        // older than a month: deleted on open; the rest newest first
        assertEquals(Arrays.asList("RK-0103", "RK-0102", "RK-0101"), bills(act));

        // "0102" matches part of a bill number and keeps only RK-0102. The empty text on the next
        // step brings all three back.
        AppFlow.type(act, R.id.edit_search, "0102");
        assertEquals(Arrays.asList("RK-0102"), bills(act));
        AppFlow.type(act, R.id.edit_search, "");

        // a day from the date picker
        Calendar day = Calendar.getInstance();
        // Three days back, the same day the picker chooses next; the time popup reuses it below.
        day.add(Calendar.DAY_OF_MONTH, -3);
        // Both receipts from three days ago remain. RK-0102 at 10:00 sorts before RK-0101 at
        // 09:00.
        AppFlow.pickDate(act, R.id.tv_time, -3);
        assertEquals(Arrays.asList("RK-0102", "RK-0101"), bills(act));

        pick(act, R.id.order_td, "李四");
        assertEquals(Arrays.asList("RK-0102"), bills(act));
        // Each popup choice replaces the previous filter rather than adding to it. The supplier
        // alone gives today's RK-0103, with no date or user filter left.
        pick(act, R.id.order_supplier, "鲜丰蔬菜");
        assertEquals(Arrays.asList("RK-0103"), bills(act));
        // The department alone matches RK-0103 and RK-0101; RK-0100 had the same department but
        // was deleted on open.
        pick(act, R.id.order_dep, "厨房");
        assertEquals(Arrays.asList("RK-0103", "RK-0101"), bills(act));
        pick(act, R.id.order_time, CmmUtils.dateFormat(day.getTime(), "yyyy-MM-dd"));
        assertEquals(Arrays.asList("RK-0102", "RK-0101"), bills(act));

        // a tap shows that bill's lines
        AppFlow.clickItem(act.getWindow().getDecorView(), R.id.ry, 0);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details instanceof SelectOrderDetailsDialog && details.isShowing());
        View lines = details.getWindow().getDecorView();
        assertEquals(Arrays.asList("带鱼", "鱿鱼"), rows(lines, R.id.ry, R.id.order_goods));
        // order_num shows the received quantity, and the double 3 prints as "3.0".
        assertEquals(Arrays.asList("7.5", "3.0"), rows(lines, R.id.ry, R.id.order_num));
    }
}
