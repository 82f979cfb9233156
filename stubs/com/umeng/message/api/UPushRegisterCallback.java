// Stand-in for Umeng push's UPushRegisterCallback (this generation is not served): the register result.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errMsg);
}
