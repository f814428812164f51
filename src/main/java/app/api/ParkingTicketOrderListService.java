/*
 * Declares the GET for a user's parking ticket orders filtered by an int status; unlike most
 * calls, sign is not the last parameter.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingTicketOrderListService {
    @GET("/parkingTicketOrderList")
    AjaxResponseBean getParkingTicketOrders(@Query("userId") String userId,
                                            @Query("sign") String sign,
                                            @Query("status") int status);
}
