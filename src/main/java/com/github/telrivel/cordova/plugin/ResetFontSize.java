/*
 * A Cordova plugin that, on the "reset" action, sets the host WebView's text zoom to 100 percent,
 * turns off its zoom support and then reports success to the JavaScript caller. initialize caches
 * the Android WebView that resetFontSize later uses, so it must run before any action.
 */
package com.github.telrivel.cordova.plugin;

import android.webkit.WebSettings;
import android.webkit.WebView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class ResetFontSize extends CordovaPlugin {

    protected WebView webView;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The cast needs the Cordova view to be an android.webkit.WebView.
        this.webView = (WebView) webView.getView();
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {

        if ("reset".equals(action)) {

            resetFontSize(callbackContext);

            return true;

        } else {
            // Returning false makes Cordova report an invalid action to the caller.
            return false;
        }
    }

    private void resetFontSize(final CallbackContext callbackContext) {

        // post queues the change on the view's UI thread, where WebSettings must be touched, so
        // success is sent only after the settings change.
        webView.post(new Runnable() {
            @Override
            public void run() {
                WebSettings settings = webView.getSettings();

                // Text zoom is a percentage, so 100 shows text at its unscaled size.
                settings.setTextZoom(100);
                settings.setSupportZoom(false);

                callbackContext.success();
            }
        });

    }

}
