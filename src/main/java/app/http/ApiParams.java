/*
 * Wraps a string map as request parameters for the HTTP client: the map goes to the RequestParams
 * base, and the parameter list passes through unchanged.
 */
package app.http;

import java.util.List;
import java.util.Map;

import http.RequestParams;

import org.apache.http.message.BasicNameValuePair;

public class ApiParams extends RequestParams {

    public ApiParams(Map<String, String> dataMap, boolean cacheable) {
        super(dataMap);
    }

    @Override
    protected List<BasicNameValuePair> getParamsList() {
        return super.getParamsList();
    }
}
