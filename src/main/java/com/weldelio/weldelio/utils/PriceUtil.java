/*
 * Formats a float price as a yuan string whose symbol, space and integer part use intSize dip and
 * whose dot and decimals use decSize dip.
 */
package com.weldelio.weldelio.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

public class PriceUtil {

    public static SpannableString getFormatPriceString(float price, int intSize, int decSize){
        String pString = String.valueOf(price);
        String dString;
        String iString;
        int iOP = pString.indexOf(".");
        if(iOP == -1){
            dString = "00";
            iString = pString;
        }else{
            dString = pString.substring(iOP + 1);
            // A single decimal digit is padded, so 12.5 becomes "12.50"; longer fractions such as
            // 12.345 are kept whole.
            if(dString.length() <= 1){
                dString += "0";
            }
            iString = pString.substring(0, iOP);
        }
        String finalPString = "¥ " + iString + "." + dString;
        Log.i("最后生成的价格字符串: ", finalPString);
        SpannableString msp = new SpannableString(finalPString);
        //设置字体大小（绝对值,单位：dip）
        msp.setSpan(new AbsoluteSizeSpan(intSize, true), 0, iString.length() + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offset iString.length() + 2 skips the symbol and space. For "¥ 12.50" the first span
        // covers "¥ 12" (indices 0 to 4) and the second covers ".50".
        msp.setSpan(new AbsoluteSizeSpan(decSize, true), iString.length() + 2, finalPString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }
}
