/*
 * Declares the signed, paged GET for a user's parking fee list, where the page number travels as
 * currentPage rather than the pageIndex used by the location searches.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingFeeListService {
    /**
     * get parking fee list
     */
    @GET("/parkingFeeList")
    AjaxResponseBean getParkingFeeList(@Query("userId") String userId,
                                       @Query("pageSize") int pageSize,
                                       @Query("currentPage") int currentPage,
                                       @Query("sign") String sign);
}
