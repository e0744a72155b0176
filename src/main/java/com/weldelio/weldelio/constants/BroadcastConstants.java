/*
 * Holds string names for a broadcast action and the two intent extras used to carry a message and
 * data.
 */
package com.weldelio.weldelio.constants;

public class BroadcastConstants {

	// receiver的intent的message
	public static String BC_INTENT_MESSAGE = "bc_intent_message";
	/**
	 * These fields are not final, so any code can reassign them at runtime.
	 */
	public static String BC_INTENT_DATA = "bc_intent_data";


	// 注册成功
	public static String ACTION_REGISTER_SUCCESS = "action_register_success";
}
