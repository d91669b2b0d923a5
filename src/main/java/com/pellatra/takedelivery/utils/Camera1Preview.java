/*
 * Implements CameraView by tying the Camera's lifetime to onResume/onPause and the preview to the
 * surface's lifetime. The surfaceReady flag and the camera field are the state shared between the
 * two: whichever of onResume or surfaceCreated comes last starts the preview, because each checks
 * the other's state. takePicture writes the JPEG bytes to a file named IMG_ plus the current
 * milliseconds and reports the result through post.
 */
package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Camera preview on the legacy android.hardware.Camera API. onResume opens the default camera and
 * shows its preview on this surface, onPause releases it. Photos are saved as JPEG files in
 * Pictures/Camera2tp, which the receiving screens delete when they close.
 */
public class Camera1Preview extends SurfaceView implements CameraView, SurfaceHolder.Callback {

    private static final String TAG = "Camera1Preview";
    /**
     * Bound to the main looper, so callbacks reach the screen on the UI thread whatever thread
     * they are posted from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null while closed or when opening failed; every method checks it before use.
     */
    private Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; it tells onResume whether the preview
     * can start now or must wait for surfaceCreated.
     */
    private boolean surfaceReady;

    public Camera1Preview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        try {
            // Camera.open() without an id opens the first back-facing camera and returns null when
            // there is none; a camera in use throws and is caught.
            camera = Camera.open();
        } catch (Exception e) {
            Log.w(TAG, "打开相机失败", e);
            camera = null;
        }
        // If the surface already exists (a resume without the surface being recreated), start now;
        // otherwise surfaceCreated starts the preview.
        if (surfaceReady) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        // Setting camera to null afterwards makes a later takePicture report an error and
        // startPreview do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void takePicture(final TakePictureCallback callback) {
        // The error goes through post, so the callback still arrives later on the main thread.
        if (camera == null) {
            post(callback, null, "相机未打开");
            return;
        }
        try {
            // Only the JPEG callback is passed; the shutter and raw callbacks are null.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    // The preview stops after a capture; restart it for the next photo.
                    startPreview();
                    if (data == null || data.length == 0) {
                        post(callback, null, "未取得照片");
                        return;
                    }
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Camera2tp");
                    File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                    try {
                        // The result of mkdirs is ignored; if the folder cannot be made,
                        // FileOutputStream throws and the catch below reports a save failure.
                        dir.mkdirs();
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                        post(callback, file, null);
                    } catch (Exception e) {
                        Log.w(TAG, "保存照片失败", e);
                        post(callback, null, "保存照片失败");
                    }
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "拍照失败", e);
            post(callback, null, "拍照失败");
        }
    }

    /**
     * Delivers success (file not null) or error on the main thread.
     */
    private void post(final TakePictureCallback callback, final File file, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A non-null file marks success, and msg is ignored in that case.
                if (file != null) {
                    callback.success(file);
                } else {
                    callback.error(msg);
                }
            }
        });
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            // The display is set again each time, because a camera opened after a release has no
            // surface.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (Exception e) {
            // A failure is only logged; the screen sees no error until takePicture runs.
            Log.w(TAG, "预览失败", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is gone, so the preview stops, but the camera stays open until onPause.
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
