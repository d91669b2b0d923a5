/*
 * Holds a server reply's Code and Msg strings. isFail treats only the code "1" as failure, so a
 * null code or any other code counts as success.
 */
package com.pellatra.takedelivery.models;

import com.orhanobut.logger.Logger;

public class Response {


    private String Code;
    private String Msg;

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

    /**
     * Logs the code on every call, and the null check must come before equals to avoid a
     * NullPointerException.
     */
    public boolean isFail(){
        Logger.w("response__" + this.getCode());
        if (this.getCode() == null) {
            return false;
        }
        return this.getCode().equals("1");
    }

    @Override
    public String toString() {
        return "ResponseB{" + "Code='" + Code + '\'' + ", Msg='" + Msg + '\'' + '}';
    }


}
