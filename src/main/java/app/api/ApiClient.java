/*
 * Wraps one Retrofit RestAdapter and exposes each server call as a plain method that forwards its
 * arguments unchanged to the matching service interface. Each private accessor asks the adapter to
 * create a fresh proxy for its interface whenever it is called, and nothing is cached, so all
 * calls share only the adapter and the endpoint, converter and client it was built with. The
 * public methods are synchronous: they block the calling thread for the network round trip, return
 * the decoded response and throw RetrofitError on failure, so they belong off Android's main
 * thread.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;
import com.welvimex.parking.app.bean.Update;

import org.json.JSONArray;

import retrofit.RestAdapter;

/**
 * Adding an endpoint takes three steps: declare it on a service interface, add or reuse a private
 * accessor, and add a public forwarding method here.
 */
public class ApiClient {
    /**
     * Set once by the constructor and never reassigned in this class; every service proxy is built
     * from it.
     */
    private RestAdapter restAdapter;

    /**
     * Stores the adapter as given, with no null check; a null adapter only fails, with
     * NullPointerException, at the first service call.
     */
    public ApiClient(RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    /**
     * Private, so code outside this class can neither read nor swap the adapter.
     */
    private RestAdapter getRestAdapter() {
        return restAdapter;
    }

    /**
     * Builds a new AccountService proxy on each call through RestAdapter.create; every accessor
     * below follows the same pattern, so each public method pays for proxy creation on every
     * request.
     */
    private AccountService accountService() {
        return getRestAdapter().create(AccountService.class);
    }

    private VersionService versionService() {
        return getRestAdapter().create(VersionService.class);
    }

    private CarAddService carAddService() {
        return getRestAdapter().create(CarAddService.class);
    }

    private CarListService carListService() {
        return getRestAdapter().create(CarListService.class);
    }

    private CarUpdateService carUpdateService() {
        return getRestAdapter().create(CarUpdateService.class);
    }

    private CouponOrderListService couponOrderListService() {
        return getRestAdapter().create(CouponOrderListService.class);
    }

    private ParkingTicketOrderListService parkingTicketOrderListService() {
        return getRestAdapter().create(ParkingTicketOrderListService.class);
    }

    private CouponService couponService() {
        return getRestAdapter().create(CouponService.class);
    }

    private ParkingAroundService parkingAroundService() {
        return getRestAdapter().create(ParkingAroundService.class);
    }

    private ParkingWorkerService parkingWorkerService() {
        return getRestAdapter().create(ParkingWorkerService.class);
    }

    private ParkingTicketOrderCheckInService checkInService() {
        return getRestAdapter().create(ParkingTicketOrderCheckInService.class);
    }

    private WechatLoginService loginByWechatService() {
        return getRestAdapter().create(WechatLoginService.class);
    }

    private ParkingFeeListService parkingFeeListService() {
        return getRestAdapter().create(ParkingFeeListService.class);
    }

    private ParkingFeeService parkingFeeService() {
        return getRestAdapter().create(ParkingFeeService.class);
    }

    /**
     * Unsigned: takes only the phone number, with no userId or sign.
     */
    public AjaxResponseBean pushSmsPinCode(String phoneNumber) {
        return accountService().pushSmsPinCode(phoneNumber);
    }

    /**
     * center is passed through as a string, and radius, pageSize and pageIndex as ints; no range
     * checks happen here, so zero or negative values reach the server as given.
     */
    public AjaxResponseBean searchParkingAround(String center,
                                                int radius,
                                                int pageSize,
                                                int pageIndex,
                                                String sign) {
        return parkingAroundService().searchParkingAround(
                center, radius, pageSize, pageIndex, sign);
    }

    /**
     * Paging travels as currentPage here, whereas the two around-searches use pageIndex; both are
     * forwarded untouched.
     */
    public AjaxResponseBean getParkingFeeList(String userId, int pageSize,
                                              int currentPage, String sign) {
        return parkingFeeListService().getParkingFeeList(userId, pageSize, currentPage, sign);
    }

    public AjaxResponseBean logout(String userId, String sign) {
        return accountService().logout(userId, sign);
    }

    /**
     * Argument order is userId, sign, status, unlike the sign-last order of the other methods;
     * status is forwarded as a raw int with no validation.
     */
    public AjaxResponseBean getParkingTicketOrders(String userId, String sign,
                                                   int status) {
        return parkingTicketOrderListService().getParkingTicketOrders(
                userId, sign, status);
    }

    /**
     * Forwards the Wechat profile fields as query parameters; privilege is a JSONArray object, so
     * its text in the URL is whatever the adapter produces when turning it into a query value.
     */
    public AjaxResponseBean loginByWechat(String openId,
                                          String nickname,
                                          int sex,
                                          String province,
                                          String city,
                                          String country,
                                          String headImgUrl,
                                          JSONArray privilege,
                                          String unionId) {
        return loginByWechatService().loginByWechat(
                openId, nickname, sex, province, city, country, headImgUrl, privilege, unionId);
    }

    public AjaxResponseBean updatePassword(String phoneNumber,
                                           String pinCode,
                                           String password) {
        return accountService().updatePassword(phoneNumber, pinCode, password);
    }

    /**
     * parkingTicketOrderIds is a single string here, while the paySpaceFee methods take a String
     * array; totalFee is an int, so amounts above 2,147,483,647 cannot be expressed.
     */
    public AjaxResponseBean addParkingFee(String userId, String parkingWorkerId,
                                          String carId, int totalFee,
                                          String parkingTicketOrderIds, String sign) {
        return parkingFeeService().addParkingFee(
                userId, parkingWorkerId, carId, totalFee, parkingTicketOrderIds, sign);
    }

    public AjaxResponseBean bindPhoneNumber(String phoneNumber,
                                            String pinCode,
                                            String userId,
                                            String sign) {
        return accountService().bindPhoneNumber(phoneNumber, pinCode, userId, sign);
    }

    /**
     * Takes one ticket order id but any number of coupon order ids, passed as an array.
     */
    public AjaxResponseBean checkInParkingTicketOrders(String userId, String ticketOrderId,
                                                       String[] couponOrderId, String sign) {
        return checkInService().checkInParkingTicketOrders(
                userId, ticketOrderId, couponOrderId, sign);
    }

    /**
     * The only call returning Update instead of AjaxResponseBean: the adapter's converter decodes
     * the body of version.json straight into that type, and no userId or sign is sent.
     */
    public Update checkUpdate() {
        return versionService().checkVersion();
    }

    /**
     * Same parameter shape and order as searchParkingAround, but routed to the coupon service.
     */
    public AjaxResponseBean searchCouponsAround(String center, int radius,
                                                int pageSize, int pageIndex, String sign) {
        return couponService().searchCouponsAround(center, radius, pageSize, pageIndex, sign);
    }

    public AjaxResponseBean getCouponOrders(String userId, String sign) {
        return couponOrderListService().getCouponOrders(userId, sign);
    }

    public AjaxResponseBean addCar(String userId, String plateNumber, String sign) {
        return carAddService().addCar(userId, plateNumber, sign);
    }

    /**
     * Takes the same values as addCar plus carId, which selects the car whose plate number
     * changes.
     */
    public AjaxResponseBean updateCar(String userId, String carId,
                                      String plateNumber, String sign) {
        return carUpdateService().updateCar(userId, carId, plateNumber, sign);
    }

    public AjaxResponseBean getCarList(String userId, String sign) {
        return carListService().getCarList(userId, sign);
    }

    public AjaxResponseBean getParkingWorker(String userId, String parkingWorkerId,
                                             String sign) {
        return parkingWorkerService().getParkingWorker(userId, parkingWorkerId, sign);
    }

    /**
     * couponId comes before userId here, unlike most calls, which put userId first; CouponTask
     * signs the two values in that same order.
     */
    public AjaxResponseBean addCouponOrder(String couponId, String userId, String sign) {
        return couponService().addCouponOrder(couponId, userId, sign);
    }

    public AjaxResponseBean payParkingFeeByWechat(String userId, String parkingFeeId, String sign) {
        return parkingFeeService().payParkingFeeByWechat(userId, parkingFeeId, sign);
    }

    /**
     * Takes a parkingFeeId, not a ticket order id, like payParkingFeeByWechat.
     */
    public AjaxResponseBean unlockParkingTicketOrder(String userId, String parkingFeeId, String sign) {
        return parkingFeeService().unlockParkingTicketOrder(userId, parkingFeeId, sign);
    }

    public AjaxResponseBean bindChannelId(String userId, String channelId, String sign) {
        return accountService().bindChannelId(userId, channelId, sign);
    }

    public AjaxResponseBean login(String phoneNumber, String password) {
        return accountService().login(phoneNumber, password);
    }

    public AjaxResponseBean register(String phoneNumber, String pinCode, String password) {
        return accountService().register(phoneNumber, pinCode, password);
    }

    // Parking space locks and their shares (version 2).
    private ShareService shareService() {
        return getRestAdapter().create(ShareService.class);
    }

    public AjaxResponseBean getParkingSpaceLocks(String userId, String sign) {
        return shareService().getParkingSpaceLocks(userId, sign);
    }

    public AjaxResponseBean getParkingSpaceShares(String userId, String lockId, String sign) {
        return shareService().getParkingSpaceShares(userId, lockId, sign);
    }

    /**
     * shareDays, startTime and endTime are plain strings whose format is left to the caller; price
     * is an int and is not checked here.
     */
    public AjaxResponseBean saveParkingSpaceShares(String userId, String lockId, String shareDays, int price,
                                                   String startTime, String endTime, String sign) {
        return shareService().saveParkingSpaceShares(userId, lockId, shareDays, price, startTime, endTime, sign);
    }

    public AjaxResponseBean getShareRecords(String userId, String sign) {
        return shareService().getShareRecords(userId, sign);
    }

    public AjaxResponseBean getLockAuthorizations(String userId, String sign) {
        return shareService().getLockAuthorizations(userId, sign);
    }

    /**
     * Creates the OrderService proxy behind the booking, lock and payment calls below, again anew
     * on each call.
     */
    private OrderService orderService() {
        return getRestAdapter().create(OrderService.class);
    }

    public AjaxResponseBean getParkingInfo(String userId, String parkingId, String sign) {
        return orderService().getParkingInfo(userId, parkingId, sign);
    }

    public AjaxResponseBean getLockSpace(String userId, String lockId, String sign) {
        return orderService().getLockSpace(userId, lockId, sign);
    }

    /**
     * Keyed by shareId, like cancelBooking and the two bookSpace methods.
     */
    public AjaxResponseBean dropLock(String userId, String shareId, String sign) {
        return orderService().dropLock(userId, shareId, sign);
    }

    public AjaxResponseBean getSpaceFee(String userId, String parkingFeeId, String sign) {
        return orderService().getSpaceFee(userId, parkingFeeId, sign);
    }

    public AjaxResponseBean settleSpaceFee(String userId, String parkingFeeId, String sign) {
        return orderService().settleSpaceFee(userId, parkingFeeId, sign);
    }

    /**
     * Cancels by shareId rather than by a booking or payment id.
     */
    public AjaxResponseBean cancelBooking(String userId, String shareId, String sign) {
        return orderService().cancelBooking(userId, shareId, sign);
    }

    /**
     * The Wechat and Alipay variants take identical arguments in identical order and differ only
     * in the OrderService method they call.
     */
    public AjaxResponseBean paySpaceFeeByWechat(String userId, String carId, String parkingFeeId,
                                                String[] parkingTicketOrderIds, int totalFee, String sign) {
        return orderService().paySpaceFeeByWechat(userId, carId, parkingFeeId, parkingTicketOrderIds, totalFee, sign);
    }

    public AjaxResponseBean paySpaceFeeByAlipay(String userId, String carId, String parkingFeeId,
                                                String[] parkingTicketOrderIds, int totalFee, String sign) {
        return orderService().paySpaceFeeByAlipay(userId, carId, parkingFeeId, parkingTicketOrderIds, totalFee, sign);
    }

    /**
     * expectArriveTimestamp is an int, so it must fit in 32 bits (at most 2,147,483,647); a
     * millisecond epoch value would not fit.
     */
    public AjaxResponseBean bookSpaceByWechat(String shareId, String userId, String carId,
                                              int expectArriveTimestamp, String sign) {
        return orderService().bookSpaceByWechat(shareId, userId, carId, expectArriveTimestamp, sign);
    }

    public AjaxResponseBean bookSpaceByAlipay(String shareId, String userId, String carId,
                                              int expectArriveTimestamp, String sign) {
        return orderService().bookSpaceByAlipay(shareId, userId, carId, expectArriveTimestamp, sign);
    }

    /**
     * Looks a booking up by paymentId, not by shareId.
     */
    public AjaxResponseBean getBooking(String userId, String paymentId, String sign) {
        return orderService().getBooking(userId, paymentId, sign);
    }
}
