package http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.apache.http.Header;

/**
 * Takes HttpClient's answer: the callbacks run on the client's thread, and the messages a subclass
 * sends there reach handleMessage on the main thread.
 */
public class HttpResponseHandler {
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            HttpResponseHandler.this.handleMessage(msg);
            return true;
        }
    });

    protected void handleMessage(Message msg) {
    }

    protected void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    protected Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    /** A 2xx answer with its body. */
    protected void onSuccess(int statusCode, Header[] headers, String body) {
    }

    protected void onFailure(Throwable error, String content) {
    }

    /** No answer (body null), or an answer that is not 2xx with its body. */
    protected void onBytesFailure(Throwable error, byte[] body) {
    }
}
