/*
 * Holds a Code string and a Msg string with plain accessors. Msg is declared after its accessors,
 * which makes no difference to how it works.
 */
package com.pellatra.takedelivery.models;

public class UpOrderBackModel {
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    private String Msg;
}
