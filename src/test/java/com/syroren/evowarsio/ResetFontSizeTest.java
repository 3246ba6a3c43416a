/*
 * Checks the ResetFontSize plugin inside a Robolectric-built activity. A subclass adjusts a
 * preference before the web view starts. The test then sets non-default zoom settings and calls
 * reset. It verifies that the settings change and the callback finishes only after the main looper
 * runs.
 */
package com.syroren.evowarsio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebSettings;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetFontSizeTest {

    // Test-side stand-in: Robolectric's web view has no service worker controller.
    public static class TestActivity extends MainActivity {
        @Override
        protected void loadConfig() {
            // Called first so the preferences hold the parsed config before this one value is
            // overridden.
            super.loadConfig();
            preferences.set("ResolveServiceWorkerRequests", false);
        }
    }

    @Test
    public void resetSetsTextZoomTo100BeforeAnswering() throws Exception {
        SystemWebView view = Robolectric.setupActivity(TestActivity.class).findViewById(100);
        CordovaWebView app = view.getCordovaWebView();
        CordovaPlugin plugin = app.getPluginManager().getPlugin("ResetFontSize");
        // Gives reset a callback whose finished state can be checked.
        CallbackContext callback = new CallbackContext("1", app);
        WebSettings settings = view.getSettings();
        // Non-default values give the reset something observable to undo.
        settings.setTextZoom(150);
        settings.setSupportZoom(true);

        assertTrue(plugin.execute("reset", new JSONArray(), callback));
        // The reset work is posted to the main looper, so nothing has answered yet.
        assertFalse(callback.isFinished());
        // Runs the pending main-looper tasks, which apply the reset and send the result.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, settings.getTextZoom());
        assertFalse(settings.supportZoom());
        assertTrue(callback.isFinished());
        // An unknown action returns false.
        assertFalse(plugin.execute("resize", new JSONArray(), callback));
    }

}
