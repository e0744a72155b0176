/*
 * Generic response envelope carrying a typed payload; isNullData reports true unless hasData
 * equals exactly 1.
 */
package com.weldelio.weldelio.http.network;

public class HttpResponse<T> {
    public boolean success;
    public String errCode;
    public String message;
    public T data;
    public int hasData;

    public boolean isSuccess() {
        return success;
    }

    public boolean isNullData(){
        return hasData != 1;
    }
}
