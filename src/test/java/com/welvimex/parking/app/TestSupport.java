package com.welvimex.parking.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.api.ApiClient;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.User;
import com.welvimex.parking.app.wxapi.WXPayEntryActivity;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.parking.util.GsonUtil;
import app.parking.util.PlateUtil;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import retrofit.RestAdapter;
import server.BackendServer;

/** What the job tests share: waiting for the app's background tasks, and an account to start from. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (where background tasks post their results) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Makes a tap that a click guard may ignore: PlateUtil.isRapidClick ignores a tap within 800 ms of
     * the last one it let through, xUtils' @Event dispatch an onClick or onItemClick within 300 ms; both
     * read the real clock and keep their time across tests, so the tap waits until both have passed.
     */
    public static void guardedTap(Runnable tap) {
        long plate = ReflectionHelpers.getStaticField(PlateUtil.class, "lastClickTime");
        long xutils = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(TestSupport.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime");
        while (System.currentTimeMillis() < Math.max(plate + 800, xutils + 300)) LockSupport.parkNanos(10_000_000);
        tap.run();
    }

    /** Back from WeChat: its answer to the screen's pay request (the stand-in's: unpaid) comes to the app's entry screen. */
    public static void wechatPayAnswer(Activity screen) {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent answer = shadowOf(screen).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
    }

    /** Registers a user with the stand-in and logs them in, storing the session as the app's login does. */
    public static User loggedIn(BackendServer server, Context context, String phone) {
        ApiClient api = new ApiClient(new RestAdapter.Builder().setEndpoint(server.url()).build());
        api.pushSmsPinCode(phone);
        assertTrue(api.register(phone, server.lastPin(phone), "secret1").isResult());
        AjaxResponseBean login = api.login(phone, "secret1");
        User user = GsonUtil.createGson().fromJson(login.getMessage(), User.class);
        context.getSharedPreferences("com.welvimex.parking.app", Context.MODE_PRIVATE).edit()
                .putString("userId", user.getUserId()).putString("token", user.getPassword())
                .putString("phoneNumber", phone).putString("password", "secret1").commit();
        return user;
    }
}
