/*
 * Robolectric tests that drive the membership screen against the in-process server AppHost
 * exposes, then check the server's store tables and the session. Each test makes a new user
 * through PeopleHost and builds a screen. Because server effects arrive asynchronously, each one
 * is awaited with AppHost.idleUntil before it is asserted. onServer reads a table row under the
 * store's monitor, and status runs the membership-status call and blocks until a callback fills in
 * its answer. The cases are a purchase with no Play Store present, a recorded purchase, a
 * membership expiring through GetConfig, and a token revoked by a logout elsewhere.
 */
package com.alrenor.preminum;

import static com.alrenor.people.PeopleHost.row;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alrenor.AppHost;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.people.PeopleHost;
import com.alrenor.preminum.manager.MemberShipManager;
import com.alrenor.preminum.manager.MemberShipStatusManager;
import com.alrenor.preminum.model.MembershipParameter;
import com.alrenor.preminum.model.MembershipStatusResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.setting.model.LogOutApi;
import com.alrenor.utility.AppSession;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import server.Store;

/** The membership screen with the real billing library (no Play Store here); a bought membership is recorded and reported. */
@RunWith(RobolectricTestRunner.class)
public class MembershipActivityTest {
    @Rule
    public final PeopleHost.Fresh host = new PeopleHost.Fresh();

    /** The user's first row in a table of the server's store, or null. */
    private static JsonObject onServer(String table, String userId) {
        try {
            Store store = AppHost.server().store();
            // Reads under the store's monitor, as every store access in these tests does, so the
            // read does not interleave with other holders of that lock.
            synchronized (store) {
                // The first row whose user_id equals the given id, or null when the table has none
                // for this user.
                return store.first(table, r -> r.get("user_id").getAsString().equals(userId));
            }
        } catch (Exception e) {
            // Any failure comes out unchecked, so this helper can be called inside the idleUntil
            // lambdas without a throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** What MembershipStatus answered: the txn_id, or the message of a non-success reply. */
    private static String status(Context screen) throws Exception {
        // A one-element array, because the anonymous callback cannot assign a captured local;
        // whichever callback fires writes slot 0.
        String[] answer = new String[1];
        new MemberShipStatusManager(screen, new ApiCallBackListener.MemberShipStatusCallback() {
            // Success yields the membership's txn id, while token and other errors yield their
            // message, so one string covers every outcome.
            public void onSuccessGetMembershipStatus(MembershipStatusResponse r) { answer[0] = r.getData().getTxnId(); }
            public void onTokenChangeError(String message) { answer[0] = message; }
            public void onError(String message) { answer[0] = message; }
            public void onShowLoader() { }
            public void onHideLoader() { }
        }).callMembershipStatusApi();
        // Blocks until a callback has answered, so the returned value is never the initial null.
        AppHost.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void withoutThePlayStoreAPurchaseLeavesTheUserUnpaid() throws Exception {
        User me = PeopleHost.newUser("Uma", false);
        MembershipActivity screen = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // Waits until the screen's startup call has put an orders row for the user on the server,
        // so the buy click below happens after that exchange.
        AppHost.idleUntil(() -> onServer("orders", me.getUserId()) != null);
        screen.findViewById(R.id.buttonBuyNow).performClick();
        // With no Play Store, buying only shows this toast and starts no purchase.
        assertEquals("Billing Unavailable", ShadowToast.getTextOfLatestToast());

        // A purchase handed to the screen's own listener: it is acknowledged (Play is absent, so the call answers
        // SERVICE_DISCONNECTED) and then recorded only if Play lists it; an acknowledged one is left alone.
        Field field = MembershipActivity.class.getDeclaredField("purchasesUpdatedListener");
        // The listener is a private field, and nothing here would ever call it, so the test
        // reaches it by reflection and calls it directly.
        field.setAccessible(true);
        // %d is the purchase time, %s the token and %b the acknowledged flag: "uma-1" is sent
        // unacknowledged and "uma-2" acknowledged.
        String json = "{\"productId\":\"six_month_subscription_plan\",\"purchaseTime\":%d,\"purchaseState\":0,"
                + "\"purchaseToken\":\"%s\",\"autoRenewing\":true,\"acknowledged\":%b}";
        ((PurchasesUpdatedListener) field.get(screen)).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                asList(new Purchase(String.format(json, System.currentTimeMillis(), "uma-1", false), "signature"),
                        new Purchase(String.format(json, System.currentTimeMillis(), "uma-2", true), "signature")));
        // Gives the listener's acknowledge and query calls time to answer before the session is
        // read.
        AppHost.idleFor(100);
        // The saved token is that of the unacknowledged purchase; the acknowledged "uma-2" did not
        // replace it.
        assertEquals("uma-1", AppSession.getInstance(screen).getString("subs_token"));
        // Nothing reached the server: there is no membership row and the user's flag stays "0".
        assertNull(onServer("memberships", me.getUserId()));
        assertEquals("0", onServer("users", me.getUserId()).get("is_membership").getAsString());
        // The status call answers with the server's not-found message instead of a txn id.
        assertEquals("Membership not found", status(screen));
    }

    @Test
    public void aBoughtMembershipIsRecordedAndReported() throws Exception {
        User me = PeopleHost.newUser("Veda", false);
        MembershipActivity screen = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // What the screen posts to BuyMembership once Play lists a purchase (here a six-month plan's token).
        MembershipParameter bought = new MembershipParameter();
        // This txn id is what the status call must report once the purchase is recorded.
        bought.setTxnId("veda-1");
        // Validity counts days: "180" makes the end date today plus 180, in the ISO yyyy-MM-dd
        // form that LocalDate.toString gives.
        bought.setValidity("180");
        bought.setPmtGateway("Google");
        new MemberShipManager(screen, screen, screen).callBuyMembershipApi(bought);
        // The membership row shows the buy call has been handled; the users row is read only after
        // that.
        AppHost.idleUntil(() -> onServer("memberships", me.getUserId()) != null);
        JsonObject user = onServer("users", me.getUserId());
        assertEquals(LocalDate.now().plusDays(180).toString(), user.get("membership_end_date").getAsString());
        assertEquals("veda-1", status(screen));
    }

    @Test
    public void aMembershipPastItsEndDateNoLongerCounts() throws Exception {
        User me = PeopleHost.newUser("Wren", false);
        MembershipActivity screen = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        MembershipParameter bought = new MembershipParameter();
        bought.setTxnId("wren-1");
        bought.setValidity("30");
        new MemberShipManager(screen, screen, screen).callBuyMembershipApi(bought);
        AppHost.idleUntil(() -> onServer("memberships", me.getUserId()) != null);
        // A fresh sign-in shows the flag the server set when the membership was bought.
        assertEquals("1", AppHost.signIn(me.getEmail(), "secret").getIsMembership());

        // The end date passes: GetConfig takes the membership out of the session again.
        onServer("memberships", me.getUserId()).addProperty("end_date", LocalDate.now().minusDays(1).toString());
        // Opening the main screen makes the GetConfig call, which sees the end date as yesterday.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The session user's flag drops to "0", and the app config in the next line drops with it.
        AppHost.idleUntil(() -> "0".equals(AppSession.getInstance(main).getUser().getIsMembership()));
        assertEquals("0", AppSession.getInstance(main).getAppConfig().getIsMembership());
        assertEquals("Membership not found", status(main));
    }

    @Test
    public void aSessionEndedElsewhereLogsOut() throws Exception {
        User me = PeopleHost.newUser("Wren", false);
        // Ends the user's session on the server directly and synchronously, so the token the
        // session still holds is rejected.
        ServiceGenerator.createService(LogOutApi.class).callLOgOut(me.getAccessToken()).execute();
        MembershipActivity screen = Robolectric.buildActivity(MembershipActivity.class).setup().get();
        // The screen's first server call fails on that token; the session user is cleared and the
        // login options screen is started next.
        AppHost.idleUntil(() -> AppSession.getInstance(screen).getUser() == null);
        assertEquals(LoginOptionsActivity.class.getName(), AppHost.nextStarted(screen).getComponent().getClassName());
    }
}
