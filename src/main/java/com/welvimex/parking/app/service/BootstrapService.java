/*
 * Facade over the app's Retrofit endpoint interfaces: each public method builds the matching
 * interface from the injected RestAdapter and passes its arguments through unchanged, returning
 * the converted response. Every call is synchronous, so it blocks the calling thread until the
 * server answers, and Retrofit reports network or HTTP failures by throwing RetrofitError rather
 * than through the return value. The adapter is the only state; its base URL and converter decide
 * where requests go and how AjaxResponseBean and Update are built. Nothing is cached or validated
 * here.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Update;

import org.json.JSONArray;

import retrofit.RestAdapter;

public class BootstrapService {

    /**
     * Set once by the constructor and shared by every endpoint getter; a null adapter makes every
     * public call fail with a NullPointerException.
     */
    private RestAdapter restAdapter;

    public BootstrapService(RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    private RestAdapter getRestAdapter() {
        return restAdapter;
    }

    /**
     * Each getter calls create on every use, so every request gets a fresh proxy and none is
     * reused across calls.
     */
    private UserService getUserService() {
        return getRestAdapter().create(UserService.class);
    }

    private CheckUpdateService getCheckUpdateService() {
        return getRestAdapter().create(CheckUpdateService.class);
    }

    private AddPlateNumberService getAddPlateNumberService() {
        return getRestAdapter().create(AddPlateNumberService.class);
    }

    private PlateNumberListService getPlateNumberListService() {
        return getRestAdapter().create(PlateNumberListService.class);
    }

    private UpdatePlateNumberService getUpdatePlateNumberService() {
        return getRestAdapter().create(UpdatePlateNumberService.class);
    }

    private CouponListService getCouponListService() {
        return getRestAdapter().create(CouponListService.class);
    }

    private ParkingTicketListService getParkingTicketOrderListService() {
        return getRestAdapter().create(ParkingTicketListService.class);
    }

    private MerchantService getMerchantService() {
        return getRestAdapter().create(MerchantService.class);
    }

    private ParkService getParkService() {
        return getRestAdapter().create(ParkService.class);
    }

    private ParkingWorkerGetService getParkingWorkerGetService() {
        return getRestAdapter().create(ParkingWorkerGetService.class);
    }

    private ParkingTicketOrderCheckInService getParkingTicketOrderCheckInService() {
        return getRestAdapter().create(ParkingTicketOrderCheckInService.class);
    }

    private WeChatLoginService weChatLoginService() {
        return getRestAdapter().create(WeChatLoginService.class);
    }

    private ParkingFeeListService getParkingFeeListService() {
        return getRestAdapter().create(ParkingFeeListService.class);
    }

    private PaymentService getPaymentService() {
        return getRestAdapter().create(PaymentService.class);
    }

    /**
     * Credentials go through UserService as a form-encoded POST body rather than in the query
     * string.
     */
    public AjaxResponseBean login(String phoneNumber, String password) {
        return getUserService().login(phoneNumber, password);
    }

    public AjaxResponseBean logout(String userId, String sign) {
        return getUserService().logout(userId, sign);
    }

    /**
     * Sends only the phone number as a GET query to /smsPinCodePush; no sign is passed.
     */
    public AjaxResponseBean sendIdentifyCode(String phoneNumber) {
        return getUserService().sendIdentifyCode(phoneNumber);
    }

    /**
     * center, radius and paging values go straight into the /parkingAround query; couponAround
     * below has the same shape but queries /couponAround.
     */
    public AjaxResponseBean parkingAround(String center, int radius, int pageSize, int pageIndex, String sign) {
        return getParkService().parkingAround(center, radius, pageSize, pageIndex, sign);
    }

    public AjaxResponseBean couponAround(String center, int radius, int pageSize, int pageIndex, String sign) {
        return getMerchantService().couponAround(center, radius, pageSize, pageIndex, sign);
    }

    /**
     * Like login, the pin code and password travel in a form-encoded POST body.
     */
    public AjaxResponseBean register(String phoneNumber, String pinCode, String password) {
        return getUserService().register(phoneNumber, pinCode, password);
    }

    public AjaxResponseBean bindPhoneNumber(String phoneNumber, String pinCode, String userId, String sign) {
        return getUserService().bindPhoneNumber(phoneNumber, pinCode, userId, sign);
    }

    public AjaxResponseBean getCouponOrderList(String userId, String sign) {
        return getCouponListService().couponOrderList(userId, sign);
    }

    /**
     * status is passed as-is as the status query parameter of /parkingTicketOrderList.
     */
    public AjaxResponseBean getParkingTicketOrderList(String userId, String sign, int status) {
        return getParkingTicketOrderListService().parkingTicketOrderList(userId, sign, status);
    }

    /**
     * The only call here that returns an Update rather than an AjaxResponseBean.
     */
    public Update getCheckUpdate() {
        return getCheckUpdateService().checkUpdate();
    }

    /**
     * Despite the get prefix this adds a plate via /carAdd; getUpdatePlateNumber likewise changes
     * one via /carUpdate.
     */
    public AjaxResponseBean getAddPlateNumber(String userId, String plateNumber, String sign) {
        return getAddPlateNumberService().addPlateNumber(userId, plateNumber, sign);
    }

    public AjaxResponseBean getPlateNumberList(String userId, String sign) {
        return getPlateNumberListService().plateNumberList(userId, sign);
    }

    public AjaxResponseBean getUpdatePlateNumber(String userId, String carId, String plateNumber, String sign) {
        return getUpdatePlateNumberService().updatePlateNumber(userId, carId, plateNumber, sign);
    }

    public AjaxResponseBean getParkingWorkerGet(String userId, String parkingWorkerId, String sign) {
        return getParkingWorkerGetService().parkingWorkerGet(userId, parkingWorkerId, sign);
    }

    /**
     * Each element of couponOrderId becomes its own couponOrderId query parameter in the check-in
     * request.
     */
    public AjaxResponseBean getParkingTicketOrderCheckIn(String userId, String ticketOrderId, String[] couponOrderId, String sign) {
        return getParkingTicketOrderCheckInService().parkingTicketOrderCheckIn(userId, ticketOrderId, couponOrderId, sign);
    }

    /**
     * currentPage goes out under the currentPage query name, unlike the pageIndex used by the
     * around searches.
     */
    public AjaxResponseBean getParkingFeeList(String userId, int pageSize, int currentPage, String sign) {
        return getParkingFeeListService().parkingFeeList(userId, pageSize, currentPage, sign);
    }

    public AjaxResponseBean couponOrderAdd(String couponId, String userId, String sign) {
        return getMerchantService().couponOrderAdd(couponId, userId, sign);
    }

    public AjaxResponseBean weChatLogin(String openid,
                                        String nickname,
                                        int sex,
                                        String province,
                                        String city,
                                        String country,
                                        String headimgurl,
                                        JSONArray privilege,
                                        String unionid) {
        // Profile fields are sent to /loginByWechat under renamed query keys such as openId and
        // headImgUrl; privilege is sent in its string form.
        return weChatLoginService().weChatLogin(openid, nickname, sex, province, city, country, headimgurl, privilege, unionid);
    }

    public AjaxResponseBean createOrder(String userId,
                                        String parkingWorkerId,
                                        String carId,
                                        int totalFee,
                                        String parkingTicketOrderIds,
                                        String sign) {
        // createOrder hits /parkingFeeAdd; parkingTicketOrderIds is one string here, not an array
        // as in the check-in call.
        return getPaymentService().createOrder(userId, parkingWorkerId, carId, totalFee, parkingTicketOrderIds, sign);
    }

    public AjaxResponseBean wechatPayUnifiedParkingFee(String userId, String parkingFeeId, String sign) {
        return getPaymentService().wechatPayUnifiedParkingFee(userId, parkingFeeId, sign);
    }

    /**
     * parkingFeeId is the key for unlocking ticket orders, matching the PaymentService
     * declaration.
     */
    public AjaxResponseBean parkingTicketOrderUnlock(String userId, String parkingFeeId, String sign) {
        return getPaymentService().parkingTicketOrderUnlock(userId, parkingFeeId, sign);
    }

    /**
     * Registers a push channel id for the user through /bindingChannelId.
     */
    public AjaxResponseBean bindingAndroidChannelId(String userId, String channelId, String sign) {
        return getUserService().bindingAndroidChannelId(userId, channelId, sign);
    }

}
