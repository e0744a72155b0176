/*
 * Holds the production and test base URLs and image hosts, an accept-version string, and share
 * picture URLs.
 */
package com.weldelio.weldelio.constants;

public class UrlConstants {

    public static final String ACCEPT_VERSION_1_0_0 = "1.0.0";
// 正式服
    public static String BaseUrl = "com.guaimao.guaimaoapp.http://m.shop.example/api/h5/";
    public static String ImageHost = "com.guaimao.guaimaoapp.http://img.shop.example/";
// 测试服
    public static String BaseUrl_Debug = "com.guaimao.guaimaoapp.http://mt.shop-test.example/api/h5/";
    public static String ImageHost_Debug = "com.guaimao.guaimaoapp.http://shop-oss.example/";
    /**
     * These three start empty and are not final, so they stay empty unless other code assigns
     * them.
     */
    public static String SharePicUrl = "";
    public static String WeiXinSharePicUrl = "";
    public static String WeiBoSharePicUrl = "";


}
