package app.http;

import com.ixrovel.sdk.bleBasic.net.http.response.BaseResponse;

public interface ResponseListener<T extends BaseResponse> {

    /**
     * 网络请求回调
     * @param request 网络请求参数
     * @param response 网络请求获取的response
     * @param status 请求的状态
     * @param error 请求失败时的异常
     */
    void onFinished(ApiRequest<T> request, T response, int status, Throwable error);
}
