/*
 * Implements AppInjector by holding one members injector per overload and forwarding each inject
 * call to the matching one. initialize wires everything once: a RestAdapter provider over the
 * module, an ApiService provider over that, then every injector over the ApiService provider.
 * Neither provider caches, so whenever an injector asks for an ApiService, a new RestAdapter is
 * built through AppModule and a new ApiService is built around it. Instances come from
 * builder().appModule(...).build(), and the fields are assigned only in initialize.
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
import com.welvimex.parking.app.activity.MainActivityMembersInjector;
import com.welvimex.parking.app.activity.ParkingFeeListActivityInjector;
import com.welvimex.parking.app.activity.ParkingTicketActivityInjector;
import com.welvimex.parking.app.activity.PaymentActivityInjector;
import com.welvimex.parking.app.activity.PlateNumberActivityInjector;
import com.welvimex.parking.app.activity.RegisterActivityInjector;
import com.welvimex.parking.app.activity.SetActivityInjector;
import com.welvimex.parking.app.activity.CouponActivityInjector;
import com.welvimex.parking.app.activity.ForgetLoginPwdInjector;
import com.welvimex.parking.app.activity.LoginActivityInjector;
import com.welvimex.parking.app.activity.AddPlateNumberActivityInjector;
import com.welvimex.parking.app.activity.BindPhoneNumberActivityInjector;
import com.welvimex.parking.app.activity.ParkOrderActivity;
import com.welvimex.parking.app.activity.ParkOrderActivityInjector;
import com.welvimex.parking.app.activity.ReserveParkOrderActivity;
import com.welvimex.parking.app.activity.ReserveParkOrderActivityInjector;
import com.welvimex.parking.app.activity.OrderDetailsActivity;
import com.welvimex.parking.app.activity.OrderDetailsActivityInjector;
import com.welvimex.parking.app.activity.ParkSpaceInfoActivity;
import com.welvimex.parking.app.activity.ParkSpaceInfoActivityInjector;
import com.welvimex.parking.app.activity.ParkLotInfoActivity;
import com.welvimex.parking.app.activity.ParkLotInfoActivityInjector;
import com.welvimex.parking.app.activity.ParkingPaymentActivity;
import com.welvimex.parking.app.activity.ParkingPaymentActivityInjector;
import com.welvimex.parking.app.activity.CancelPreParkPaymentActivity;
import com.welvimex.parking.app.activity.CancelPreParkPaymentActivityInjector;
import com.welvimex.parking.app.activity.ReserveParkPaymentActivity;
import com.welvimex.parking.app.activity.ReserveParkPaymentActivityInjector;
import com.welvimex.parking.app.activity.PayDetailActivity;
import com.welvimex.parking.app.activity.PayDetailActivityInjector;
import com.welvimex.parking.app.adapter.MerchantAdapter;
import com.welvimex.parking.app.adapter.MerchantAdapterMembersInjector;
import com.welvimex.parking.app.fragment.LeftMenuFragment;
import com.welvimex.parking.app.fragment.LeftMenuFragmentInjector;
import com.welvimex.parking.app.pager.MerchantPager;
import com.welvimex.parking.app.pager.ParkingPager;
import com.welvimex.parking.app.pager.MerchantPagerMembersInjector;
import com.welvimex.parking.app.pager.ParkingPagerMembersInjector;
import com.welvimex.parking.app.pager.merchant.MerchantListPager;
import com.welvimex.parking.app.pager.merchant.MerchantListPagerInjector;
import com.welvimex.parking.app.pager.parking.ParkingListPager;
import com.welvimex.parking.app.pager.parking.ParkingListPagerMembersInjector;
import com.welvimex.parking.app.receiver.PakingPushMessageReceiver;
import com.welvimex.parking.app.receiver.PakingPushMessageReceiverInjector;
import com.welvimex.parking.app.view.AddPlateNumberDialog;
import com.welvimex.parking.app.view.LogoutDialog;
import com.welvimex.parking.app.view.ParkingTicketListDialog;
import com.welvimex.parking.app.view.UpdatePlateNumberDialog;
import com.welvimex.parking.app.view.ParkingTicketListDialog_MembersInjector;
import com.welvimex.parking.app.view.UpdatePlateNumberDialog_MembersInjector;
import com.welvimex.parking.app.view.AddPlateNumberDialog_MembersInjector;
import com.welvimex.parking.app.view.LogoutDialog_MembersInjector;
import com.welvimex.parking.app.activity.ShareDetailActivity;
import com.welvimex.parking.app.activity.ShareDetailActivityInjector;
import com.welvimex.parking.app.activity.MyLockActivity;
import com.welvimex.parking.app.activity.MyLockActivityInjector;
import com.welvimex.parking.app.adapter.ShareRecordAdapter;
import com.welvimex.parking.app.adapter.ShareRecordAdapterInjector;
import com.welvimex.parking.app.adapter.AuthorizationAdapter;
import com.welvimex.parking.app.adapter.AuthorizationAdapterInjector;

import app.task.AccountHelper;
import app.task.AccountHelper_MembersInjector;
import app.task.CouponHelper;
import app.task.CouponHelper_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.internal.MembersInjectors;

import retrofit.RestAdapter;

public final class DaggerAppComponent implements AppInjector {
    /**
     * Every injector field is assigned once in initialize. Because the constructor calls
     * initialize, no inject override can run while a field is still null.
     */
    private MembersInjector<AccountHelper> accountHelperInjector;

    private MembersInjector<CouponHelper> couponHelperInjector;

    private MembersInjector<AddplateNumberActivity> addPlateActivityInjector;

    private MembersInjector<BindPhoneNumberActivity> bindPhoneActivityInjector;

    private MembersInjector<CouponActivity> couponActivityInjector;

    private MembersInjector<ForgetLoginPwdAcitivity> forgetPwdActivityInjector;

    private MembersInjector<LoginActivity> loginActivityInjector;

    private MembersInjector<MainActivity> mainActivityInjector;

    private MembersInjector<ParkingFeeListActivity> parkingFeeActivityInjector;

    private MembersInjector<ParkingTicketActivity> parkingTicketActivityInjector;

    private MembersInjector<PaymentActivity> paymentActivityInjector;

    private MembersInjector<PlateNumberActivity> plateNumberActivityInjector;

    private MembersInjector<RegisterActivity> registerActivityInjector;

    private MembersInjector<SetActivity> setActivityInjector;

    private MembersInjector<MerchantAdapter> merchantAdapterInjector;

    private MembersInjector<LeftMenuFragment> leftMenuFragmentInjector;

    private MembersInjector<MerchantPager> merchantPagerInjector;

    private MembersInjector<ParkingPager> parkingPagerInjector;

    private MembersInjector<MerchantListPager> merchantListPagerInjector;

    private MembersInjector<ParkingListPager> parkingListPagerInjector;

    private MembersInjector<AddPlateNumberDialog> addPlateDialogInjector;

    private MembersInjector<LogoutDialog> logoutDialogInjector;

    private MembersInjector<ParkingTicketListDialog> parkingTicketDialogInjector;

    private MembersInjector<UpdatePlateNumberDialog> updatePlateDialogInjector;

    private MembersInjector<PakingPushMessageReceiver> pushReceiverInjector;

    private MembersInjector<ShareDetailActivity> shareDetailActivityInjector;

    private MembersInjector<MyLockActivity> myLockActivityInjector;

    private MembersInjector<ShareRecordAdapter> shareRecordAdapterInjector;

    private MembersInjector<AuthorizationAdapter> authorizationAdapterInjector;
    private MembersInjector<ParkOrderActivity> parkOrderActivityInjector;

    private MembersInjector<ReserveParkOrderActivity> reserveParkOrderActivityInjector;

    private MembersInjector<OrderDetailsActivity> orderDetailsActivityInjector;

    private MembersInjector<ParkSpaceInfoActivity> parkSpaceInfoActivityInjector;

    private MembersInjector<ParkLotInfoActivity> parkLotInfoActivityInjector;

    private MembersInjector<ParkingPaymentActivity> parkingPaymentActivityInjector;

    private MembersInjector<CancelPreParkPaymentActivity> cancelPreParkPaymentActivityInjector;

    private MembersInjector<ReserveParkPaymentActivity> reserveParkPaymentActivityInjector;

    private MembersInjector<PayDetailActivity> payDetailActivityInjector;

    /**
     * Created first in initialize, because apiServiceProvider is built on top of it.
     */
    private Provider<RestAdapter> restAdapterProvider;

    /**
     * The single provider every injector below draws from. Each create call is passed this field's
     * current value, so the field must be assigned before any injector line.
     */
    private Provider<ApiService> apiServiceProvider;

    /**
     * Package-private; reached through AppComponentBuilder.build, which has already rejected a
     * null appModule.
     */
    DaggerAppComponent(AppComponentBuilder builder) {
        // Like the factories' asserts, this runs only with assertions enabled; build always passes
        // a non-null builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Usage: DaggerAppComponent.builder().appModule(module).build().
     */
    public static AppComponentBuilder builder() {
        // Returns a fresh builder on every call, so separate calls do not share a module.
        return new AppComponentBuilder();
    }

    /**
     * Order matters here: each line passes the current value of a field. Moving the
     * apiServiceProvider line below any injector line would hand that injector null; the order
     * among the injector lines themselves has no effect.
     */
    private void initialize(final AppComponentBuilder builder) {

        // Takes builder.appModule, which build has already checked is non-null.
        this.restAdapterProvider = RestAdapterFactory.create(builder.appModule);

        // Chains the RestAdapter provider into the ApiService factory, so each get on the
        // ApiService provider first builds a RestAdapter.
        this.apiServiceProvider = ApiServiceFactory.create(builder.appModule, restAdapterProvider);

        // Screen, pager, fragment and adapter injectors take MembersInjectors.noOp() as their
        // first argument along with the shared provider.
        this.loginActivityInjector = LoginActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.registerActivityInjector = RegisterActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.forgetPwdActivityInjector = ForgetLoginPwdInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.mainActivityInjector = MainActivityMembersInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.bindPhoneActivityInjector = BindPhoneNumberActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.addPlateActivityInjector = AddPlateNumberActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        // The dialog injectors use the one-argument create form: the provider alone, with no
        // supertype injector.
        this.addPlateDialogInjector = AddPlateNumberDialog_MembersInjector.create(apiServiceProvider);

        this.updatePlateDialogInjector = UpdatePlateNumberDialog_MembersInjector.create(apiServiceProvider);

        this.logoutDialogInjector = LogoutDialog_MembersInjector.create(apiServiceProvider);

        this.plateNumberActivityInjector = PlateNumberActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);


        this.couponActivityInjector = CouponActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.parkingFeeActivityInjector = ParkingFeeListActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.parkingTicketActivityInjector = ParkingTicketActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.parkingTicketDialogInjector = ParkingTicketListDialog_MembersInjector.create(apiServiceProvider);

        this.setActivityInjector = SetActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.leftMenuFragmentInjector = LeftMenuFragmentInjector.create(MembersInjectors.noOp(),apiServiceProvider);


        // The AccountHelper injector also uses the one-argument form, as does the CouponHelper
        // injector further down.
        this.accountHelperInjector = AccountHelper_MembersInjector.create(apiServiceProvider);

        this.merchantPagerInjector = MerchantPagerMembersInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.parkingPagerInjector = ParkingPagerMembersInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.paymentActivityInjector = PaymentActivityInjector.create(MembersInjectors.noOp(),apiServiceProvider);
        this.merchantListPagerInjector = MerchantListPagerInjector.create(MembersInjectors.noOp(),apiServiceProvider);


        this.parkingListPagerInjector = ParkingListPagerMembersInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.merchantAdapterInjector = MerchantAdapterMembersInjector.create(MembersInjectors.noOp(),apiServiceProvider);

        this.couponHelperInjector = CouponHelper_MembersInjector.create(apiServiceProvider);

        // From the receiver through AuthorizationAdapter, every injector uses the one-argument
        // form, ShareDetailActivity and MyLockActivity included.
        this.pushReceiverInjector = PakingPushMessageReceiverInjector.create(apiServiceProvider);

        this.shareDetailActivityInjector = ShareDetailActivityInjector.create(apiServiceProvider);

        this.myLockActivityInjector = MyLockActivityInjector.create(apiServiceProvider);

        this.shareRecordAdapterInjector = ShareRecordAdapterInjector.create(apiServiceProvider);

        this.authorizationAdapterInjector = AuthorizationAdapterInjector.create(apiServiceProvider);
        // The remaining activity injectors return to the two-argument form, with noOp first.
        this.parkOrderActivityInjector = ParkOrderActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.reserveParkOrderActivityInjector = ReserveParkOrderActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.orderDetailsActivityInjector = OrderDetailsActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.parkSpaceInfoActivityInjector = ParkSpaceInfoActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.parkLotInfoActivityInjector = ParkLotInfoActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.parkingPaymentActivityInjector = ParkingPaymentActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.cancelPreParkPaymentActivityInjector = CancelPreParkPaymentActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        this.reserveParkPaymentActivityInjector = ReserveParkPaymentActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

        // This is the last assignment; after it no injector field is null.
        this.payDetailActivityInjector = PayDetailActivityInjector.create(MembersInjectors.noOp(), apiServiceProvider);

    }

    /**
     * Delegates to accountHelperInjector, which was built from apiServiceProvider alone.
     */
    @Override
    public void inject(AccountHelper helper) {
        accountHelperInjector.injectMembers(helper);
    }

    /**
     * Delegates to couponHelperInjector, the one-argument form built in initialize.
     */
    @Override
    public void inject(CouponHelper helper) {
        couponHelperInjector.injectMembers(helper);
    }

    /**
     * Uses the injector built with a no-op supertype injector and apiServiceProvider.
     */
    @Override
    public void inject(AddplateNumberActivity addplateNumberActivity) {
        addPlateActivityInjector.injectMembers(addplateNumberActivity);
    }

    /**
     * Forwards to bindPhoneActivityInjector, created with MembersInjectors.noOp() and the shared
     * ApiService provider.
     */
    @Override
    public void inject(BindPhoneNumberActivity bindPhoneNumberActivity) {
        bindPhoneActivityInjector.injectMembers(bindPhoneNumberActivity);
    }


    /**
     * Unlike the CouponHelper overload, this one's injector was created with a no-op first
     * argument.
     */
    @Override
    public void inject(CouponActivity couponActivity) {
        couponActivityInjector.injectMembers(couponActivity);
    }

    /**
     * The parameter type keeps the class's spelling, ForgetLoginPwdAcitivity. Its injector comes
     * from ForgetLoginPwdInjector with noOp and the provider.
     */
    @Override
    public void inject(ForgetLoginPwdAcitivity forgetLoginPwdAcitivity) {
        forgetPwdActivityInjector.injectMembers(forgetLoginPwdAcitivity);
    }

    /**
     * loginActivityInjector is the first injector initialize creates, right after both providers
     * exist.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityInjector.injectMembers(loginActivity);
    }

    /**
     * Forwards to the injector made by MainActivityMembersInjector over noOp and
     * apiServiceProvider.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(ParkingFeeListActivity parkingFeeListActivity) {
        parkingFeeActivityInjector.injectMembers(parkingFeeListActivity);
    }

    /**
     * This is the activity overload; the parking ticket list dialog has its own one-argument
     * injector below.
     */
    @Override
    public void inject(ParkingTicketActivity parkingTicketActivity) {
        parkingTicketActivityInjector.injectMembers(parkingTicketActivity);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
        paymentActivityInjector.injectMembers(paymentActivity);
    }

    /**
     * Uses its own injector, separate from the add-plate and update-plate dialog injectors.
     */
    @Override
    public void inject(PlateNumberActivity plateNumberActivity) {
        plateNumberActivityInjector.injectMembers(plateNumberActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        registerActivityInjector.injectMembers(registerActivity);
    }

    @Override
    public void inject(SetActivity setActivity) {
        setActivityInjector.injectMembers(setActivity);
    }

    /**
     * MerchantAdapter is the only adapter whose injector takes noOp as well as the provider; the
     * share-record and authorization adapters do not.
     */
    @Override
    public void inject(MerchantAdapter merchantAdapter) {
        merchantAdapterInjector.injectMembers(merchantAdapter);
    }

    /**
     * This is the only fragment overload, and its injector follows the two-argument form.
     */
    @Override
    public void inject(LeftMenuFragment leftMenuFragment) {
        leftMenuFragmentInjector.injectMembers(leftMenuFragment);
    }

    /**
     * Both pager injectors, this one included, pass noOp before the provider.
     */
    @Override
    public void inject(MerchantPager merchantPager) {
        merchantPagerInjector.injectMembers(merchantPager);
    }

    @Override
    public void inject(ParkingPager parkingPager) {
        parkingPagerInjector.injectMembers(parkingPager);
    }

    /**
     * The merchant list pager has its own injector, separate from the merchant pager's, and the
     * parking list pager below is likewise separate from the parking pager's.
     */
    @Override
    public void inject(MerchantListPager merchantListPager) {
        merchantListPagerInjector.injectMembers(merchantListPager);
    }

    @Override
    public void inject(ParkingListPager parkingListPager) {
        parkingListPagerInjector.injectMembers(parkingListPager);
    }

    /**
     * For this and the three other dialog overloads, the injector was created from
     * apiServiceProvider alone.
     */
    @Override
    public void inject(AddPlateNumberDialog addPlateNumberDialog) {
        addPlateDialogInjector.injectMembers(addPlateNumberDialog);
    }

    @Override
    public void inject(LogoutDialog logoutDialog) {
        logoutDialogInjector.injectMembers(logoutDialog);
    }

    @Override
    public void inject(ParkingTicketListDialog parkingTicketListDialog) {
        parkingTicketDialogInjector.injectMembers(parkingTicketListDialog);
    }

    @Override
    public void inject(UpdatePlateNumberDialog updatePlateNumberDialog) {
        updatePlateDialogInjector.injectMembers(updatePlateNumberDialog);
    }

    /**
     * The receiver's injector is one-argument; the parameter is typed PakingPushMessageReceiver,
     * as declared in AppInjector.
     */
    @Override
    public void inject(PakingPushMessageReceiver pushMessageReceiver) {
        pushReceiverInjector.injectMembers(pushMessageReceiver);
    }

    /**
     * ShareDetailActivity and MyLockActivity below are activities on the one-argument injector
     * form, unlike most activities here.
     */
    @Override
    public void inject(ShareDetailActivity shareDetailActivity) {
        shareDetailActivityInjector.injectMembers(shareDetailActivity);
    }

    @Override
    public void inject(MyLockActivity myLockActivity) {
        myLockActivityInjector.injectMembers(myLockActivity);
    }

    /**
     * Both this adapter and AuthorizationAdapter below use the one-argument form.
     */
    @Override
    public void inject(ShareRecordAdapter shareRecordAdapter) {
        shareRecordAdapterInjector.injectMembers(shareRecordAdapter);
    }

    @Override
    public void inject(AuthorizationAdapter authorizationAdapter) {
        authorizationAdapterInjector.injectMembers(authorizationAdapter);
    }

    /**
     * From here on, every activity injector was created with noOp and the provider.
     */
    @Override
    public void inject(ParkOrderActivity parkOrderActivity) {
        parkOrderActivityInjector.injectMembers(parkOrderActivity);
    }

    @Override
    public void inject(ReserveParkOrderActivity reserveParkOrderActivity) {
        reserveParkOrderActivityInjector.injectMembers(reserveParkOrderActivity);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
        orderDetailsActivityInjector.injectMembers(orderDetailsActivity);
    }

    @Override
    public void inject(ParkSpaceInfoActivity parkSpaceInfoActivity) {
        parkSpaceInfoActivityInjector.injectMembers(parkSpaceInfoActivity);
    }

    @Override
    public void inject(ParkLotInfoActivity parkLotInfoActivity) {
        parkLotInfoActivityInjector.injectMembers(parkLotInfoActivity);
    }

    @Override
    public void inject(ParkingPaymentActivity parkingPaymentActivity) {
        parkingPaymentActivityInjector.injectMembers(parkingPaymentActivity);
    }

    @Override
    public void inject(CancelPreParkPaymentActivity cancelPreParkPaymentActivity) {
        cancelPreParkPaymentActivityInjector.injectMembers(cancelPreParkPaymentActivity);
    }

    @Override
    public void inject(ReserveParkPaymentActivity reserveParkPaymentActivity) {
        reserveParkPaymentActivityInjector.injectMembers(reserveParkPaymentActivity);
    }

    /**
     * Last override. Every AppInjector overload needs a matching override here, because this class
     * is not abstract and compilation fails without one.
     */
    @Override
    public void inject(PayDetailActivity payDetailActivity) {
        payDetailActivityInjector.injectMembers(payDetailActivity);
    }

}
