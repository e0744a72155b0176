/*
 * Checks the application Robolectric builds from the manifest: it must be the GMApplication
 * singleton, startup must store the device GUID in the account preferences, and push registration
 * must log exactly one token once the main looper runs.
 */
package com.weldelio.weldelio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.weldelio.weldelio.constants.Constants;
import com.weldelio.weldelio.utils.GlobalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GMApplicationTest {

    @Test
    public void startsFromTheManifestAndRegistersForPush() {
        GMApplication app = (GMApplication) RuntimeEnvironment.getApplication();
        assertSame(app, GMApplication.getInstance());

        String guid = GlobalUtil.getGuid();
        assertEquals(guid, app.getSharedPreferences(Constants.FILE_PREFERENCE_ACCOUNT, 0)
                .getString(Constants.DEVICE_UNIQUE_ID, null));

        // The token reaches the callback through a Runnable posted to the main looper, so nothing
        // is logged until that looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> tokens = ShadowLog.getLogsForTag("mytoken");
        assertEquals(1, tokens.size());
        assertEquals(Log.INFO, tokens.get(0).type);
        // PushAgent makes its token from a random UUID with the dashes removed, which leaves 32
        // lowercase hex digits.
        assertTrue(tokens.get(0).msg.matches("[0-9a-f]{32}"));
    }
}
