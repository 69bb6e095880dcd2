package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Coins: balance, daily check-in, rewards, the lucky wheel, histories, and linking an e-mail, phone or Google account.
 * Tables: `checkins` {id, user_id, checkin_date (yyyy-MM-dd), coins}; `wheel_spins` {id, user_id, segment (1-based
 * index into config `wheel`), coins, verified "0"/"1", created_at}; `otps` {id, user_id, email, otp, created_at}.
 */
final class Coins {
    /** The coins of each day of a seven-day run of check-ins; a missed day starts the run again. */
    private static final int[] CHECKIN_COINS = {5, 10, 15, 20, 25, 30, 50};
    /** The coins for linking an e-mail, a phone or a Google account the first time ("Earn 50 Coins"). */
    private static final int LINK_COINS = 50;
    /** Winners per page of LatestLuckyWinners. */
    private static final int PAGE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    Coins(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.signedIn("GetCoinBalance", this::coinBalance);
        routes.signedIn("UserCheckIn", this::checkIn);
        routes.signedIn("EarnCoins", this::earnCoins);
        routes.signedIn("GetWheelNumber", this::wheelNumber);
        routes.signedIn("VerifyWheelNumber", this::verifyWheelNumber);
        routes.signedIn("LatestLuckyWinners", this::latestWinners);
        routes.signedIn("UserCoinHistory", this::coinHistory);
        routes.signedIn("UserCheckInHistory", this::checkInHistory);
        routes.signedIn("EmailVerifySendOtp", this::sendEmailOtp);
        routes.signedIn("EmailVerification", this::verifyEmail);
        routes.signedIn("PhoneVerification", this::linkPhone);
        routes.signedIn("GoogleVerification", this::linkGoogle);
    }

    private static boolean mine(JsonObject row, Call c) {
        return row.get("user_id").getAsString().equals(c.userId());
    }

    /** The dates on which the user checked in. */
    private Set<String> checkInDates(Call c) {
        return store.rows("checkins", r -> mine(r, c)).map(r -> r.get("checkin_date").getAsString()).collect(Collectors.toSet());
    }

    /** How many days in a row, ending on the given day, the user checked in. */
    private static int runUntil(Set<String> dates, LocalDate day) {
        int days = 0;
        while (dates.contains(day.minusDays(days).toString())) days++;
        return days;
    }

    /** The balance, whether the user checked in today, and the seven days of the check-in run with those collected. */
    private Reply coinBalance(Call c) {
        Set<String> dates = checkInDates(c);
        LocalDate today = LocalDate.now();
        boolean checkedIn = dates.contains(today.toString());
        // Days of the current seven-day run already collected
        int collected = checkedIn ? (runUntil(dates, today) - 1) % CHECKIN_COINS.length + 1
                : runUntil(dates, today.minusDays(1)) % CHECKIN_COINS.length;
        JsonArray days = new JsonArray();
        for (int i = 0; i < CHECKIN_COINS.length; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("coin", String.valueOf(CHECKIN_COINS[i]));
            day.addProperty("status", i < collected ? "true" : "false");
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.addProperty("coin_balance", String.valueOf(store.coinBalance(c.userId())));
        data.addProperty("is_checkin", checkedIn ? "1" : "0");
        data.add("checkindata", days);
        return Reply.ok("Coin balance", data);
    }

    /** Today's check-in, once a day: the coins of the next day of the run. */
    private Reply checkIn(Call c) {
        Set<String> dates = checkInDates(c);
        LocalDate today = LocalDate.now();
        if (dates.contains(today.toString())) return Reply.fail(409, "User Already Checked In");
        int coins = CHECKIN_COINS[runUntil(dates, today.minusDays(1)) % CHECKIN_COINS.length];
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        row.addProperty("checkin_date", today.toString());
        row.addProperty("coins", String.valueOf(coins));
        store.insert("checkins", row);
        store.addCoins(c.userId(), coins, "Daily Check-In");
        return Reply.ok("You earned " + coins + " coins", null);
    }

    /** Coins the app grants, such as the watch-video reward. */
    private Reply earnCoins(Call c) {
        int coins;
        try {
            coins = Integer.parseInt(c.get("coins"));
        } catch (NumberFormatException e) {
            return Reply.fail(422, "invalid input");
        }
        if (coins <= 0) return Reply.fail(422, "invalid input");
        store.addCoins(c.userId(), coins, c.get("comment").isEmpty() ? "Coins earned" : c.get("comment"));
        return Reply.ok("You earned " + coins + " coins", null);
    }

    /** Draws a segment of the wheel for the user and remembers it until VerifyWheelNumber; an earlier unverified draw is dropped. */
    private Reply wheelNumber(Call c) {
        JsonArray wheel = store.config.getAsJsonArray("wheel");
        if (wheel == null || wheel.size() == 0) return Reply.fail(404, "not found");
        int segment = RANDOM.nextInt(wheel.size()) + 1;
        store.table("wheel_spins").removeIf(r -> mine(r, c) && r.get("verified").getAsString().equals("0"));
        JsonObject spin = new JsonObject();
        spin.addProperty("user_id", c.userId());
        spin.addProperty("segment", String.valueOf(segment));
        spin.addProperty("coins", wheel.get(segment - 1).getAsJsonObject().get("coins").getAsString());
        spin.addProperty("verified", "0");
        spin.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("wheel_spins", spin);
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(segment));
        return Reply.ok("Wheel number", data);
    }

    /** Credits the coins of the user's drawn segment, once. */
    private Reply verifyWheelNumber(Call c) {
        JsonObject spin = store.first("wheel_spins", r -> mine(r, c) && r.get("verified").getAsString().equals("0"));
        if (spin == null) return Reply.fail(404, "No spin to verify");
        spin.addProperty("verified", "1");
        int coins = Integer.parseInt(spin.get("coins").getAsString());
        if (coins > 0) store.addCoins(c.userId(), coins, "Lucky Wheel");
        return Reply.ok("You won " + coins + " coins", null);
    }

    /** The latest wheel prizes of all users, newest first, a page at a time. */
    private Reply latestWinners(Call c) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(c.get("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<JsonObject> spins = store.rows("wheel_spins", r -> r.get("verified").getAsString().equals("1")
                && Integer.parseInt(r.get("coins").getAsString()) > 0).collect(Collectors.toList());
        Collections.reverse(spins);
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject spin : spins.stream().skip((long) (page - 1) * PAGE).limit(PAGE).collect(Collectors.toList())) {
            JsonObject user = store.user(spin.get("user_id").getAsString());
            JsonObject winner = new JsonObject();
            winner.addProperty("display_name", user == null ? "" : user.get("display_name").getAsString());
            winner.add("total_coin", spin.get("coins"));
            winners.add(winner);
        }
        return Reply.ok("Latest winners", winners);
    }

    /** The user's coin history, newest first; the amount without its sign, which txn_type gives. */
    private Reply coinHistory(Call c) {
        List<JsonObject> rows = store.rows("coins", r -> mine(r, c)).collect(Collectors.toList());
        if (rows.isEmpty()) return Reply.fail(404, "Record not found");
        Collections.reverse(rows);
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject item = new JsonObject();
            item.add("coin_id", r.get("id"));
            item.add("comment", r.get("comment"));
            item.add("created_at", r.get("created_at"));
            item.addProperty("total_coin", String.valueOf(Math.abs(Integer.parseInt(r.get("total_coin").getAsString()))));
            item.add("txn_type", r.get("txn_type"));
            history.add(item);
        }
        return Reply.ok("Coin history", history);
    }

    /** The user's check-ins, newest first. */
    private Reply checkInHistory(Call c) {
        List<JsonObject> rows = store.rows("checkins", r -> mine(r, c)).collect(Collectors.toList());
        Collections.reverse(rows);
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject item = new JsonObject();
            item.add("checkin_date", r.get("checkin_date"));
            item.add("coins", r.get("coins"));
            history.add(item);
        }
        return Reply.ok("Check-in history", history);
    }

    /** Another user's record whose key has this value (case ignored), or null. */
    private JsonObject otherUserWith(Call c, String key, String value) {
        return store.first("users", u -> !u.get("user_id").getAsString().equals(c.userId())
                && Accounts.str(u, key).equalsIgnoreCase(value));
    }

    /** Credits the link reward when the user's key was empty before it was linked. */
    private void rewardLink(Call c, String before, String comment) {
        if (before.isEmpty()) store.addCoins(c.userId(), LINK_COINS, comment);
    }

    /** Makes a one-time code for the address and "sends" it: kept in `otps` and printed to the server's log. */
    private Reply sendEmailOtp(Call c) {
        String email = c.get("email").trim();
        if (email.isEmpty()) return Reply.fail(422, "Enter your e-mail");
        if (email.equalsIgnoreCase(Accounts.str(c.user, "email")) && Accounts.str(c.user, "email_verified").equals("1")) {
            return Reply.ok("Email already verified", null);
        }
        if (otherUserWith(c, "email", email) != null) return Reply.fail(409, "This e-mail belongs to another account");
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.table("otps").removeIf(r -> mine(r, c));
        JsonObject row = new JsonObject();
        row.addProperty("user_id", c.userId());
        row.addProperty("email", email);
        row.addProperty("otp", otp);
        row.addProperty("created_at", LocalDateTime.now().format(Accounts.TIME));
        store.insert("otps", row);
        System.out.println("EmailVerifySendOtp: code " + otp + " for " + email);
        return Reply.ok("A code has been sent to " + email, null);
    }

    /** Checks the code sent for the address; the address becomes the user's verified e-mail. */
    private Reply verifyEmail(Call c) {
        JsonObject sent = store.first("otps", r -> mine(r, c) && r.get("email").getAsString().equalsIgnoreCase(c.get("email").trim()));
        if (sent == null || !sent.get("otp").getAsString().equals(c.get("otp"))) {
            return Reply.fail(422, "The code is not correct");
        }
        store.table("otps").remove(sent);
        String before = Accounts.str(c.user, "email");
        c.user.add("email", sent.get("email"));
        c.user.addProperty("email_verified", "1");
        rewardLink(c, before, "Email Linked");
        JsonObject data = new JsonObject();
        data.add("email", c.user.get("email"));
        data.add("email_verified", c.user.get("email_verified"));
        return Reply.ok("Email verified", data);
    }

    /** Links a phone number whose code the phone-auth service has already checked on the device. */
    private Reply linkPhone(Call c) {
        String phone = c.get("phone").trim();
        if (phone.isEmpty()) return Reply.fail(422, "Enter your phone number");
        JsonObject other = store.first("users", u -> !u.get("user_id").getAsString().equals(c.userId())
                && Accounts.str(u, "phone").equals(phone) && Accounts.str(u, "phone_code").equals(c.get("phone_code")));
        if (other != null) return Reply.fail(409, "This phone number belongs to another account");
        String before = Accounts.str(c.user, "phone");
        c.user.addProperty("phone", phone);
        c.user.addProperty("phone_code", c.get("phone_code"));
        c.user.addProperty("phone_verified", "1");
        rewardLink(c, before, "Phone Linked");
        JsonObject data = new JsonObject();
        data.add("phone", c.user.get("phone"));
        data.add("phone_verified", c.user.get("phone_verified"));
        return Reply.ok("Phone number linked", data);
    }

    /** Links the Google account that the device signed in with. */
    private Reply linkGoogle(Call c) {
        String googleId = c.get("google_id");
        if (googleId.isEmpty()) return Reply.fail(422, "Google sign-in gave no account");
        if (otherUserWith(c, "google_id", googleId) != null) return Reply.fail(409, "This Google account belongs to another account");
        String before = Accounts.str(c.user, "google_id");
        c.user.addProperty("google_id", googleId);
        rewardLink(c, before, "Google Linked");
        JsonObject data = new JsonObject();
        data.add("google_id", c.user.get("google_id"));
        return Reply.ok("Google account linked", data);
    }
}
