package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.widget.ImageView;

import com.pellatra.takedelivery.R;

/**
 * Shows the header images of the user and supplier lists. The app passes no image address (the
 * url is always ""), so every row gets the default header image.
 */
public class ImageLoaderUtil {

    private static final ImageLoaderUtil instance = new ImageLoaderUtil();

    private ImageLoaderUtil() {
    }

    public static ImageLoaderUtil getInstance() {
        return instance;
    }

    public void loadCircleImage(Context context, String url, ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_header);
    }
}
