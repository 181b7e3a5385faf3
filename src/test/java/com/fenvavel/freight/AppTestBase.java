/*
 * Starts one freight server per JVM, publishes its URL as a system property, launches MainActivity
 * under Robolectric and destroys every launched activity after each test. Time is driven by hand:
 * idle and waitUntil alternate advancing the main looper's clock by 10 ms with a 10 ms real sleep,
 * so replies from OkHttp threads get posted and delivered. Users are registered through real HTTP
 * calls, then marked logged in through MMKV keys before launch.
 */
package com.fenvavel.freight;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.stub.AppLauncher;
import com.fenvavel.stub.FreightServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test support: one replacement server for the run, the app started from MainActivity as
 * Robolectric's host would, and waiting on the main looper while requests run: each step lets
 * 10 ms of the looper's clock pass, so delayed posts run as they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so later test classes in the same JVM reuse the server; startServer only creates it
     * while null.
     */
    protected static FreightServer server;
    /**
     * Incremented before use, so the first newPhone ends in 1001 and each call in the JVM gets a
     * distinct suffix.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(1000);
    /**
     * Kept so destroyActivities can tear every controller down; JUnit makes a new instance, and so
     * a new list, per test.
     */
    protected final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = FreightServer.start();
        }
        // Set for every class, even when the server already exists, so the property always holds
        // the shared server's URL before tests launch.
        System.setProperty("freight.server", server.baseUrl());
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return "1380000" + PHONES.incrementAndGet();
    }

    protected MainActivity launch() {
        // setup() runs create, start, resume and visible, so the activity is fully shown before
        // the first idle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        idle(300);
        return controller.get();
    }

    /** Replies still in flight are dropped for destroyed owners, so none reaches the next test. */
    @After
    public void destroyActivities() {
        for (ActivityController<MainActivity> controller : launched) {
            // Only live activities go through pause, stop and destroy, in that order.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Stores consent and the login of a new user made on the server, as a past login would. */
    protected int loggedInUser(String phone, String password) throws Exception {
        // The server exposes the issued code through codeFor, so register succeeds without reading
        // any message; the reply bodies are ignored.
        call("app/user/getCode?phone=" + phone);
        call("app/user/register?phone=" + phone + "&code=" + server.codeFor(phone) + "&password=" + password);
        int id = server.userIdOf(phone);
        // Written before launch so the app starts as a returning, logged-in user.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MmkvUtil.mmkv.putBoolean("HAS_LOGIN", true);
        MmkvUtil.mmkv.putInt("USER_ID", id);
        return id;
    }

    protected static String call(String path) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).build();
        // Blocks the test thread; try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    protected static void idle(long millis) {
        // A do-while runs at least once, so idle(0) still advances the looper one step.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep();
        } while (System.currentTimeMillis() < end);
    }

    protected static void waitUntil(String what, BooleanSupplier condition) {
        // 20 s of wall time bounds every wait; the condition is checked right after each looper
        // step, so one already true returns after a single step.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; later sleeps then return at once and the loops run on
            // time alone.
            Thread.currentThread().interrupt();
        }
    }

    /** The fragment the nav host shows now. */
    protected static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ViewIds.nav_host_fragment_activity_main);
        // The primary navigation fragment is the destination shown now; it is null while the host
        // shows none.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void waitFor(MainActivity activity, Class<? extends Fragment> type) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current(activity)));
        idle(100);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Lets posts and dialogs raised by the click appear before the caller checks them.
        idle(50);
    }

    protected static void screenshot(MainActivity activity, String name) throws Exception {
        AppLauncher.save(activity.getWindow().getDecorView().getRootView(), "target/" + name + ".png");
    }
}
