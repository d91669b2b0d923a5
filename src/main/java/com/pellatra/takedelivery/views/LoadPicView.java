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
 * Shares one static dialog. While it shows, show reuses it, so the message and close-icon setting
 * from the first show stay until hide; once it no longer shows (cancelled by the back key), the
 * next show builds a new one on its own screen.
 */
public class LoadPicView {

    static AlertDialog alertDialog;
    static View v;

    public static void show(final Context context, String message,boolean isShowCloseImage) {
        if (v == null || alertDialog == null || !alertDialog.isShowing()) {
            v = LayoutInflater.from(context).inflate(R.layout.load_view,null);
            ImageView ivClose= v.findViewById(R.id.iv_close);
            GifImageView iv = v.findViewById(R.id.iv_img);
            iv.setImageResource(R.mipmap.load_img);
            TextView messageTextView = v.findViewById(R.id.tv_msg);
            // isShowCloseImage true makes the dialog cancelable and hides the icon. False keeps
            // the icon as the way to close it.
            ivClose.setVisibility(isShowCloseImage?View.GONE:View.VISIBLE);
            alertDialog = new AlertDialog.Builder(context, R.style.MyDialog).setCancelable(isShowCloseImage).setView(v).create();
            messageTextView.setText(message);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                }
            });
        }
        if (alertDialog!=null&&!alertDialog.isShowing())
        alertDialog.show();
    }

    /**
     * v and alertDialog are always cleared, so the next show builds a new dialog and none is kept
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
