/*
 * Declares the signed GET that adds a car by plate number for a user, sending all three values in
 * the query string.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface CarAddService {
    @GET("/carAdd")
    AjaxResponseBean addCar(@Query("userId") String userId,
                            @Query("plateNumber") String plateNumber,
                            @Query("sign") String sign);
}
