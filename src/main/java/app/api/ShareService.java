package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The user's parking space locks, their share settings, what the shares earned and who may use
 * the locks.
 */
public interface ShareService {
    @GET("/parkingSpaceLockList")
    AjaxResponseBean getParkingSpaceLocks(@Query("userId") String userId, @Query("sign") String sign);

    @GET("/parkingSpaceShareList")
    AjaxResponseBean getParkingSpaceShares(@Query("userId") String userId, @Query("lockId") String lockId,
                                           @Query("sign") String sign);

    /**
     * Replaces the lock's shares with one per weekday in shareDays ("1,3,7"), each from startTime
     * to endTime ("HH:mm") at price cents per 15 minutes.
     */
    @GET("/parkingSpaceShareSave")
    AjaxResponseBean saveParkingSpaceShares(@Query("userId") String userId, @Query("lockId") String lockId,
                                            @Query("shareDays") String shareDays, @Query("price") int price,
                                            @Query("startTime") String startTime, @Query("endTime") String endTime,
                                            @Query("sign") String sign);

    @GET("/shareRecordList")
    AjaxResponseBean getShareRecords(@Query("userId") String userId, @Query("sign") String sign);

    @GET("/parkingSpaceLockAuthorizationList")
    AjaxResponseBean getLockAuthorizations(@Query("userId") String userId, @Query("sign") String sign);
}
