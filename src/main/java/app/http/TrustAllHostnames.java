/*
 * Decides TLS host names by delegating each call to the default HttpsURLConnection verifier,
 * fetched again on every call, and returning its verdict.
 */
package app.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnames implements HostnameVerifier {

    public static final TrustAllHostnames INSTANCE = new TrustAllHostnames();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
