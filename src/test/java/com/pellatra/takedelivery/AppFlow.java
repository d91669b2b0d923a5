package com.pellatra.takedelivery;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.ChooseTDAct;
import com.pellatra.takedelivery.act.LoginStoreAct;
import com.pellatra.takedelivery.act.LoginTdAct;
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.models.OrderDetailModel_Table;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.Callable;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the host's part (back-end stand-in, screens opened as the app opens them, waiting for answers). */
public final class AppFlow {

    private AppFlow() {
    }

    /** Starts the back-end stand-in and points the app at it (MyApp.IP / PORT). */
    public static BackEnd backEnd() throws Exception {
        BackEnd backEnd = new BackEnd().start();
        MyApp.IP = "127.0.0.1";
        MyApp.PORT = String.valueOf(backEnd.getPort());
        return backEnd;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), 10 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits for the next activity the app starts, checks its class and creates it with the app's intent. */
    public static <T extends Activity> T next(Class<T> cls) throws Exception {
        final Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the item at position of the RecyclerView with that id (laying it out first). */
    public static void clickItem(View root, int recyclerId, int position) {
        RecyclerView ry = root.findViewById(recyclerId);
        ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        ry.layout(0, 0, 1280, 2000);
        RecyclerView.ViewHolder holder = ry.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The whole login as a user does it: store number, user tile, password. Ends on ChooseSupplierAct. */
    public static ChooseSupplierAct signIn(String store, int userPosition, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginStoreAct login = Robolectric.buildActivity(LoginStoreAct.class).setup().get();
        type(login, R.id.et_store, store);
        click(login, R.id.tv_login_btn);
        ChooseTDAct users = next(ChooseTDAct.class);
        clickItem(users.getWindow().getDecorView(), R.id.ry, userPosition);
        LoginTdAct password_ = next(LoginTdAct.class);
        type(password_, R.id.et_password, password);
        click(password_, R.id.tv_login_btn);
        return next(ChooseSupplierAct.class);
    }

    /** Tab 0: taps the supplier tile at position, picks today (确定) and follows the TDConfirmActivity opened. */
    public static TDConfirmActivity receiveToday(ChooseSupplierAct suppliers, int position) throws Exception {
        RecyclerView tiles = suppliers.findViewById(R.id.ry);
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > position);
        clickItem(suppliers.getWindow().getDecorView(), R.id.ry, position);
        Dialog picker = ShadowDialog.getLatestDialog();
        View sure = withText(picker.getWindow().getDecorView(), "确定");
        assertNotNull(sure);
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return next(TDConfirmActivity.class);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Taps the item at position of the activity's RecyclerView ryId; returns the latest dialog (the one it opened). */
    public static Dialog openItem(Activity activity, int ryId, int position) {
        clickItem(activity.getWindow().getDecorView(), ryId, position);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item, types the quantity into the dialog's edit_num and taps its tv_sure. */
    public static void confirmItem(Activity activity, int ryId, int position, String quantity) {
        Dialog sure = openItem(activity, ryId, position);
        type(sure, R.id.edit_num, quantity);
        click(sure, R.id.tv_sure);
    }

    /** The text of view textId in every item of the list ryId, laid out first, joined by commas. */
    public static String texts(Activity activity, int ryId, int textId) {
        RecyclerView ry = activity.findViewById(ryId);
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

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static void pref(String key, boolean value) {
        CmmUtils.saveToBooleanSharedPreferences(RuntimeEnvironment.getApplication(), key, value);
    }

    /** The stored order line with that UID (null if none). */
    public static OrderDetailModel line(String uid) {
        return SQLite.select().from(OrderDetailModel.class).where(OrderDetailModel_Table.UID.eq(uid)).querySingle();
    }

    /** In the date picker (the latest dialog) ChooseSupplierAct opens: that day from today, 确定, its 500 ms delay passed. */
    public static void pickDate(int days) {
        setDate(days);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the view that opens the date picker, sets the day that many days from today and taps 确定. */
    public static void pickDate(Activity activity, int openerId, int days) {
        click(activity, openerId);
        setDate(days);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setDate(int days) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        View root = picker.getWindow().getDecorView();
        find(root, DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        withText(root, "确定").performClick();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
