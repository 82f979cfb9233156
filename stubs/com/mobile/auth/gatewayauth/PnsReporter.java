// Stand-in for Aliyun one-key login's reporter (PhoneNumberAuthHelper.getReporter()): SDK logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
