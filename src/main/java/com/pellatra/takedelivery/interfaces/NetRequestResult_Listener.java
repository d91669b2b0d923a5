package com.pellatra.takedelivery.interfaces;

/**
 * methodId identifies which request produced the string, so one listener can serve several calls.
 */
public interface NetRequestResult_Listener {
    /**
     * 获取到返回结果
     * @param string 字符串
     * @param methodId 方法id
     */
    void result(String string, int methodId);
    void error(Throwable error);
}
