package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Shared parking spaces with a lock: a lot's free spaces, booking one, the lock, the parking fee it
 * starts, and paying the booking or the fee. Every call is signed with the user's token.
 */
public interface OrderService {
    /** the free shared spaces of a parking: ParkingSpaceShareAppDto */
    @GET("/parkingInfo")
    AjaxResponseBean getParkingInfo(@Query("userId") String userId, @Query("parkingId") String parkingId,
                                    @Query("sign") String sign);

    /** the space of a lock, with the user's fee on it if any: ParkingFeeAppDto */
    @GET("/parkingSpaceLockGet")
    AjaxResponseBean getLockSpace(@Query("userId") String userId, @Query("lockId") String lockId,
                                  @Query("sign") String sign);

    /** drops the lock of a shared space: the user's fee on it runs (ParkingFeeAppDto) */
    @GET("/parkingSpaceLockDrop")
    AjaxResponseBean dropLock(@Query("userId") String userId, @Query("shareId") String shareId,
                              @Query("sign") String sign);

    /** a fee, priced up to now while it runs: ParkingFeeAppDto */
    @GET("/parkingSpaceFeeGet")
    AjaxResponseBean getSpaceFee(@Query("userId") String userId, @Query("parkingFeeId") String parkingFeeId,
                                 @Query("sign") String sign);

    /** ends a fee, to be paid: ParkingFeePamentLogAppDto */
    @GET("/parkingSpaceFeeSettle")
    AjaxResponseBean settleSpaceFee(@Query("userId") String userId, @Query("parkingFeeId") String parkingFeeId,
                                    @Query("sign") String sign);

    /** cancels the user's reservation of a space, its fee ended to be paid: ParkingFeePamentLogAppDto */
    @GET("/parkingSpaceBookingCancel")
    AjaxResponseBean cancelBooking(@Query("userId") String userId, @Query("shareId") String shareId,
                                   @Query("sign") String sign);

    /** WeChat order for an ended fee, less the tickets: PayUnifiedOrder */
    @GET("/wechatPayUnifiedParkingSpaceFee")
    AjaxResponseBean paySpaceFeeByWechat(@Query("userId") String userId, @Query("carId") String carId,
                                         @Query("parkingFeeId") String parkingFeeId,
                                         @Query("parkingTicketOrderIds") String[] parkingTicketOrderIds,
                                         @Query("totalFee") int totalFee, @Query("sign") String sign);

    /** Alipay order text for an ended fee, less the tickets */
    @GET("/aliPayUnifiedParkingSpaceFee")
    AjaxResponseBean paySpaceFeeByAlipay(@Query("userId") String userId, @Query("carId") String carId,
                                         @Query("parkingFeeId") String parkingFeeId,
                                         @Query("parkingTicketOrderIds") String[] parkingTicketOrderIds,
                                         @Query("totalFee") int totalFee, @Query("sign") String sign);

    /** books a free space (expected arrival in minutes): PayUnifiedOrder */
    @GET("/wechatPayUnifiedParkingSpaceBooking")
    AjaxResponseBean bookSpaceByWechat(@Query("shareId") String shareId, @Query("userId") String userId,
                                       @Query("carId") String carId,
                                       @Query("expectArriveTimestamp") int expectArriveTimestamp,
                                       @Query("sign") String sign);

    /** books a free space: Alipay order text */
    @GET("/aliPayUnifiedBooking")
    AjaxResponseBean bookSpaceByAlipay(@Query("shareId") String shareId, @Query("userId") String userId,
                                       @Query("carId") String carId,
                                       @Query("expectArriveTimestamp") int expectArriveTimestamp,
                                       @Query("sign") String sign);

    /** the booking a payment pays: ParkingSpaceBookingTaskDto, paymentTimestamp set once paid */
    @GET("/parkingSpaceBookingGet")
    AjaxResponseBean getBooking(@Query("userId") String userId, @Query("paymentId") String paymentId,
                                @Query("sign") String sign);
}
