/*
 * Time helpers built around a client-server clock offset. setServerTime stores how far the local
 * clock runs ahead of the server, and getExactlyCurrentTime subtracts that offset. isOvertime,
 * getProductPublishTime and bindCountdownStyleTextView therefore compare against server-aligned
 * time. The remaining methods turn millisecond values and Dates into display strings or split
 * durations into hours, minutes and seconds. Until setServerTime runs the offset stays -1, so the
 * corrected time is one millisecond ahead of the device clock.
 */
package com.weldelio.weldelio.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class YMTTimeUtil {

    // 获取准确的“现在”时间，精确到毫秒
    // (用本地客户端当前的时间 减去 从服务器获取到的当前时间的差)
    public static long time_delta = -1;

    /**
     * 设置从服务器获取到的时间线（在启动时获取一次得到一个大致的时间线）
     *
     * @param serverTime 获取到的时间线
     */
    public static void setServerTime(String serverTime) {
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The server string is read as UTC+8 whatever the device zone is, so the subtraction
        // compares real instants.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));  //设置时区
        try {
            date = formatter.parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, date stays null and the previous offset is kept unchanged.
        if (date != null){
            time_delta = System.currentTimeMillis() - date.getTime();
        }

    }


    /**
     * 设置从服务器获取到的时间线（在启动时获取一次得到一个大致的时间线）
     *
     * @param serverTimeMills 获取到的时间线利用
     */
    public static void setServerTime(long serverTimeMills) {
        // Example: local 1000500 and server 1000000 give a delta of 500, so corrected time is
        // local time minus 500.
        time_delta = System.currentTimeMillis() - serverTimeMills;
    }


    /***
     * 判断时间是否到达了
     *
     * @param endTime 字符串型的时间
     * @return true or false
     */
    public static boolean isOvertime(String endTime) {
        long etm = convertDateToMillisecond(endTime);

        // convertDateToMillisecond returns 0 for a null end time, so a null end time counts as
        // already reached.
        return etm - getExactlyCurrentTime() <= 0;
    }


    /**
     * 获取校准后的当前时间
     */
    public static long getExactlyCurrentTime() {
        return System.currentTimeMillis() - time_delta;
    }

    /***
     * 将 yyyy-MM-dd HH:mm:ss 型的时间转换为毫秒数
     *
     * @param value yyyy-MM-dd HH:mm:ss 型的时间字符串
     * @return 返回毫秒数
     */
    public static long convertDateToMillisecond(String value) {
        if (value != null) {
            Date etm = DateUtil.formatString(value, "yyyy-MM-dd HH:mm:ss");
            return etm.getTime();
        }
        return 0;
    }

    /**
     * 刚刚--分钟前--小时前--yyyy-MM-dd
     *
     * @注意 如果时间小于等于0，则返回“”空字符串
     */
    public static String getProductPublishTime(long pubtime) {
        // Zero or negative timestamps return an empty string, without the prefix.
        if (pubtime <= 0)
            return "";

        String time = "刚刚";
        long timeMax = getExactlyCurrentTime() - pubtime; // 获取发布时间与当前时间的毫秒差

        // A publish time at or after the corrected now keeps the initial default text.
        if (timeMax > 0) {
            long minutes = timeMax / (1000 * 60);
            long h = minutes / 60;
            long d = h / 24;

            // Buckets are checked from largest to smallest. A 150-minute gap gives h = 2 and shows
            // hours, 30 hours gives d = 1 and shows the date, and under one minute keeps the
            // default.
            if (d > 0L) {
                time = DateUtil.format(pubtime, "yyyy-MM-dd");
            } else if (h > 0L) {
                time = h + "小时前";
            } else if (minutes > 0L) {
                time = minutes + "分钟前";
            } else {
                time = "刚刚";
            }
        }

        // Every non-empty result, the date form included, gets the same prefix.
        return "发布于 " + time;
    }

    /**
     * 将一个时间戳转化为一个时间
     *
     * @param createTime 时间戳
     * @return Date
     */
    public static Date convertTimestampToDate(String createTime) {
        // createTime must be decimal milliseconds; Long.parseLong throws NumberFormatException for
        // anything else, null included.
        long value = Long.parseLong(createTime);
        return  new Date(value);
    }

    /**
     * 大首页竞猜页的时间展示格式
     * @param date
     * @return
     */
    public static String getBigHomeGuessBottomTimeFormat(Date date){
        String time = "";
        // Hours and minutes come from the Date's local-time getters and are zero-padded to two
        // digits, so 9:05 gives "09:05".
        if(date.getHours() < 10){
            time = "0" + date.getHours() + ":";
        }else{
            time = date.getHours() + ":";
        }
        if(date.getMinutes() < 10){
            time = time + "0" + date.getMinutes();
        }else{
            time = time + date.getMinutes();
        }
        return  time;
    }

    /**
     * 返回一个转换好格式的时间
     * @param pattern
     * @param mil
     * @return
     */
    public static String convertDate(String pattern, long mil){
        // The pattern is applied with the Chinese locale in the device's default time zone.
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormat.format(new Date(mil));
    }

    /***
     * 转变竞猜详情页的倒计时
     *
     * @param createTime 结束时间的时间戳
     * @param textView 只有剩余时间小于等于 15 分钟且大于 1 分钟时才进行展示
     *
     */
    public static void bindCountdownStyleTextView(String createTime, TextView textView) {
        if (textView != null) {
            Date tempCreateTime = convertTimestampToDate(createTime);
            // Integer division truncates, so 14 minutes 59 seconds left gives 14. Only values from
            // 2 to 15 change the view; otherwise, including after expiry, the view is left
            // untouched.
            long timeDiff = tempCreateTime.getTime() - getExactlyCurrentTime();
            long timeDiffMin = timeDiff / 60000;

            if (timeDiffMin <= 15 && timeDiffMin > 1) {
                textView.setTextColor(Color.parseColor("#cc3333"));
                textView.setText("距结束\n" + timeDiffMin + "分钟");
                textView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public static String getFormatDateForBuyerShow(long mills){
    	DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(mills);
        String date = format.format(calendar.getTime());
        // Fixed substring offsets depend on the yyyy-MM-dd HH:mm:ss layout: month at 5-7, day at
        // 8-10, and HH:mm at 11-16. Leading zeros of month and day are then dropped, so month 06,
        // day 06, 09:30 gives "6月6日 09:30".
        String m = date.substring(5, 7);
        String d = date.substring(8, 10);
        String t = date.substring(11, 16);
        if(m.startsWith("0")){
            m = String.valueOf(m.charAt(1));
        }

        if(d.startsWith("0")){
            d = String.valueOf(d.charAt(1));
        }

        return  m + "月" + d + "日 " + t;
    }

    public static String getFormatDateForCollection(long mills){
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        String date = format.format(calendar.getTime());
        // The same offsets give a yyyy-MM-dd string that keeps its leading zeros.
        String y = date.substring(0, 4);
        String m = date.substring(5, 7);
        String d = date.substring(8, 10);

        return  y + "-" + m + "-" + d;
    }
    
    public static String getFormatDate(long mills){
    	DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(mills);
    	// Formatting uses the device's default time zone, not the UTC+8 zone used when parsing the
    	// server time.
    	return format.format(calendar.getTime());
    }

    public static String getFormatDate(long mills, String formatStr){
        DateFormat format = new SimpleDateFormat(formatStr);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mills);
        return format.format(calendar.getTime());
    }
    
    public static String getCouponExpireTime(long mills){
    	// Uses a two-digit year with minutes and no seconds, followed by the expiry suffix.
    	DateFormat format = new SimpleDateFormat("yy/MM/dd HH:mm");
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(mills);
    	String date = format.format(calendar.getTime());
    	return date + " 到期";
    }


    /**
     * 毫秒数转换为时分秒
     * @param ms
     * @param shouldFormat2Digit
     * @return
     */
    public static String convertMsToHMS(long ms, boolean shouldFormat2Digit) {
        long day = ms / (24 * 60 * 60 * 1000);
        // The day terms cancel out, so hour is total hours and is not wrapped at 24. For example,
        // 90061000 ms gives hour 25, minute 1 and second 1, which is "25:01:01" when padded.
        long hour = (ms / (60 * 60 * 1000) - day * 24 + (day * 24 * 60 * 60 * 1000)/ (60 * 60 * 1000));
        long minute = (ms / (60 * 1000) - day * 24 * 60 + (day * 24 * 60 * 60 * 1000)/ (60 * 1000) - hour
                * 60);
        long second = (ms / 1000 - day * 24 * 60 * 60 + (day * 24 * 60 * 60 * 1000)/ 1000 - hour * 60 * 60
                - minute * 60);

        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);
        String secondStr = String.valueOf(second);

        // Padding applies only to values 0 to 9; a negative ms gives negative parts that stay
        // unpadded, e.g. -5000 gives "00:00:-5".
        if (shouldFormat2Digit) {
            if (hour >= 0 && hour < 10) {
                hourStr = "0" + hourStr;
            }
            if (minute >= 0 && minute < 10) {
                minuteStr = "0" + minuteStr;
            }
            if (second >= 0 && second < 10) {
                secondStr = "0" + secondStr;
            }
        }

        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 转换成小时+分钟
     * @param ms
     * @return
     */
    public static String  convertMSToHM(long ms){
        long day = ms / (24 * 60 * 60 * 1000);
        // As in convertMsToHMS, hour is total hours and seconds are dropped, so 5400000 ms gives
        // "1小时30分".
        long hour = (ms / (60 * 60 * 1000) - day * 24 + (day * 24 * 60 * 60 * 1000)/ (60 * 60 * 1000));
        long minute = (ms / (60 * 1000) - day * 24 * 60 + (day * 24 * 60 * 60 * 1000)/ (60 * 1000) - hour
                * 60);

        return hour + "小时" + minute + "分";
    }


    public static void main(String[] args){
    	// Prints the coupon expiry string for a fixed timestamp to standard output, using the
    	// device's time zone.
    	System.out.print(getCouponExpireTime(1465207367000L));
    }
}
