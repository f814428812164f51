// Stand-in for the backend's parking space lock calls (app/api/ShareService): the locks, their
// shares, the fees paid on shared spaces and the lock authorizations, seeded from share.json and
// held in memory. A lock belongs to the user whose phone number is its ownerPhone, and each call
// answers only about the calling user's locks. Each lock describes its space (lot, floor, code,
// booking terms) once: its shares and records take it from there, and OrderEndpoints books and
// parks on these same shares.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static java.nio.charset.StandardCharsets.UTF_8;

final class ShareEndpoints {
    private final BackendServer server;
    private final JsonObject data;
    private final JsonArray shares = new JsonArray();
    private int seq;

    private ShareEndpoints(BackendServer server) {
        this.server = server;
        data = JsonParser.parseReader(new InputStreamReader(
                ShareEndpoints.class.getResourceAsStream("share.json"), UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("shares")) {
            JsonObject s = e.getAsJsonObject();
            addShare(lock(s.get("lockId").getAsString()), s.get("weekOfDay").getAsInt(),
                    s.get("price").getAsInt(), s.get("startTime").getAsString(), s.get("endTime").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("records")) {
            JsonObject lock = lock(e.getAsJsonObject().get("lockId").getAsString());
            for (String key : new String[] {"parkingName", "spaceCode"}) e.getAsJsonObject().add(key, lock.get(key));
        }
    }

    static ShareEndpoints register(BackendServer s) {
        ShareEndpoints e = new ShareEndpoints(s);
        s.on("/parkingSpaceLockList", q -> e.mine(e.data.getAsJsonArray("locks"), s.user(q)));
        s.on("/parkingSpaceShareList", q -> e.mine(e.shares, s.user(q), BackendServer.get(q, "lockId")));
        s.on("/parkingSpaceShareSave", e::save);
        s.on("/shareRecordList", q -> e.mine(e.data.getAsJsonArray("records"), s.user(q)));
        s.on("/parkingSpaceLockAuthorizationList", q -> e.mine(e.data.getAsJsonArray("authorizations"), s.user(q)));
        return e;
    }

    /** The share that stands for each lock's space where it is booked and parked on: the lock's first. */
    Map<String, JsonObject> spaces() {
        Map<String, JsonObject> spaces = new LinkedHashMap<>();
        for (JsonElement e : shares) spaces.putIfAbsent(e.getAsJsonObject().get("lockId").getAsString(), e.getAsJsonObject());
        return spaces;
    }

    private JsonObject lock(String lockId) {
        for (JsonElement e : data.getAsJsonArray("locks"))
            if (e.getAsJsonObject().get("lockId").getAsString().equals(lockId)) return e.getAsJsonObject();
        return null;
    }

    private boolean owns(String userId, String lockId) {
        JsonObject lock = lock(lockId), user = server.users.get(userId);
        return lock != null && user != null && lock.get("ownerPhone").getAsString().equals(user.get("phoneNumber").getAsString());
    }

    /** The items on the user's locks (on the one lock, when lockId is given). */
    private JsonArray mine(JsonArray items, String userId, String... lockId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            String lock = e.getAsJsonObject().get("lockId").getAsString();
            if (owns(userId, lock) && (lockId.length == 0 || lock.equals(lockId[0]))) list.add(e);
        }
        return list;
    }

    /** A share of the lock's space on a weekday (1 = Monday), "HH:mm" to "HH:mm", dated today. */
    private void addShare(JsonObject lock, int weekday, int price, String start, String end) {
        JsonObject s = new JsonObject();
        s.addProperty("shareId", "SH" + ++seq);
        s.addProperty("lockId", lock.get("lockId").getAsString());
        s.addProperty("weekOfDay", weekday);
        s.addProperty("startTime", LocalDate.now() + " " + start + ":00");
        s.addProperty("endTime", LocalDate.now() + " " + end + ":00");
        s.addProperty("price", price);
        for (String key : new String[] {"spaceId", "spaceCode", "parkingId", "parkingName", "floor", "bookingPrice", "bookingMaxAdvance"}) s.add(key, lock.get(key));
        shares.add(s);
    }

    /** Replaces the lock's shares with one per weekday given, all with the same window and price. */
    private JsonElement save(Map<String, List<String>> q) {
        String lockId = BackendServer.get(q, "lockId"), start = BackendServer.get(q, "startTime"), end = BackendServer.get(q, "endTime");
        BackendServer.check(owns(server.user(q), lockId));
        TreeSet<Integer> days = new TreeSet<>();
        for (String day : BackendServer.get(q, "shareDays").split(",")) days.add(BackendServer.check(day.matches("[1-7]") ? Integer.valueOf(day) : null));
        int price = Integer.parseInt(BackendServer.get(q, "price"));
        String time = "([01]\\d|2[0-3]):[0-5]\\d";
        BackendServer.check(price > 0 && start.matches(time) && end.matches(time) && start.compareTo(end) < 0);
        for (int i = shares.size() - 1; i >= 0; i--)
            if (shares.get(i).getAsJsonObject().get("lockId").getAsString().equals(lockId)) shares.remove(i);
        for (int day : days) addShare(lock(lockId), day, price, start, end);
        return null;
    }
}
