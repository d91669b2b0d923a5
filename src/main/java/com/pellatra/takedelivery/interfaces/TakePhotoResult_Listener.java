/*
 * A callback pair reporting a photo outcome: an image string or a Throwable.
 */
package com.pellatra.takedelivery.interfaces;

public interface TakePhotoResult_Listener {
    void sucess(String img);
    void fail(Throwable error);
}
