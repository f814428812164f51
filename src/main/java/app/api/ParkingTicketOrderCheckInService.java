/*
 * Declares the signed GET that checks in one parking ticket order together with any number of
 * coupon order ids, which are passed as a String array query parameter.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingTicketOrderCheckInService {
    @GET("/parkingTicketOrderCheckIn")
    AjaxResponseBean checkInParkingTicketOrders(@Query("userId") String userId,
                                              @Query("ticketOrderId") String ticketOrderId,
                                              @Query("couponOrderId") String[] couponOrderId,
                                              @Query("sign") String sign);
}
