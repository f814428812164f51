// Stand-in for the lock maker's report host (http://203.0.113.10:8080, which the BLE lock SDK's
// app/http/ReportLockRequest calls): /thirdParty/reportLock takes the form of a lock operation,
// keeps a well-formed one and answers {"code":"200"}; anything else gets HTTP 400 {"code":"400"}.
package server;

import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class LockReportEndpoints {
    private static final List<String> FIELDS = List.of("apiVersion", "lockid", "oper", "lockResult", "batteryVolume", "operType", "operTime");
    private static final Map<BackendServer, List<Map<String, String>>> REPORTS = Collections.synchronizedMap(new WeakHashMap<>());

    private LockReportEndpoints() {
    }

    static void register(BackendServer s) {
        List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
        REPORTS.put(s, reports);
        s.http.createContext("/thirdParty/reportLock", ex -> {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
            }
            boolean ok = ex.getRequestMethod().equals("POST") && form.keySet().containsAll(FIELDS)
                    && !form.get("lockid").isEmpty() && form.get("oper").matches("rise|drop");
            if (ok) reports.add(form);
            BackendServer.send(ex, ok ? 200 : 400, "application/json; charset=utf-8", ("{\"code\":\"" + (ok ? 200 : 400) + "\"}").getBytes(UTF_8));
        });
    }

    /** The reports this server has kept, oldest first: each the form's fields by name. */
    public static List<Map<String, String>> reports(BackendServer s) {
        return REPORTS.get(s);
    }
}
