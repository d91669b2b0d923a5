/*
 * Bundles a YUV image buffer with a path and a size. The path is fixed by the constructor, while
 * the buffer and the size can be replaced later.
 */
package com.pellatra.takedelivery.models;

import android.util.Size;

import java.nio.ByteBuffer;

public class YuvContainerModel {

    ByteBuffer mImageBuffer;
    /**
     * Has no setter, so it keeps the value given to the constructor.
     */
    String mPath;
    Size mYuvSize;

    public YuvContainerModel(ByteBuffer imageBuffer, String path, Size mSize) {
        this.mImageBuffer = imageBuffer;
        this.mPath = path;
        this.mYuvSize = mSize;
    }

    /**
     * Returns the held buffer itself, not a copy, so position or content changes made by one
     * caller are seen by every other holder.
     */
    public ByteBuffer getImageBuffer() {
        return mImageBuffer;
    }

    public String getPath() {
        return mPath;
    }

    public Size getYuvSize() {
        return mYuvSize;
    }

    public void setImageBuffer(ByteBuffer mImageBuffer) {
        this.mImageBuffer = mImageBuffer;
    }

    public void setYuvSize(Size mYuvSize) {
        this.mYuvSize = mYuvSize;
    }
}
