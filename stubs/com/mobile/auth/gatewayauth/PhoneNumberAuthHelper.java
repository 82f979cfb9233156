// Stand-in for Aliyun one-key login's PhoneNumberAuthHelper (not served). One-key login needs the
// carrier gateway, which this build cannot reach: the environment is never available and every
// getLoginToken() ends in onTokenFailed with code CODE_UNAVAILABLE, so the app keeps SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600002";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The SDK info is ignored here; the real helper uses it to authorise the app before any login.
     */
    public void setAuthSDKInfo(String info) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        TokenResultListener l = listener;
        if (l == null) return;
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_UNAVAILABLE)
                    .put("msg", "one-key login is unavailable").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(ret));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void clearPreInfo() {
    }
}
