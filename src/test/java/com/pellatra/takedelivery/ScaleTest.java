package com.pellatra.takedelivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pellatra.takedelivery.act.SerialPortActivity;
import com.pellatra.takedelivery.act.TDAllConfirmActivity;
import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.act.TDZbConfirmActivity;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import standin.BackEnd;
import standin.Scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** X1: weight frames from the serial-port scale on the receiving screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ScaleTest {

    private static final String KG = "S  1.25kg\u0003", GRAMS = "S   800g\u0003", UNSTABLE = "U  1.25kg\u0003",
            ERROR = "F      \u0003";
    private BackEnd backEnd;
    private Scale scale;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        AppFlow.pref("switch_pic", true);
    }

    @After
    public void tearDown() {
        MyApp.getInstance().closeSerialPort();
        if (scale != null) {
            scale.stop();
        }
        backEnd.stop();
    }

    @Test
    public void savedScaleStreamsItsWeightOntoTheReceivingScreen() throws Exception {
        scale = new Scale(new File(System.getProperty("java.io.tmpdir"), "scale-" + System.nanoTime()).getPath());
        Context app = RuntimeEnvironment.getApplication();
        CmmUtils.saveToSharedPreferences(app, "ck", scale.getPath());
        CmmUtils.saveToSharedPreferences(app, "btl", "9600");
        TDConfirmActivity screen = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);

        scale.setWeightKg(1.25);
        AppFlow.await(() -> "1.25KG".equals(AppFlow.text(screen, R.id.tv_num)));
        assertEquals("2.5斤", AppFlow.text(screen, R.id.tv_weight_unit));
        assertEquals("(总计：1.25)", AppFlow.text(screen, R.id.tv_zj));
        scale.setGrams(800);
        AppFlow.await(() -> "0.8KG".equals(AppFlow.text(screen, R.id.tv_num)));
        scale.setError();
        AppFlow.await(() -> "0".equals(AppFlow.text(screen, R.id.tv_num)));
    }

    /** No saved device: each screen opens without a scale; its own parser reads frames fed as the reader thread does. */
    @Test
    public void eachScreenReadsStableGramsUnstableAndErrorFrames() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity td = open(new Intent(app, TDConfirmActivity.class).putExtra("supplierid", "S-01"));
        frames(td, 20, "0", "0");
        // tare twice with the load on: the tare stays the gross weight
        feed(td, KG, 1);
        AppFlow.click(td, R.id.tv_qp);
        feed(td, KG, 1);
        assertEquals("0.0KG", AppFlow.text(td, R.id.tv_num));
        AppFlow.click(td, R.id.tv_qp);
        feed(td, KG, 1);
        assertEquals("0.0KG", AppFlow.text(td, R.id.tv_num));
        frames(open(new Intent(app, TDAllConfirmActivity.class).putExtra("department", "厨房")
                .putExtra("departid", "D-01").putExtra("supplierid", "S-02")), 10, "称重不稳", "称重异常");
        frames(open(new Intent(app, TDZbConfirmActivity.class).putExtra("uid", "ZB-0001")
                .putExtra("billNo", "PS0001")), 20, "称重不稳", "称重异常");
    }

    private static Activity open(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** A reading shows from the needed-th stable frame on; U and F frames show the screen's state and restart the count; a negative reading is refused. */
    private static void frames(Activity screen, int needed, String unstable, String error) throws Exception {
        feed(screen, KG, needed - 1);
        assertNotEquals("1.25KG", AppFlow.text(screen, R.id.tv_num));
        feed(screen, KG, 1);
        assertEquals("1.25KG", AppFlow.text(screen, R.id.tv_num));
        assertEquals("2.5斤", AppFlow.text(screen, R.id.tv_weight_unit));
        feed(screen, GRAMS, 1);
        assertEquals("0.8KG", AppFlow.text(screen, R.id.tv_num));
        feed(screen, "S  2.4", 1);
        feed(screen, "0kg\u0003", 1);
        assertEquals("2.4KG", AppFlow.text(screen, R.id.tv_num));

        feed(screen, UNSTABLE, 1);
        assertEquals(unstable, AppFlow.text(screen, R.id.tv_num));
        feed(screen, KG, needed - 1);
        assertEquals(unstable, AppFlow.text(screen, R.id.tv_num));
        feed(screen, KG, 1);
        assertEquals("1.25KG", AppFlow.text(screen, R.id.tv_num));
        feed(screen, ERROR, 1);
        assertEquals(error, AppFlow.text(screen, R.id.tv_num));
        feed(screen, "S -1.25kg\u0003", needed);
        assertEquals("称重为负", AppFlow.text(screen, R.id.tv_num));
    }

    private static void feed(Activity screen, String frame, int times) throws Exception {
        Method received = SerialPortActivity.class.getDeclaredMethod("onDataReceived", byte[].class, int.class);
        received.setAccessible(true);
        byte[] bytes = frame.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < times; i++) {
            received.invoke(screen, bytes, bytes.length);
        }
    }
}
