/*
 * Robolectric tests of the two-step login. The store number is entered on LoginStoreAct, then a
 * user is chosen on ChooseTDAct and a password entered on LoginTdAct. AppFlow.signIn drives the
 * whole path; the other tests walk it by hand to reach the refusals. A successful login fills
 * static fields in CmmUtils and saves the store to SharedPreferences. A failed login starts no
 * activity and saves nothing. Each test starts its own BackEnd and stops it afterwards.
 */
package com.pellatra.takedelivery;

import android.Manifest;
import android.app.Application;

import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.act.ChooseTDAct;
import com.pellatra.takedelivery.act.LoginStoreAct;
import com.pellatra.takedelivery.act.LoginTdAct;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackEnd backEnd;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        app = RuntimeEnvironment.getApplication();
        // Robolectric reports runtime permissions as denied until granted, so both storage
        // permissions are granted up front for code that checks them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void storeUserAndPasswordReachTheSupplierScreen() throws Exception {
        // Store "1001", user row 0 and password "1234" lead through every step to the supplier
        // screen.
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        assertNotNull(suppliers);
        // A login fills these static fields; later tests read Cmm_Taker as the signed-in user.
        assertEquals("张三", CmmUtils.Cmm_Taker);
        assertEquals("测试门店", CmmUtils.Stroe_Name);
        assertEquals("1001", CmmUtils.StoreId);
        assertEquals("1", CmmUtils.GroupId);
        // The store id persists under the key "stroeID", spelled as the code reads it.
        assertEquals("1001", CmmUtils.getToSharedPreferences(app, "stroeID"));
        assertEquals("0", CmmUtils.getToSharedPreferences(app, "DingJiaType"));
    }

    @Test
    public void anEmptyOrUnknownStoreNumberStaysOnTheStoreLogin() throws Exception {
        LoginStoreAct login = Robolectric.buildActivity(LoginStoreAct.class).setup().get();
        // With an empty store number the toast is shown at once, without waiting.
        AppFlow.click(login, R.id.tv_login_btn);
        assertEquals("请输入门店号", AppFlow.toast());

        AppFlow.type(login, R.id.et_store, "9999");
        AppFlow.click(login, R.id.tv_login_btn);
        // An unknown store is refused only after the answer comes back, so the toast is awaited.
        AppFlow.await(() -> "门店不存在".equals(AppFlow.toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // Nothing was saved; the lookup of a missing key gives "".
        assertEquals("", CmmUtils.getToSharedPreferences(app, "stroeID"));
    }

    @Test
    public void anEmptyOrWrongPasswordIsRefusedAndCancelCloses() throws Exception {
        LoginStoreAct login = Robolectric.buildActivity(LoginStoreAct.class).setup().get();
        AppFlow.type(login, R.id.et_store, "1001");
        AppFlow.click(login, R.id.tv_login_btn);
        ChooseTDAct users = AppFlow.next(ChooseTDAct.class);
        // Row 2 is chosen on purpose: the "1234" that signs in row 0 is refused for this user.
        AppFlow.clickItem(users.getWindow().getDecorView(), R.id.ry, 2);
        LoginTdAct password = AppFlow.next(LoginTdAct.class);

        AppFlow.click(password, R.id.tv_login_btn);
        // An empty password is rejected locally, before any check of the value.
        assertEquals("请输入密码", AppFlow.toast());
        AppFlow.type(password, R.id.et_password, "1234");
        AppFlow.click(password, R.id.tv_login_btn);
        assertEquals("请输入正确的密码", AppFlow.toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(password.isFinishing());

        AppFlow.click(password, R.id.tv_cancel_btn);
        assertTrue(password.isFinishing());
        // Cancel finishes the password screen without starting another one.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
