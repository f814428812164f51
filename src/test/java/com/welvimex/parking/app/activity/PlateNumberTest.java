/*
 * Robolectric tests for plate binding: the first plate after registering, the plate list, adding
 * and changing a plate through the plate dialog, the format checks, and the side menu showing the
 * bound plate. @Before logs in a user for every test, and addCar seeds plates straight through
 * ApiClient. openList and plates wait for the activity's cars and adapter. bind fills and confirms
 * whichever plate dialog is showing, so it must follow the tap that opens one.
 */
package com.welvimex.parking.app.activity;

import static com.welvimex.parking.app.TestSupport.guardedTap;
import static com.welvimex.parking.app.TestSupport.loggedIn;
import static com.welvimex.parking.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.api.ApiClient;
import app.parking.util.SignUtil;

import com.welvimex.parking.app.R;
import com.welvimex.parking.app.bean.User;

import java.net.URLEncoder;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit.RestAdapter;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class PlateNumberTest {
    @Rule public BackendRule backend = new BackendRule();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by logIn before each test; addCar uses its id and password.
     */
    private User user;

    @Before
    public void logIn() {
        user = loggedIn(backend.server, context, "13800000001");
    }

    private void addCar(String plate) {
        // The plate is URL-encoded, and it is the encoded text, not the raw plate, that is sent
        // and signed.
        String encoded = URLEncoder.encode(plate);
        new ApiClient(new RestAdapter.Builder().setEndpoint(backend.server.url()).build())
                .addCar(user.getUserId(), encoded, SignUtil.sign(Arrays.asList(user.getUserId(), encoded), user.getPassword()));
    }

    /**
     * Builds the list and waits until cars holds exactly count entries.
     */
    private PlateNumberActivity openList(int count) {
        PlateNumberActivity a = Robolectric.buildActivity(PlateNumberActivity.class).setup().get();
        waitFor(() -> a.cars != null && a.cars.size() == count);
        return a;
    }

    /**
     * Joins each row's plate with spaces, for example "京A12345 津B54321" for two rows; trim drops
     * the trailing space.
     */
    private static String plates(ListView list) {
        waitFor(() -> list.getAdapter() != null);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            s.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_platenumber)).getText()).append(' ');
        return s.toString().trim();
    }

    /** Types a plate into the plate dialog now showing and taps its bind button. */
    private static void bind(String plate) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_platenumber)).setText(plate);
        d.findViewById(R.id.bt_bound_platenumber).performClick();
    }

    @Test
    public void addFirstPlateAfterRegisteringThenSkipToMain() {
        AddplateNumberActivity a = Robolectric.buildActivity(AddplateNumberActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_platenumber)).setText("京A12345");
        guardedTap(a.findViewById(R.id.bt_add)::performClick);
        // Waits for the toast from the bound_succee string, so the bind has been answered before
        // the list is opened.
        waitFor(() -> context.getString(R.string.bound_succee).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("京A12345", plates(openList(1).lv_platenumber));
        guardedTap(a.findViewById(R.id.tv_skip_add_license)::performClick);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listMyPlates() {
        addCar("京A12345");
        addCar("津B54321");
        PlateNumberActivity a = openList(2);
        assertEquals("京A12345 津B54321", plates(a.lv_platenumber));
        // The first car's id is stored under carId in the activity's preferences.
        assertEquals(a.cars.get(0).getCarId(), a.preferences.getString("carId", ""));
    }

    @Test
    public void addPlateFromTheList() {
        PlateNumberActivity a = openList(0);
        guardedTap(a.findViewById(R.id.ll_add_platenumber)::performClick);
        bind("京A12345");
        waitFor(() -> a.cars.size() == 1);
        assertEquals("京A12345", plates(a.lv_platenumber));
    }

    @Test
    public void emptyOrInvalidPlatesAreRefused() {
        PlateNumberActivity a = openList(0);
        guardedTap(a.findViewById(R.id.ll_add_platenumber)::performClick);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming the empty field gives the empty-plate toast; each case after it fills the
        // field and expects its own message.
        d.findViewById(R.id.bt_bound_platenumber).performClick();
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"京A_1234", "车牌号格式不正确"}, {"A123456", "请输入正确的省份简称"}, {"京a12345", "请注意字母大小写"}, {"京A123456", "车牌号格式不正确"}};
        for (String[] c : cases) {
            bind(c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        ((EditText) d.findViewById(R.id.et_platenumber)).setText("京A1234");
        assertFalse(d.findViewById(R.id.bt_bound_platenumber).isClickable());
        // No attempt created a car.
        assertEquals(0, openList(0).cars.size());
    }

    /** A request that reaches no server closes its loading dialog: the plate list, the first plate's bind. */
    @Test
    public void aFailedRequestClosesItsLoadingDialog() {
        System.setProperty("parking.endpoint", "http://127.0.0.1:1"); // nothing listens there
        PlateNumberActivity list = Robolectric.buildActivity(PlateNumberActivity.class).setup().get();
        // The list's request fails, and its loading dialog must close.
        waitFor(() -> !list.loadingDialog.isShowing());
        AddplateNumberActivity add = Robolectric.buildActivity(AddplateNumberActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_platenumber)).setText("京A12345");
        guardedTap(add.findViewById(R.id.bt_add)::performClick);
        waitFor(() -> !add.loadingDialog.isShowing());
    }

    /** The side menu shows the phone and plate; from it to the list, change the plate, back on the main screen the menu shows the new plate. */
    @Test
    public void changeAPlate() {
        addCar("京A12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu's plate view fills only once the cars arrive, so the test waits before
        // checking.
        waitFor(() -> "京A12345".equals(((TextView) main.findViewById(R.id.tv_user_platenumber)).getText().toString()));
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        main.findViewById(R.id.ll_car_number).performClick();
        // The list is built from the intent the menu entry started.
        PlateNumberActivity a = Robolectric.buildActivity(PlateNumberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> a.cars != null && a.cars.size() == 1);
        guardedTap(() -> shadowOf(a.lv_platenumber).performItemClick(0));
        // Tapping the row opens the change dialog, which shows the current plate.
        assertEquals("京A12345", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_current_platenumber)).getText().toString());
        bind("沪C88888");
        // Binding in the change dialog replaces the only plate rather than adding a second one.
        waitFor(() -> "沪C88888".equals(plates(a.lv_platenumber)));
        guardedTap(a.findViewById(R.id.iv_back)::performClick);
        // Going back starts MainActivity, whose menu already shows the new plate without a wait.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("沪C88888", ((TextView) back.findViewById(R.id.tv_user_platenumber)).getText().toString());
    }

    @Test
    public void aFailedPlateRequestLeavesNoLoadingDialog() {
        addCar("京A12345");
        PlateNumberActivity a = openList(1);
        // After the stop, both the add from the dialog and the change from the row tap must leave
        // no dialog showing.
        backend.server.stop(); // no server: each request fails
        guardedTap(a.findViewById(R.id.ll_add_platenumber)::performClick);
        bind("津B54321");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        guardedTap(() -> shadowOf(a.lv_platenumber).performItemClick(0));
        bind("沪C88888");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
