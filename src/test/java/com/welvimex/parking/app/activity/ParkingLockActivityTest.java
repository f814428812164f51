/*
 * Robolectric tests for ParkingLockActivity, which finds a lock over Bluetooth LE, connects
 * through the bound BluetoothService and writes raise or drop commands. Each Bluetooth test
 * enables the shadow adapter and registers the real service's binder, so the activity's
 * bindService reaches real service code. The operate helper plays the lock's side: it delivers the
 * scan result, adds the notify and write services, reports the connection, taps the button, checks
 * the tail of the written command and pushes a reply on the notify characteristic. The reports of
 * the operations are then read back from the backend through LockReportEndpoints.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.*;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.ixrovel.sdk.bleBasic.BluetoothService;
import com.welvimex.parking.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import server.BackendRule;
import server.LockReportEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ParkingLockActivityTest {
    /**
     * The device address the scan is answered with; the lockid reported to the backend is "DW"
     * followed by this address with the colons removed.
     */
    private static final String MAC = "D4:F5:13:60:4C:D9";
    @Rule public BackendRule backend = new BackendRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The adapter from the BluetoothManager service; its shadow controls the enabled state, the
     * scan callback and the remote devices.
     */
    private final BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

    /** The lock device under Robolectric's Bluetooth shadows: raises or drops the lock, and the report reaches the stand-in. */
    @Test
    public void raiseThenAfterAPauseDropTheLock() {
        shadowOf(adapter).setEnabled(true);
        // Binding BluetoothService is answered with the binder of a service built by Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class),
                Robolectric.setupService(BluetoothService.class).onBind(null));
        ActivityController<ParkingLockActivity> controller = Robolectric.buildActivity(ParkingLockActivity.class).setup();
        TextView state = controller.get().findViewById(R.id.parking_lock_state);
        assertEquals("地锁已降下", state.getText().toString());

        operate(controller.get(), "110α", "地锁已升起");
        controller.pause().resume(); // the screen connects again with a new client
        operate(controller.get(), "101α", "地锁已降下");

        // Each successful operation posts one report: the first is a rise whose batteryVolume
        // holds the digits from the reply set in operate, the second is a drop.
        List<Map<String, String>> reports = LockReportEndpoints.reports(backend.server);
        assertEquals(2, reports.size());
        assertEquals("DWD4F513604CD9", reports.get(0).get("lockid"));
        assertEquals("rise", reports.get(0).get("oper"));
        assertEquals("0987", reports.get(0).get("batteryVolume"));
        assertEquals("drop", reports.get(1).get("oper"));
    }

    /** A command longer than a write (20 characters) goes out piece by piece, each once the previous one is written; a lost link closes the client. */
    @Test
    public void aLongCommandWaitsForEachWriteAndALostLinkClosesTheClient() {
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class),
                Robolectric.setupService(BluetoothService.class).onBind(null));
        ParkingLockActivity activity = Robolectric.buildActivity(ParkingLockActivity.class).setup().get();
        // Connecting and raising first means the next tap sends the drop command.
        operate(activity, "110α", "地锁已升起");
        List<BluetoothGatt> gatts = shadowOf(adapter.getRemoteDevice(MAC)).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        BluetoothGattCallback sdk = shadowOf(gatt).getGattCallback();
        List<BluetoothGattCharacteristic> written = new ArrayList<>();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() { // the lock's stack has not finished the write yet
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) { written.add(c); }
        });
        // With the callback swapped, no write completion reaches the SDK, so the tap writes only
        // the first 20 characters and stops there.
        activity.findViewById(R.id.iv_state_change).performClick();
        String first = new String(shadowOf(gatt).getLatestWrittenBytes());
        assertEquals(20, first.length());
        // Restoring the SDK callback and reporting the first write as successful makes it send the
        // rest; together the two pieces end with the full command tail.
        shadowOf(gatt).setGattCallback(sdk);
        sdk.onCharacteristicWrite(gatt, written.get(0), BluetoothGatt.GATT_SUCCESS);
        assertTrue((first + new String(shadowOf(gatt).getLatestWrittenBytes())).endsWith(":100100101α"));

        // Losing the connection must close the GATT client.
        shadowOf(gatt).notifyDisconnection(MAC);
        assertTrue(shadowOf(gatt).isClosed());
    }

    /** Lets the scan find the lock and its GATT connect, taps the button, checks the command's tail, and replies as the lock does. */
    private void operate(ParkingLockActivity activity, String commandTail, String stateAfter) {
        // Idling the main looper runs the queued work that starts the LE scan, so a single scan
        // callback exists to deliver the lock to.
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothDevice lock = adapter.getRemoteDevice(MAC);
        // Reports the lock as found, with RSSI -50 and an empty scan record.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(lock, -50, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // Each connection, including the one after pause and resume, adds a GATT, so the last in
        // the list is the one the activity uses now.
        List<BluetoothGatt> gatts = shadowOf(lock).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        // Replies arrive on the notify characteristic and commands go to the write-no-response
        // one; both carry the standard 2902 client configuration descriptor.
        BluetoothGattService notify = service("ffe0", "ffe4", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        shadowOf(gatt).addDiscoverableService(notify);
        shadowOf(gatt).addDiscoverableService(service("ffe5", "ffe9", BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE));
        // Reporting the connection and idling runs service discovery on the main looper, which
        // ends in the connected toast.
        shadowOf(gatt).notifyConnection(MAC);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_state_change).performClick();
        assertTrue(new String(shadowOf(gatt).getLatestWrittenBytes()).endsWith(commandTail));
        BluetoothGattCharacteristic reply = notify.getCharacteristic(uuid("ffe4"));
        // Setting the reply and firing onCharacteristicChanged on the current callback imitates
        // the lock's answer; the state text and the toast change only after it.
        reply.setValue("xing-0987z");
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, reply);
        TextView state = activity.findViewById(R.id.parking_lock_state);
        waitFor(() -> stateAfter.equals(state.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a primary service holding one characteristic with the given property and the 2902
     * descriptor.
     */
    private static BluetoothGattService service(String service, String characteristic, int property) {
        BluetoothGattService s = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(characteristic), property, 0);
        c.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), 0));
        s.addCharacteristic(c);
        return s;
    }

    /**
     * Expands a 16-bit id into the Bluetooth base UUID; for example, ffe4 gives
     * 0000ffe4-0000-1000-8000-00805f9b34fb.
     */
    private static UUID uuid(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    @Test
    public void aRefusedCommandLeavesNoLoadingDialog() {
        // With Bluetooth off, the tap is refused at once, and the dialog shown for it must already
        // be hidden.
        shadowOf(adapter).setEnabled(false);
        ParkingLockActivity activity = Robolectric.buildActivity(ParkingLockActivity.class).setup().get();
        activity.findViewById(R.id.iv_state_change).performClick();
        assertEquals("操作蓝牙设备失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
