/*
 * Keeps one shared ApkInfo and stamps it with a request signature and the timestamp used to make
 * it. Callers get the shared object through getInstance, then call sign or signRequest before
 * reading apkInfo.
 */
package app.util2;

import com.syvotor.platform.common.config.ApkInfo;

import java.security.MessageDigest;

/**
 * Description  : 请求签名
 */
public class ApiSigner {
    //单例
    public static ApiSigner instance;
    /**
     * Shared by every caller of the singleton, so each signRequest overwrites the sign and time
     * left by the previous one.
     */
    public final ApkInfo apkInfo = new ApkInfo();

    /**
     * Fills in empty user and mobile info so that readers of apkInfo find non-null sub-objects.
     */
    public ApiSigner() {
        apkInfo.setUserInfo(new ApkInfo.UserInfo());
        apkInfo.setMobileInfo(new ApkInfo.MobileInfo());
    }

    public static ApiSigner getInstance() {
        if(instance == null) {
            synchronized (ApiSigner.class) {
                if(instance == null) {
                    instance = new ApiSigner();
                }
            }
        }
        return instance;
    }

    /**
     * Turns the int into its decimal text, so sign(7) signs with the scope "7".
     */
    public void sign(int code) {
        signRequest("" + code);
    }

    /**
     * The same millisecond value goes into the hash and into setTime, so the stored time always
     * matches the signed one.
     */
    public void signRequest(String scope) {
        long currentTime = System.currentTimeMillis();
        // 签名 = MD5(盐 + 时间戳 + "api" + scope) 的小写十六进制
        String source = "API_SALT_PLACEHOLDER" + currentTime + "api" + scope;
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(source.getBytes("UTF-8"));
            byte[] hash = digest.digest();
            for (byte b : hash) {
                // The mask turns a negative byte into 0 to 255; a value below 16, such as 0x0a
                // giving "a", gets a leading "0", so each byte yields two characters and a full
                // MD5 gives 32.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
        } catch (Exception e) {
            // On failure the trace is printed and whatever hex was built, normally empty, is still
            // stored as the sign.
            e.printStackTrace();
        }
        apkInfo.setSign(builder.toString());
        apkInfo.setTime(currentTime);
    }

}
