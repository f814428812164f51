package com.welvimex.parking.app.service;

import com.welvimex.parking.app.bean.AjaxResponseBean;

import retrofit.http.GET;
import retrofit.http.Query;

public interface UserService {
    @GET("/login")
    public AjaxResponseBean login(@Query("phoneNumber") String phoneNumber,
                                  @Query("password") String password);

    @GET("/logout")
    public AjaxResponseBean logout(@Query("userId") String userId,
                                   @Query("sign") String sign);

    @GET("/smsPinCodePush")
    public AjaxResponseBean sendIdentifyCode(@Query("phoneNumber") String phoneNumber);

    @GET("/userAdd")
    public AjaxResponseBean register(@Query("phoneNumber") String phoneNumber,
                                     @Query("pinCode") String pinCode,
                                     @Query("password") String password);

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
