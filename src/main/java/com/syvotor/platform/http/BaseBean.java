/*
 * Generic envelope of an API reply: a numeric code, a message and a typed payload, readable only
 * through getters.
 */
package com.syvotor.platform.http;

/**
 * 接口返回的数据实体
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
