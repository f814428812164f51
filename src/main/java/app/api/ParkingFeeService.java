/*
 * Declares three signed GETs around a parking fee record: creating one for a car and a parking
 * worker with a total and its ticket order ids, paying it by Wechat, and unlocking ticket orders
 * through it. The pay and unlock calls identify the fee only by parkingFeeId.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * addParkingFee sends parkingTicketOrderIds as one query string, not a list; nothing here splits
 * or joins ids.
 */
public interface ParkingFeeService {
    /**
     * use wechat pay parking fee
     */
    @GET("/wechatPayUnifiedParkingFee")
    AjaxResponseBean payParkingFeeByWechat(@Query("userId") String userId,
                                           @Query("parkingFeeId") String parkingFeeId,
                                           @Query("sign") String sign);

    /**
     * client add parking fee
     */
    @GET("/parkingFeeAdd")
    AjaxResponseBean addParkingFee(@Query("userId") String userId,
                                   @Query("parkingWorkerId") String parkingWorkerId,
                                   @Query("carId") String carId,
                                   @Query("totalFee") int totalFee,
                                   @Query("parkingTicketOrderIds") String parkingTicketOrderIds,
                                   @Query("sign") String sign);

    /**
     * unlock parking ticket order by parking fee
     */
    @GET("/parkingTicketOrderUnlock")
    AjaxResponseBean unlockParkingTicketOrder(@Query("userId") String userId,
                                              @Query("parkingFeeId") String parkingFeeId,
                                              @Query("sign") String sign);
}
