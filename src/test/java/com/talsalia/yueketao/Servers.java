package com.talsalia.yueketao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.talsalia.yueketao.tools.BUtil;
import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import org.robolectric.RuntimeEnvironment;
import server.Backend;
import server.FeedServer;

/** The backend and news-feed stand-ins for tests and the start command: started once, the app's settings pointed at them. */
public final class Servers {
    public static Backend backend;
    public static int feedPort;

    private Servers() {
    }

    /**
     * synchronized so that concurrent callers cannot both see backend as null and start two
     * servers.
     */
    public static synchronized void start() throws Exception {
        // Each test is a fresh app start: the session singleton must not carry over from the test before.
        Field settings = AppSettings.class.getDeclaredField("inst");
        settings.setAccessible(true);
        // Clears the static field so the earlier test's AppSettings object is no longer held
        // there.
        settings.set(null, null);
        // Nor the fast-click guard's last click, taken on the test before's clock.
        Field click = BUtil.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, 0L);
        // Both servers start once per JVM on port 0, which takes any free port. Data they hold
        // therefore accumulates across tests.
        if (backend == null) {
            backend = Backend.start(0);
            feedPort = FeedServer.start(0);
        }
        AppConstants.api_url = backend.url();
        AppConstants.shop_url = backend.url();
        // The feed host uses whatever port FeedServer was given.
        new InfoFlowNetworkSetting(RuntimeEnvironment.getApplication()).setMainHost("http://127.0.0.1:" + feedPort + "/iflow/api/v1/");
    }

    /** Runs the main looper, letting real time pass for the network, until the condition holds (at most 10 s). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // 500 rounds with a 20 ms sleep give at least 10 s before the timeout.
        for (int i = 0; i < 500; i++) {
            // Runs tasks posted to the main thread, such as callbacks from network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            // Real sleeping gives the background network threads time to finish.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
