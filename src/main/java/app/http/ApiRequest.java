/*
 * Base class for JSON API calls. execute registers a listener, marks the request REQUESTING and
 * sends getUrl and getParams through one HttpClient that every request shares. The request's own
 * ResponseHandler then calls onResponse or onError, which set status and error and notify each
 * registered listener. Subclasses supply the URL and extend the parameter map. They must also bind
 * T concretely, because parseResponse reads T from the generic superclass.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.ixrovel.sdk.bleBasic.net.http.response.BaseResponse;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiRequest<T extends BaseResponse> {

    public static final int IDLE = 0;
    public static final int REQUESTING = 1;
    public static final int SUCCESS = 2;
    public static final int FAILURE = 3;

    private final ResponseHandler<T> handler;
    private ArrayList<ResponseListener<T>> listeners;
    private T response;
    protected int status = IDLE;
    private Context context;
	private boolean cacheable = false;

    protected Throwable error;
	/**
	 * This is static, so setTimeout on any request changes the timeout for all of them, and each
	 * new request resets it to 10000 ms.
	 */
	private static HttpClient client = new HttpClient();

    protected abstract String getUrl();

    /**
     * 设置超时的时间
     * @param millis 时间（毫秒）
     */
    public void setTimeout(int millis) {
    	client.setTimeout(millis);
	}
    
    public ApiRequest(Context context) {
        super();
        this.context = context;
        client.setTimeout(10000);
        handler = new ResponseHandler<T>(this);
        cacheable = false;
    }
    
    protected Map<String, String> getParams() {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("apiVersion", "1.0.0"); 
        return params;
    }
    
    protected T parseResponse(String json) {
    	// The cast works only when the concrete class directly extends ApiRequest with a type
    	// argument. For example, ReportLockRequest yields ReportLockResponse.
    	java.lang.reflect.ParameterizedType pt = (java.lang.reflect.ParameterizedType)this.getClass().getGenericSuperclass(); 
    	java.lang.reflect.Type entityType = pt.getActualTypeArguments()[0];
        return new com.google.gson.Gson().fromJson(json, entityType);
    }

    public void execute(ResponseListener<T> listener) {
        addListener(listener);
        status = REQUESTING;
		client.send(getUrl(), new ApiParams(getParams(), cacheable), handler);
    }
    
    public void addListener(ResponseListener<T> listener) {
        if ( listeners == null )
            listeners = new ArrayList<ResponseListener<T>>();
        // Null and duplicate listeners are skipped, so calling execute twice with the same
        // listener still notifies it only once.
        if ( listener != null && !listeners.contains(listener) ) {
            listeners.add(listener);
        }
    }

    void onResponse(T response) {
        this.response = response;
        // Success needs a non-null response whose code is exactly the string 200. A code of 500,
        // or a null response, gives FAILURE while error stays null.
        if ( response == null || !TextUtils.equals("200", response.code) ) {
        	status = FAILURE;
        } else
        	status = SUCCESS;
        error = null;
        notifyListeners();
    }

    void onError(Throwable error, String body) {
        status = FAILURE;
        this.error = error;
        notifyListeners();
    }

    private void notifyListeners() {
        if ( listeners == null || listeners.size() == 0 ) return;

        for ( ResponseListener<T> listener : listeners ) {
            if ( listener != null ) {
                listener.onFinished(this, getResponse(), status, error);
            }
        }
    }

    public T getResponse() {
        return response;
    }
}
