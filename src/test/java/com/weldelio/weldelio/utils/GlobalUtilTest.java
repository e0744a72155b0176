/*
 * Robolectric tests for GlobalUtil's device, toast, network, keyboard, storage, version and
 * time-label helpers. Each test arranges the system services through their shadows and then checks
 * what GlobalUtil reads back, so each sets up any telephony, Wi-Fi, connectivity or storage state
 * it relies on before calling the helper.
 */
package com.weldelio.weldelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelio.weldelio.constants.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class GlobalUtilTest {

    private final Context context = GlobalUtil.getContext();

    @Test
    public void guidIsCreatedOnceAndStoredInAccountPreferences() {
        // Whichever call created the GUID, later calls must return the same value, and the
        // preference file must hold it under DEVICE_UNIQUE_ID.
        String guid = GlobalUtil.getGuid();
        assertEquals(guid, GlobalUtil.getGuid());
        assertEquals(guid, context.getSharedPreferences(Constants.FILE_PREFERENCE_ACCOUNT, 0)
                .getString(Constants.DEVICE_UNIQUE_ID, null));
    }

    @Test
    public void deviceTokenAndUniqueIdComeFromTheDevice() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDeviceId("860000001");
        shadowOf(tm).setSimSerialNumber("8986001");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The expected token is a UUID built from hash codes: ANDROID_ID's hash, widened to a
        // long, is the high half; the low half is the device id hash shifted left 32 bits, ORed
        // with the SIM serial's hash widened to a long with its sign.
        UUID expected = new UUID("a1b2c3".hashCode(),
                ((long) "860000001".hashCode() << 32) | "8986001".hashCode());
        assertEquals(expected.toString(), GlobalUtil.getDeviceToken());
        // While a device id is present, getUniqueId returns it unchanged.
        assertEquals("860000001", GlobalUtil.getUniqueId());

        // With no device id, the helper falls back to the MAC address of the current Wi-Fi
        // connection.
        shadowOf(tm).setDeviceId(null);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setMacAddress("0a:1b:2c:3d:4e:5f");
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(wifiInfo);
        assertEquals("0a:1b:2c:3d:4e:5f", GlobalUtil.getUniqueId());

        // With both the device id and the MAC address empty, a fixed fallback string comes back.
        shadowOf(wifiInfo).setMacAddress("");
        assertEquals("444443232323232ee444", GlobalUtil.getUniqueId());
    }

    @Test
    public void plainAndCustomToasts() {
        GlobalUtil.shortToast("plain");
        Toast toast = ShadowToast.getLatestToast();
        TextView view = (TextView) toast.getView();
        assertEquals("plain", view.getText().toString());
        // A plain toast is a TextView on a solid translucent black background, centred with no
        // vertical offset and no left drawable.
        assertEquals(0x77000000, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(0, toast.getYOffset());
        assertNull(view.getCompoundDrawables()[0]);

        // Passing true switches to the custom look: a left compound drawable, a bitmap background
        // and a vertical offset of 40dp converted through DeviceUtil.dip2px.
        GlobalUtil.shortToast("custom", true);
        toast = ShadowToast.getLatestToast();
        view = (TextView) toast.getView();
        assertEquals("custom", view.getText().toString());
        assertNotNull(view.getCompoundDrawables()[0]);
        assertTrue(view.getBackground() instanceof BitmapDrawable);
        assertEquals(DeviceUtil.dip2px(40), toast.getYOffset());

        // A string resource id is resolved through the context, and longToast uses LENGTH_LONG.
        GlobalUtil.longToast(android.R.string.ok);
        toast = ShadowToast.getLatestToast();
        assertEquals(context.getString(android.R.string.ok), ((TextView) toast.getView()).getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }

    @Test
    public void networkStateAndType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null context is reported as not connected instead of throwing.
        assertFalse(GlobalUtil.isNetworkConnected(null));

        // No active network means not connected and NET_TYPE_NO; otherwise the type follows the
        // active network, TYPE_WIFI giving NET_TYPE_WIFI and TYPE_MOBILE giving NET_TYPE_MOBILE.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(GlobalUtil.isNetworkConnected(context));
        assertEquals(GlobalUtil.NET_TYPE_NO, GlobalUtil.getNetworkType(context));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(GlobalUtil.isNetworkConnected(context));
        assertEquals(GlobalUtil.NET_TYPE_WIFI, GlobalUtil.getNetworkType(context));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(GlobalUtil.NET_TYPE_MOBILE, GlobalUtil.getNetworkType(context));
    }

    @Test
    public void keyboardShowsHidesAndTellsTouchesOutsideAnEditText() {
        EditText editText = new EditText(context);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        GlobalUtil.showKeyboard(editText);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        GlobalUtil.hideKeyboard(editText);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // The EditText spans x 0 to 100 and y 0 to 40: a touch at (50,20) is inside and returns
        // false, (150,20) is outside and returns true, and x 100 on the right edge already counts
        // as outside.
        editText.layout(0, 0, 100, 40);
        assertFalse(GlobalUtil.hideKeyboard(editText, touch(50, 20)));
        assertTrue(GlobalUtil.hideKeyboard(editText, touch(150, 20)));
        assertTrue(GlobalUtil.hideKeyboard(editText, touch(100, 20)));
        View plain = new View(context);
        plain.layout(0, 0, 100, 40);
        // For a plain View the helper returns false even for a touch outside it.
        assertFalse(GlobalUtil.hideKeyboard(plain, touch(150, 20)));
    }

    /**
     * Builds an ACTION_DOWN at the given point with the same down time and event time and no meta
     * state.
     */
    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }

    @Test
    public void cacheDirFollowsExternalStorageAndVersionComesFromTheManifest() {
        // Mounted external storage gives the context's external cache directory; removed storage
        // falls back to the internal cache directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(GlobalUtil.isExternalMediaMounted());
        assertEquals(context.getExternalCacheDir().toString(), GlobalUtil.getCacheDir(context));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(GlobalUtil.isExternalMediaMounted());
        assertEquals(context.getCacheDir().toString(), GlobalUtil.getCacheDir(context));

        // The version name comes from the package info Robolectric builds from the manifest, which
        // here gives 1.0.
        assertEquals("1.0", GlobalUtil.getVersionName(context));
    }

    @Test
    public void commentTimeDiffLabels() {
        // now is 22:00 on day 10 of the month localTime uses; each case picks a distance that
        // lands in a different label band.
        long now = localTime(10, 22, 0);
        // Under a minute gives seconds, under an hour minutes, and a few hours gives hours: 30s,
        // 59 minutes and 3 hours back give the seconds, minutes and hours labels.
        assertEquals("30秒前", GlobalUtil.getCommentTimeDiff(new Date(now - 30_000), now));
        assertEquals("59分钟前", GlobalUtil.getCommentTimeDiff(new Date(now - 59 * 60_000), now));
        assertEquals("3小时前", GlobalUtil.getCommentTimeDiff(new Date(now - 3 * 3600_000), now));
        // Nine hours back but on the same calendar day shows only the clock time, so the hours
        // label ends somewhere between three and nine hours.
        assertEquals("13:00", GlobalUtil.getCommentTimeDiff(new Date(localTime(10, 13, 0)), now));
        // Yesterday is judged by calendar day, not elapsed time: 20:00 on day 9 seen at 05:00 on
        // day 10 is only nine hours back yet still reads as yesterday with its time.
        assertEquals("昨天,20:00", GlobalUtil.getCommentTimeDiff(new Date(localTime(9, 20, 0)),
                localTime(10, 5, 0)));
        assertEquals("昨天,16:00", GlobalUtil.getCommentTimeDiff(new Date(localTime(9, 16, 0)), now));
        // Two and three calendar days back give a days-ago label with the time.
        assertEquals("2天前,16:00", GlobalUtil.getCommentTimeDiff(new Date(localTime(8, 16, 0)), now));
        assertEquals("3天前,16:00", GlobalUtil.getCommentTimeDiff(new Date(localTime(7, 16, 0)), now));
        // Seven days back switches to month and day with zero-padded hours and minutes, and with
        // no leading zero on month or day.
        assertEquals("1月3日 08:05", GlobalUtil.getCommentTimeDiff(new Date(localTime(3, 8, 5)), now));
        // Zero difference gives the just-now label, and a null date gives an empty string.
        assertEquals("刚刚", GlobalUtil.getCommentTimeDiff(new Date(now), now));
        assertEquals("", GlobalUtil.getCommentTimeDiff(null, now));
    }

    /** A January day in the default time zone, away from daylight-saving changes. */
    private static long localTime(int day, int hour, int minute) {
        // clear zeroes every field first, so seconds and milliseconds are 0 and the result depends
        // only on the arguments and the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.JANUARY, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void removeIllegalValueDropsNullsAndEmptyLists() {
        // Only null entries and empty lists are dropped; a non-empty nested list stays, and the
        // order of what remains is kept.
        List<Object> list = new ArrayList<>(Arrays.asList("a", null, new ArrayList<>(), "b",
                Collections.singletonList("c")));
        assertEquals(Arrays.asList("a", "b", Collections.singletonList("c")), GlobalUtil.removeIllegalValue(list));
        // A null input gives an empty list rather than null.
        assertTrue(GlobalUtil.removeIllegalValue(null).isEmpty());
    }
}
