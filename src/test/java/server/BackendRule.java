package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.parking.util.BackgroundTask;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on a free port for a test and points the app's settings at it. */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start(0);
        System.setProperty("parking.endpoint", server.url());
        System.setProperty("parking.images", server.url());
        System.setProperty("parking.downloads", server.url() + "/apk/");
        System.setProperty("parking.lockReport", server.url() + "/thirdParty/reportLock");
        System.setProperty("parking.wechatApi", server.url());
    }

    @Override
    protected void after() {
        // What the test left on the main looper runs now (butterknife's clicks stay off until its
        // re-enabling post runs), and tasks still running hand their results to it and wait: let
        // them finish, or they would hold the app's shared task threads for good.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field field = BackgroundTask.class.getDeclaredField("THREAD_POOL");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
            for (long end = System.nanoTime() + 10_000_000_000L; pool.getActiveCount() > 0 && System.nanoTime() < end; Thread.sleep(5)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        server.stop();
        for (String name : new String[] {"parking.endpoint", "parking.images", "parking.downloads", "parking.lockReport", "parking.wechatApi"}) System.clearProperty(name);
    }
}
