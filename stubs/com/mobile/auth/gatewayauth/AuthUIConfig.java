// Stand-in for Aliyun one-key login's AuthUIConfig (not served): the login page's look, kept as
// name/value pairs (the stand-in never shows the page).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }

    /**
     * Each setter here only records its value under a string key for getValues. In Aliyun's SDK,
     * these settings style the one-key login page that the SDK shows.
     */
    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setNavColor(int color) { return put("navColor", color); }

        public Builder setNavText(String text) { return put("navText", text); }

        public Builder setNavReturnHidden(boolean hidden) { return put("navReturnHidden", hidden); }

        public Builder setAppPrivacyOne(String name, String url) { return put("privacyOne", new String[]{name, url}); }

        public Builder setAppPrivacyTwo(String name, String url) { return put("privacyTwo", new String[]{name, url}); }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("privacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setLogoImgDrawable(Drawable drawable) { return put("logo", drawable); }

        public Builder setLogoHeight(int dp) { return put("logoHeight", dp); }

        public Builder setLogoWidth(int dp) { return put("logoWidth", dp); }

        public Builder setSloganText(String text) { return put("sloganText", text); }

        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }

        public Builder setSloganTextSizeDp(int dp) { return put("sloganTextSizeDp", dp); }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
