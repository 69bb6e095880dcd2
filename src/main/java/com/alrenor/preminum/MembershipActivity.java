/*
 * Shows three subscription plans, lets the user pick one, runs the Play Billing purchase flow and
 * reports a finished purchase to the server through MemberShipManager. onCreate binds the views,
 * asks for an order id, fills the feature pager, paints the default selection and connects the
 * BillingClient. Once connected, SKU details are fetched and written onto the cards, and owned
 * subscriptions are read to mark active plans. A purchase then moves through
 * purchasesUpdatedListener, handlePurchase (saves the token and acknowledges), the acknowledge
 * listener and querySubscriptions, which sends the purchase details. Positions 0, 1 and 2 of
 * skuDetailsDataList and subscribePlan stand for cards 1, 2 and 3 throughout, and planIndex,
 * subscribePlan, skuDetailsDataList and activeDetail are shared by these callbacks.
 */
package com.alrenor.preminum;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.BaseActivity;
import com.alrenor.preminum.manager.MemberShipManager;
import com.alrenor.preminum.model.GetOrderId;
import com.alrenor.preminum.model.MembershipActiveDetail;
import com.alrenor.preminum.model.MembershipParameter;
import com.alrenor.preminum.model.MembershipResponse;
import com.alrenor.utility.AppSession;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MembershipActivity extends BaseActivity implements ApiCallBackListener.MemberShipCallback, ApiCallBackListener.callGetMembershipOrderCallback {

  /**
   * Filled by onSuccessMembershipOrderData from the order-id request started in onCreate.
   */
  private String OrderId;
  @BindView(R.id.layoutPlan1)
  LinearLayout layoutPlan1;
  @BindView(R.id.layoutPlan2)
  LinearLayout layoutPlan2;
  @BindView(R.id.layoutPlan3)
  LinearLayout layoutPlan3;
  @BindView(R.id.buttonBuyNow)
  TextView buttonBuyNow;
  @BindView(R.id.tv_mem1_months)
  TextView tvMem1Months;
  @BindView(R.id.tv_mem2_months)
  TextView tvMem2Months;
  @BindView(R.id.tv_mem3_months)
  TextView tvMem3Months;
  @BindView(R.id.tv_mem1_price)
  TextView tvMem1Price;
  @BindView(R.id.tv_mem2_price)
  TextView tvMem2Price;
  @BindView(R.id.tv_mem3_price)
  TextView tvMem3Price;
  @BindView(R.id.tv_mem2_save)
  TextView tvMem2Save;
  @BindView(R.id.tv_mem3_save)
  TextView tvMem3Save;
  @BindView(R.id.tv_mem1_save)
  TextView tvMem1Save;
  @BindView(R.id.tv_mem2_price_per_m)
  TextView tvMem2PricePerM;
  @BindView(R.id.tv_mem3_price_per_m)
  TextView tvMem3PricePerM;
  @BindView(R.id.tv_mem1_price_cut)
  TextView tvMem1PriceCut;
  @BindView(R.id.tv_subscribe1)
  TextView tvSubscribe1;
  @BindView(R.id.tv_subscribe2)
  TextView tvSubscribe2;
  @BindView(R.id.tv_subscribe3)
  TextView tvSubscribe3;
  @BindView(R.id.tv_mem1_label)
  TextView tvMem1Label;
  @BindView(R.id.tv_mem2_label)
  TextView tvMem2Label;
  @BindView(R.id.tv_mem3_label)
  TextView tvMem3Label;
  @BindView(R.id.tv_subscribe_date1)
  TextView tvSubscribeDate1;
  @BindView(R.id.tv_subscribe_date2)
  TextView tvSubscribeDate2;
  @BindView(R.id.tv_subscribe_date3)
  TextView tvSubscribeDate3;
  /**
   * One-based index (1 to 3) of the highlighted card; starts at 2 so the middle plan is selected
   * on first paint, and the buy button maps it to SKU list index planIndex - 1.
   */
  private int planIndex = 2;
  /**
   * One flag per plan position, set to 1 in querySubscriptions when an owned subscription's
   * product id matches the SKU at that position; the shown code only ever sets flags to 1.
   */
  private int[] subscribePlan = {0,0,0};
  private Context context = this;
  private MemberShipManager memberShipManager ;
  /**
   * SKU last passed to launchBillingFlow; querySubscriptions sends data to the server only while
   * this is non-null and uses it to pick purchaseData.
   */
  private SkuDetails skuDetailsSendOnServer = null;
  /**
   * Original JSON of the owned purchase whose product id matches skuDetailsSendOnServer; stays
   * empty if none matches.
   */
  private String purchaseData = "";
  private BillingClient billingClient;
  ApiCallBackListener.callGetMembershipOrderCallback callGetMembershipOrderCallback;
  /**
   * Runs after acknowledgePurchase; reads back the token handlePurchase stored under "subs_token"
   * and re-queries subscriptions with it, so a non-empty token makes querySubscriptions send the
   * purchase to the server, while a null or empty stored value passes "" and only the card styling
   * is refreshed.
   */
  AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
      new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
          Log.v("SMTTest", " onAcknowledgePurchaseResponseCode " + billingResult.getResponseCode());
          Log.v(
              "SMTTest",
              " onAcknowledgePurchaseResponseMsg " + billingResult.getDebugMessage());

          String subPurchaseToken ="";
          if (AppSession.getInstance(context).getString("subs_token") != null &&
          !AppSession.getInstance(context).getString("subs_token").equals("")){
            subPurchaseToken = AppSession.getInstance(context).getString("subs_token");
          }

          querySubscriptions(subPurchaseToken);
        }
      };
  /**
   * Null until the SKU query answers; the buy button checks this to decide between starting the
   * flow and showing "Billing Unavailable".
   */
  private List<SkuDetails> skuDetailsDataList;
  /**
   * Registered on the BillingClient in setUpBillingClient and receives the outcome of
   * launchBillingFlow; only an OK result with a non-null list reaches handlePurchase, a cancel or
   * any other code is just logged.
   */
  private PurchasesUpdatedListener purchasesUpdatedListener =
      new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
          Log.v("SMTTest", "onPurchasesUpdated responseCode " + billingResult.getResponseCode());

          if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
              && purchases != null) {
            for (Purchase purchase : purchases) {
              handlePurchase(purchase);
            }
          } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.v("SMTTest", "onPurchasesUpdated USER_CANCELED " + billingResult.getResponseCode());
          } else {
            Log.v("SMTTest", "onPurchasesUpdated Other cancel " + billingResult.getResponseCode());
          }
        }
      };

/**
 * Parsed from an owned subscription's JSON in querySubscriptions, holding the last one parsed;
 * setSubscribeData reads its purchase time only for flagged plans, and a flag is only set after
 * this has been assigned.
 */
private MembershipActiveDetail activeDetail;
  @BindView(R.id.indicator)
  CircleIndicator indicator;
  @BindView(R.id.viewPager)
  ViewPager viewPager;


  /**
   * The order matters: views must be bound before setDataAdapter and setPlanSelection touch them,
   * and billing is set up last so its asynchronous callbacks find the bound views. The
   * memberShipManager field serves the buy call, while a separate manager instance makes the
   * order-id request.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_membership);
    ButterKnife.bind(this);
    callGetMembershipOrderCallback = this;
    memberShipManager = new MemberShipManager(this,this,this);
    new MemberShipManager(context,this,callGetMembershipOrderCallback).callGetMembershipOrderIdApi();
    setDataAdapter();
    setPlanSelection();
    setUpBillingClient();
  }

  /**
   * Called on first paint and on every card tap, so it first resets all three cards to the
   * unselected look (plain shadow, black text, grey save badge, hidden subscribed labels, enabled
   * "continue" button) and only then highlights the card at planIndex; without the reset the
   * previous selection's styling would remain.
   */
  private void setPlanSelection() {
    int colorSelectedTxtLabel = ContextCompat.getColor(context, R.color.red_color);
    int colorSelectedTxt = ContextCompat.getColor(context, R.color.black);
    // This 0.8 weight is always replaced by the switch below for any planIndex from 1 to 3.
    layoutPlan1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,0.8f));
    layoutPlan1.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow));
    layoutPlan2.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow));
    layoutPlan3.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow));

    tvSubscribe1.setVisibility(View.INVISIBLE);
    tvSubscribe2.setVisibility(View.INVISIBLE);
    tvSubscribe3.setVisibility(View.INVISIBLE);

    tvSubscribeDate1.setVisibility(View.INVISIBLE);
    tvSubscribeDate2.setVisibility(View.INVISIBLE);
    tvSubscribeDate3.setVisibility(View.INVISIBLE);

    tvMem1Label.setTextColor(colorSelectedTxt);
    tvMem2Label.setTextColor(colorSelectedTxt);
    tvMem3Label.setTextColor(colorSelectedTxt);

    tvMem1Months.setTextColor(colorSelectedTxt);
    tvMem2Months.setTextColor(colorSelectedTxt);
    tvMem3Months.setTextColor(colorSelectedTxt);

    tvMem1Price.setTextColor(colorSelectedTxt);
    tvMem2Price.setTextColor(colorSelectedTxt);
    tvMem3Price.setTextColor(colorSelectedTxt);

    tvMem2Save.setTextColor(colorSelectedTxt);
    tvMem3Save.setTextColor(colorSelectedTxt);
    tvMem1Save.setTextColor(colorSelectedTxt);

    tvMem2Save.setBackground(
      ContextCompat.getDrawable(context, R.color.light_gry));
    tvMem3Save.setBackground(
      ContextCompat.getDrawable(context, R.color.light_gry));
    tvMem1Save.setBackground(
      ContextCompat.getDrawable(context, R.color.light_gry));

    buttonBuyNow.setEnabled(true);
    buttonBuyNow.setText(getString(R.string.continue_));
    buttonBuyNow.setTextColor(ContextCompat.getColor(context,R.color.white));
    buttonBuyNow.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_shape));

    // Width 0 with a weight divides the row by weight: with 0.9 + 1.2 + 0.9 = 3.0, the selected
    // card gets 40% and each other card 30%.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
      LinearLayout.LayoutParams.MATCH_PARENT, 1.2f);
    params.setMargins(3, 3, 3, 3);
    LinearLayout.LayoutParams params_not = new LinearLayout.LayoutParams(0,
      LinearLayout.LayoutParams.MATCH_PARENT, 0.9f);
    params_not.setMargins(3, 3, 3, 3);



    switch (planIndex) {

      case 1:
        layoutPlan1.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow_selected));
        tvMem1Label.setTextColor(colorSelectedTxtLabel);
        tvMem1Months.setTextColor(colorSelectedTxtLabel);
        tvMem1Price.setTextColor(colorSelectedTxtLabel);
        tvMem1Save.setTextColor(
          ContextCompat.getColor(context, R.color.white));
        tvMem1Save.setBackground(
          ContextCompat.getDrawable(context, R.drawable.background_gradient));
        layoutPlan1.setLayoutParams(params);
        layoutPlan2.setLayoutParams(params_not);
        layoutPlan3.setLayoutParams(params_not);
        break;
      case 2:
        layoutPlan2.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow_selected));
        tvMem2Label.setTextColor(colorSelectedTxtLabel);
        tvMem2Months.setTextColor(colorSelectedTxtLabel);
        tvMem2Price.setTextColor(colorSelectedTxtLabel);
        tvMem2Save.setTextColor(
          ContextCompat.getColor(context, R.color.white));
        tvMem2Save.setBackground(
          ContextCompat.getDrawable(context, R.drawable.background_gradient));
        layoutPlan2.setLayoutParams(params);
        layoutPlan1.setLayoutParams(params_not);
        layoutPlan3.setLayoutParams(params_not);

        break;
      case 3:
        layoutPlan3.setBackground(ContextCompat.getDrawable(context, R.drawable.card_view_shadow_selected));
        tvMem3Label.setTextColor(colorSelectedTxtLabel);
        tvMem3Months.setTextColor(colorSelectedTxtLabel);
        tvMem3Price.setTextColor(colorSelectedTxtLabel);
        tvMem3Save.setTextColor(
          ContextCompat.getColor(context, R.color.white));
        tvMem3Save.setBackground(
          ContextCompat.getDrawable(context, R.drawable.background_gradient));
        layoutPlan3.setLayoutParams(params);
        layoutPlan2.setLayoutParams(params_not);
        layoutPlan1.setLayoutParams(params_not);
        break;



    }
    // Runs last so owned-plan styling and the disabled button override the plain selection styling
    // above.
    setSubscribeData();
  }

  /**
   * Overlays every owned plan (flag 1 in subscribePlan) with the subscribed background, red text,
   * "Subscribed" label and a "Till" end date; when the owned plan is also the selected card it
   * keeps the large weight and the buy button is disabled, otherwise it gets the small weight.
   */
  private void setSubscribeData(){
    int colorSelectedTxtLabel = ContextCompat.getColor(context, R.color.red_color);
    int colorSelectedTxt = ContextCompat.getColor(context, R.color.black);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
      LinearLayout.LayoutParams.MATCH_PARENT, 1.2f);
    params.setMargins(3, 3, 3, 3);
    LinearLayout.LayoutParams params_not = new LinearLayout.LayoutParams(0,
      LinearLayout.LayoutParams.MATCH_PARENT, 0.9f);
    params_not.setMargins(3, 3, 3, 3);
    boolean isPurchased = false;
    if (subscribePlan[0] == 1){
      long oneMonthPurchasedTime = activeDetail.getPurchaseTime();
      Log.v("SMT-->","StartOneMonth-> "+DateFormat.format("dd/MM/yyyy",new Date(oneMonthPurchasedTime)).toString());
      // End date is purchase time plus one month minus one day, e.g. a purchase on day 15 ends
      // "Till" day 14 of the next month; Calendar clamps the day, so a purchase on the 31st before
      // a 30-day month lands on the 30th, then the 29th.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(oneMonthPurchasedTime);
      calendar.add(Calendar.MONTH, 1);
      calendar.add(Calendar.DAY_OF_MONTH, -1);
      long msOneMonth = calendar.getTimeInMillis();
      String endDateOneMonth = DateFormat.format("dd/MM/yyyy",new Date(msOneMonth)).toString();
      Log.v("SMT-->","EndOneMonth-> " + endDateOneMonth);
      tvSubscribeDate1.setText("Till "+endDateOneMonth);
      tvSubscribe1.setVisibility(View.VISIBLE);
      tvSubscribeDate1.setVisibility(View.VISIBLE);


      layoutPlan1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subs_gradient));
      tvMem1Label.setTextColor(colorSelectedTxtLabel);
      tvMem1Months.setTextColor(colorSelectedTxtLabel);
      tvMem1Price.setTextColor(colorSelectedTxtLabel);
      tvMem1Save.setTextColor(
        ContextCompat.getColor(context, R.color.white));
      tvMem1Save.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gradient));
      if (planIndex == 1){
        layoutPlan1.setLayoutParams(params);
        isPurchased = true;
      }
      else layoutPlan1.setLayoutParams(params_not);
    }
    if (subscribePlan[1] == 1){
      long sixMonthPurchasedTime = activeDetail.getPurchaseTime();
      String startDate = DateFormat.format("dd/MM/yyyy",new Date(sixMonthPurchasedTime)).toString();
      // Same rule over six months: a purchase on day 10 shows day 9 six months later.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(sixMonthPurchasedTime);
      calendar.add(Calendar.MONTH, 6);
      calendar.add(Calendar.DAY_OF_MONTH, -1);
      long microsecondsSix = calendar.getTimeInMillis();
      String endDateSixMonth = DateFormat.format("dd/MM/yyyy",new Date(microsecondsSix)).toString();
      Log.v("SMT-->","EndOneMonth-> " + endDateSixMonth);
      tvSubscribeDate2.setText("Till "+endDateSixMonth);

      tvSubscribe2.setVisibility(View.VISIBLE);
      tvSubscribeDate2.setVisibility(View.VISIBLE);


      layoutPlan2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subs_gradient));
      tvMem2Label.setTextColor(colorSelectedTxtLabel);
      tvMem2Months.setTextColor(colorSelectedTxtLabel);
      tvMem2Price.setTextColor(colorSelectedTxtLabel);
      tvMem2Save.setTextColor(
        ContextCompat.getColor(context, R.color.white));
      tvMem2Save.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gradient));
      if (planIndex == 2) {
        layoutPlan2.setLayoutParams(params);
        isPurchased = true;
      }
      else layoutPlan2.setLayoutParams(params_not);
    }
    if (subscribePlan[2] == 1){
      long oneYearPurchasedTime = activeDetail.getPurchaseTime();
      Log.v("SMT-->","StartOneMonth-> "+DateFormat.format("dd/MM/yyyy",new Date(oneYearPurchasedTime)).toString());
      // Same rule over one year: purchase time plus a year, minus one day.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(oneYearPurchasedTime);
      calendar.add(Calendar.YEAR, 1);
      calendar.add(Calendar.DAY_OF_MONTH, -1);
      long msOneMonth = calendar.getTimeInMillis();
      String endDateOneMonth = DateFormat.format("dd/MM/yyyy",new Date(msOneMonth)).toString();
      Log.v("SMT-->","EndOneMonth-> " + endDateOneMonth);
      tvSubscribeDate3.setText("Till "+endDateOneMonth);

      tvSubscribe3.setVisibility(View.VISIBLE);
      tvSubscribeDate3.setVisibility(View.VISIBLE);


      layoutPlan3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_subs_gradient));
      tvMem3Label.setTextColor(colorSelectedTxtLabel);
      tvMem3Months.setTextColor(colorSelectedTxtLabel);
      tvMem3Price.setTextColor(colorSelectedTxtLabel);
      tvMem3Save.setTextColor(
        ContextCompat.getColor(context, R.color.white));
      tvMem3Save.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gradient));
      if (planIndex == 3){
        layoutPlan3.setLayoutParams(params);
        isPurchased = true;
      }
      else layoutPlan3.setLayoutParams(params_not);
    }

    // Set only when the selected card is an owned plan; tapping another card runs
    // setPlanSelection, which enables the button again.
    if (isPurchased){
      buttonBuyNow.setEnabled(false);
      buttonBuyNow.setText(getString(R.string.subscribed));
      buttonBuyNow.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
      buttonBuyNow.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_disable));
    }
  }

  /**
   * Fills the pager with the feature list from PremiumManager and links the circle indicator to it
   * so the dots follow the current page.
   */
  public void setDataAdapter() {
    PremiumFacilityAdapter facilityAdapter = new PremiumFacilityAdapter(this, new PremiumManager().getFacilityList());
    viewPager.setAdapter(facilityAdapter);
    indicator.setViewPager(viewPager);
    viewPager.setCurrentItem(0);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }

  /**
   * Tapping the already selected card does nothing; tapping another card stores its index and
   * repaints. The buy button picks the SKU at planIndex - 1 from the order the billing query
   * returned.
   */
  @OnClick({R.id.imgBack, R.id.layoutPlan1, R.id.layoutPlan2, R.id.layoutPlan3, R.id.buttonBuyNow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.imgBack:
        onBackPressed();
        break;
      case R.id.layoutPlan1:
        if (planIndex != 1) {
          planIndex = 1;
          setPlanSelection();
        }
        break;
      case R.id.layoutPlan2:
        if (planIndex != 2) {
          planIndex = 2;
          setPlanSelection();
        }
        break;
      case R.id.layoutPlan3:
        if (planIndex != 3) {
          planIndex = 3;
          setPlanSelection();
        }
        break;
      case R.id.buttonBuyNow:
        if (skuDetailsDataList != null ) {
          SkuDetails skuDetails = null ;
          if (planIndex == 1){
            skuDetails = skuDetailsDataList.get(0);
          }
          else if (planIndex == 2){
            skuDetails = skuDetailsDataList.get(1);
          }
          else if (planIndex == 3){
            skuDetails = skuDetailsDataList.get(2);
          }
          callSubscription(skuDetails);
        }
        else {
          showToast("Billing Unavailable");
        }
        break;
    }
  }

  /**
   * The listener must be set at build time because purchase results reach purchasesUpdatedListener
   * rather than the launchBillingFlow call.
   */
  private void setUpBillingClient(){
    billingClient = BillingClient.newBuilder(context)
      .setListener(purchasesUpdatedListener)
      .enablePendingPurchases()
      .build();
    startConnection();
  }


  /**
   * The SKU query starts only after setup reports OK; a disconnect is only logged and the
   * connection is not restarted here, so skuDetailsDataList stays null if setup fails.
   */
  private void startConnection(){
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        Log.v("SMTTest", "onBillingSetupFinished" + billingResult.getResponseCode());
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
          queryAvailableProducts();
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
        Log.v("SMTTest", " onBillingServiceDisconnected ");
      }

    });
  }

  /**
   * Requests the three subscription SKUs and treats the response order as card order: entry 0
   * fills card 1 with its price and a struck-through computed price, entries 1 and 2 fill cards 2
   * and 3 with price, description in the save badge and a per-month price. Ends by querying owned
   * subscriptions with an empty token, which marks owned plans without sending anything to the
   * server.
   */
  private void queryAvailableProducts() {
    List<String> skuList = new ArrayList<>();
    skuList.add("one_month_subscription_plan");
    skuList.add("six_month_subscription_plan");
    skuList.add("twelve_month_subscription_plan");

    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

    billingClient.querySkuDetailsAsync(params.build(),
        new SkuDetailsResponseListener() {
          @Override
          public void onSkuDetailsResponse(BillingResult billingResult,
                                           List<SkuDetails> skuDetailsList) {
            Log.v("SMTTest", " onSkuDetailsResponse " + skuDetailsList.size());
            skuDetailsDataList = skuDetailsList;

            for (int i = 0; i < skuDetailsList.size(); i++) {

              if (i == 0){
                tvMem1Price.setText(skuDetailsList.get(i).getPrice());
                tvMem1PriceCut.setText(setPricePerMonth(skuDetailsList.get(i).getPrice(), skuDetailsList.get(i).getSubscriptionPeriod()));
                tvMem1PriceCut.setPaintFlags(tvMem1PriceCut.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
              }
              else if (i == 1) {
                tvMem2Price.setText(skuDetailsList.get(i).getPrice());
                tvMem2Save.setText(skuDetailsList.get(i).getDescription());
                tvMem2PricePerM.setText(setPricePerMonth(skuDetailsList.get(i).getPrice(), skuDetailsList.get(i).getSubscriptionPeriod()) + "/month");
              }
              else if (i == 2){
                tvMem3Price.setText(skuDetailsList.get(i).getPrice());
                tvMem3Save.setText(skuDetailsList.get(i).getDescription());
                tvMem3PricePerM.setText(setPricePerMonth(skuDetailsList.get(i).getPrice(), skuDetailsList.get(i).getSubscriptionPeriod())+"/month");
              }
              Log.v(
                  "SMTTest",
                  " onSkuDetails At pos -> "
                      + i
                      + "\nProductId Sku -> "
                      + skuDetailsList.get(i).getSku()
                      + "\nJson -> "
                      + skuDetailsList.get(i).getOriginalJson()
                      + "\n**************************************************************");
            }
            String subPurchaseToken = "";
            querySubscriptions(subPurchaseToken);
          }
        });
  }

  /**
   * Treats the first character as the currency symbol, strips commas and parses the rest. P1M adds
   * 10%: "$9.99" gives 9.99 + 0.999 = 10.989, formatted "$10.99". P6M divides by 6: "₹1,200.00"
   * gives 200, so "₹200.00". P1Y divides by 12; any other period is only reformatted.
   * DecimalFormat "#0.00" always prints two decimals with the default locale's separator.
   */
  private String setPricePerMonth(String price,String planType){
    String cPrice = price.substring(1);
    cPrice = cPrice.replace(",","");
    Log.v("SMTTest"," cPrice "+cPrice);
    String amountPerMonth = "0";
    try {
      Float tmpCost = Float.parseFloat(cPrice);
      if (planType.equals("P1M")){
        tmpCost = tmpCost + (tmpCost * 10 / 100);
      }
      else if (planType.equals("P6M")){
        tmpCost = tmpCost/6;
      }
      else if (planType.equals("P1Y")){
        tmpCost = tmpCost/12;
      }
      DecimalFormat df = new DecimalFormat("#0.00");
      amountPerMonth = df.format(tmpCost);
      String mAmount = ""+price.charAt(0) + amountPerMonth;
      amountPerMonth = mAmount;

    }
    catch (Exception e){
      e.printStackTrace();
      amountPerMonth = ""+price.charAt(0) + cPrice;
    }
    return amountPerMonth;
  }

  /**
   * Pending and other non-purchased states are ignored, and an already acknowledged purchase
   * triggers nothing, so nothing is sent to the server for it.
   */
  void handlePurchase(Purchase purchase) {
    // Purchase retrieved from BillingClient#queryPurchases or your
    // PurchasesUpdatedListener.

    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
      // Acknowledge the purchase if it hasn't already been acknowledged.
      if (!purchase.isAcknowledged()) {
        Log.v("SMTTest", " PURCHASED isAcknowledged");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The token is saved before acknowledging because the acknowledge listener reads it back
        // from AppSession to drive the server call.
        String purchaseToken = purchase.getPurchaseToken();
        AppSession.getInstance(context).setString("subs_token",purchaseToken);
        billingClient.acknowledgePurchase(
          acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
      }
    }
  }

  /**
   * Remembers the chosen SKU so querySubscriptions can later build the server parameters from it;
   * the launch result code is only logged, and the purchase outcome arrives through
   * purchasesUpdatedListener.
   */
  private void callSubscription(SkuDetails skuDetails) {
    Log.v("SMTTestcallSubscription", skuDetails.toString());
    if (skuDetails != null) {
      skuDetailsSendOnServer = skuDetails;
      BillingFlowParams billingFlowParams =
          BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
      BillingResult responseCode = billingClient.launchBillingFlow(this, billingFlowParams);
      Log.v("SMTTestresponseCode", "callSubscription responseCode " + responseCode.getResponseCode());
    }
  }

  /**
   * Reads owned subscriptions from the billing client, parses each into activeDetail and flags
   * matching plan positions. A non-empty token means the call follows an acknowledgement, so a
   * MembershipParameter is built from skuDetailsSendOnServer and sent through memberShipManager.
   * setSubscribeData then repaints the cards. Any exception is caught and printed, which skips
   * every remaining step, including the repaint.
   */
  public void querySubscriptions(String purchaseToken) {

    Log.v("SMTpurchaseToken-->", "purchaseToken-> " + purchaseToken);
    try {
      Purchase.PurchasesResult qbProductList = billingClient.queryPurchases(BillingClient.SkuType.SUBS);

      for (int i = 0; i < qbProductList.getPurchasesList().size(); i++) {
        Log.v("SMT-->", "purchaseState-> " + qbProductList.getPurchasesList().get(i).getPurchaseState());
        Log.v("SMT-->", "purchaseJson-> " + qbProductList.getPurchasesList().get(i).getOriginalJson());
        Gson gson = new Gson();
        activeDetail = gson.fromJson(qbProductList.getPurchasesList().get(i).getOriginalJson(),MembershipActiveDetail.class);
        Log.v("skuDetailsSendOnServer-","querySubscriptions-> "+gson.toString());

        // purchaseData is taken only for the purchase whose product id equals the SKU just bought,
        // and only on the token-bearing path.
        if (!purchaseToken.equals("")) {
          if (skuDetailsSendOnServer != null && skuDetailsSendOnServer.getSku().equals(activeDetail.getProductId())){
            purchaseData = qbProductList.getPurchasesList().get(i).getOriginalJson();
          }
        }
        // Position j of the SKU list maps to subscribePlan[j], the same order used for the cards.
        for (int j = 0 ; j<skuDetailsDataList.size(); j++){
          if (activeDetail.getProductId().equals(skuDetailsDataList.get(j).getSku())){
            subscribePlan[j] = 1;
          }
        }
      }
      if (!purchaseToken.equals("")) {
        if (skuDetailsSendOnServer != null) {
          MembershipParameter membershipParameter = new MembershipParameter();
          membershipParameter.setCurrency(skuDetailsSendOnServer.getPriceCurrencyCode());

          // Defaults cover P1M and any unrecognised period: discount "0", validity "30"; P6M gives
          // "30"/"180" and P1Y "50"/"365".
          String discount = "0";
          String validity = "30";

          if (skuDetailsSendOnServer.getSubscriptionPeriod().equals("P1M")){
          }
          else if (skuDetailsSendOnServer.getSubscriptionPeriod().equals("P6M")){
            discount = "30";
            validity = "180";
          }
          else if (skuDetailsSendOnServer.getSubscriptionPeriod().equals("P1Y")){
            discount = "50";
            validity = "365";
          }

          membershipParameter.setDiscount(discount);
        membershipParameter.setJsonData(skuDetailsSendOnServer.getOriginalJson());
          membershipParameter.setPurchaseData(purchaseData);
          // Mrp takes the formatted display price while the paid amount takes the SKU's original
          // price, and the purchase token doubles as the transaction id.
          membershipParameter.setMrp(skuDetailsSendOnServer.getPrice());
          membershipParameter.setPaidAmount(skuDetailsSendOnServer.getOriginalPrice());
          membershipParameter.setPmtGateway("Google");
        membershipParameter.setTitle(skuDetailsSendOnServer.getTitle());
          membershipParameter.setTxnId(purchaseToken);

          membershipParameter.setValidity(validity);
          Gson gson = new Gson();
          gson.toJson(membershipParameter);
          memberShipManager.callBuyMembershipApi(membershipParameter);
        }
      }
      setSubscribeData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The server's reply is only logged; card styling does not depend on it.
   */
  @Override
  public void onSuccessSendMembershipData(MembershipResponse response) {
    Log.v("SMT","membershipResponseTxnId "+response.getData().getTxnId());
    Log.v("SMT","membershipResponseEndDate "+response.getData().getEndDate());
  }

  /**
   * Stores the order id from the response; the shown code does not read it back.
   */
  @Override
  public void onSuccessMembershipOrderData(GetOrderId response) {
      OrderId = response.getData().getOrderId();
  }

  /**
   * Token errors from the manager are handed to unAuthorizedUser.
   */
  @Override
  public void onTokenChangeError(String token) {
    unAuthorizedUser(token);
  }

  @Override
  public void onError(String error) {
    showToast(error);
  }

  /**
   * Loader show and hide requests from the manager are forwarded to the activity's own loader.
   */
  @Override
  public void onShowLoader() {
    showLoader();
  }

  @Override
  public void onHideLoader() {
    hideLoader();
  }

}
