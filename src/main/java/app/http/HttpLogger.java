/*
 * Forwards OkHttp logging lines to Logcat under the tag "ApiClient", dropping them while
 * LogUtil.enabled is false.
 */
package app.http;

import android.util.Log;

import app.util2.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {

    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public final void log(String message) {
        if (LogUtil.enabled) {
            Log.i("ApiClient", message);
        }
    }
}
