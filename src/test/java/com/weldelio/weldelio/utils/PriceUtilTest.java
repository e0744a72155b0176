/*
 * Checks that PriceUtil renders a price as a currency-prefixed text with two decimals and gives
 * the integer and decimal parts their own text sizes.
 */
package com.weldelio.weldelio.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceUtilTest {

    @Test
    public void priceTextHasIntegerAndDecimalSizes() {
        SpannableString price = PriceUtil.getFormatPriceString(12.5f, 18, 12);
        assertEquals("¥ 12.50", price.toString());
        // For 12.5 the text is "¥ 12.50": the first span, size 18, covers indices 0 to 4, "¥ 12",
        // and the second, size 12, covers 4 to 7, ".50", so the decimal point goes with the
        // smaller part.
        AbsoluteSizeSpan[] spans = price.getSpans(0, price.length(), AbsoluteSizeSpan.class);
        assertEquals(2, spans.length);
        assertEquals(18, spans[0].getSize());
        assertEquals(0, price.getSpanStart(spans[0]));
        assertEquals(4, price.getSpanEnd(spans[0]));
        assertEquals(12, spans[1].getSize());
        assertEquals(4, price.getSpanStart(spans[1]));
        assertEquals(7, price.getSpanEnd(spans[1]));
    }
}
