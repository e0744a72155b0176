/*
 * Collects string keys for account data, settings and state flags, plus one int: 5 retries for
 * resending the rating reward red packet. Most key values equal their constant names in upper
 * case. FILE_PREFERENCE_ACCOUNT ("account"), PAY_COUNTDOWN_TIP, PAY_RECENTLY_PAYTYPE
 * ("pay_recently_payType"), IS_FIRST_REFUND and COMPLETE_FIRST_PAY_USER_ID_LIST do not follow that
 * pattern, so code must read these values through the constants and not retype the names.
 */
package com.weldelio.weldelio.constants;

/**
 * Every field is static final and set from a literal, so the values are compile-time constants.
 */
public class Constants {
	// 默认账户
	public static final String FILE_PREFERENCE_ACCOUNT = "account";

	/**
	 * Key for a device identifier; the value is the constant's own name.
	 */
	public static final String DEVICE_UNIQUE_ID = "DEVICE_UNIQUE_ID";

	// [需要加密]登录密码
	public static final String PASSWORD = "PASSWORD";
	
	// [需要加密]手机号
	public static final String PHONE_NUMBER = "PHONE_NUMBER";
	
	// 标识是否需要引导
	public static final String IS_GUIDED = "IS_GUIDED";
	
	/**
	 * Key string equal to its constant name; this class does not fix what type of value is kept
	 * under it.
	 */
	public static final String HTTP_ZIP_STATUS = "HTTP_ZIP_STATUS";
	
	//最后一次进入首页的时间
	public static final String LAST_ENTRY_TIME = "LAST_ENTRY_TIME";
	
	//我的页面,声音开关
	public static final String MY_SLIP_SWITCH_AUDIO = "MY_SLIP_SWITCH_AUDIO";
	
			//我的页面,振动开关
	public static final String MY_SLIP_SWITCH_VIBRATE = "MY_SLIP_SWITCH_VIBRATE";
	
				//我的页面,通知开关
	public static final String MY_SLIP_SWITCH_NOTIFICATIONS = "MY_SLIP_SWITCH_NOTIFICATIONS";
	
	//个推推送clientId
	public static final String GETUI_PUSH_CLIENT_ID = "GETUI_PUSH_CLIENT_ID";

	//订单详情设置提醒
	public static final String ORDER_SHOW_REMINDER = "ORDER_SHOW_REMINDER";
	//支付页面倒计时提示
	public static final String PAY_COUNTDOWN_TIP = "pay_countdown_tip";
	//最近一次的用户选择的支付方式
	public static final String PAY_RECENTLY_PAYTYPE = "pay_recently_payType";

	// 地址滑动删除提示是否显示过
	public static final String ADDRESS_SLIDE_GUIDE_SHOWED = "ADDRESS_SLIDE_GUIDE_SHOWED";

	//评价有礼功能
	//小红包发送状态
	public static final String GRADE_SEND_RED_PACKAGE_STATE = "GRADE_SEND_RED_PACKAGE_STATE";
	//发送失败后再尝试发送的次数
	public static final int GRADE_SEND_RED_PACKAGE_TRY_NUM = 5;
	//进入程序次数
	public static final String GRADE_PROGRAM_LAUCH_NUM = "GRADE_PROGRAM_LAUCH_NUM";
	//提示评价的时间
	public static final String GRADE_HINT_DATE = "GRADE_HINT_DATE";
	//不再提示评价
	public static final String GRADE_DO_NOT_HINT = "GRADE_DO_NOT_HINT";
	//是否首次退款
	public static final String	IS_FIRST_REFUND = "is_first_refund";

	//已完成首次支付的用户id列表
	public static final String COMPLETE_FIRST_PAY_USER_ID_LIST = "complete_first_pay_user_id_list";
}
