/*
 * Runs the app once against a local BackEnd and records the screen it lands on. The BackEnd is
 * started first and its address is written into MyApp. SplashAct is then set up and the main
 * looper is advanced past the splash delay. The activity that SplashAct started is rebuilt from
 * its Intent, and its decor view is both printed as visible texts and drawn to target/start.png.
 * The BackEnd is stopped in finally, even when a step throws.
 */
package com.pellatra.takedelivery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellatra.takedelivery.act.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.BackEnd;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part and no more. Starts the back-end stand-in, points the app at it,
 * launches the launcher SplashAct, lets the splash delay pass, follows the screen it opens, prints
 * that screen's class and visible texts and saves target/start.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackEnd backEnd = new BackEnd();
        backEnd.start();
        try {
            // MyApp.IP and MyApp.PORT are static and must be set before SplashAct is built, so
            // that any request the app makes reaches this server. PORT is kept as a String.
            MyApp.IP = "127.0.0.1";
            MyApp.PORT = String.valueOf(backEnd.getPort());
            Robolectric.buildActivity(SplashAct.class).setup();
            // idleFor runs every posted task due within the next two seconds, including the splash
            // delay's task that starts the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            // getNextStartedActivity consumes the recorded Intent and returns null if none was
            // started, in which case next.getComponent() throws a NullPointerException.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Robolectric only records a started activity, so the named class is built here and
            // given the same Intent so that its extras reach it.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Runs whatever the new screen posted to the main looper during setup, before its
            // texts and pixels are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            save(root, new File("target/start.png"));
        } finally {
            backEnd.stop();
        }
    }

    private static void printTexts(View view) {
        // A hidden view (INVISIBLE or GONE) skips its whole subtree, so children of hidden
        // containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Empty text falls back to the hint. A null hint gives "", and the following check
            // then prints nothing.
            String text = tv.getText().length() > 0 ? tv.getText().toString() : String.valueOf(tv.getHint() == null ? "" : tv.getHint());
            if (!text.isEmpty()) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts print in view-tree order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // createBitmap rejects a zero size, which a view that was never laid out would have. Such
        // a view is saved as a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so target/ resolves against the working directory. mkdirs creates
        // it if it is absent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
