package com.weldelio.weldelio.base;

public class BuildConfig {
    //  debug 模式控制
    public static Boolean DEBUG = true;
}
