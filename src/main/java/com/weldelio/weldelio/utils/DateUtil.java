package com.weldelio.weldelio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates to text and parses text to dates with SimpleDateFormat patterns.
 */
public class DateUtil {

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * A new SimpleDateFormat per call means no instance is shared between threads. The default
     * locale and time zone apply.
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses value with pattern; text that does not match gives null.
     */
    public static Date formatString(String value, String pattern) {
        try {
            // parse needs only a leading match, so any trailing text is ignored.
            return new SimpleDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
