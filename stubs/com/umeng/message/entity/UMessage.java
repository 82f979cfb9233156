// Stand-in for Umeng push's UMessage: a push message read from its JSON form
// ({"display_type": "notification"|"custom", "body": {"title": ..., "text": ...}}).
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String display_type;
    public String title;
    public String text;

    public UMessage(JSONObject json) {
        display_type = json.optString("display_type", "notification");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
        }
    }
}
