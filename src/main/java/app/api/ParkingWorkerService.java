/*
 * Declares the signed GET that fetches one parking worker by id on behalf of the user named in
 * userId.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface ParkingWorkerService {
    /**
     * get parking worker by id
     */
    @GET("/parkingWorkerGet")
    AjaxResponseBean getParkingWorker(@Query("userId") String userId,
                                      @Query("parkingWorkerId") String parkingWorkerId,
                                      @Query("sign") String sign);
}
