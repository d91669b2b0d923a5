package com.pellatra.takedelivery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stamps the receiving details on a captured photo.
 */
public class ImageUtil {

    /**
     * Returns a mutable copy of bitmap with text drawn in the bottom right corner, one line per
     * "\n" ("\r" is dropped), each line right-aligned. size, paddingRight and paddingBottom are in
     * dp; paddingBottom is the gap between the last line and the bottom edge. A null bitmap gives
     * null.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color, int paddingRight, int paddingBottom) {
        if (bitmap == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * density);
        paint.setTextAlign(Paint.Align.RIGHT);

        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        String[] lines = text.replace("\r", "").split("\n");
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float x = result.getWidth() - paddingRight * density;
        // Baseline of the last line; the lines above it go up by one line height each.
        float y = result.getHeight() - paddingBottom * density - fm.descent;
        for (int i = lines.length - 1; i >= 0; i--) {
            canvas.drawText(lines[i], x, y, paint);
            y -= lineHeight;
        }
        return result;
    }
}
