/*
 * Callback set with one no-argument handler per user action.
 */
package com.weldelio.weldelio.listener;

public interface ReturnListener{
	void clickRefresh();
	void clickConfirm();
	void clickCancel();
	void clickClearCache();
	void clickGoHome();
	void clickQuitGame();
}
