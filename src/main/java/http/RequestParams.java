/*
 * Keeps the map it is handed, not a copy, so changes made to it before sending appear in the list.
 * getParamsList builds a fresh name-value list in the map's iteration order on each call.
 */
package http;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A request's parameters, which HttpClient sends as a form. */
public class RequestParams {
    private final Map<String, String> params;

    public RequestParams(Map<String, String> params) {
        this.params = params;
    }

    protected List<BasicNameValuePair> getParamsList() {
        List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            list.add(new BasicNameValuePair(param.getKey(), param.getValue()));
        }
        return list;
    }
}
