package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Premium membership: order ids, purchases and the membership status.
 * Tables: {@code orders} {id, user_id, order_id, created_at}, the order ids handed out;
 * {@code memberships} {id, user_id, txn_id (the Play purchase token), title, currency, mrp, paid_amount, discount,
 * pmt_gateway, validity (days), json_data, purchase_data, start_date, end_date ("yyyy-MM-dd"), created_at}.
 * A purchase puts the membership dates on the user; the user is a member ({@code is_membership} "1" in GetConfig, the
 * login reply and the user's detail) while a membership is active, until the end of its end date. A renewal posts the
 * same txn_id again and is recorded as a new membership.
 */
final class Premium {
    private final Store store;

    Premium(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetOrderId", this::orderId);
        routes.signedIn("BuyMembership", this::buy);
        routes.signedIn("MembershipStatus", c -> {
            JsonObject active = active(store, c.userId());
            if (active == null) return Reply.fail(404, "Membership not found");
            JsonObject data = new JsonObject();
            data.addProperty("txn_id", active.get("txn_id").getAsString());
            return Reply.ok("Membership found", data);
        });
    }

    /** A new order id for the caller, kept in {@code orders}. */
    private Reply orderId(Call c) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", c.userId());
        order.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("orders", order);
        order.addProperty("order_id", String.format("ORD%06d", order.get("id").getAsInt()));
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsString());
        return Reply.ok("Order id", data);
    }

    /** Records a purchase as a membership of {@code validity} days from today. */
    private Reply buy(Call c) {
        int days;
        try {
            days = Integer.parseInt(c.get("validity"));
        } catch (NumberFormatException e) {
            return Reply.fail(422, "Invalid validity");
        }
        if (days <= 0) return Reply.fail(422, "Invalid validity");
        if (c.get("txn_id").isEmpty()) return Reply.fail(422, "Transaction id missing");

        JsonObject membership = new JsonObject();
        membership.addProperty("user_id", c.userId());
        for (String key : new String[]{"txn_id", "title", "currency", "mrp", "paid_amount", "discount", "pmt_gateway",
                "validity", "json_data", "purchase_data"}) {
            membership.addProperty(key, c.get(key));
        }
        LocalDate start = LocalDate.now();
        membership.addProperty("start_date", start.toString());
        membership.addProperty("end_date", start.plusDays(days).toString());
        membership.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("memberships", membership);

        c.user.addProperty("membership_start_date", membership.get("start_date").getAsString());
        c.user.addProperty("membership_end_date", membership.get("end_date").getAsString());

        JsonObject data = new JsonObject();
        data.addProperty("txn_id", membership.get("txn_id").getAsString());
        data.addProperty("end_date", membership.get("end_date").getAsString());
        return Reply.ok("Membership purchased", data);
    }

    /** The user's latest membership whose end date has not passed, or null. */
    static JsonObject active(Store store, String userId) {
        String today = LocalDate.now().toString();
        List<JsonObject> rows = store.rows("memberships", m -> m.get("user_id").getAsString().equals(userId)
                && m.get("end_date").getAsString().compareTo(today) >= 0).collect(Collectors.toList());
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
