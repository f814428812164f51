/*
 * Bridges the HTTP client's callbacks to an ApiRequest. Each outcome is posted as a message: 888
 * carries the parsed response, and 8888 carries an error-and-body pair. handleMessage then passes
 * each message to onResponse or onError on the handler's thread.
 */
package app.http;

import android.os.Message;

import com.ixrovel.sdk.bleBasic.net.http.response.BaseResponse;

import http.HttpResponseHandler;

import org.apache.http.Header;

public class ResponseHandler<T extends BaseResponse> extends HttpResponseHandler {

    private ApiRequest<T>   request;

    public ResponseHandler(ApiRequest<T> request) {
        this.request = request;
    }

    @Override
    protected void handleMessage(Message msg) {
        if ( msg == null ) return;
        switch ( msg.what ) {
            // 解析成功的响应
            case 888: {
                // The unchecked cast holds because only onSuccess posts 888, and it posts a value
                // parsed into T.
                request.onResponse((T)msg.obj);
            } break;

            // 请求失败：{异常, 响应内容}
            case 8888: {
                Object[] paras = (Object[])msg.obj;
                request.onError((Throwable)paras[0], (String)paras[1]);
            } break;

            default:
                super.handleMessage(msg);
        }
    }

    @Override
    protected void onBytesFailure(Throwable throwable, byte[] bytes) {
        // The bytes are decoded with the platform default charset, and null bytes give a null
        // body.
        sendMessage(obtainMessage(8888, new Object[]{throwable, bytes!=null?new String(bytes):null}));
    }
    

    @Override
    protected void onSuccess(int statusCode, Header[] headers, String body) {
        // A 204 has no body to parse, so it takes the failure path with a null error.
        if ( statusCode != 204) {
            try {
                T ret = request.parseResponse(body);
                sendMessage(obtainMessage(888, ret));
            } catch (Exception e) {
                // A parse exception becomes a failure message that carries the raw body.
                onFailure(e, body);
            }
        } else {
            sendMessage(obtainMessage(8888, new Object[]{null, body}));
        }
    }

    @Override
    protected void onFailure(Throwable error, String content) {
        sendMessage(obtainMessage(8888, new Object[]{error, content}));
    }

}
