/*
 * Declares a signed, paged search for parking near a center within a radius; no userId is sent,
 * and each value is forwarded as given, with no defaults applied.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingAroundService {
    /**
     * search parking around a center within a radius
     */
    @GET("/parkingAround")
    AjaxResponseBean searchParkingAround(@Query("center") String center,
                                         @Query("radius") int radius,
                                         @Query("pageSize") int pageSize,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("sign") String sign);
}
