/*
 * Checks where SplashAct routes. With nothing stored, it opens LoginStoreAct, whose login button
 * is enabled and recoloured only while the store field has text. With a store id saved in
 * preferences, it opens ChooseTDAct, which lists the users returned by the local BackEnd. Looper
 * time is advanced by hand, and background and color compare the button's GradientDrawable fill
 * with resource colours.
 */
package com.pellatra.takedelivery;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pellatra.takedelivery.act.ChooseTDAct;
import com.pellatra.takedelivery.act.LoginStoreAct;
import com.pellatra.takedelivery.act.SplashAct;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: SplashAct routes after 2 s to the store login, or to the user picker of a stored store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class StartTest {

    @Test
    public void splashOpensStoreLoginWhoseButtonFollowsTheField() throws Exception {
        Robolectric.buildActivity(SplashAct.class).setup();
        // After 1900 ms nothing has started, while a further 100 ms (2000 ms in all) does start
        // the login. This pins the delay between 1.9 s and 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        LoginStoreAct login = AppFlow.next(LoginStoreAct.class);

        TextView button = login.findViewById(R.id.tv_login_btn);
        assertFalse(button.isEnabled());
        assertEquals(color(R.color.light_gray), background(button));
        AppFlow.type(login, R.id.et_store, "1001");
        assertTrue(button.isEnabled());
        assertEquals(color(R.color.light_red), background(button));
        // Clearing the field back to "" disables the button again, so the button follows the field
        // both ways and is not a one-time switch.
        AppFlow.type(login, R.id.et_store, "");
        assertFalse(button.isEnabled());
        assertEquals(color(R.color.light_gray), background(button));
    }

    @Test
    public void aStoredStoreOpensTheUserPickerWithItsUsers() throws Exception {
        // Only this test needs the server, because the user list is fetched. The server is stopped
        // in finally.
        BackEnd backEnd = AppFlow.backEnd();
        try {
            // The key is written exactly as "stroeID", the key under which SplashAct must find the
            // store for this route to be taken.
            CmmUtils.saveToSharedPreferences(RuntimeEnvironment.getApplication(), "stroeID", "1001");
            Robolectric.buildActivity(SplashAct.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ChooseTDAct users = AppFlow.next(ChooseTDAct.class);
            RecyclerView ry = users.findViewById(R.id.ry);
            // The user list fills only after the server replies, so the test waits for all three
            // items before reading them.
            AppFlow.await(() -> ry.getAdapter().getItemCount() == 3);
            // The list is measured and laid out by hand because findViewHolderForAdapterPosition
            // returns null for items that have not been laid out.
            ry.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            ry.layout(0, 0, 1280, 800);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                names.append(((TextView) ry.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText()).append(' ');
            }
            // Each name is followed by a space, so the expected string ends in one.
            assertEquals("张三 李四 王五 ", names.toString());
        } finally {
            backEnd.stop();
        }
    }

    private static int background(TextView view) {
        // Throws ClassCastException if the button's background is not a GradientDrawable. getColor
        // returns a ColorStateList, whose default colour is the one compared.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private static int color(int id) {
        // Resolves the colour id against the application's resources, with no theme.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }
}
