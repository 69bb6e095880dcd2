/*
 * Creates Retrofit service instances for the REST server and caches the Retrofit that builds them.
 * The base URL comes from a system property, read on every call. The cached Retrofit is kept while
 * that URL stays the same and rebuilt as soon as it differs. The two static fields are shared
 * across all callers and are touched only inside the synchronized method.
 */
package com.alrenor.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's REST server. The server address is the app's one
 * server setting, which the socket uses too: the Java system property "alrenor.server_url",
 * defaulting to this machine. A host such as a test or the start runner sets the property to its
 * own server before the first call.
 */
public class ServiceGenerator {

    /**
     * Name of the system property holding the server's base URL.
     */
    public static final String SERVER_URL_PROPERTY = "alrenor.server_url";

    /**
     * Used only while the property is unset.
     */
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    // The Retrofit built for retrofitUrl; rebuilt when the setting changes.
    private static Retrofit retrofit;
    /**
     * The URL the cached Retrofit was built for, compared on every call.
     */
    private static String retrofitUrl;

    /**
     * Returns the server's base URL, always ending in "/" because every Api path is relative.
     */
    public static String getBaseUrl() {
        // Read on every call, so a change to the property takes effect at the next createService.
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Creates the service for the current server setting. Replies are parsed with Gson, and the
     * callbacks run on the main thread, as Retrofit does by itself only on a device.
     */
    public static synchronized <S> S createService(Class<S> serviceClass) {
        // The method is synchronized, so the URL check and the rebuild of the two static fields
        // happen as one step for concurrent callers.
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // The main looper is looked up per callback, so a host that replaces it
                    // between runs still gets its callbacks.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            // Recorded only after the build, so a failed build leaves the old pair unchanged.
            retrofitUrl = baseUrl;
        }
        // Each call returns a new service object. Callers in this code create one per request.
        return retrofit.create(serviceClass);
    }
}
