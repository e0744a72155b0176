/*
 * Tests YMTTimeUtil, which keeps a server-clock offset in the static time_delta and uses it for
 * the current time, overtime checks, publish-time labels and a countdown, alongside plain date and
 * duration formatting. Each test that relies on the server clock first calls setServerTime, and
 * @After sets time_delta back to -1 so no offset carries into the next test.
 */
package com.weldelio.weldelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class YMTTimeUtilTest {

    private static final long MINUTE = 60_000;

    @After
    public void resetOffset() {
        YMTTimeUtil.time_delta = -1;
    }

    @Test
    public void serverTimeFromTextIsReadAsGmt8AndBadTextKeepsTheOffset() {
        // Server time text is read as GMT+8, so the test formats a moment one hour ahead in that
        // zone; the offset must then put the current time an hour ahead of the local clock, within
        // 2s.
        SimpleDateFormat gmt8 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        gmt8.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        YMTTimeUtil.setServerTime(gmt8.format(System.currentTimeMillis() + 60 * MINUTE));
        assertEquals(System.currentTimeMillis() + 60 * MINUTE, YMTTimeUtil.getExactlyCurrentTime(), 2000);

        long delta = YMTTimeUtil.time_delta;
        // Text that fails to parse leaves the earlier offset untouched instead of clearing it.
        YMTTimeUtil.setServerTime("not a time");
        assertEquals(delta, YMTTimeUtil.time_delta);

        // The long overload takes epoch millis directly; a server ten minutes behind gives a
        // current time ten minutes back, within 1s.
        YMTTimeUtil.setServerTime(System.currentTimeMillis() - 10 * MINUTE);
        assertEquals(System.currentTimeMillis() - 10 * MINUTE, YMTTimeUtil.getExactlyCurrentTime(), 1000);
    }

    @Test
    public void overtimeComparesWithTheServerClock() {
        YMTTimeUtil.setServerTime(System.currentTimeMillis());
        // Overtime compares a yyyy-MM-dd HH:mm:ss time with the server clock: two minutes past is
        // over, two minutes ahead is not, and null counts as over.
        assertTrue(YMTTimeUtil.isOvertime(YMTTimeUtil.getFormatDate(System.currentTimeMillis() - 2 * MINUTE)));
        assertFalse(YMTTimeUtil.isOvertime(YMTTimeUtil.getFormatDate(System.currentTimeMillis() + 2 * MINUTE)));
        assertTrue(YMTTimeUtil.isOvertime(null));

        // With the server five minutes ahead, a time two minutes ahead of the local clock is
        // already past on the server clock, which shows the check uses the offset and not the
        // local clock.
        YMTTimeUtil.setServerTime(System.currentTimeMillis() + 5 * MINUTE);
        assertTrue(YMTTimeUtil.isOvertime(YMTTimeUtil.getFormatDate(System.currentTimeMillis() + 2 * MINUTE)));
    }

    @Test
    public void productPublishTimeLabels() {
        YMTTimeUtil.setServerTime(System.currentTimeMillis());
        long now = System.currentTimeMillis();
        // Zero gives an empty label; a time in the future and one 30s back both read as just now,
        // and 5 minutes and 180 minutes back give minutes and hours labels.
        assertEquals("", YMTTimeUtil.getProductPublishTime(0));
        assertEquals("发布于 刚刚", YMTTimeUtil.getProductPublishTime(now + MINUTE));
        assertEquals("发布于 刚刚", YMTTimeUtil.getProductPublishTime(now - 30_000));
        assertEquals("发布于 5分钟前", YMTTimeUtil.getProductPublishTime(now - 5 * MINUTE));
        assertEquals("发布于 3小时前", YMTTimeUtil.getProductPublishTime(now - 180 * MINUTE));
        // Two days back, 2,880 minutes, shows the yyyy-MM-dd date in the default zone instead of a
        // relative label.
        long twoDaysAgo = now - 2 * 24 * 60 * MINUTE;
        assertEquals("发布于 " + new SimpleDateFormat("yyyy-MM-dd").format(twoDaysAgo),
                YMTTimeUtil.getProductPublishTime(twoDaysAgo));
    }

    @Test
    public void countdownShowsOnlyBetweenTwoAndFifteenMinutes() {
        YMTTimeUtil.setServerTime(System.currentTimeMillis());
        TextView textView = new TextView(GlobalUtil.getContext());
        // Starting GONE shows that the binder itself makes the view visible.
        textView.setVisibility(View.GONE);

        // Targets are epoch millis as text: 90s left, under two minutes, and 16.5 minutes left,
        // over fifteen, both keep the view hidden.
        YMTTimeUtil.bindCountdownStyleTextView(String.valueOf(System.currentTimeMillis() + 90_000), textView);
        assertEquals(View.GONE, textView.getVisibility());
        YMTTimeUtil.bindCountdownStyleTextView(String.valueOf(System.currentTimeMillis() + 16 * MINUTE + 30_000), textView);
        assertEquals(View.GONE, textView.getVisibility());

        // 10.5 minutes left shows the view with whole minutes, 10, on a second line under the
        // label, in 0xffcc3333 text.
        YMTTimeUtil.bindCountdownStyleTextView(String.valueOf(System.currentTimeMillis() + 10 * MINUTE + 30_000), textView);
        assertEquals(View.VISIBLE, textView.getVisibility());
        assertEquals("距结束\n10分钟", textView.getText().toString());
        assertEquals(0xffcc3333, textView.getCurrentTextColor());
    }

    @Test
    public void dateFormats() {
        // Built from a cleared Calendar in the default zone, so every pattern sees 09:07:00 with
        // no leftover seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.JANUARY, 5, 9, 7);
        long mills = calendar.getTimeInMillis();
        // Buyer-show dates leave month and day unpadded, 1月5日, but pad hours and minutes; the
        // November case shows two-digit month and day as they are.
        assertEquals("1月5日 09:07", YMTTimeUtil.getFormatDateForBuyerShow(mills));
        assertEquals("2026-01-05", YMTTimeUtil.getFormatDateForCollection(mills));
        assertEquals("2026-01-05 09:07:00", YMTTimeUtil.getFormatDate(mills));
        assertEquals("09:07", YMTTimeUtil.getFormatDate(mills, "HH:mm"));
        // Coupon expiry uses a two-digit year before the date and time.
        assertEquals("26/01/05 09:07 到期", YMTTimeUtil.getCouponExpireTime(mills));
        assertEquals("2026年", YMTTimeUtil.convertDate("yyyy年", mills));
        assertEquals("09:07", YMTTimeUtil.getBigHomeGuessBottomTimeFormat(calendar.getTime()));
        calendar.set(2026, Calendar.NOVEMBER, 25, 19, 17);
        assertEquals("11月25日 19:17", YMTTimeUtil.getFormatDateForBuyerShow(calendar.getTimeInMillis()));
        assertEquals("19:17", YMTTimeUtil.getBigHomeGuessBottomTimeFormat(calendar.getTime()));
        // Millis given as text parse back to the same instant.
        assertEquals(mills, YMTTimeUtil.convertTimestampToDate(String.valueOf(mills)).getTime());
    }

    @Test
    public void durationsInHoursMinutesAndSeconds() {
        // 90,061,000 ms is 25 h 1 min 1 s: hours are not wrapped at 24, true pads minutes and
        // seconds to two digits, and false leaves every part unpadded, so 3,723,000 ms gives
        // 1:2:3.
        assertEquals("25:01:01", YMTTimeUtil.convertMsToHMS(90_061_000L, true));
        assertEquals("1:2:3", YMTTimeUtil.convertMsToHMS(3_723_000L, false));
        // The hours-and-minutes form drops the leftover second and writes each part with its
        // Chinese unit.
        assertEquals("25小时1分", YMTTimeUtil.convertMSToHM(90_061_000L));
    }
}
