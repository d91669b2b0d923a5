/*
 * Turns a response body into a listener callback while a loading view is shown. The constructor
 * shows LoadView; onNext hides it, then either hands over the raw body for image uploads or parses
 * the body, checks whether it failed and passes on only its Data text. Failures reach
 * listener.error through onError, which hides the view again.
 */
package com.pellatra.takedelivery.request;

import android.content.Context;
import android.util.Log;

import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.models.Response;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.views.LoadView;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class MyObserver implements Observer<String> {
    /**
     * The two-argument constructor leaves this at -1, so its results come back with flag -1 and
     * are always parsed as JSON.
     */
    private int flag = -1;
    private Context context;
    private NetRequestResult_Listener netRequestResult_listener;

    /**
     * The loading view appears as soon as the observer is built, before any subscription.
     */
    public MyObserver(Context context, NetRequestResult_Listener netRequestResult_listener) {
        LoadView.show(context, "");
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
    }

    public MyObserver(Context context, NetRequestResult_Listener netRequestResult_listener, int flag) {
        if (flag == HttpUtil.UP_LOCAD_IMG) {
            LoadView.show(context, "", false);
        } else {
            LoadView.show(context, "");
        }
        this.context = context;
        this.netRequestResult_listener = netRequestResult_listener;
        this.flag = flag;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String body) {
        LoadView.hide();
        try {
            Log.i("MyObserver_onResponse: ", flag + "_____" + body);
            if (flag == HttpUtil.UP_LOCAD_IMG) {
                if (CmmUtils.isNull(body)) {
                    netRequestResult_listener.error(new Throwable("上传图片出错"));
                } else {
                    netRequestResult_listener.result(body, flag);
                }
                return;
            }
            Response response = new Gson().fromJson(body, Response.class);
            if (response.isFail()) {
                netRequestResult_listener.error(new Throwable(response.getMsg()));
            } else {
                // getString throws when Data is missing. That exception, and any thrown by the
                // listener's result call inside this try, is caught below and turned into a
                // generic error.
                String data = new JSONObject(body).getString("Data");
                if (data.isEmpty()) {
                    onError(new Throwable("获取数据为空"));
                    return;
                }
                Log.d("MyObserver_data", data);
                netRequestResult_listener.result(data, flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(new Throwable("数据异常"));
        }

    }

    @Override
    public void onError(Throwable e) {
        LoadView.hide();
        netRequestResult_listener.error(e);
    }

    @Override
    public void onComplete() {

    }
}
