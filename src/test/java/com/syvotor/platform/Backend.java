package com.syvotor.platform;

import backend.PlatformServer;

/**
 * Starts the backend replacement once for the test run and points the app's hosts at it; the
 * app's HTTP client is built once, so every test talks to the same server.
 */
public final class Backend {

    private static String base;

    public static synchronized String start() throws Exception {
        if (base == null) {
            base = new PlatformServer().start();
            System.setProperty("platform.host", base);
        }
        return base;
    }
}
