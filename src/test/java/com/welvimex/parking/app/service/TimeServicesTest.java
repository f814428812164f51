/*
 * Starts TimeService and DropLockTimeService with Robolectric service controllers and records,
 * through a receiver registered on the application, every broadcast of the action under test.
 * Ticks come in real time, so the tests wait on the size of the received list, then check the
 * durationTime and startTimeDate extras of the first ticks and destroy the service.
 */
package com.welvimex.parking.app.service;

import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The timer services tick once a second (java.util.Timer, real time) with the broadcasts the order screens listen to. */
@RunWith(RobolectricTestRunner.class)
public class TimeServicesTest {
    /**
     * A thread-safe list, since broadcasts add to it while waitFor conditions and asserts read it.
     */
    private final List<Intent> received = new CopyOnWriteArrayList<>();

    private void listen(String action) {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    private long duration(int i) {
        // -1 when the extra is missing, which fails every duration check.
        return received.get(i).getLongExtra("durationTime", -1);
    }

    /** As the parking list starts it: a fee's start and its duration so far, counted on each second; a new start replaces the count. */
    @Test
    public void timeServiceCountsTheFeesDurationOnOnce() {
        listen("com.welvimex.parking.app.durationBroadcast");
        // The start lies 2,700,000 ms (45 minutes) back, the same as the duration passed along.
        long start = System.currentTimeMillis() - 2_700_000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeService.class)
                .putExtra("startTime", start).putExtra("durationTime", 2_700_000L);
        ServiceController<TimeService> controller = Robolectric.buildService(TimeService.class, intent).create().startCommand(0, 1);
        waitFor(() -> received.size() == 2);
        // The first tick sends the duration given; the next one adds 1000 ms.
        assertEquals(2_700_000, duration(0));
        assertEquals(2_701_000, duration(1));
        assertEquals(new Date(start), received.get(1).getSerializableExtra("startTimeDate"));

        received.clear();
        long restart = System.nanoTime();
        // The second start command carries the same extras, so the count restarts at 2,700,000.
        controller.startCommand(0, 2);
        waitFor(() -> received.size() == 3);
        // Three ticks, the first at once and then one a second, span about two seconds; 1.9 s
        // leaves room for scheduling.
        assertTrue("one tick a second", System.nanoTime() - restart >= 1_900_000_000L);
        // The third tick after the restart is 2,700,000 plus 2000.
        assertEquals(2_702_000, duration(2));
        controller.destroy();
    }

    @Test
    public void dropLockTimeServiceSendsTheTimeSinceItStarted() {
        expectTicks("com.welvimex.parking.app.dropLockDurationBroadcast", Robolectric.buildService(DropLockTimeService.class));
    }

    private void expectTicks(String action, ServiceController<? extends Service> controller) {
        listen(action);
        long before = System.currentTimeMillis();
        // Started with no extras, so the service measures from its own start.
        controller.create().startCommand(0, 1);
        waitFor(() -> received.size() == 2);
        controller.destroy();
        Date start = (Date) received.get(1).getSerializableExtra("startTimeDate");
        assertEquals(start, received.get(0).getSerializableExtra("startTimeDate"));
        // Both ticks share one start date, taken within 5 s after the test's own clock reading.
        assertTrue(start.getTime() >= before && start.getTime() < before + 5000);
        // The first tick's duration is at least 0 and the second's at least 1000 ms, but under 10
        // s.
        assertTrue(duration(0) >= 0 && duration(1) >= 1000 && duration(1) < 10_000);
    }
}
