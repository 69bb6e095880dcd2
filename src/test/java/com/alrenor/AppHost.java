package com.alrenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.alrenor.Login.LoginApi;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.User;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AlreNorApplication;
import com.alrenor.utility.AppSession;
import com.github.nkzawa.socketio.client.Socket;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import server.Server;
import server.Store;

/**
 * What the device gives the app, for tests and the start runner: the backend stand-in on a free
 * port of this machine (the app's one server setting points at it), the Sinch service bound as
 * Android binds it, and helpers that let the main looper run.
 */
public final class AppHost {
    private static Server server;
    private static Application preparedApp;

    private AppHost() {
    }

    /**
     * Starts the server once per test JVM and points the app at it: on the port that the setting
     * alrenor.server.port names, else on a free one.
     */
    public static synchronized Server server() throws Exception {
        if (server == null) {
            server = Server.start(Integer.parseInt(System.getProperty("alrenor.server.port", "0")));
        }
        System.setProperty("alrenor.server_url", server.getUrl());
        return server;
    }

    /**
     * Prepares the host for the app, as a fresh install against a freshly seeded server: the
     * server's data back to its seed, and SinchService answering bindService.
     */
    public static Application prepare() throws Exception {
        Store store = server().store();
        Application app = RuntimeEnvironment.getApplication();
        if (app != preparedApp) {
            // Each test has an application of its own: the first prepare() of a test reseeds.
            preparedApp = app;
            synchronized (store) {
                store.reset();
            }
        }
        ServiceController<SinchService> sinch = Robolectric.buildService(SinchService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SinchService.class),
                sinch.get().onBind(new Intent(app, SinchService.class)));
        // Each test is a fresh install: the session singleton must not keep the last test's prefs.
        Field session = AppSession.class.getDeclaredField("yourPreference");
        session.setAccessible(true);
        session.set(null, null);
        // ButterKnife lets one click through until its re-enable post runs on the main looper; a post
        // left over when the previous test's looper was reset would keep every click off.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // A new process: the app's shared socket is made anew and its run-once flags are set again.
        Field socket = AlreNorApplication.class.getDeclaredField("socket");
        socket.setAccessible(true);
        Socket old = (Socket) socket.get(null);
        if (old != null) {
            old.off();
            old.disconnect();
            socket.set(null, null);
        }
        AlreNorApplication.isShowAd = true;
        AlreNorApplication.isShowVerification = true;
        // Frames follow Robolectric's default again (a test may have paused them to drive them by the clock).
        ShadowChoreographer.setPaused(false);
        // FileProvider keeps the first test's folders; a later test's files must be in its own.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        return app;
    }

    /** Signs in through the app's own Login call and keeps the user and config as the login screens do. */
    public static User signIn(String email, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginParameter p = new LoginParameter();
        p.setSignupType("email");
        p.setEmail(email);
        p.setPassword(password);
        User user = ServiceGenerator.createService(LoginApi.class).callLoginApi(p).execute().body().getData();
        AppSession session = AppSession.getInstance(app);
        session.putUser("app_user", user);
        AppConfigResponse config = ServiceGenerator.createService(com.alrenor.base.ApiInterface.class)
                .callGetAppConfig(user.getAccessToken()).execute().body();
        session.putObject("app_config", config.getData());
        session.setBoolean("isUserLogin", true);
        return user;
    }

    /** Runs the main looper until the condition holds (callbacks arrive from other threads). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until every request sent so far has had its reply handled. */
    public static void idleUntilRepliesArrive() throws Exception {
        Dispatcher requests = requests();
        idleUntil(() -> requests.runningCallsCount() == 0);
    }

    /** Waits, without running the main looper, until every request sent so far has its reply posted to it. */
    public static void awaitRepliesPosted() throws Exception {
        Dispatcher requests = requests();
        long deadline = System.currentTimeMillis() + 10_000;
        while (requests.runningCallsCount() + requests.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the server");
            }
            Thread.sleep(5);
        }
    }

    private static Dispatcher requests() throws Exception {
        Field retrofit = ServiceGenerator.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        return ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).dispatcher();
    }

    /** Lets the main looper's clock run on (delayed posts such as the splash's 3 s). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
