/*
 * Moves an Observable's subscription, and so its network call, onto the io scheduler and delivers
 * its items on the Android main thread. The interface is implemented raw, so the cast back to
 * ObservableSource<T> is unchecked.
 */
package com.pellatra.takedelivery.request;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyObservableTransformer<T> implements ObservableTransformer {
    @Override
    public ObservableSource<T> apply(Observable upstream) {
        return upstream.subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
