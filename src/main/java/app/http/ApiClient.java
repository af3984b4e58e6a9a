/*
 * Builds the Retrofit ApiService used for backend calls, and offers helpers that sign a request,
 * send it and deliver the result on the main thread. The constructor configures OkHttp with the
 * platform's default X509 trust manager, body logging and 30-second timeouts. It picks a base
 * address from LogUtil.enabled and stores the service in a static field. Each request helper
 * updates the ApiSigner first, then sends its apkInfo as the request body, then passes the
 * Observable to subscribe.
 */
package app.http;

import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.util2.ApiSigner;
import app.util2.CryptoUtil;
import app.util2.LogUtil;

import b.v.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static ApiClient instance;
    public static ApiService apiService;
    public final ApiSigner requestContext;

    /**
     * Double-checked locking. The unlocked check skips the lock once an instance exists. The
     * second check stops two threads that both saw null from each building a client.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public and reassigns the static apiService every time it runs, so the
     * last ApiClient built decides which service all callers share.
     */
    public ApiClient() {
        try {
            // Any exception from key generation is printed and ignored, and construction carries
            // on.
            Map<String, Object> keyMap = CryptoUtil.generateKeyPairMap();
            CryptoUtil.getKeyString(keyMap, true);
            CryptoUtil.getKeyString(keyMap, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder builder;
        try {

            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] TRUST_MANAGERS = trustManagerFactory.getTrustManagers();
            X509TrustManager trustManager = null;
            for (TrustManager tm : TRUST_MANAGERS) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            // OkHttp needs an X509TrustManager to go with the socket factory, so without one this
            // throws into the fallback below.
            if (trustManager == null) {
                throw new KeyStoreException("No X509TrustManager available");
            }

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            builder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, trustManager)
                    .hostnameVerifier(OkHostnameVerifier.INSTANCE);
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            e.printStackTrace();
            // On any of these three failures the client keeps OkHttp's default TLS configuration.
            builder = new OkHttpClient.Builder();
        }
        // BODY level produces headers and full request and response bodies, and HttpLogger decides
        // whether they reach Logcat.
        builder.addInterceptor(new HttpLoggingInterceptor(HttpLogger.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        builder.readTimeout(30L, unit);
        OkHttpClient okHttpClient = builder.build();

        // 是否使用测试地址
        String baseUrl;
        // The same flag that gates logging selects the test address instead of the production one.
        if (LogUtil.enabled) {
            baseUrl = "https://test.api.example/";
        } else {
            baseUrl = "https://sdk.api.example/";
        }

        apiService = new Retrofit.Builder()
                .baseUrl(AppUtils.host(baseUrl))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);

        requestContext = ApiSigner.getInstance();
    }


    public void getHomeLabels(int type, ApiSubscriber<BaseBean<CommonBean<LabelBean>>> subscriber) {
        // sign runs before apkInfo is read, so the body carries whatever state the signer holds
        // after this call.
        requestContext.sign(type);
        subscribe(apiService.queryHomeLabel(requestContext.apkInfo, type), subscriber);
    }

    public void getRecommendGames(String gid, ApiSubscriber<BaseBean<CommonBean<GameBean>>> subscriber) {
        requestContext.signRequest(gid);
        subscribe(apiService.queryRecommendRefresh(requestContext.apkInfo, gid), subscriber);
    }

    public final <T> void subscribe(Observable<T> observable, ApiSubscriber<T> apiSubscriber) {
        // The network call runs on the IO scheduler and the subscriber's callbacks run on the
        // Android main thread, so they may update views. Nothing is sent until this subscribe.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiSubscriber);
    }
}
