// Stand-in for the app's backend (https://app.backend.example, called through app/api/ApiClient),
// with the SMS gateway that sends its pins, the image host of the merchants' logos, the APK host and
// WeChat's web API (WechatEndpoints). State is held in memory, seeded from seed.json beside this
// file; every answer but /version.json and WeChat's is AjaxResponseBean {result, message}: the
// payload as JSON text in message, or an ErrorEnum name.
// Tokens: /login and /loginByWechat give the user a new random token (User.password), which signs
// the user's calls until /logout. Tickets: seeded ticket orders are paid by their merchant and
// unclaimed (status PAID) until a user checks one in (GOT); a fee locks the ticket it uses (LOCKED),
// which becomes USED when the fee is paid, or GOT again when the fee is unlocked.
package server;

import app.parking.util.HashUtil;
import app.parking.util.SignUtil;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welvimex.parking.app.bean.DimTicketOrderStatus.TicketOrderStatus;
import com.welvimex.parking.app.constant.ErrorEnum;

import java.io.*;
import java.net.*;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static com.welvimex.parking.app.bean.DimTicketOrderStatus.TicketOrderStatus.*;

public class BackendServer {
    interface Endpoint { JsonElement answer(Map<String, List<String>> q); }

    static class Fail extends RuntimeException {
        Fail(ErrorEnum error) { super(error.name()); }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), cars = new LinkedHashMap<>(),
            couponOrders = new LinkedHashMap<>(), ticketOrders = new LinkedHashMap<>(),
            fees = new LinkedHashMap<>(), workers = new HashMap<>();
    /** owner of each user-held car, coupon order, ticket order and fee, by its id */
    private final Map<String, String> owner = new HashMap<>(), passwords = new HashMap<>(),
            tokens = new HashMap<>(), channels = new HashMap<>(), pins = new HashMap<>();
    private JsonObject version;
    HttpServer http;
    private int seq;

    public BackendServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), UTF_8)).getAsJsonObject();
        version = seed.getAsJsonObject("version");
        for (JsonElement e : seed.getAsJsonArray("workers")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.add("parking", find(seed.getAsJsonArray("parkings"), "parkingId", w.remove("parkingId").getAsString()));
            workers.put(w.get("workerId").getAsString(), w);
        }
        for (JsonElement e : seed.getAsJsonArray("ticketOrders")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            JsonObject ticket = find(seed.getAsJsonArray("coupons"), "couponId", t.remove("couponId").getAsString()).getAsJsonObject("parkingTicket");
            t.add("parkingTicket", ticket);
            t.addProperty("createTimestamp", now(0));
            t.addProperty("expiryTimestamp", now(ticket.get("validDate").getAsInt()));
            status(t, DIM_TICKET_ORDER_STATUS_PAID);
            ticketOrders.put(t.get("orderId").getAsString(), t);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public BackendServer start(int port) throws IOException {
        // Serves plain HTTP on the loopback address only, unlike the HTTPS host the app calls.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        on("/smsPinCodePush", this::smsPinCodePush);
        on("/userAdd", this::userAdd);
        on("/login", this::login);
        on("/loginByWechat", this::loginByWechat);
        on("/updatePassword", this::updatePassword);
        on("/bindingPhoneNumber", this::bindingPhoneNumber);
        on("/bindingChannelId", q -> { channels.put(user(q), get(q, "channelId")); return null; });
        on("/logout", q -> { tokens.remove(user(q)); return null; });
        on("/carList", q -> gson.toJsonTree(owned(cars, user(q))));
        on("/carAdd", this::carAdd);
        on("/carUpdate", this::carUpdate);
        on("/parkingAround", q -> around(q, "parkings"));
        on("/couponAround", q -> around(q, "coupons"));
        on("/couponOrderAdd", this::couponOrderAdd);
        on("/couponOrderList", q -> gson.toJsonTree(owned(couponOrders, user(q))));
        on("/parkingTicketOrderList", this::parkingTicketOrderList);
        on("/parkingTicketOrderCheckIn", this::parkingTicketOrderCheckIn);
        on("/parkingWorkerGet", q -> { user(q); return check(workers.get(get(q, "parkingWorkerId"))); });
        on("/parkingFeeAdd", this::parkingFeeAdd);
        on("/wechatPayUnifiedParkingFee", this::wechatPayUnifiedParkingFee);
        on("/parkingTicketOrderUnlock", this::parkingTicketOrderUnlock);
        on("/parkingFeeList", this::parkingFeeList);
        LockReportEndpoints.register(this);
        OrderEndpoints.register(this, ShareEndpoints.register(this));
        WechatEndpoints.register(this);
        http.createContext("/version.json", ex -> send(ex, 200, "application/json; charset=utf-8", version.toString().getBytes(UTF_8)));
        http.createContext("/apk/", ex -> {
            String name = ex.getRequestURI().getPath().substring(5);
            // The body is a short text, not an installable package, though it is sent with the APK
            // content type.
            if (name.equals(version.get("apkname").getAsString())) send(ex, 200, "application/vnd.android.package-archive", ("APK stand-in " + name).getBytes(UTF_8));
            else send(ex, 404, "text/plain", "no such file".getBytes(UTF_8));
        });
        // Every path under /logo/ gets the same image, whichever merchant it names.
        http.createContext("/logo/", ex -> send(ex, 200, "image/png", BackendServer.class.getResourceAsStream("logo.png").readAllBytes()));
        http.start();
        return this;
    }

    public void stop() { http.stop(0); }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** The pin last sent by SMS to this phone number and not used yet, or null. */
    public synchronized String lastPin(String phone) { return pins.get(phone); }

    /** What /version.json answers; its APK is served at /apk/{apkname}. */
    public synchronized void setVersion(int verCode, int minVerCode, boolean must, String apkname, String verName, String verDesc) {
        version = gson.toJsonTree(Map.of("verCode", verCode, "minVerCode", minVerCode, "must", must,
                "apkname", apkname, "verName", verName, "verDesc", verDesc)).getAsJsonObject();
    }

    /** WeChat's notice that a fee is paid: stamps it and uses up the tickets it holds. */
    public synchronized void setPaid(String feeId) {
        JsonObject fee = fees.get(feeId);
        fee.addProperty("paymentTimestamp", now(0));
        for (JsonElement t : fee.getAsJsonArray("parkingTicketOrders")) {
            status(t.getAsJsonObject(), DIM_TICKET_ORDER_STATUS_USED);
            t.getAsJsonObject().addProperty("useTimestamp", now(0));
        }
    }

    void on(String path, Endpoint endpoint) {
        http.createContext(path, ex -> {
            if (!ex.getRequestURI().getPath().equals(path)) {
                send(ex, 404, "text/plain", "no such endpoint".getBytes(UTF_8));
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                JsonElement message;
                synchronized (this) { message = endpoint.answer(query(ex)); }
                answer.addProperty("result", true);
                answer.addProperty("message", message == null ? "" : message.toString());
            } catch (RuntimeException e) {
                answer.addProperty("result", false);
                answer.addProperty("message", e instanceof Fail ? e.getMessage() : ErrorEnum.ERROR_SERVER.name());
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(UTF_8));
        });
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The query parameters, then a POST's form fields, each value URL-decoded once, in their order. */
    static Map<String, List<String>> query(HttpExchange ex) throws IOException {
        Map<String, List<String>> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (ex.getRequestMethod().equals("POST")) raw = (raw == null ? "" : raw + "&") + new String(ex.getRequestBody().readAllBytes(), UTF_8);
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) q.computeIfAbsent(decode(eq < 0 ? pair : pair.substring(0, eq)), k -> new ArrayList<>())
                    .add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    static String get(Map<String, List<String>> q, String name) {
        List<String> values = q.get(name);
        if (values == null) throw new Fail(ErrorEnum.ERROR_SERVER);
        return values.get(0);
    }

    static int num(Map<String, List<String>> q, String name) { return Integer.parseInt(get(q, name)); }

    static <T> T check(T value) {
        if (value == null || Boolean.FALSE.equals(value)) throw new Fail(ErrorEnum.ERROR_SERVER);
        return value;
    }

    static String now(int days) { return LocalDateTime.now().plusDays(days).format(TIME); }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    static void status(JsonObject order, TicketOrderStatus s) {
        JsonObject dim = new JsonObject();
        dim.addProperty("id", s.getId());
        dim.addProperty("value", s.getValue());
        order.add("dimTicketOrderStatus", dim);
    }

    static boolean is(JsonObject order, TicketOrderStatus s) {
        return order.getAsJsonObject("dimTicketOrderStatus").get("id").getAsInt() == s.getId();
    }

    /** sign as SignUtil makes it: over all values but sign's, with the token */
    private static boolean signed(Map<String, List<String>> q, String token) {
        List<String> values = new ArrayList<>();
        q.forEach((name, v) -> { if (!name.equals("sign")) values.addAll(v); });
        return SignUtil.sign(values, token).equals(q.getOrDefault("sign", List.of("")).get(0));
    }

    /** The calling user's id, once the user is logged in and the call is signed with the token. */
    String user(Map<String, List<String>> q) {
        String id = get(q, "userId"), token = tokens.get(id);
        if (token == null) throw new Fail(ErrorEnum.ERROR_NOT_LOGIN);
        if (!signed(q, token)) throw new Fail(ErrorEnum.ERROR_WRONG_SIGN);
        return id;
    }

    private List<JsonObject> owned(Map<String, JsonObject> items, String user) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach((id, o) -> { if (user.equals(owner.get(id))) list.add(o); });
        return list;
    }

    JsonObject mine(Map<String, JsonObject> items, String id, String user) {
        return check(user.equals(owner.get(id)) ? items.get(id) : null);
    }

    private JsonObject add(Map<String, JsonObject> items, String idKey, String prefix, String user) {
        JsonObject o = new JsonObject();
        String id = prefix + ++seq;
        o.addProperty(idKey, id);
        items.put(id, o);
        owner.put(id, user);
        return o;
    }

    private static JsonArray page(List<JsonObject> list, int size, int index) {
        check(size > 0 && index > 0);
        JsonArray page = new JsonArray();
        list.stream().skip((long) (index - 1) * size).limit(size).forEach(page::add);
        return page;
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : users.values()) if (value.equals(str(u, key))) return u;
        return null;
    }

    /** Uses up the pin sent to the phone number; false if it is not that pin. */
    private boolean takePin(Map<String, List<String>> q) { return pins.remove(get(q, "phoneNumber"), get(q, "pinCode")); }

    private JsonObject session(JsonObject user) {
        JsonObject answer = user.deepCopy();
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.get("userId").getAsString(), token);
        answer.addProperty("password", token);
        return answer;
    }

    private JsonObject newUser(String name, String phone) {
        JsonObject u = add(users, "userId", "U", null);
        u.addProperty("userName", name);
        u.addProperty("phoneNumber", phone);
        u.addProperty("registerTimestamp", now(0));
        return u;
    }

    private JsonElement smsPinCodePush(Map<String, List<String>> q) {
        String phone = get(q, "phoneNumber"), pin = String.format("%06d", random.nextInt(1000000));
        check(phone.matches("\\d{5,}"));
        pins.put(phone, pin);
        // The pin is printed to standard output instead of being sent to the phone; lastPin reads
        // it back.
        System.out.println("SMS to " + phone + ": pin " + pin);
        return null;
    }

    private JsonElement userAdd(Map<String, List<String>> q) {
        String phone = get(q, "phoneNumber"), password = get(q, "password");
        check(userBy("phoneNumber", phone) == null && !password.isEmpty() && takePin(q));
        passwords.put(newUser(phone, phone).get("userId").getAsString(), password);
        return null;
    }

    private JsonElement login(Map<String, List<String>> q) {
        JsonObject u = userBy("phoneNumber", get(q, "phoneNumber"));
        if (u == null || !get(q, "password").equals(passwords.get(u.get("userId").getAsString())))
            throw new Fail(ErrorEnum.ERROR_WRONG_USER_LOGIN_INPUT);
        return session(u);
    }

    private JsonElement loginByWechat(Map<String, List<String>> q) {
        String openId = get(q, "openId");
        check(!openId.isEmpty());
        JsonObject u = userBy("wechatOpenid", openId);
        if (u == null) {
            u = newUser(decode(get(q, "nickname")), "");
            u.addProperty("wechatOpenid", openId);
        }
        return session(u);
    }

    private JsonElement updatePassword(Map<String, List<String>> q) {
        JsonObject u = userBy("phoneNumber", get(q, "phoneNumber"));
        String password = get(q, "password");
        check(u != null && !password.isEmpty() && takePin(q));
        passwords.put(u.get("userId").getAsString(), password);
        return null;
    }

    private JsonElement bindingPhoneNumber(Map<String, List<String>> q) {
        JsonObject u = users.get(user(q)), other = userBy("phoneNumber", get(q, "phoneNumber"));
        check((other == null || other == u) && takePin(q));
        u.addProperty("phoneNumber", get(q, "phoneNumber"));
        return null;
    }

    /** plate numbers come URL-encoded by the app, so they are decoded once more */
    private static String plate(Map<String, List<String>> q) {
        String plate = decode(get(q, "plateNumber")).trim();
        check(!plate.isEmpty());
        return plate;
    }

    private JsonElement carAdd(Map<String, List<String>> q) {
        String user = user(q), plate = plate(q);
        JsonObject car = add(cars, "carId", "C", user);
        car.addProperty("plateNumber", plate);
        return car;
    }

    private JsonElement carUpdate(Map<String, List<String>> q) {
        JsonObject car = mine(cars, get(q, "carId"), user(q));
        car.addProperty("plateNumber", plate(q));
        return car;
    }

    /** seeded parkings or coupons within radius metres of center, nearest first, one page */
    private JsonElement around(Map<String, List<String>> q, String kind) {
        if (tokens.values().stream().noneMatch(token -> signed(q, token)))
            throw new Fail(tokens.isEmpty() ? ErrorEnum.ERROR_NOT_LOGIN : ErrorEnum.ERROR_WRONG_SIGN);
        String[] center = get(q, "center").split(",");
        double lng = Double.parseDouble(center[0]), lat = Double.parseDouble(center[1]);
        List<Map.Entry<Double, JsonObject>> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject(), at = kind.equals("coupons") ? item.getAsJsonObject("merchantUser") : item;
            double lat2 = at.get("latitude").getAsDouble(), lng2 = at.get("longitude").getAsDouble();
            double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat) / 2), 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng) / 2), 2);
            double metres = 2 * 6371000 * Math.asin(Math.sqrt(a));
            if (metres > num(q, "radius")) continue;
            if (item == at) {
                item = new JsonObject();
                item.addProperty("_id", at.get("parkingId").getAsString());
                item.addProperty("_name", at.get("parkingName").getAsString());
                item.addProperty("_address", at.get("address").getAsString());
                item.addProperty("_distance", String.valueOf(Math.round(metres)));
                item.addProperty("_location", lng2 + "," + lat2);
                item.addProperty("isMeng", at.get("isMeng").getAsBoolean());
            }
            hits.add(Map.entry(metres, item));
        }
        hits.sort(Map.Entry.comparingByKey());
        List<JsonObject> items = new ArrayList<>();
        hits.forEach(hit -> items.add(hit.getValue()));
        return page(items, num(q, "pageSize"), num(q, "pageIndex"));
    }

    private JsonElement couponOrderAdd(Map<String, List<String>> q) {
        String user = user(q);
        JsonObject coupon = check(find(seed.getAsJsonArray("coupons"), "couponId", get(q, "couponId")));
        JsonObject order = add(couponOrders, "orderId", "CO", user);
        order.add("coupon", coupon);
        order.addProperty("createTimestamp", now(0));
        order.addProperty("expiryTimestamp", now(coupon.get("validDate").getAsInt()));
        status(order, DIM_TICKET_ORDER_STATUS_GOT);
        return order;
    }

    private JsonElement parkingTicketOrderList(Map<String, List<String>> q) {
        TicketOrderStatus status = check(TicketOrderStatus.valueOf(num(q, "status")));
        List<JsonObject> list = owned(ticketOrders, user(q));
        list.removeIf(t -> !is(t, status));
        return gson.toJsonTree(list);
    }

    /** The user claims an unclaimed ticket order, using up the coupon orders given with it. */
    private JsonElement parkingTicketOrderCheckIn(Map<String, List<String>> q) {
        String user = user(q), id = get(q, "ticketOrderId");
        JsonObject ticket = check(ticketOrders.get(id));
        check(is(ticket, DIM_TICKET_ORDER_STATUS_PAID));
        List<JsonObject> used = new ArrayList<>();
        for (String couponOrderId : q.getOrDefault("couponOrderId", List.of())) {
            if (couponOrderId.isEmpty()) continue;
            used.add(mine(couponOrders, couponOrderId, user));
            check(is(used.get(used.size() - 1), DIM_TICKET_ORDER_STATUS_GOT));
        }
        for (JsonObject couponOrder : used) {
            status(couponOrder, DIM_TICKET_ORDER_STATUS_USED);
            couponOrder.addProperty("useTimestamp", now(0));
        }
        owner.put(id, user);
        status(ticket, DIM_TICKET_ORDER_STATUS_GOT);
        return new JsonPrimitive(id);
    }

    /** A fee less the face value of the ticket used; paid at once when nothing is left to pay. */
    private JsonElement parkingFeeAdd(Map<String, List<String>> q) {
        String user = user(q), carId = get(q, "carId"), ticketId = get(q, "parkingTicketOrderIds");
        JsonObject worker = check(workers.get(get(q, "parkingWorkerId")));
        int total = num(q, "totalFee");
        JsonObject car = carId.isEmpty() ? null : mine(cars, carId, user);
        JsonObject ticket = ticketId.isEmpty() ? null : mine(ticketOrders, ticketId, user);
        check(total >= 0 && (ticket == null || is(ticket, DIM_TICKET_ORDER_STATUS_GOT)));
        JsonObject fee = add(fees, "feeId", "F", user);
        JsonArray held = new JsonArray();
        int face = 0;
        if (ticket != null) {
            face = ticket.getAsJsonObject("parkingTicket").get("faceValue").getAsInt();
            status(ticket, DIM_TICKET_ORDER_STATUS_LOCKED);
            held.add(ticket);
        }
        fee.addProperty("totalFee", total);
        fee.addProperty("realFee", Math.max(0, total - face));
        fee.addProperty("startTimestamp", now(0));
        fee.add("parkingWorker", worker);
        fee.add("car", car);
        fee.add("parkingTicketOrders", held);
        if (total <= face) setPaid(fee.get("feeId").getAsString());
        return fee;
    }

    /** A WeChat prepay order for an unpaid fee; the fee stays unpaid until WeChat says otherwise. */
    private JsonElement wechatPayUnifiedParkingFee(Map<String, List<String>> q) {
        JsonObject fee = mine(fees, get(q, "parkingFeeId"), user(q));
        check(!fee.has("paymentTimestamp"));
        JsonObject order = wechatOrder();
        fee.addProperty("paymentId", order.get("prepayid").getAsString());
        return order;
    }

    /** A WeChat prepay order with a new prepay id, signed with the merchant key as WeChat signs it. */
    JsonObject wechatOrder() {
        JsonObject wechat = seed.getAsJsonObject("wechat");
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", wechat.get("appid").getAsString());
        fields.put("partnerid", wechat.get("partnerid").getAsString());
        fields.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        fields.put("package", "Sign=WXPay");
        StringBuilder text = new StringBuilder();
        fields.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        JsonObject order = new JsonObject();
        fields.forEach((k, v) -> order.addProperty(k.equals("package") ? "package_" : k, v));
        order.addProperty("sign", HashUtil.hash(text + "key=" + wechat.get("key").getAsString()).toUpperCase());
        return order;
    }

    private JsonElement parkingTicketOrderUnlock(Map<String, List<String>> q) {
        JsonObject fee = mine(fees, get(q, "parkingFeeId"), user(q));
        check(!fee.has("paymentTimestamp"));
        for (JsonElement t : fee.getAsJsonArray("parkingTicketOrders")) status(t.getAsJsonObject(), DIM_TICKET_ORDER_STATUS_GOT);
        fee.add("parkingTicketOrders", new JsonArray());
        fee.add("realFee", fee.get("totalFee"));
        return null;
    }

    /** the user's paid fees, newest payment first, one page */
    private JsonElement parkingFeeList(Map<String, List<String>> q) {
        List<JsonObject> list = owned(fees, user(q));
        list.removeIf(f -> !f.has("paymentTimestamp"));
        Collections.reverse(list);
        list.sort(Comparator.comparing((JsonObject f) -> f.get("paymentTimestamp").getAsString()).reversed());
        return page(list, num(q, "pageSize"), num(q, "currentPage"));
    }
}
