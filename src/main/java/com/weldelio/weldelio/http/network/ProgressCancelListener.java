/*
 * Single-method callback for reacting when a progress operation is cancelled.
 */
package com.weldelio.weldelio.http.network;

public interface ProgressCancelListener {
    void onCancelProgress();
}
