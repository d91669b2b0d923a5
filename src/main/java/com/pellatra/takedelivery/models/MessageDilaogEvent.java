/*
 * Pairs a code with a message in public fields; the constructor takes code first, then msg.
 */
package com.pellatra.takedelivery.models;

public class MessageDilaogEvent {
    public String msg;
    public String code;

    public MessageDilaogEvent(String code, String msg) {
        this.msg = msg;
        this.code = code;
    }
}
