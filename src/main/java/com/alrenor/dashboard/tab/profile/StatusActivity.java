/*
 * Runs a coin status screen where a user links Google, email and phone accounts, makes a daily
 * check-in and watches up to five rewarded video ads a day. Ad progress lives in a local
 * DatabaseHandler table: each earned reward inserts a row tagged with the day as dd-MM-yyyy, and
 * onCreate rebuilds today's count and running amount through intializedata, deleting rows from
 * other days. Phone linking runs openDilogPhone, then openDilogPhoneVerify, then Firebase phone
 * auth through mcallBack and signInWithCredential, and ends in the LinkAccountPresenter phone API.
 * Email linking sends an OTP through the same presenter and opens EmailotpVerifyActivity. The
 * three presenters report back through the view interfaces this class implements.
 */
package com.alrenor.dashboard.tab.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.account_link.EmailotpVerifyActivity;
import com.alrenor.account_link.LinkAccountCallBackListener;
import com.alrenor.account_link.LinkAccountPresenter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.PhoneLinkParameter;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.tab.checkIn.CheckInCallBackListener;
import com.alrenor.dashboard.tab.checkIn.CheckInPresenter;
import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;
import com.alrenor.dashboard.tab.profile.model.CountModel;
import com.alrenor.database.DatabaseHandler;
import com.alrenor.user_coin_history.UserCoinCallBackListener;
import com.alrenor.user_coin_history.UserCoinHistoryActivity;
import com.alrenor.user_coin_history.UserCoinPresenter;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.AlreNorApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hosts the status screen and receives results from the check-in, coin history and account link
 * presenters. Views are bound by ButterKnife in onCreate, so the bound fields are null before that
 * call.
 */
public class StatusActivity extends BaseActivity implements CheckInCallBackListener.CheckInView, UserCoinCallBackListener.UserCoinView, LinkAccountCallBackListener.LinkAccountView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvGetCoins)
    TextView tvGetCoins;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tvCoins)
    TextView tvCoins;
    @BindView(R.id.tvCheckIn)
    TextView tvCheckIn;
    @BindView(R.id.recycleCheckInList)
    RecyclerView recycleCheckInList;
    @BindView(R.id.tvConnectEmail)
    TextView tvConnectEmail;
    @BindView(R.id.tvConnectPhone)
    TextView tvConnectPhone;
    @BindView(R.id.tvConnectGogle)
    TextView tvConnectGogle;
    @BindView(R.id.icon_play_ads)
    ImageView iconPlayAds;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.llWatchVideo)
    LinearLayout llWatchVideo;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvDailyTaskText)
    TextView tvDailyTaskText;
    @BindView(R.id.tvRetry)
    TextView tvRetry;


    /**
     * The six one-digit OTP boxes and the phone number field belong to the current dialogs and are
     * reassigned each time a phone dialog opens. GenericTextWatcher, validate, digits and
     * signInWithCredential all work on whichever boxes were bound last.
     */
    EditText editText1, editText2, editText3, editText4, editText5, editText6, editTextNumber;
    TextView textViewResendOtp, textViewAutoTime;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code passed with the READ_CONTACTS permission request made from onCreate.
     */
    public static final int PERMISSION_REQUEST_CODE = 1121;
    /**
     * Matched in onActivityResult to tell the Google sign-in result apart from other activity
     * results.
     */
    private static final int RC_SIGN_IN = 101;
    private static final String TAG = StatusActivity.class.getSimpleName();
    CheckInPresenter checkInPresenter;
    UserCoinPresenter userCoinPresenter;
    /**
     * PhoneNumber and CountryCode are set by the phone dialog before verification starts;
     * VerificationId is set by onCodeSent and must be non-null before a typed OTP can be checked.
     * PhoneNumber holds no country code, and that bare number is what gets sent to the link API.
     */
    String PhoneNumber, VerificationId, CountryCode;
    FirebaseAuth mAuth;
    PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Seconds left on the OTP countdown, created fresh with 60 for each verify dialog and
     * decremented once a second by runnableCounter.
     */
    AtomicInteger atomicInteger;
    Runnable runnableCounter;
    LinkAccountPresenter linkAccountPresenter;
    RewardedAdLoadCallback adLoadCallback;
    String fcmTOken;
    private RewardedAd rewardedAd;
    DatabaseHandler databaseHandler;
    private ArrayList<CountModel> countModelArrayList;
    /**
     * Day of the current ad session as dd-MM-yyyy; set on each play-ad click and written into
     * every row inserted for that click's reward, so intializedata can later compare it with
     * today.
     */
    String DateforDb;
    /**
     * Rewards earned today, kept between 0 and 5 by the play-ad guard; 5 swaps the play icon for
     * the Collect button.
     */
    int count = 0;
    /**
     * Running total of reward amounts earned today. Each stored row holds the total at that
     * moment, so the latest row carries the largest value, which intializedata restores with
     * Math.max.
     */
    int rewardAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before any bound view below is touched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        ButterKnife.bind(this);
        mAuth = FirebaseAuth.getInstance();

        // An empty Google id, email or phone in the session user means that link is not made yet;
        // each label starts as "Connect" or "Connected" from this check and is reset the same way
        // on click.
        if (AppSession.getInstance(this).getUser().getGoogleId().equalsIgnoreCase("")) {
            tvConnectGogle.setText("Connect");
        } else {
            tvConnectGogle.setText("Connected");
        }


        if (AppSession.getInstance(this).getUser().getEmail().equalsIgnoreCase("")) {
            tvConnectEmail.setText("Connect");
        } else {
            tvConnectEmail.setText("Connected");
        }
        if (AppSession.getInstance(this).getUser().getPhone().equalsIgnoreCase("")) {
            tvConnectPhone.setText("Connect");
        } else {
            tvConnectPhone.setText("Connected");
        }
        // Asks Google sign-in for an ID token issued for the server client id plus the account
        // email; the client built from these options supplies the intent started in signIn.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        //check permission of contact
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkreadContactPermission()) {
            requestContactPermission();
        }
        databaseHandler = new DatabaseHandler(this);
        countModelArrayList = new ArrayList<>();

        // Rebuilds today's ad progress from the local table. A null list sets the counter to 0/5;
        // a non-empty list goes through intializedata; an empty list leaves count at its initial 0
        // and the labels as laid out. Each getAllListFromLocalDb call reads the table again.
        if (databaseHandler.getAllListFromLocalDb() != null) {
            if (databaseHandler.getAllListFromLocalDb().size() == 0) {
            } else {
                countModelArrayList = new ArrayList<>();
                countModelArrayList.addAll(databaseHandler.getAllListFromLocalDb());
                intializedata();
            }
        } else {
            count = 0;
            tvCount.setText(count + "/ 5");
            tvCollect.setText("Collect");
        }
        // Runs after the restore so the restored count decides the buttons: for example three
        // stored rows from today give count 3, showing the play icon; five give count 5, showing
        // Collect instead.
        if (count == 5) {
            iconPlayAds.setVisibility(View.GONE);
            tvCollect.setVisibility(View.VISIBLE);
        } else {
            iconPlayAds.setVisibility(View.VISIBLE);
            tvCollect.setVisibility(View.GONE);
        }

        // The global ad flag hides the whole watch-video section and skips loading any ad; with it
        // on, an ad is loaded now so one may be ready by the first click.
        if (AlreNorApplication.isShowAd) {
            tvDailyTaskText.setVisibility(View.VISIBLE);
            llWatchVideo.setVisibility(View.VISIBLE);
            createAndLoadRewardedAd();
        } else {
            tvDailyTaskText.setVisibility(View.GONE);
            llWatchVideo.setVisibility(View.GONE);
        }

        // Each presenter gets this activity as both context and view, so its results come back
        // through the callbacks below.
        linkAccountPresenter = new LinkAccountPresenter(this, this);
        checkInPresenter = new CheckInPresenter(this, this);
        userCoinPresenter = new UserCoinPresenter(this, this);
        // Requests the user's coin history status as soon as the screen opens; the result arrives
        // through the UserCoinView methods of this class.
        userCoinPresenter.callUserCoinHistoryStatusApi();
    }

    /**
     * Calls the framework requestPermissions, which exists only from API 23; onCreate calls it
     * only behind the version check.
     */
    private void requestContactPermission() {

        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
    }

    /**
     * True only when READ_CONTACTS is already granted; any other state returns false and triggers
     * the request in onCreate.
     */
    private boolean checkreadContactPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }


    /**
     * Starts the Google account chooser for a result under RC_SIGN_IN, then plays the
     * right-to-left screen transition.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
        AppUtils.startFromRightToLeft(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * getResult with ApiException.class throws that exception when sign-in failed, so success and
     * failure split here; on failure the numeric status code is both logged and shown as a toast.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            onLoggedIn(account);
        } catch (ApiException e) {

            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(this, String.valueOf(e.getStatusCode()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reached only after a successful sign-in; it shows a toast and does nothing with the account.
     */
    private void onLoggedIn(GoogleSignInAccount account) {
        Toast.makeText(this, "Scuesss", Toast.LENGTH_SHORT).show();


    }

    @OnClick({R.id.back, R.id.history, R.id.icon_play_ads, R.id.tvCheckIn, R.id.tvGetCoins, R.id.tvRetry, R.id.tvConnectPhone, R.id.tvConnectEmail, R.id.tvConnectGogle, R.id.tvCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.history:
                startActivity(new Intent(this, UserCoinHistoryActivity.class));
                break;
            case R.id.icon_play_ads:
                // Ads play only when the global flag is on and the user's membership value is "0";
                // for any other value the click does nothing.
                if (AlreNorApplication.isShowAd) {
                    if (AppSession.getInstance(this).getUser().getIsMembership().equalsIgnoreCase("0")) {
                        // Today's date is recorded on every click so that rewards earned after
                        // midnight are stored under the new day's date.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        Date date = new Date();
                        System.out.println(sdf.format(date));
                        DateforDb = sdf.format(date);
                        // count 0 to 4 may watch one more ad, so at most five rewards are stored a
                        // day; at 5 the user gets a toast instead.
                        if (count <= 4) {
                            // If no ad has finished loading yet, the click only logs, and the user
                            // has to click again later.
                            if (rewardedAd.isLoaded()) {
                                RewardedAdCallback adCallback = new RewardedAdCallback() {
                                    @Override
                                    public void onRewardedAdOpened() {

                                    }

                                    @Override
                                    public void onRewardedAdClosed() {
                                        // A closed ad is used up, so a fresh one is loaded
                                        // straight away for the next click.
                                        createAndLoadRewardedAd();
                                    }

                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Grows the running total, advances the count and stores
                                        // one row per reward. Example: with rewards of 10, three
                                        // videos insert rows with count 1, 2, 3 and amount 10, 20,
                                        // 30, all under today's DateforDb.
                                        rewardAmount = rewardAmount + rewardItem.getAmount();
                                        System.out.println(rewardAmount);
                                        count++;
                                        tvCount.setText(String.format("%d/ 5", count));
                                        Calendar c = Calendar.getInstance();
                                        Long utcTime = c.getTimeInMillis();
                                        String dateTime = String.valueOf(utcTime);
                                        CountModel countModel = new CountModel();
                                        // The current epoch milliseconds act as the row id, which
                                        // intializedata later passes to deleteProjectListByID when
                                        // the row's day has passed.
                                        countModel.setCountid(dateTime);
                                        countModel.setCountNumber("" + count);
                                        countModel.setAmount(String.valueOf(rewardAmount));
                                        countModel.setDate(DateforDb);
                                        databaseHandler.insertCountDetail(countModel);
                                        System.out.println("sucess");
                                        // Reaching the fifth reward swaps the play icon for the
                                        // Collect button at once, matching the check onCreate
                                        // makes on restore.
                                        if (count == 5) {
                                            iconPlayAds.setVisibility(View.GONE);
                                            tvCollect.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onRewardedAdFailedToShow(AdError adError) {

                                    }
                                };
                                // The callback above is wired into this show call, so reward
                                // counting happens only if the user earns the reward.
                                rewardedAd.show(this, adCallback);
                            } else {
                                Log.d("TAG", "The rewarded ad wasn't loaded yet.");
                                System.out.println("The rewarded ad wasn't loaded yet.");
                            }
                        } else {
                            Toast.makeText(this, "Alredy get maximum coins", Toast.LENGTH_SHORT).show();
                        }
                    }

                }


                break;

            case R.id.tvCheckIn:
                checkInPresenter.callCheckInStatuts();
                break;
            case R.id.tvCollect:
                // Shows a toast only once five rewards are counted; this method takes no other
                // action on Collect.
                if (count == 5) {
                    showToast(" Coins Addes to account");
                }

                break;
            case R.id.tvRetry:
                // Retry hides itself and loads a new ad. If that load fails,
                // createAndLoadRewardedAd makes one further attempt, whose own failure only logs,
                // so a retry causes at most two loads.
                tvRetry.setVisibility(View.GONE);
                rewardedAd = new RewardedAd(this, getResources().getString(R.string.rewarded_unit_id));
                adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onRewardedAdLoaded() {
                        super.onRewardedAdLoaded();
                        Log.d("TAG", "RewardedAdLoaded.");
                    }

                    @Override
                    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                        super.onRewardedAdFailedToLoad(loadAdError);
                        createAndLoadRewardedAd();
                        Log.d("TAG", "failedRewardedAdLoaded.");
                    }
                };
                rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                break;
            // Bound for clicks but performs no action.
            case R.id.tvGetCoins:
                break;
            case R.id.tvConnectEmail:
                // Each connect label opens its linking flow only while that field is empty in the
                // session user; otherwise it just reasserts "Connected".
                if (AppSession.getInstance(this).getUser().getEmail().equalsIgnoreCase("")) {
                    openDilogEmail();
                } else {
                    tvConnectEmail.setText("Connected");
                }

                break;
            case R.id.tvConnectPhone:
                if (AppSession.getInstance(this).getUser().getPhone().equalsIgnoreCase("")) {
                    openDilogPhone();
                } else {
                    tvConnectPhone.setText("Connected");
                }

                break;
            case R.id.tvConnectGogle:
                if (AppSession.getInstance(this).getUser().getGoogleId().equalsIgnoreCase("")) {
                    signIn();
                } else {
                    tvConnectGogle.setText("Connected");
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Replaces rewardedAd with a new instance for the rewarded unit id and starts loading it;
     * until onRewardedAdLoaded fires, isLoaded on this instance is false, so the play-ad click
     * only logs.
     */
    public void createAndLoadRewardedAd() {
        rewardedAd = new RewardedAd(this, getResources().getString(R.string.rewarded_unit_id));
        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                super.onRewardedAdLoaded();

                Log.d("TAG", "RewardedAdLoaded.");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                super.onRewardedAdFailedToLoad(loadAdError);

                Log.d("TAG", "failedRewardedAdLoaded.");
            }
        };


        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Shows the phone number dialog with the keyboard forced open; Cancel closes it and hides the
     * keyboard, Save moves on to the OTP step.
     */
    private void openDilogPhone() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_phone);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Stored in the field, not a local, because openDilogPhoneVerify reads this same field
        // when it starts verification.
        editTextNumber = dialog.findViewById(R.id.editTextNumber);
        Button buttonSave = dialog.findViewById(R.id.buttonSave);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);
        final CountryCodePicker countryCodePicker = dialog.findViewById(R.id.country_code);
        editTextNumber.requestFocus();
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextNumber.getWindowToken(), 0);
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field makes Save do nothing, so the dialog stays open.
                if (editTextNumber.getText().toString().length() != 0) {
                    // PhoneNumber and CountryCode must be set before openDilogPhoneVerify runs,
                    // since it reads CountryCode at once to build the full number.
                    PhoneNumber = editTextNumber.getText().toString().trim();
                    CountryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                    openDilogPhoneVerify();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editTextNumber.getWindowToken(), 0);
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Shows the six-box OTP dialog, starts the 60-second countdown, wires focus handling for the
     * boxes and sends the verification SMS in that order.
     */
    private void openDilogPhoneVerify() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_phone_verify);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // A new counter per dialog, so reopening the dialog restarts the countdown from 60.
        atomicInteger = new AtomicInteger(60);
        start60SecondsTimer();
        editText1 = dialog.findViewById(R.id.editText1);
        editText2 = dialog.findViewById(R.id.editText2);
        editText3 = dialog.findViewById(R.id.editText3);
        editText4 = dialog.findViewById(R.id.editText4);
        editText5 = dialog.findViewById(R.id.editText5);
        editText6 = dialog.findViewById(R.id.editText6);
        TextView buttonSubmit = dialog.findViewById(R.id.buttonSubmit);
        textViewAutoTime = dialog.findViewById(R.id.textViewAutoTime);
        textViewResendOtp = dialog.findViewById(R.id.textViewResendOtp);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);
        editText1.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText1));
        editText2.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText2));
        editText3.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText3));
        editText4.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText4));
        editText5.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText5));
        editText6.addTextChangedListener(new StatusActivity.GenericTextWatcher(editText6));
        // The full number is the country code with its plus sign followed by the trimmed digits,
        // so a code of +91 and 9876543210 give +919876543210.
        sendVerificationCode(CountryCode + editTextNumber.getText().toString().trim());

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit joins the six boxes in order into one code only when every box holds
                // text; otherwise a toast asks for the OTP.
                if (validate()) {
                    String first = editText1.getText().toString().trim();
                    String second = editText2.getText().toString().trim();
                    String third = editText3.getText().toString().trim();
                    String fourth = editText4.getText().toString().trim();
                    String fifth = editText5.getText().toString().trim();
                    String sixth = editText6.getText().toString().trim();
                    String otp = first + second + third + fourth + fifth + sixth;
                    phoneVerifyCode(otp);

                } else {
                    Toast.makeText(StatusActivity.this, "Enter OTP first", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Starts Firebase phone verification with a 90-second auto-retrieval timeout; results arrive
     * on the main thread through mcallBack.
     */
    private void sendVerificationCode(String phone) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phone, 90, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mcallBack);


    }

    /**
     * Field initializer, so it exists from construction and is ready before any
     * sendVerificationCode call.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mcallBack =

            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeSent(@NonNull String s, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(s, forceResendingToken);
                    // The verification id kept here is what phoneVerifyCode pairs with the typed
                    // code; until this fires, manual submission does nothing.
                    VerificationId = s;
                }

                @Override
                public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                    // Auto-retrieval or instant verification can finish without typing; a
                    // retrieved SMS code is shown in the boxes and the credential is used straight
                    // away.
                    String code = phoneAuthCredential.getSmsCode();
                    if (code != null) {
                        digits(code);
                    }
                    signInWithCredential(phoneAuthCredential);

                }

                @Override
                public void onVerificationFailed(@NonNull FirebaseException e) {
                    Toast.makeText(StatusActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            };

    /**
     * Signs in to Firebase with the credential. On success it sends the bare PhoneNumber to the
     * phone link API; on failure it clears all six boxes, puts focus back on the first and shows
     * the error message.
     */
    private void signInWithCredential(PhoneAuthCredential phoneAuthCredential) {
        mAuth.signInWithCredential(phoneAuthCredential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {

                            PhoneLinkParameter phoneLinkParameter = new PhoneLinkParameter();
                            phoneLinkParameter.setPhone(PhoneNumber);
                            linkAccountPresenter.callPhoneLinkAccountApi(phoneLinkParameter);
                        } else {
                            // Clearing the boxes fires GenericTextWatcher, which moves focus
                            // backward as each empties; the later requestFocus makes the first box
                            // win.
                            editText1.setText("");
                            editText2.setText("");
                            editText3.setText("");
                            editText4.setText("");
                            editText5.setText("");
                            editText6.setText("");
                            editText1.requestFocus();
                            Toast.makeText(StatusActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });


    }

    /**
     * Spreads a six-character code one character per box; any other length leaves the boxes
     * unchanged.
     */
    void digits(String otp) {
        if (otp.length() == 6) {
            editText1.setText("" + otp.charAt(0));
            editText2.setText("" + otp.charAt(1));
            editText3.setText("" + otp.charAt(2));
            editText4.setText("" + otp.charAt(3));
            editText5.setText("" + otp.charAt(4));
            editText6.setText("" + otp.charAt(5));
        }
    }

    /**
     * Moves focus between the OTP boxes: one character in a box jumps forward, an emptied box
     * jumps back. The first box never moves back and the last never moves forward.
     */
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            // Other lengths, such as two characters pasted into one box, move no focus.
            switch (view.getId()) {
                case R.id.editText1:
                    if (text.length() == 1)
                        editText2.requestFocus();
                    break;
                case R.id.editText2:
                    if (text.length() == 1)
                        editText3.requestFocus();
                    else if (text.length() == 0)
                        editText1.requestFocus();
                    break;
                case R.id.editText3:
                    if (text.length() == 1)
                        editText4.requestFocus();
                    else if (text.length() == 0)
                        editText2.requestFocus();
                    break;
                case R.id.editText4:
                    if (text.length() == 1)
                        editText5.requestFocus();
                    else if (text.length() == 0)
                        editText3.requestFocus();
                    break;
                case R.id.editText5:
                    if (text.length() == 1)
                        editText6.requestFocus();
                    else if (text.length() == 0)
                        editText4.requestFocus();
                    break;
                case R.id.editText6:
                    if (text.length() == 0)
                        editText5.requestFocus();
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence chars, int a, int b, int c) {
        }

    }

    /**
     * True only when all six boxes hold at least one character; it does not check that they are
     * digits.
     */
    private boolean validate() {
        if (editText1.getText().length() == 0)
            return false;
        if (editText2.getText().length() == 0)
            return false;
        if (editText3.getText().length() == 0)
            return false;
        if (editText4.getText().length() == 0)
            return false;
        if (editText5.getText().length() == 0)
            return false;
        if (editText6.getText().length() == 0)
            return false;
        return true;
    }

    private void phoneVerifyCode(String code) {
        // Without a verification id from onCodeSent there is nothing to pair the code with, so the
        // submit is dropped silently.
        if (VerificationId == null) {
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(VerificationId, code);
        signInWithCredential(credential);

    }

    /**
     * Ticks once a second on a Handler. getAndDecrement returns the value before decrementing, so
     * the text reads 60 down to 0, and after the tick showing 0 the countdown stops, hides its
     * text and shows the resend link, about 61 seconds after start.
     */
    private void start60SecondsTimer() {
        final Handler handler = new Handler();
        runnableCounter = new Runnable(){
            public void run() {
                textViewAutoTime.setText("Your will receive OTP in " + atomicInteger.get() + " Seconds");
                if (atomicInteger.getAndDecrement() >= 1) {
                    handler.postDelayed(this, 1000);
                } else {
                    textViewResendOtp.setVisibility(View.VISIBLE);
                    textViewAutoTime.setVisibility(View.GONE);
                    if (handler != null) {
                        handler.removeCallbacks(runnableCounter);
                    }
                }
            }
        };
        handler.postDelayed(runnableCounter, 1000);
    }

    /**
     * Shows the email dialog; Save goes on only for non-empty text that passes isValidEmail, and
     * otherwise leaves the dialog open.
     */
    private void openDilogEmail() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_email);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        EditText editTextAddress = dialog.findViewById(R.id.editTextAddress);
        Button buttonSave = dialog.findViewById(R.id.buttonSave);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);
        editTextAddress.requestFocus();
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextAddress.getWindowToken(), 0);
            }
        });
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextAddress.getText().toString().length() != 0) {
                    String editTextAddres = editTextAddress.getText().toString();
                    if (isValidEmail(editTextAddress.getText().toString())) {
                        EmailAccountLinkSendOtpParameter emailAccountLinkSendOtpParameter = new EmailAccountLinkSendOtpParameter();
                        emailAccountLinkSendOtpParameter.setEmail(editTextAddres);
                        // The address is saved in the session under EmailotpVerifyActivity's key
                        // before the send-OTP request, so it is already stored when
                        // onSucessLinkAccountSendOtp opens that activity.
                        AppSession.getInstance(StatusActivity.this).setString(EmailotpVerifyActivity.LINK_EMAIL, editTextAddres);
                        linkAccountPresenter.callsendOtpLinkAccountApistatus(emailAccountLinkSendOtpParameter);

                        dialog.dismiss();
                    }

                }
            }
        });
    }


    @Override
    public void onSuccessEarnCoinList(EarnCoinResponse response) {

    }

    @Override
    public void onSucessUserCheckInData(UserCheckInResponse userCheckInResponse) {

    }

    @Override
    public void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse) {

    }

    /**
     * A successful check-in reply shows its message and then the success dialog.
     */
    @Override
    public void onSuccessCheckInList(CheckInHistoryResponse checkInHistoryResponse) {
        showToast(checkInHistoryResponse.getMessage());
        opendilogSucessCheckIn();
    }

    @Override
    public void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse) {

    }

    @Override
    public void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse emailLinkAccountOtpVerifyResponse) {

    }

    /**
     * The server message decides the next step: "Email already verified", matched ignoring case,
     * only shows a toast, while any other message also opens EmailotpVerifyActivity to enter the
     * emailed OTP.
     */
    @Override
    public void onSucessLinkAccountSendOtp(EmailAccountLinkSendOtpResponse emailAccountLinkSendOtpResponse) {
        if (emailAccountLinkSendOtpResponse.getMessage().equalsIgnoreCase("Email already verified")) {
            showToast(emailAccountLinkSendOtpResponse.getMessage());
        } else {
            showToast(emailAccountLinkSendOtpResponse.getMessage());
            startActivity(new Intent(this, EmailotpVerifyActivity.class));
        }

    }

    @Override
    public void noRecordFound(String msg) {

    }

    /**
     * Shows the check-in success dialog; it closes when the image is tapped or the user touches
     * outside it, and textOk has no listener here.
     */
    private void opendilogSucessCheckIn() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dilog_checkin_sucess);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        ImageView image = dialog.findViewById(R.id.image);
        TextView textOk = dialog.findViewById(R.id.textOk);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * A token error goes to the base class unAuthorizedUser handling; other errors are shown as a
     * toast.
     */
    @Override
    public void onTokenChangeError(String msgError) {
        unAuthorizedUser(msgError);
    }

    @Override
    public void onError(String msgError) {
        showToast(msgError);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * Recounts today's rewards from countModelArrayList, comparing each row's dd-MM-yyyy date with
     * today's in the same format used when rows are saved.
     */
    private void intializedata() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        System.out.println(sdf.format(date));
        String currentDate = sdf.format(date);
        count = 0;
        tvCount.setText(count + "/ 5");

        // stored entries from an earlier day are deleted; the count and amount are today's
        for (int i = 0; i <= countModelArrayList.size() - 1; i++) {
            // Example: rows dated today with amounts 10 and 20 plus one row from yesterday with 50
            // give count 2 and rewardAmount 20, and yesterday's row is deleted by its countid.
            // Only rows from today add to the count or the amount.
            if (countModelArrayList.get(i).getDate().equalsIgnoreCase(currentDate)) {
                // Amounts are stored with String.valueOf of an int, so parseInt reads them back as
                // the same number.
                int amount =Integer.parseInt(countModelArrayList.get(i).getAmount());
                rewardAmount = Math.max(rewardAmount, amount);
                count++;
                tvCount.setText(count + "/ 5");
            } else {
                // Deletion removes the row from the local table only; countModelArrayList still
                // holds it until the screen is rebuilt.
                databaseHandler.deleteProjectListByID(countModelArrayList.get(i).getCountid());
                tvCollect.setText("Collect");
                tvCount.setText(count + "/ 5");

            }


        }
    }

}
