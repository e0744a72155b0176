package com.weldelio.weldelio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelio.weldelio.R;
import com.weldelio.weldelio.constants.Constants;
import com.weldelio.weldelio.main.GMApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

/**
 * App-wide helpers that depend on GMApplication being created.
 */
public final class GlobalUtil {
    /**
     * 获取ApplicationContext
     */
    public static Context getContext() {
    	return GMApplication.getInstance();
    }


	/**
	 * 直接弹出默认时间的toast
	 * @param tips
	 */
	public static void showToast(String tips){
		Toast.makeText(GMApplication.getInstance(), tips, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 得到缓存地址
	 *
	 * @param context
	 * @return
	 */
	public static String getCacheDir(Context context) {

		String path = "";
		// The external cache is used only when it exists and storage is mounted; otherwise
		// internal cache.
		if (context.getExternalCacheDir() != null && ExistSDCard()) {
			path = context.getExternalCacheDir().toString();
		} else {

			path = context.getCacheDir().toString();
		}

		return path;

	}
	public static boolean ExistSDCard() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}
	/**
	 * Description 检测当前网络连通
	 */
	public static boolean isNetworkConnected(Context context) {
		// A null context, or no active network, returns false.
		if (context != null) {
			ConnectivityManager manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netinfo = manager.getActiveNetworkInfo();
			if (netinfo != null) {
				return netinfo.isAvailable();
			}
		}
		return false;
	}


	/**
	 * 显示软键盘
	 * @param focusView
	 */
	public static void showKeyboard(View focusView) {
		final InputMethodManager inputMethodManager = (InputMethodManager) focusView
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.showSoftInput(focusView,
				InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 隐藏软键盘
	 */
	public static boolean hideKeyboard(View focusView) {
		final InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		// Returns true when a keyboard was actually hidden.
		return imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
	}

    /**
     * 获取当前版本号
     * @param context
     * @return
     */
	public static String getVersionName(Context context) {
		String versionName = "";
		// On any lookup failure the result is an empty string.
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (Exception e) {
			// can not find it
		}
		return versionName;
	}


	/**
	 * True when the touch lies outside the EditText v, meaning the keyboard should be dismissed.
	 * Edges count as outside, and a non-EditText view returns false.
	 */
	public static boolean hideKeyboard(View v, MotionEvent ev) {  
	    if(v != null && (v instanceof EditText)) {  
	        int[] l = {0, 0};  
	        v.getLocationInWindow(l);
	        int left = l[0],  
	                top = l[1],  
	                bottom = top + v.getHeight(),  
	                right = left + v.getWidth();  
	        if (ev.getX() > left && ev.getX() < right  
	            && ev.getY() > top && ev.getY() < bottom) {  
	            // 点击EditText的事件，忽略它。  
	        	return false;  
	        }else {  
	            return true; 
	        }  
	    }
	    return false; 
	}

	public static String getDeviceToken() {
		TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
		final String tmDevice, tmSerial, androidId;
		// Concatenating with "" turns a null from any source into the text "null" so hashCode
		// never fails.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = "" + android.provider.Settings.Secure.getString(getContext().getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);

		// The high 64 bits come from the android id hash. The low bits hold the device hash
		// shifted up 32, ORed with the sign-extended serial hash, so a negative serial hash fills
		// the top bits.
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
		return deviceUuid.toString();
	}

    public static String getUniqueId(){
    	String uniqueId = ((TelephonyManager)getContext().getSystemService(Context.TELEPHONY_SERVICE))
                .getDeviceId();

		// Falls back to the Wi-Fi MAC address, then to a fixed constant, so it never returns
		// empty.
		if(TextUtils.isEmpty(uniqueId)){
			WifiManager wifiMan = ((WifiManager) getContext().getSystemService(Context.WIFI_SERVICE));
			WifiInfo wifiInfo = wifiMan.getConnectionInfo();
			 uniqueId = wifiInfo.getMacAddress();
			if(TextUtils.isEmpty(uniqueId)){
				uniqueId = "444443232323232ee444";
			}
		}
		return uniqueId;
    }

	/**
	 * 获取唯一标识的guid
	 * @return
	 */
	public static String getGuid(){
		// The random id is created once and stays the same across launches while the preferences
		// survive.
		String guid = SharedPreferencesUtil.getString(Constants.DEVICE_UNIQUE_ID, null);
		if(guid == null){
			guid = UUID.randomUUID().toString();
		}
		SharedPreferencesUtil.saveString(Constants.DEVICE_UNIQUE_ID, guid);
		return guid;
	}

	/**
	 * 判断外部存储设备是否可用
	 *
	 * @return
	 */
	public static boolean isExternalMediaMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param context
	 *            The context to use. Usually your {@link Application} or {@link Activity} object.
	 * @param resId
	 *            The resource id of the string resource to use. Can be formatted text.
	 *
	 */
	public static void shortToast(final Context context, int resId) {
		toast(context, context.getString(resId), Toast.LENGTH_SHORT);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param context
	 *            The context to use. Usually your {@link Application} or {@link Activity} object.
	 * @param text
	 *            The text to show. Can be formatted text.
	 *
	 */
	public static void shortToast(final Context context, CharSequence text) {
		// A duration of 3000 is passed straight to Toast rather than the LENGTH_SHORT constant.
		toast(context, text, 3000);
	}

	public static void shortToast(CharSequence text, boolean isCustomToast) {
		toast(GMApplication.getInstance(), text, 3000, isCustomToast);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param context
	 *            The context to use. Usually your {@link Application} or {@link Activity} object.
	 * @param resId
	 *            The resource id of the string resource to use. Can be formatted text.
	 *
	 */
	public static void longToast(final Context context, int resId) {
		toast(context, context.getString(resId), Toast.LENGTH_LONG);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param context
	 *            The context to use. Usually your {@link Application} or {@link Activity} object.
	 * @param text
	 *            The text to show. Can be formatted text.
	 *
	 */
	public static void longToast(final Context context, CharSequence text) {
		toast(context, text, Toast.LENGTH_LONG);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param resId
	 *            The resource id of the string resource to use. Can be formatted text.
	 *
	 */
	public static void shortToast(int resId) {
		toast(GMApplication.getInstance(), GMApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param text
	 *            The text to show. Can be formatted text.
	 *
	 */
	public static void shortToast(CharSequence text) {
		toast(GMApplication.getInstance(), text, 3000);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param resId
	 *            The resource id of the string resource to use. Can be formatted text.
	 *
	 */
	public static void longToast(int resId) {
		toast(GMApplication.getInstance(), GMApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
	}

	/**
	 * Make a standard toast that just contains a text view.
	 *
	 * @param text
	 *            The text to show. Can be formatted text.
	 *
	 */
	public static void longToast(CharSequence text) {
		toast(GMApplication.getInstance(), text, Toast.LENGTH_LONG);
	}

	public static void toast(final Context context, CharSequence text, int duration) {
		toast(context, text, duration, false);
	}



	/**
	 * Builds a toast with a plain TextView. The custom style adds an icon and background and sits
	 * 40dp below center.
	 */
	public static void toast(final Context context, CharSequence text, int duration, boolean isCustomToast) {
		Toast t = new Toast(context);
		t.setDuration(duration);
		TextView v = new TextView(context);
		if (isCustomToast){
			//自定义设置图片和参数
			Drawable drawable = GMApplication.getInstance().getResources().getDrawable(R.mipmap.icon_custom_tag_select);
			v.setCompoundDrawablePadding(DeviceUtil.dip2px(4));
			v.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			v.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.toast_bg));
			t.setGravity(Gravity.CENTER, 0, DeviceUtil.dip2px(40));
		}else{
			//普通样式
			v.setBackgroundColor(0x77000000);
			t.setGravity(Gravity.CENTER, 0, 0);
		}
		v.setTextColor(Color.WHITE);
		v.setText(text);
		v.setSingleLine(false);
		v.setPadding(20,20,20,20);
		v.setGravity(Gravity.CENTER);
		t.setView(v);
		t.show();
	}

	/**
	 * 根据格式，返回时间范围
	 * @param dateTime
	 * @param todayDate
	 * @return
	 */
	public static String getCommentTimeDiff(Date dateTime, long todayDate) {
		long diff;
		String value = "";
		if (dateTime == null) {
			return value;
		}

		String now = DateUtil.format(todayDate, "dd");
		String target = DateUtil.format(dateTime, "dd");

		// This compares only the day of month, so at a month boundary it can be negative. It only
		// separates today from yesterday in the under-24h case.
		int dDiff = Convert.toInteger(now) - Convert.toInteger(target);

		diff = todayDate - dateTime.getTime();
		if (diff > 0) {
			long seconds = diff / 1000;
			long minutes = seconds / 60;
			long hours = minutes / 60;
			long day = hours / 24;
			// Example: a difference of 9h that crosses midnight gives day 0 with dDiff not 0, so
			// the label is yesterday plus the time.
			if (hours > 8) {
				switch ((int) day) {// 计算差多少天
					case 0:
						if (dDiff == 0) {
							value = DateUtil.format(dateTime, "HH:mm");
						} else {
							value = "昨天," + DateUtil.format(dateTime, "HH:mm");
						}
						break;
					case 1:
						value ="昨天," + DateUtil.format(dateTime, "HH:mm");
						break;
					case 2:
						value = "2天前," + DateUtil.format(dateTime, "HH:mm");
						break;
					case 3:
						value = "3天前," + DateUtil.format(dateTime, "HH:mm");
						break;
					default:
						value = DateUtil.format(dateTime,"M月d日 HH:mm");
						break;
				}
			} else if (hours <= 8 && hours >= 1) {
				value =hours  + "小时前";
			} else if (minutes < 60 && minutes >= 1) {
				value =minutes + "分钟前";
			} else {
				value =seconds + "秒前";
			}
		} else {
			value = "刚刚";
		}
		return value;
	}

	/**
	 * Removes every null and every empty list element. A null argument gives a new empty list.
	 */
	public static List removeIllegalValue(List list){
		if(list == null)
			list = new ArrayList();
		Collection<Object> nuCon = new Vector<Object>();
		nuCon.add(null);
		nuCon.add(new ArrayList());
		list.removeAll(nuCon);
		return list;
	}

	public static final int NET_TYPE_NO = 0;
	public static final int NET_TYPE_WIFI = 1;
	public static final int NET_TYPE_MOBILE = 2;

	/**
	 * 返回当前的网络情况
	 * @return
	 */
	public static int getNetworkType(Context context){
		int netType = NET_TYPE_NO;
		ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if(networkInfo == null || !networkInfo.isAvailable()){
			netType = NET_TYPE_NO;
		}else{
			int nType = networkInfo.getType();
			if(nType == ConnectivityManager.TYPE_WIFI){
				netType = NET_TYPE_WIFI;
			}else{
				netType = NET_TYPE_MOBILE;
			}
		}
		return netType;
	}
	
}
