/*
 * Stand-in for the Umeng push SDK's registration callback (the SDK is served only as an .aar
 * that needs its push server and Android-only native libraries).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
