/*
 * Pairs a code with a File in public fields; the constructor takes code first, then file.
 */
package com.pellatra.takedelivery.models;

import java.io.File;

public class MessageEvent {
    public File file;
    public String code;

    public MessageEvent(String code, File file) {
        this.file = file;
        this.code = code;
    }
}
