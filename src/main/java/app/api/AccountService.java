/*
 * Declares the account endpoints as a synchronous Retrofit interface: each method blocks until the
 * server replies and returns the decoded AjaxResponseBean. Calls made for a known user send userId
 * with a sign query value. Login, register and updatePassword send no sign and use form-encoded
 * POST bodies, so phone number and password travel in the request body rather than the URL.
 */
package app.api;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Wire names come from the Query and Field annotations, not from the Java parameter names;
 * register's securityCode parameter, for instance, is sent as pinCode.
 */
public interface AccountService {
    /**
     * push a sms pin code to the phone number
     */
    @GET("/smsPinCodePush")
    AjaxResponseBean pushSmsPinCode(@Query("phoneNumber") String phoneNumber);


    /**
     * A plain GET, so userId and sign are both visible in the query string.
     */
    @GET("/logout")
    AjaxResponseBean logout(@Query("userId") String userId,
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

    /**
     * Sends only phone number, pin code and the new password; unlike the calls that name a userId,
     * it carries no sign.
     */
    @FormUrlEncoded
    @POST("/updatePassword")
    AjaxResponseBean updatePassword(@Field("phoneNumber") String phoneNumber,
                                    @Field("pinCode") String pinCode,
                                    @Field("password") String password);

    /**
     * phone number login
     */

    @FormUrlEncoded
    @POST("/login")
    AjaxResponseBean login(@Field("phoneNumber") String phoneNumber,
                             @Field("password") String password);

    /**
     * phone number register
     */
    @FormUrlEncoded
    @POST("/userAdd")
    AjaxResponseBean register(@Field("phoneNumber") String phoneNumber,
                              @Field("pinCode") String securityCode,
                              @Field("password") String password);


}
