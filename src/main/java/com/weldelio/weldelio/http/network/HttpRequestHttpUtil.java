/*
 * Holds one lazily created instance of this RetrofitHttpUtil subclass, built on the first
 * getInstance call and returned on every later call.
 */
package com.weldelio.weldelio.http.network;

public class HttpRequestHttpUtil extends RetrofitHttpUtil {
    private static HttpRequestHttpUtil mHttpRequestUtil;

    /**
     * 获取单例
     */
    public static HttpRequestHttpUtil getInstance() {
        if (mHttpRequestUtil == null) {
            mHttpRequestUtil = new HttpRequestHttpUtil();
        }
        return mHttpRequestUtil;
    }
}
