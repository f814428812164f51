/*
 * Declares the account endpoints. login and register are form-encoded POSTs, so their phone
 * number, pin code and password go in the request body; the remaining calls are GETs whose values
 * all travel in the query string.
 */
package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface UserService {
    @FormUrlEncoded
    @POST("/login")
    public AjaxResponseBean login(@Field("phoneNumber") String phoneNumber,
                                  @Field("password") String password);

    @GET("/logout")
    public AjaxResponseBean logout(@Query("userId") String userId,
                                   @Query("sign") String sign);

    /**
     * Apart from login and register, this is the only call here that sends no sign.
     */
    @GET("/smsPinCodePush")
    public AjaxResponseBean sendIdentifyCode(@Query("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("/userAdd")
    public AjaxResponseBean register(@Field("phoneNumber") String phoneNumber,
                                     @Field("pinCode") String pinCode,
                                     @Field("password") String password);

    /**
     * Links a phone number to an existing user, so it carries both the pin code and the user's id
     * and sign.
     */
    @GET("/bindingPhoneNumber")
    public AjaxResponseBean bindPhoneNumber(@Query("phoneNumber") String phoneNumber,
                                            @Query("pinCode") String pinCode,
                                            @Query("userId") String userId,
                                            @Query("sign") String sign);

    @GET("/bindingChannelId")
    public AjaxResponseBean bindingAndroidChannelId(@Query("userId") String userId,
                                       @Query("channelId") String channelId,
                                       @Query("sign") String sign);
}
