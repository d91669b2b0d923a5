package com.pellatra.takedelivery.utils;

import java.io.File;

/**
 * A camera preview the receiving screens put in their photo frame. The screen forwards its
 * onResume/onPause; the callbacks of takePicture arrive on the main thread.
 */
public interface CameraView {

    void takePicture(TakePictureCallback callback);

    void onResume();

    void onPause();

    interface TakePictureCallback {
        void success(File file);

        void error(String msg);
    }
}
