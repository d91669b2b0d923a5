/*
 * A single no-argument callback that tells an implementer another event occurred.
 */
package com.pellatra.takedelivery.interfaces;

public interface OtherEvent_Listeners {
    void OtherEventNotification();
}
