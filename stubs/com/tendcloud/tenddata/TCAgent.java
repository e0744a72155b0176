/*
 * Stand-in for the TalkingData analytics SDK, which no registry here serves. It keeps the ids
 * that init gets and logs them when LOG_ON is set; crash reporting logs an uncaught exception and
 * hands it on to the handler that was installed before. Nothing is sent anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = false;

    private static String appId;
    private static String channelId;

    public static void init(Context context, String appId, String channelId) {
        TCAgent.appId = appId;
        TCAgent.channelId = channelId;
        if (LOG_ON) {
            Log.i(TAG, "init " + context.getPackageName() + " app " + appId + " channel " + channelId);
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        if (!report) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e(TAG, "crash in " + thread.getName() + " (app " + appId + ", channel " + channelId + ")", error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }
}
