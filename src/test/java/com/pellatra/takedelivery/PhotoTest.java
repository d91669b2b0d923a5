/*
 * Robolectric tests of the photo taken when a line is confirmed on TDConfirmActivity. One test
 * swaps in a camera shadow that delivers a real JPEG, and checks that the image reaches the
 * BackEnd and its path is stored on the line. The other keeps Robolectric's own camera, whose
 * capture fails, and follows the TPDialog: cancel offers another TPDialog, and sure confirms the
 * line without a photo and turns photos off. count() reads how many rows a list holds, and the
 * ry_b list gaining a row marks the line confirmed.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellatra.takedelivery.act.TDConfirmActivity;
import com.pellatra.takedelivery.dialogs.TPDialog;
import com.pellatra.takedelivery.utils.Camera1Preview;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import standin.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X2: photos of confirmed lines on the receiving screen (photos on: "switch_pic" false). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PhotoTest {

    /**
     * Created fresh for each test and stopped in tearDown.
     */
    private BackEnd backEnd;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
    }

    @After
    public void tearDown() {
        backEnd.stop();
    }

    /** Robolectric's camera hands the JPEG callback no bytes; this one hands it a 640×480 JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Robolectric injects the Camera being shadowed, so the callback receives the same camera
         * object Android would pass.
         */
        @RealObject
        private Camera camera;

        /**
         * Only the JPEG callback is called, and synchronously; the shutter and raw callbacks are
         * ignored.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // A black 640×480 RGB image encoded as JPEG with the JDK's ImageIO, so the app
                // gets decodable bytes.
                ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", out);
                jpeg.onPictureTaken(out.toByteArray(), camera);
            } catch (java.io.IOException e) {
                // takePicture cannot throw a checked exception, so an encoding failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The shadow applies to this test only; the other test keeps the stock ShadowCamera.
     */
    @Test
    @Config(shadows = JpegCamera.class)
    public void confirmedLineKeepsThePathOfItsUploadedPhoto() throws Exception {
        TDConfirmActivity screen = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        // The camera preview is the first child of the iv_pic frame, so capture is live for this
        // screen.
        assertTrue(((FrameLayout) screen.findViewById(R.id.iv_pic)).getChildAt(0) instanceof Camera1Preview);
        // Confirms row 2 with the quantity "4", which triggers the capture.
        AppFlow.confirmItem(screen, R.id.ry, 2, "4"); // 土豆
        // The upload is asynchronous; the wait ends when ry_b holds one row.
        AppFlow.await(() -> count(screen, R.id.ry_b) == 1);

        assertEquals("图片上传成功", AppFlow.toast());
        // The path the back end returned for the first upload is stored on line L-0001.
        assertEquals("/upload/1.jpg", AppFlow.line("L-0001").getPicPath());
        // The bytes stored under that path decode to 640×480, the size JpegCamera produced.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(backEnd.uploads().get("/upload/1.jpg")));
        assertEquals(640, stored.getWidth());
        assertEquals(480, stored.getHeight());
    }

    /** Robolectric's own camera: the capture fails; 取消 retries, 确定 goes on without photos and switches them off. */
    @Test
    public void failedCaptureRetriesOrGoesOnWithoutPhotos() throws Exception {
        TDConfirmActivity screen = AppFlow.receiveToday(AppFlow.signIn("1001", 0, "1234"), 1);
        AppFlow.confirmItem(screen, R.id.ry, 2, "4");
        // The stock camera fails at once, so the toast and dialog appear without waiting.
        assertEquals("拍照失败", AppFlow.toast());
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof TPDialog);

        // Cancel replaces the dialog with a new TPDialog, a retry, and leaves the line
        // unconfirmed.
        AppFlow.click(failed, R.id.tv_cancel);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof TPDialog);
        assertNotSame(failed, again);
        assertTrue(again.isShowing());
        assertEquals(0, count(screen, R.id.ry_b));

        // Sure confirms the line anyway: isSure becomes "2", the picture path is empty, and
        // nothing is uploaded.
        AppFlow.click(again, R.id.tv_sure);
        assertEquals(1, count(screen, R.id.ry_b));
        assertEquals("2", AppFlow.line("L-0001").getIsSure());
        assertEquals("", AppFlow.line("L-0001").getPicPath());
        assertTrue(backEnd.uploads().isEmpty());
        // "switch_pic" is now true, and the toolbar shows the no-photo icon.
        assertTrue(CmmUtils.getToBooleanSharedPreferences(screen, "switch_pic"));
        assertEquals(R.mipmap.iv_no_take_photo,
                shadowOf(((ImageView) screen.findViewById(R.id.tv_outpics)).getDrawable()).getCreatedFromResId());
    }

    private static int count(TDConfirmActivity screen, int id) {
        // Counts the rows a RecyclerView holds through its adapter.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }
}
