/*
 * Plain data holder for a payload object, device info, a signature string, a long time value and
 * user info. Each field has a getter and setter that perform no checks.
 */
package com.syvotor.platform.common.config;

public class ApkInfo {

    private Object data;

    private MobileInfo mobileInfo;

    private String sign;

    private long time;

    private UserInfo userInfo;

    public Object getData() {
        return data;
    }

    public MobileInfo getMobileInfo() {
        return mobileInfo;
    }

    public String getSign() {
        return sign;
    }

    public long getTime() {
        return time;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMobileInfo(MobileInfo mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * MobileInfo and UserInfo have no fields, so an instance carries only its presence or absence.
     */
    public static class MobileInfo {

    }

    public static class UserInfo {

    }
}
