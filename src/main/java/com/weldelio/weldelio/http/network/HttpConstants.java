/*
 * Integer result codes: zero means success, and negative values mark network, unknown, empty-data
 * and no-more-data outcomes.
 */
package com.weldelio.weldelio.http.network;

public class HttpConstants {

    // 成功
    public static final int SUCCESS = 0;

    // 网络出错
    public static final int NETERROR = -1000;

    //未知错误
    public static final int UNKONWERROR = -1001;

    // 无数据提示
    public static final int EMPTY = -3;

    //没有更多
    public static final int NOMORE = -4;
}
