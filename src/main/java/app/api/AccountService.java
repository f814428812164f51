package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface AccountService {
    /**
     * push a sms pin code to the phone number
     */
    @GET("/smsPinCodePush")
    AjaxResponseBean pushSmsPinCode(@Query("phoneNumber") String phoneNumber);


    @GET("/logout")
    AjaxResponseBean logout(@Query("userId") String id,
                            @Query("sign") String sign);

    /**
     * client bind channelId
     */
    @GET("/bindingChannelId")
    AjaxResponseBean bindChannelId(@Query("userId") String userId,
                                   @Query("channelId") String channelId,
                                   @Query("sign") String sign);

    /**
     * client bind phone number
     */
    @GET("/bindingPhoneNumber")
    AjaxResponseBean bindPhoneNumber(@Query("phoneNumber") String phoneNumber,
                                     @Query("pinCode") String pinCode,
                                     @Query("userId") String userId,
                                     @Query("sign") String sign);

    @GET("/updatePassword")
    AjaxResponseBean updatePassword(@Query("phoneNumber") String phoneNumber,
                                    @Query("pinCode") String pinCode,
                                    @Query("password") String password);

    /**
     * phone number login
     */

    @GET("/login")
    AjaxResponseBean login(@Query("phoneNumber") String phoneNumber,
                             @Query("password") String password);

    /**
     * phone number register
     */
    @GET("/userAdd")
    AjaxResponseBean register(@Query("phoneNumber") String phoneNumber,
                              @Query("pinCode") String securityCode,
                              @Query("password") String password);


}
