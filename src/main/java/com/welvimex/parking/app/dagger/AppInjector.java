/*
 * Declares one inject overload per class whose dependencies get filled: activities, adapters,
 * pagers, a fragment, dialogs, a push receiver and two helpers. DaggerAppComponent implements
 * every overload by handing the object to a matching members injector built over a shared
 * ApiService provider. Java picks the overload from the argument's static type at compile time, so
 * an object passed as a supertype reaches that supertype's injector, not its own. Adding a class
 * means adding an overload here, plus a field, an initialize line and an override in
 * DaggerAppComponent.
 */
package com.welvimex.parking.app.dagger;

import com.welvimex.parking.app.activity.AddplateNumberActivity;
import com.welvimex.parking.app.activity.BindPhoneNumberActivity;
import com.welvimex.parking.app.activity.CouponActivity;
import com.welvimex.parking.app.activity.ForgetLoginPwdAcitivity;
import com.welvimex.parking.app.activity.LoginActivity;
import com.welvimex.parking.app.activity.MainActivity;
import com.welvimex.parking.app.activity.ParkingFeeListActivity;
import com.welvimex.parking.app.activity.ParkingTicketActivity;
import com.welvimex.parking.app.activity.PaymentActivity;
import com.welvimex.parking.app.activity.PlateNumberActivity;
import com.welvimex.parking.app.activity.RegisterActivity;
import com.welvimex.parking.app.activity.SetActivity;
import com.welvimex.parking.app.activity.ParkOrderActivity;
import com.welvimex.parking.app.activity.ReserveParkOrderActivity;
import com.welvimex.parking.app.activity.OrderDetailsActivity;
import com.welvimex.parking.app.activity.ParkSpaceInfoActivity;
import com.welvimex.parking.app.activity.ParkLotInfoActivity;
import com.welvimex.parking.app.activity.ParkingPaymentActivity;
import com.welvimex.parking.app.activity.CancelPreParkPaymentActivity;
import com.welvimex.parking.app.activity.ReserveParkPaymentActivity;
import com.welvimex.parking.app.activity.PayDetailActivity;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.fragment.LeftMenuFragment;
import com.welvimex.parking.app.pager.MerchantPager;
import com.welvimex.parking.app.pager.ParkingPager;
import com.welvimex.parking.app.pager.merchant.MerchantListPager;
import com.welvimex.parking.app.pager.parking.ParkingListPager;
import com.welvimex.parking.app.receiver.PakingPushMessageReceiver;
import com.welvimex.parking.app.view.AddPlateNumberDialog;
import com.welvimex.parking.app.view.LogoutDialog;
import com.welvimex.parking.app.view.ParkingTicketListDialog;
import com.welvimex.parking.app.view.UpdatePlateNumberDialog;
import com.welvimex.parking.app.activity.ShareDetailActivity;
import com.welvimex.parking.app.activity.MyLockActivity;
import com.welvimex.parking.app.adapter.ShareRecordAdapter;
import com.welvimex.parking.app.adapter.AuthorizationAdapter;

import app.task.AccountHelper;
import app.task.CouponHelper;

public interface AppInjector {
    /**
     * The two app.task helpers get injectors built from the provider alone, with no supertype
     * injector argument.
     */
    void inject(AccountHelper accountHelper);

    void inject(CouponHelper couponHelper);

    /**
     * The activity overloads from here through SetActivity map to injectors that also take a no-op
     * supertype injector.
     */
    void inject(AddplateNumberActivity addplateNumberActivity);

    void inject(BindPhoneNumberActivity bindPhoneNumberActivity);

    void inject(CouponActivity couponActivity);

    void inject(ForgetLoginPwdAcitivity forgetLoginPwdAcitivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(ParkingFeeListActivity parkingFeeListActivity);

    void inject(ParkingTicketActivity parkingTicketActivity);

    void inject(PaymentActivity paymentActivity);

    void inject(PlateNumberActivity plateNumberActivity);

    void inject(RegisterActivity registerActivity);

    void inject(SetActivity setActivity);

    void inject(MerchantAdapter merchantAdapter);

    void inject(LeftMenuFragment leftMenuFragment);

    void inject(MerchantPager merchantPager);

    void inject(ParkingPager parkingPager);

    void inject(MerchantListPager merchantListPager);

    void inject(ParkingListPager parkingListPager);

    /**
     * The four dialog overloads map to injectors built from the provider alone; none of them takes
     * a supertype injector.
     */
    void inject(AddPlateNumberDialog addPlateNumberDialog);

    void inject(LogoutDialog logoutDialog);

    void inject(ParkingTicketListDialog parkingTicketListDialog);

    /**
     * The push receiver's injector is also built from the provider alone.
     */
    void inject(PakingPushMessageReceiver pushMessageReceiver);

    void inject(UpdatePlateNumberDialog updatePlateNumberDialog);

    /**
     * ShareDetailActivity and MyLockActivity are activities, but unlike the earlier ones their
     * injectors take only the provider.
     */
    void inject(ShareDetailActivity shareDetailActivity);

    void inject(MyLockActivity myLockActivity);

    /**
     * Both adapters here get provider-only injectors, while MerchantAdapter above also gets a
     * no-op supertype injector.
     */
    void inject(ShareRecordAdapter shareRecordAdapter);

    void inject(AuthorizationAdapter authorizationAdapter);
    /**
     * The order, parking-space, parking-lot and payment screens from here to the end all use the
     * no-op-plus-provider form.
     */
    void inject(ParkOrderActivity parkOrderActivity);

    void inject(ReserveParkOrderActivity reserveParkOrderActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(ParkSpaceInfoActivity parkSpaceInfoActivity);

    void inject(ParkLotInfoActivity parkLotInfoActivity);

    void inject(ParkingPaymentActivity parkingPaymentActivity);

    void inject(CancelPreParkPaymentActivity cancelPreParkPaymentActivity);

    void inject(ReserveParkPaymentActivity reserveParkPaymentActivity);

    void inject(PayDetailActivity payDetailActivity);

}
