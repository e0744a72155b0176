package com.weldelio.weldelio.http.network;

/**
 * Base of the request helpers.
 */
public class RetrofitHttpUtil {
}
