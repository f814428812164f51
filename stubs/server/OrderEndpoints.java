// Stand-in for the backend's shared parking spaces with a lock (the calls of app/api/OrderService):
// the spaces that lots share (each lock's space from ShareEndpoints), bookings paid by WeChat or Alipay, the
// locks and the fees they start. A paid booking holds its space: its fee starts, reserved (status
// 0); dropping the lock parks (1), the booking's fee going on, or a new fee starting on a free
// space; settling the fee, or cancelling the reservation, ends it (2), priced per begun 15 minutes
// at the share's price (one block at least); paying makes it 3 and uses up the tickets it holds.
// Payments stay unpaid until setPaid (the pay service's notice), or when tickets leave nothing to pay.
package server;

import static com.welvimex.parking.app.bean.DimTicketOrderStatus.TicketOrderStatus.*;
import static server.BackendServer.*;

import com.google.gson.*;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.*;

public final class OrderEndpoints {
    private static final Map<BackendServer, OrderEndpoints> ALL = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[] FEE_STATUS = {"预约中", "停车中", "待支付", "已支付"};
    private final BackendServer server;
    private final ShareEndpoints locks;
    private final Map<String, JsonObject> bookings = new HashMap<>(), fees = new LinkedHashMap<>();
    /** what each payment pays: a booking's or a fee's id, by the payment's id */
    private final Map<String, String> payments = new HashMap<>();
    private int seq;

    private OrderEndpoints(BackendServer server, ShareEndpoints locks) {
        this.server = server;
        this.locks = locks;
    }

    static void register(BackendServer s, ShareEndpoints locks) {
        OrderEndpoints o = new OrderEndpoints(s, locks);
        ALL.put(s, o);
        s.on("/parkingInfo", o::parkingInfo);
        s.on("/parkingSpaceLockGet", o::lockGet);
        s.on("/parkingSpaceLockDrop", o::lockDrop);
        s.on("/parkingSpaceFeeGet", q -> o.app(o.fee(q, s.user(q))));
        s.on("/parkingSpaceFeeSettle", o::settle);
        s.on("/parkingSpaceBookingCancel", o::cancel);
        s.on("/wechatPayUnifiedParkingSpaceFee", q -> o.payFee(q, true));
        s.on("/aliPayUnifiedParkingSpaceFee", q -> o.payFee(q, false));
        s.on("/wechatPayUnifiedParkingSpaceBooking", q -> o.book(q, true));
        s.on("/aliPayUnifiedBooking", q -> o.book(q, false));
        s.on("/parkingSpaceBookingGet", o::bookingGet);
    }

    /** The orders of that server. */
    public static OrderEndpoints of(BackendServer s) { return ALL.get(s); }

    /**
     * The pay service's notice that a payment (by its id, or by the booking or fee it pays) is made:
     * the booking holds its space, or the fee is paid.
     */
    public void setPaid(String paymentId) {
        synchronized (server) {
            String id = payments.getOrDefault(paymentId, paymentId);
            JsonObject booking = bookings.get(id);
            if (booking != null) {
                check(!booking.has("paymentTimestamp"));
                booking.addProperty("paymentTimestamp", now(0));
                JsonObject fee = newFee(str(booking, "userId"), share(str(booking, "shareId")));
                fee.addProperty("bookingId", id);
                fee.add("bookingTotalFee", booking.get("totalFee"));
                feeStatus(fee, 0);
                return;
            }
            JsonObject fee = check(fees.get(id));
            check(feeStatus(fee) == 2);
            fee.addProperty("paidTimestamp", now(0));
            fee.addProperty("paidFee", fee.get("paidFee").getAsInt() + fee.get("realFee").getAsInt());
            fee.addProperty("realFee", 0);
            feeStatus(fee, 3);
            for (JsonElement t : fee.getAsJsonArray("parkingTicketOrderIds")) {
                JsonObject ticket = server.ticketOrders.get(t.getAsString());
                status(ticket, DIM_TICKET_ORDER_STATUS_USED);
                ticket.addProperty("useTimestamp", now(0));
            }
        }
    }

    /** The shared space with that share id: the share that stands for its lock's space. */
    private JsonObject share(String shareId) {
        return check(locks.spaces().values().stream().filter(s -> str(s, "shareId").equals(shareId)).findFirst().orElse(null));
    }

    private static int feeStatus(JsonObject fee) { return fee.get("parkingFeeStatusId").getAsInt(); }

    private static void feeStatus(JsonObject fee, int status) {
        fee.addProperty("parkingFeeStatusId", status);
        fee.addProperty("parkingFeeStatusValue", FEE_STATUS[status]);
    }

    /** The user's fee that holds the share (reserved or parking), or null. */
    private JsonObject held(String user, String shareId) {
        for (JsonObject fee : fees.values())
            if ((user == null || user.equals(str(fee, "userId"))) && shareId.equals(str(fee, "parkingSpaceShareId")) && feeStatus(fee) < 2) return fee;
        return null;
    }

    private JsonObject newFee(String user, JsonObject share) {
        JsonObject fee = new JsonObject();
        String id = "SF" + ++seq;
        fee.addProperty("feeId", id);
        fee.addProperty("userId", user);
        for (String key : new String[] {"parkingId", "parkingName", "spaceId", "spaceCode"}) fee.add(key, share.get(key));
        fee.add("parkingSpaceShareId", share.get("shareId"));
        fee.addProperty("startTimestamp", now(0));
        fee.addProperty("paidFee", 0);
        fee.add("parkingTicketOrderIds", new JsonArray());
        fees.put(id, fee);
        return fee;
    }

    /** ParkingFeeAppDto: the fee with its share and the share's lock. */
    private JsonObject app(JsonObject fee) {
        JsonObject app = new JsonObject(), share = share(str(fee, "parkingSpaceShareId")), lock = new JsonObject();
        for (String key : new String[] {"lockId", "parkingName", "floor", "spaceCode"}) lock.add(key, share.get(key));
        app.add("parkingSpaceShareTaskDto", share);
        app.add("parkingSpaceLockTaskDto", lock);
        app.add("parkingFeeTaskDto", fee);
        return app;
    }

    /** ParkingFeePamentLogAppDto: what paying the fee shows. */
    private static JsonObject log(JsonObject fee) {
        JsonObject log = new JsonObject();
        log.add("parkingFeeTaskDto", fee);
        return log;
    }

    /** The user's fee named in the call, priced up to now while it runs. */
    private JsonObject fee(Map<String, List<String>> q, String user) {
        JsonObject fee = check(fees.get(get(q, "parkingFeeId")));
        check(user.equals(str(fee, "userId")));
        if (feeStatus(fee) < 2) price(fee, LocalDateTime.now());
        return fee;
    }

    private void price(JsonObject fee, LocalDateTime end) {
        long seconds = Duration.between(LocalDateTime.parse(str(fee, "startTimestamp"), TIME), end).getSeconds();
        int total = (int) Math.max(1, (seconds + 899) / 900) * share(str(fee, "parkingSpaceShareId")).get("price").getAsInt();
        fee.addProperty("totalFee", total);
        fee.addProperty("realFee", total - fee.get("paidFee").getAsInt());
    }

    /** Ends the fee now: it waits to be paid. */
    private JsonObject end(JsonObject fee) {
        LocalDateTime now = LocalDateTime.now();
        fee.addProperty("endTimestamp", now.format(TIME));
        price(fee, now);
        feeStatus(fee, 2);
        return log(fee);
    }

    /** The free spaces a lot shares: those no booking or fee holds. */
    private JsonElement parkingInfo(Map<String, List<String>> q) {
        server.user(q);
        JsonArray free = new JsonArray();
        for (JsonObject share : locks.spaces().values())
            if (str(share, "parkingId").equals(get(q, "parkingId")) && held(null, str(share, "shareId")) == null) free.add(share);
        JsonObject info = new JsonObject();
        info.add("listParkingSpaceShareTaskDto", free);
        return info;
    }

    /** The space with that lock, with the user's fee that holds it, if any. */
    private JsonElement lockGet(Map<String, List<String>> q) {
        String user = server.user(q), lockId = get(q, "lockId");
        JsonObject share = check(locks.spaces().get(lockId));
        JsonObject app = new JsonObject();
        app.add("parkingSpaceShareTaskDto", share);
        app.add("parkingFeeTaskDto", held(user, str(share, "shareId")));
        return app;
    }

    private JsonElement lockDrop(Map<String, List<String>> q) {
        String user = server.user(q);
        JsonObject share = share(get(q, "shareId")), fee = held(user, str(share, "shareId"));
        if (fee == null) {
            check(held(null, str(share, "shareId")) == null);
            fee = newFee(user, share);
        }
        feeStatus(fee, 1);
        return app(fee);
    }

    private JsonElement settle(Map<String, List<String>> q) {
        JsonObject fee = fee(q, server.user(q));
        check(feeStatus(fee) == 1 || feeStatus(fee) == 2);
        return feeStatus(fee) == 1 ? end(fee) : log(fee);
    }

    private JsonElement cancel(Map<String, List<String>> q) {
        JsonObject fee = check(held(server.user(q), get(q, "shareId")));
        check(feeStatus(fee) == 0);
        return end(fee);
    }

    /** A payment order for what is left of a fee once the tickets given are used. */
    private JsonElement payFee(Map<String, List<String>> q, boolean wechat) {
        String user = server.user(q);
        JsonObject fee = fee(q, user);
        check(feeStatus(fee) == 2);
        int face = 0;
        JsonArray tickets = new JsonArray();
        for (String id : q.getOrDefault("parkingTicketOrderIds", List.of())) {
            if (id.isEmpty()) continue;
            JsonObject ticket = server.mine(server.ticketOrders, id, user);
            check(is(ticket, DIM_TICKET_ORDER_STATUS_GOT));
            face += ticket.getAsJsonObject("parkingTicket").get("faceValue").getAsInt();
            tickets.add(id);
        }
        fee.add("parkingTicketOrderIds", tickets);
        fee.addProperty("realFee", Math.max(0, fee.get("totalFee").getAsInt() - fee.get("paidFee").getAsInt() - face));
        return order(str(fee, "feeId"), fee.get("realFee").getAsInt(), wechat);
    }

    /** A booking of a free space, to be paid before it holds the space. */
    private JsonElement book(Map<String, List<String>> q, boolean wechat) {
        String user = server.user(q);
        JsonObject share = share(get(q, "shareId"));
        check(held(null, str(share, "shareId")) == null);
        JsonObject booking = new JsonObject();
        String id = "BK" + ++seq;
        booking.addProperty("bookingId", id);
        booking.addProperty("userId", user);
        booking.addProperty("carId", get(q, "carId"));
        booking.add("shareId", share.get("shareId"));
        booking.add("totalFee", share.get("bookingPrice"));
        booking.addProperty("createTimestamp", now(0));
        booking.addProperty("expectArriveTimestamp", LocalDateTime.now().plusMinutes(num(q, "expectArriveTimestamp")).format(TIME));
        bookings.put(id, booking);
        return order(id, share.get("bookingPrice").getAsInt(), wechat);
    }

    /** WeChat's prepay order, or Alipay's order text, for paying amount (cents) for the booking or fee id. */
    private JsonElement order(String id, int amount, boolean wechat) {
        String paymentId = wechat ? null : "AP" + ++seq;
        JsonElement order = wechat ? server.wechatOrder()
                : new JsonPrimitive("out_trade_no=" + paymentId + "&total_amount=" + String.format("%.2f", amount / 100.0));
        if (wechat) paymentId = str(order.getAsJsonObject(), "prepayid");
        payments.put(paymentId, id);
        if (amount == 0) setPaid(paymentId);
        return order;
    }

    private JsonElement bookingGet(Map<String, List<String>> q) {
        String user = server.user(q);
        JsonObject booking = check(bookings.get(payments.get(get(q, "paymentId"))));
        check(user.equals(str(booking, "userId")));
        return booking;
    }
}
