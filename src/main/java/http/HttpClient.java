/*
 * send returns at once and starts a new thread per request. That thread encodes the parameters,
 * POSTs them, reads the body and calls the handler on that same thread: onSuccess for 2xx, and
 * onBytesFailure for other codes or any exception. The timeout applies to both connecting and
 * reading.
 */
package http;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The app's small HTTP client: each send POSTs the parameters as a form on a thread of its own. */
public class HttpClient {
    private int timeout = 10000;

    /** Connect and read timeout, in milliseconds. */
    public void setTimeout(int millis) {
        timeout = millis;
    }

    public void send(final String url, final RequestParams params, final HttpResponseHandler handler) {
        new Thread("HttpClient") {
            @Override
            public void run() {
                try {
                    StringBuilder form = new StringBuilder();
                    for (BasicNameValuePair param : params.getParamsList()) {
                        // Names and values are URL-encoded as UTF-8 and joined with &: name a with
                        // value "x y" gives a=x+y. The order follows the map's iteration.
                        form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getName(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(timeout);
                    connection.setReadTimeout(timeout);
                    // Writing a body makes HttpURLConnection send POST instead of GET.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    int status = connection.getResponseCode();
                    // Codes of 400 and above keep their body on the error stream, since reading
                    // the input stream there would throw.
                    byte[] body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    // Any code outside 2xx, 3xx included, goes to onBytesFailure with the body
                    // read above.
                    if (status / 100 != 2) {
                        handler.onBytesFailure(new IOException("HTTP " + status), body);
                        return;
                    }
                    List<Header> headers = new ArrayList<Header>();
                    for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                        // The null key holds the status line, so it is skipped; a field with
                        // several values gives one header each.
                        if (field.getKey() != null) for (String value : field.getValue()) headers.add(new BasicHeader(field.getKey(), value));
                    }
                    handler.onSuccess(status, headers.toArray(new Header[0]), new String(body, "UTF-8"));
                } catch (Exception e) {
                    // Network, encoding and URL errors arrive here with no body.
                    handler.onBytesFailure(e, null);
                }
            }
        }.start();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // getErrorStream may return null when there is no body, and that gives an empty array.
        if (in != null) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            in.close();
        }
        return bytes.toByteArray();
    }
}
