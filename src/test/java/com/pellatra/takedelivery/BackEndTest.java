package com.pellatra.takedelivery;

import android.app.Activity;

import com.google.gson.Gson;
import com.pellatra.takedelivery.act.LoginStoreAct;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.OrderResultModel;
import com.pellatra.takedelivery.models.TDModel;
import com.pellatra.takedelivery.models.UpOrderModel;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's HttpUtil and MyObserver against the back-end stand-in, and MyObserver's envelope rules. */
@RunWith(RobolectricTestRunner.class)
public class BackEndTest {

    /**
     * Strings are kept in arrival order; ask and feed each read only the entry their own call
     * added.
     */
    private final List<String> answers = new ArrayList<>();
    private final NetRequestResult_Listener listener = new NetRequestResult_Listener() {
        @Override
        public void result(String string, int methodId) {
            answers.add(methodId + ":" + string);
        }

        @Override
        public void error(Throwable error) {
            answers.add("error:" + error.getMessage());
        }
    };
    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(LoginStoreAct.class).setup().get();
    }

    /**
     * The size taken before subscribing makes the returned string the first answer after this
     * call, even when earlier tests' answers are still in the list.
     */
    private String ask(Observable<String> call) throws Exception {
        int before = answers.size();
        // Flag 7 is echoed as the method id, so every success starts with "7:"; that is why the
        // callers strip two characters with substring(2) before parsing.
        call.subscribe(new MyObserver(screen, listener, 7));
        AppFlow.await(() -> answers.size() > before);
        return answers.get(before);
    }

    @Test
    public void storesUsersBillsAndClosedOrdersComeBackThroughHttpUtil() throws Exception {
        BackEnd backEnd = AppFlow.backEnd();
        try {
            // Store 1001 yields three users, the first being 张三; an unknown store comes back as an
            // error carrying the server's Msg.
            String users = ask(new HttpUtil(null).LoginStore("1001"));
            List<TDModel> list = CmmUtils.ConverList(users.substring(2), TDModel.class);
            assertEquals(3, list.size());
            assertEquals("张三", list.get(0).getTrueName());
            assertEquals("error:门店不存在", ask(new HttpUtil(null).LoginStore("9999")));

            // The logged-in user is handed to HttpUtil as JSON; with null instead, the request is
            // refused with 用户未登录, as the last call of this test shows.
            String user = new Gson().toJson(list.get(0));
            String today = CmmUtils.dateFormat(new Date(), "yyyy-MM-dd");
            assertTrue(ask(new HttpUtil(user).GetSupplierOrderDetailListNew("S-01", today)).contains("\"ids\":\"CG0101\""));

            UpOrderModel.InfoBean info = new UpOrderModel.InfoBean();
            info.setUid("G-101");
            info.setDeliveredQuantity("9.5");
            info.setUnitPrice("3.5");
            info.setDeptID("D-01");
            info.setDeptName("厨房");
            // One delivered line of 9.5 at 3.5 is uploaded; the bill that comes back repeats the
            // department name and has a number starting with RK.
            String bill = ask(new HttpUtil(user).AddPurchseInBillWithOutID("S-01", "CG0101", new Gson().toJson(Collections.singletonList(info))));
            OrderResultModel result = CmmUtils.ConverList(bill.substring(2), OrderResultModel.class).get(0);
            assertEquals("厨房", result.getDeptName());
            assertTrue(result.getBillNo().startsWith("RK"));

            // After closing CG0101 the day's list is still an array ("7:[") but without that
            // order. A second close of the same order is an error.
            ask(new HttpUtil(user).WeightClosePurchase("S-01", "CG0101"));
            String after = ask(new HttpUtil(user).GetSupplierOrderDetailListNew("S-01", today));
            assertTrue(after, after.startsWith("7:[") && !after.contains("CG0101"));
            assertEquals("error:订单不存在或已关闭", ask(new HttpUtil(user).WeightClosePurchase("S-01", "CG0101")));
            assertEquals("error:用户未登录", ask(new HttpUtil(null).GetSupplierOrderDetailListNew("S-01", today)));
        } finally {
            backEnd.stop();
        }
    }

    private String feed(int flag, String body) {
        // MyObserver shows its dialog as soon as it is constructed. onNext then dismisses it on
        // success and on error alike, and reports synchronously, so the last answer is this
        // body's.
        MyObserver observer = new MyObserver(screen, listener, flag);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        observer.onNext(body);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return answers.get(answers.size() - 1);
    }

    @Test
    public void envelopeRulesOfMyObserver() {
        // With Code "0", an array Data is passed on as its JSON, while a string Data is passed on
        // as the bare string.
        assertEquals("7:[{\"UID\":1}]", feed(7, "{\"Code\":\"0\",\"Msg\":\"\",\"Data\":[{\"UID\":1}]}"));
        assertEquals("7:abc", feed(7, "{\"Code\":\"0\",\"Msg\":\"\",\"Data\":\"abc\"}"));
        // A non-zero Code reports Msg as the error. A missing Data or an empty body gives 数据异常,
        // and an empty Data string gives 获取数据为空.
        assertEquals("error:门店不存在", feed(7, "{\"Code\":\"1\",\"Msg\":\"门店不存在\",\"Data\":\"\"}"));
        assertEquals("error:数据异常", feed(7, "{\"Code\":\"0\",\"Msg\":\"\"}"));
        assertEquals("error:数据异常", feed(7, ""));
        assertEquals("error:获取数据为空", feed(7, "{\"Code\":\"0\",\"Msg\":\"\",\"Data\":\"\"}"));
        // With the UP_LOCAD_IMG flag the body is not an envelope: it is passed through unchanged,
        // and an empty body becomes 上传图片出错.
        assertEquals(HttpUtil.UP_LOCAD_IMG + ":/upload/1.jpg;/upload/2.jpg", feed(HttpUtil.UP_LOCAD_IMG, "/upload/1.jpg;/upload/2.jpg"));
        assertEquals("error:上传图片出错", feed(HttpUtil.UP_LOCAD_IMG, ""));
    }
}
