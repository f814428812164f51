/*
 * Declares the signed GET that changes the plate number of the car chosen by carId, sending all
 * four values in the query string.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface CarUpdateService {
    @GET("/carUpdate")
    AjaxResponseBean updateCar(@Query("userId") String userId,
                               @Query("carId") String carId,
                               @Query("plateNumber") String plateNumber,
                               @Query("sign") String sign);
}
