package com.weldelio.weldelio.utils;

/**
 * Screen helpers that use the density of the application context.
 */
public class DeviceUtil {

    public static int dip2px(float dpValue) {
        float scale = GlobalUtil.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values. For example, 3dp at density 1.5 is
        // 4.5, which gives 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
