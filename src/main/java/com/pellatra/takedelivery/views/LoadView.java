package com.pellatra.takedelivery.views;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.takedelivery.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shares one static dialog between both show overloads. The first overload to build it fixes the
 * message and cancelable flag until hide, or until it no longer shows (cancelled by the back key);
 * the next show then builds a new one on its own screen.
 */
public class LoadView {

    static AlertDialog alertDialog;
    static View v;

    /**
     * Always cancelable. The close icon keeps its layout default.
     */
    public static void show(Context context, String msg) {
        if (v == null || alertDialog == null || !alertDialog.isShowing()) {
            v = LayoutInflater.from(context).inflate(R.layout.load_view, null);
            GifImageView iv = v.findViewById(R.id.iv_img);
            iv.setImageResource(R.mipmap.load_img);
            TextView tv = v.findViewById(R.id.tv_msg);
            alertDialog = new AlertDialog.Builder(context, R.style.MyDialog).setCancelable(true).setView(v).create();
            tv.setText(msg);
        }
        if (alertDialog!=null&&!alertDialog.isShowing()) {

            alertDialog.show();
        }
    }

    public static void show(final Context context, String msg, boolean IsShowCloseImage) {
        if (v == null || alertDialog == null || !alertDialog.isShowing()) {
            v = LayoutInflater.from(context).inflate(R.layout.load_view, null);
            ImageView ivClose = v.findViewById(R.id.iv_close);
            GifImageView iv = v.findViewById(R.id.iv_img);
            iv.setImageResource(R.mipmap.load_img);
            TextView tv = v.findViewById(R.id.tv_msg);
            ivClose.setVisibility(View.VISIBLE);
            alertDialog = new AlertDialog.Builder(context, R.style.MyDialog).setCancelable(IsShowCloseImage).setView(v).create();
            tv.setText(msg);
        }
        // The close icon's visibility and listener are set again on each show, so they follow the
        // latest IsShowCloseImage. The cancelable flag keeps the value it was built with.
        if (alertDialog!=null&&!alertDialog.isShowing()){
            ImageView ivClose = v.findViewById(R.id.iv_close);
            ivClose.setVisibility(IsShowCloseImage ? View.GONE : View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            alertDialog.show();
        }

    }

    /**
     * v and alertDialog are always cleared, so the next show rebuilds the dialog and none is kept
     * with its screen after hide.
     */
    public static void hide() {
        if (v != null) {
            v = null;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }
}
