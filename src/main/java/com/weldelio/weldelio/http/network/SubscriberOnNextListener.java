/*
 * Callback delivering either a typed result or an integer error code with a message.
 */
package com.weldelio.weldelio.http.network;

public interface SubscriberOnNextListener<T> {
    /**
     * next返回数据
     */
    void onNext(T d);

    /**
     * error返回错误
     */
    void onError(int errCode, String errMsg);
}
