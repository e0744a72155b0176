package com.weldelio.weldelio.utils;

/**
 * Converts text to numbers.
 */
public class Convert {

    /**
     * Throws NumberFormatException for null, empty, non-digit or out-of-int-range text.
     */
    public static int toInteger(String value) {
        return Integer.parseInt(value);
    }
}
