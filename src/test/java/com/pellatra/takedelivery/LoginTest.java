package com.pellatra.takedelivery;

import com.pellatra.takedelivery.act.ChooseSupplierAct;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    @Test
    public void storeUserAndPasswordReachTheSupplierScreen() throws Exception {
        ChooseSupplierAct suppliers = AppFlow.signIn("1001", 0, "1234");
        assertNotNull(suppliers);
        assertEquals("张三", CmmUtils.Cmm_Taker);
        assertEquals("测试门店", CmmUtils.Stroe_Name);
    }
}
