/*
 * Checks that HttpRequestHttpUtil hands out one shared instance and how HttpResponse reports
 * success and empty data.
 */
package com.weldelio.weldelio.http.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HttpRequestHttpUtilTest {

    @Test
    public void oneSharedRequestHelper() {
        assertSame(HttpRequestHttpUtil.getInstance(), HttpRequestHttpUtil.getInstance());
    }

    @Test
    public void onlyHasDataOneHasData() {
        HttpResponse<String> response = new HttpResponse<>();
        response.success = true;
        assertTrue(response.isSuccess());
        assertTrue(response.isNullData());
        // Only hasData equal to 1 counts as having data; both the unset value and 2 give
        // isNullData true.
        response.hasData = 1;
        assertFalse(response.isNullData());
        response.hasData = 2;
        assertTrue(response.isNullData());
    }
}
