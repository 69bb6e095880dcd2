/*
 * Runs the rewards screen: a seven-day check-in strip, a lucky wheel limited to five spins a day,
 * a daily task of five rewarded videos followed by a collect step, Google, email and phone account
 * linking, and a paged list of recent wheel winners in a bottom sheet. Server work goes through
 * CheckInManager, CoinBalanceManager and the link managers, which report back through the on...
 * callback methods here; most successes call callCoinBalanceApi again so the balance and check-in
 * strip refresh. Daily limits live in AppSession keys (spin_count, reward_day, reward_date,
 * watch_video_date, is_watch_video_collect) and in local database rows holding one entry per
 * watched video. The context captured in onAttach is cast to MainActivity throughout, so the
 * fragment must be hosted by that activity, and the managers must be built in onCreateView before
 * any click or callback arrives.
 */
package com.alrenor.dashboard.tab.checkIn;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.account_link.EmailotpVerifyActivity;
import com.alrenor.account_link.GoogleLinkManager;
import com.alrenor.account_link.LinkAccountCallBackListener;
import com.alrenor.account_link.LinkAccountManager;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.GoogleLinkParameter;
import com.alrenor.account_link.model.GoogleLinkResponse;
import com.alrenor.account_link.model.PhoneLinkParameter;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.checkIn.adapter.WinnersAdapter;
import com.alrenor.dashboard.tab.checkIn.model.CheckInHistoryResponse;
import com.alrenor.dashboard.tab.checkIn.model.CoinResponseModel;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinParameter;
import com.alrenor.dashboard.tab.checkIn.model.EarnCoinResponse;
import com.alrenor.dashboard.tab.checkIn.model.WheelData;
import com.alrenor.dashboard.tab.checkIn.model.WheelNumberResponse;
import com.alrenor.dashboard.tab.checkIn.model.WinnerListData;
import com.alrenor.dashboard.tab.checkIn.model.WinnerListResponse;
import com.alrenor.dashboard.tab.profile.model.CountModel;
import com.alrenor.database.DatabaseHandler;
import com.alrenor.databinding.BottomSheetWinnersBinding;
import com.alrenor.databinding.FragmentCheckInHistoryBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.user_coin_history.UserCoinHistoryActivity;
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
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as the callback for both network managers and both link managers, so results arrive
 * on the main flow through the interface methods below, and each of them updates the binding
 * directly; the binding must therefore still exist when a response comes back.
 */
public class CheckInHistoryFragment extends Fragment implements CheckInCallBackListener.CheckInManagerCallback, LinkAccountCallBackListener.LinkAccountCallback, LinkAccountCallBackListener.GoogleLinkCallback, ApiCallBackListener.CoinBalanceCallback, View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the show-bottom flag for onCreate to read back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Spins used today, mirrored in the "spin_count" session key; the spin button raises it to at
     * most 5, and it indexes waveValue as spinCount - 1.
     */
    private int spinCount = 0;
    /**
     * Largest coin value parsed from the wheel segments, shown as the headline prize in tvCoinWin.
     */
    private int maxCoin = 0;
    private int countINN = 0;
    /**
     * Stays true when no arguments were supplied; when true the back button is hidden and the
     * host's bottom layout is shown.
     */
    private boolean isShowBottom = true;
    /**
     * Set in onAttach, which the lifecycle runs before onCreate, so every MainActivity cast below
     * can rely on it.
     */
    private Context context;
    /**
     * Wave header progress per number of spins used: one spin gives 0.2 and five spins give 1, the
     * full header.
     */
    private float[] waveValue = new float[]{0.2f, 0.4f, 0.6f, 0.8f, 1f};
    private FragmentCheckInHistoryBinding binding;
    /**
     * Segment data from the app config; it stays empty when the config has no wheel, and setWheel
     * then skips all wheel setup.
     */
    private List<WheelData> wheelList;
    /**
     * Built by setWheel in the same order as wheelList, so the wheel index returned by the server
     * refers to both lists.
     */
    private List<WheelItem> wheelItems;
    /**
     * Coin images for days one to seven; setCoins indexes this array and tvCoinDay by position in
     * checkindata, so only the first seven server entries have a view.
     */
    private ImageView[] ivCoinDay;
    private TextView[] tvCoinDay;
    /**
     * Position in the seven-day streak, persisted as "reward_day" and advanced by checkRewardDate
     * once per new calendar day.
     */
    private int rewardDay = 0;

    // OTP digit fields
    private EditText editText1;
    /**
     * The six OTP boxes each hold one digit; digits() fills them from an auto-retrieved code, and
     * the submit handler joins them in order from 1 to 6.
     */
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;
    /**
     * Country code including the plus sign, taken from the picker; it is prefixed to PhoneNumber
     * for Firebase and sent separately to the link API.
     */
    private String PhoneCode;
    /**
     * Filled by onCodeSent; phoneVerifyCode does nothing while it is null, so a code typed before
     * the SMS request has been acknowledged is ignored.
     */
    private String VerificationId;
    private String PhoneNumber;
    private FirebaseAuth mAuth;
    /**
     * Kept so that signInWithCredential can close the verify dialog after success, even when
     * verification finished automatically.
     */
    private Dialog phoneVerifyDialog;
    /**
     * Records a tap on the play button made while no ad was loaded, so onRewardedAdLoaded can show
     * the ad as soon as it arrives.
     */
    private boolean isWatchVideoClick = false;
    /**
     * Set when an ad load fails; once set, taps show a toast instead of the loading spinner.
     */
    private boolean isRewardFailed = false;
    private RewardedAd rewardedAd;
    private RewardedAdLoadCallback adLoadCallback;

    // OTP countdown timer
    private Runnable runnableCounter;
    /**
     * Seconds left on the OTP countdown; it is replaced with a fresh 60 each time the verify
     * dialog opens and on each resend.
     */
    private AtomicInteger atomicInteger;
    private TextView textViewResendOtp;
    private TextView textViewAutoTime;

    /**
     * Running coin total from videos watched today; intializeData restores it as the largest
     * amount among today's rows, and each reward adds to it.
     */
    private int rewardAmount;
    /**
     * Local store for per-video rows; rows not dated today are deleted whenever intializeData
     * runs.
     */
    private DatabaseHandler databaseHandler;
    private ArrayList<CountModel> countModelArrayList;
    /**
     * Rewarded videos watched today, from 0 to 5; at 5 the play button is swapped for the collect
     * button.
     */
    private int count = 0;
    /**
     * Date in dd-MM-yyyy, taken when the play button is tapped and written into the reward row;
     * intializeData matches rows against today's date in the same format.
     */
    private String DateforDb;
    /**
     * Per-day check-in entries from the coin balance response; setCoins reads a coin label and a
     * "true"/other status from each one.
     */
    private List<CoinResponseModel.Checkindatum> checkindata;
    private MediaPlayer mp;

    private CheckInManager checkInManager;
    private CoinBalanceManager coinBalanceManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google chooser; code 2 is used separately for the email OTP screen, and
     * onActivityResult tells the two apart.
     */
    public static final int RC_SIGN_IN = 101;
    public static final int PERMISSION_REQUEST_CODE = 1121;
    private BottomSheetWinnersBinding winnersBinding;
    private ArrayList<WinnerListData> winnersList;
    private WinnersAdapter winnersAdapter;
    /**
     * Scroll metrics refreshed on every scroll of the winners list to decide when the next page
     * should be requested.
     */
    private int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * Next winners page to request; reset to 1 on each opening of the sheet and raised only after
     * a non-empty page arrives.
     */
    private int winPage = 1;
    /**
     * Allows one page request at a time: cleared when a request goes out and set again only when a
     * non-empty page arrives, so an empty page ends the paging.
     */
    private boolean loadMore = false;

    public CheckInHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the flag in the arguments instead of a field so that it is restored when the system
     * recreates the fragment.
     */
    public static CheckInHistoryFragment newInstance(boolean isShowBottom) {
        CheckInHistoryFragment fragment = new CheckInHistoryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isShowBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host whether to show its bottom layout; onDetach and onDestroy later force it
        // back to shown.
        if (getArguments() != null) {
            isShowBottom = getArguments().getBoolean(ARG_PARAM1);
            ((MainActivity) context).hideShowBottomLayout(isShowBottom);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCheckInHistoryBinding.inflate(inflater, container, false);
        // Clears the translucent status bar flag on the host window, so the status bar is drawn
        // normally while this screen is shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        wheelList = new ArrayList<>();
        // Must run before the strip is drawn, so rewardDay already reflects a day change when
        // check-in data arrives.
        checkRewardDate();
        wheelList = new ArrayList<>();
        // A missing config or wheel list is only printed, leaving wheelList empty, in which case
        // setWheel returns before wiring the wheel or its spin button.
        try {
            wheelList.addAll(AppSession.getInstance(context).getAppConfig().getWheel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setWheel();
        if (isShowBottom) {
            binding.imageBackButton.setVisibility(View.GONE);
        } else {
            binding.imageBackButton.setVisibility(View.VISIBLE);
        }
        // Array order matches day 1 to day 7, and setCoins relies on it when it maps positions in
        // checkindata to views.
        ivCoinDay = new ImageView[]{binding.ivCoinDay1, binding.ivCoinDay2, binding.ivCoinDay3, binding.ivCoinDay4, binding.ivCoinDay5, binding.ivCoinDay6, binding.ivCoinDay7};
        tvCoinDay = new TextView[]{binding.tvCoinDay1, binding.tvCoinDay2, binding.tvCoinDay3, binding.tvCoinDay4, binding.tvCoinDay5, binding.tvCoinDay6, binding.tvCoinDay7};

        shineAnimation();
        flipCoin();
        // Both managers take this fragment as their callback; they have to exist before
        // initialize, the wheel click handlers and callCoinBalanceApi can use them.
        checkInManager = new CheckInManager(context, this);
        coinBalanceManager = new CoinBalanceManager(context, this);
        initialize();
        // A stored count of 5 grays out the spin button; the click handler still opens the fail
        // dialog instead of spinning.
        spinCount = AppSession.getInstance(context).getInt("spin_count", 0);
        if (spinCount >= 5) {
            binding.tvSpinWheel.setBackground(ContextCompat.getDrawable(context, R.drawable.coin_gray_plan));
        } else {
            binding.tvSpinWheel.setBackground(ContextCompat.getDrawable(context, R.drawable.coin_plan));
        }
        // The range check keeps the waveValue index between 0 and 4; with 0 spins the header keeps
        // its layout default.
        if (spinCount > 0 && spinCount <= 5) {
            binding.waveHeader.setProgress(waveValue[spinCount - 1]);
        }
        // Resets the collect flag and the spin count in the session when the stored watch-video
        // date is earlier than today.
        checkWatchVideoDate();

        // Asks for an ID token for the server client id plus the email, because onLoggedIn sends
        // both the account id and the email to the link API.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
        // Runtime permission requests exist only from Android M upward; on older versions the
        // permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkReadContactPermission()) {
                requestContactPermission();
            }
        }
        //Creating database handler object
        databaseHandler = new DatabaseHandler(context);
        countModelArrayList = new ArrayList<>();
        // When rows exist, intializeData recounts today's videos and deletes older rows; a null
        // result from the database resets the counter labels to 0.
        if (databaseHandler.getAllListFromLocalDb() != null) {
            if (databaseHandler.getAllListFromLocalDb().size() != 0) {
                countModelArrayList = new ArrayList<>();
                countModelArrayList.addAll(databaseHandler.getAllListFromLocalDb());
                intializeData();
            }
        } else {
            count = 0;
            binding.tvCount.setText(count + "/ 5");
            binding.tvCollect.setText("Collect");
        }
        // Five videos watched today swaps the play button for the collect button; fewer keeps the
        // play button.
        if (count >= 5) {
            binding.iconPlayAds.setVisibility(View.GONE);
            binding.tvCollect.setVisibility(View.VISIBLE);
        } else {
            binding.iconPlayAds.setVisibility(View.VISIBLE);
            binding.tvCollect.setVisibility(View.GONE);
        }
        // The rewarded ad is only requested when ads are enabled app-wide; otherwise the whole
        // video task section is hidden.
        if (AlreNorApplication.isShowAd) {
            binding.tvDailyTaskText.setVisibility(View.VISIBLE);
            binding.llWatchVideo.setVisibility(View.VISIBLE);
            createAndLoadRewardedAd();
        } else {
            binding.tvDailyTaskText.setVisibility(View.GONE);
            binding.llWatchVideo.setVisibility(View.GONE);
        }
        // The balance response also carries the check-in state and daily data, so this call fills
        // both the coin text and the seven-day strip.
        callCoinBalanceApi();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every listener goes through onClick, whose default branch throws, so each view wired
        // here needs a matching case there.
        binding.imageBackButton.setOnClickListener(this);
        binding.history.setOnClickListener(this);
        binding.ivHistory.setOnClickListener(this);
        binding.tvCheckIn.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.iconPlayAds.setOnClickListener(this);
        binding.tvConnectGogle.setOnClickListener(this);
        binding.tvConnectEmail.setOnClickListener(this);
        binding.tvConnectPhone.setOnClickListener(this);
        binding.llLatestWinners.setOnClickListener(this);
    }

    /**
     * Without a connection the request is skipped and only a toast is shown; the balance and strip
     * keep whatever they showed before.
     */
    private void callCoinBalanceApi() {
        if (((MainActivity) context).isInternetConnected()) {
            coinBalanceManager.callCoinBalance();
        } else {
            ((MainActivity) context).showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Redraws the Google, email and phone rows from the stored user: an empty field shows a
     * Connect button and an earn hint, a filled one shows Connected in green along with the linked
     * value. The Google row shows the user's email because the stored user has no separate Google
     * address. It runs on create, after each link success, and when the email OTP screen returns.
     */
    private void initialize() {
        if (isNotValidValue(AppSession.getInstance(context).getUser().getGoogleId())) {
            binding.tvConnectGogle.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_shape));
            binding.tvConnectGogle.setText("Connect");
            binding.tvConnectGogle.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvGoogleEarnCoin.setText("Earn 50 Coins");
            binding.textViewGoogle.setVisibility(View.GONE);
        } else {
            binding.tvConnectGogle.setText("Connected");
            binding.tvConnectGogle.setBackground(null);
            binding.tvConnectGogle.setTextColor(ContextCompat.getColor(context, R.color.textGreen));
            binding.tvGoogleEarnCoin.setText("You Earned 50 Coins");
            binding.textViewGoogle.setVisibility(View.VISIBLE);
            binding.textViewGoogle.setText(AppSession.getInstance(context).getUser().getEmail());
        }

        if (isNotValidValue(AppSession.getInstance(context).getUser().getEmail())) {
            binding.tvConnectEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_shape));
            binding.tvConnectEmail.setText("Connect");
            binding.tvConnectEmail.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvEmailEarnCoin.setText("Earn 50 Coins");
            binding.textViewEmail.setVisibility(View.GONE);
        } else {
            binding.tvConnectEmail.setText("Connected");
            binding.tvConnectEmail.setBackground(null);
            binding.tvConnectEmail.setTextColor(ContextCompat.getColor(context, R.color.textGreen));
            binding.tvEmailEarnCoin.setText("You Earned  50 Coins");
            binding.textViewEmail.setVisibility(View.VISIBLE);
            binding.textViewEmail.setText(AppSession.getInstance(context).getUser().getEmail());
        }

        if (isNotValidValue(AppSession.getInstance(context).getUser().getPhone())) {
            binding.tvConnectPhone.setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_shape));
            binding.tvConnectPhone.setText("Connect");
            binding.tvConnectPhone.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.tvPhoneEarnCoin.setText("Earn 50 Coins");
            binding.textViewPhone.setVisibility(View.GONE);
        } else {
            binding.tvConnectPhone.setText("Connected");
            binding.tvConnectPhone.setBackground(null);
            binding.tvConnectPhone.setTextColor(ContextCompat.getColor(context, R.color.textGreen));
            binding.tvPhoneEarnCoin.setText("You Earned  50 Coins");
            binding.textViewPhone.setVisibility(View.VISIBLE);
            binding.textViewPhone.setText(AppSession.getInstance(context).getUser().getPhone());
        }
    }

    /**
     * Null and the empty string count as not linked; any other text, including whitespace, counts
     * as linked.
     */
    private boolean isNotValidValue(String valueCheck) {
        return (valueCheck == null || valueCheck.equalsIgnoreCase(""));
    }

    /**
     * The outcome arrives in the fragment's permission result callback under
     * PERMISSION_REQUEST_CODE.
     */
    private void requestContactPermission() {
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
    }

    private boolean checkReadContactPermission() {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The chosen account comes back through onActivityResult with RC_SIGN_IN; the transition
     * helper animates the screen change.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
        AppUtils.startFromRightToLeft(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            initialize();
        } else if (requestCode == RC_SIGN_IN) {
            // Any exception while reading the sign-in result is printed and the flow ends without
            // a message to the user.
            try {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; the user then sees only
     * the numeric status code in a toast.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            onLoggedIn(account);
        } catch (ApiException e) {
            Log.w("MotionScene", "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(context, String.valueOf(e.getStatusCode()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the account email and id to the link API, then signs out of the Google client so that
     * the next Connect starts without a cached account.
     */
    private void onLoggedIn(GoogleSignInAccount googleSignInAccount) {
        GoogleLinkParameter googleLinkParameter = new GoogleLinkParameter();
        googleLinkParameter.setEmail(googleSignInAccount.getEmail());
        googleLinkParameter.setGoogleId(googleSignInAccount.getId());
        new GoogleLinkManager(context, this).callGoogleLinkApi(googleLinkParameter);
        mGoogleSignInClient.signOut();
    }

    /**
     * Counts today's videos by matching each row's dd-MM-yyyy date with today's date and deletes
     * rows of any other date. Example: rows yesterday/10, today/20, today/40 with rewardAmount 0
     * give count 2 and rewardAmount 40, and yesterday's row is removed. count is reset to 0 first,
     * so running this again from onResume does not count twice.
     */
    private void intializeData() {
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        System.out.println(dateformat.format(date));
        String todaysDate = dateformat.format(date);
        count = 0;
        binding.tvCount.setText(count + "/ 5");

        for (int i = 0; i <= countModelArrayList.size() - 1; i++) {
            if (countModelArrayList.get(i).getDate().equalsIgnoreCase(todaysDate)) {
                // The stored amount is cumulative, so the largest of today's values is the day's
                // total so far.
                int value = Integer.parseInt(countModelArrayList.get(i).getAmount());
                rewardAmount = Math.max(rewardAmount, value);
                count++;
                binding.tvCount.setText(count + "/ 5");
            } else {
                //Calling method to delete an earlier day's entry from internal storage.
                databaseHandler.deleteProjectListByID(countModelArrayList.get(i).getCountid());
                binding.tvCollect.setText("Collect");
                binding.tvCount.setText(count + "/ 5");
            }
        }
        // Shows Collected only when the server collect already succeeded today; otherwise the
        // collect button keeps its text and stays clickable.
        if (count >= 5) {
            if (AppSession.getInstance(context).getBoolean("is_watch_video_collect", false)) {
                binding.tvCollect.setClickable(false);
                binding.tvCollect.setText("Collected");
                binding.tvCount.setText(count + "/ 5");
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The context kept here is the host activity, which every MainActivity cast in this class
        // depends on.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // onDetach and onDestroy both restore the host's bottom layout, so it comes back whichever
        // one runs.
        super.onDetach();
        ((MainActivity) context).hideShowBottomLayout(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity) context).hideShowBottomLayout(true);
    }


    @Override
    public void onResume() {
        // Rereads the database because a video reward may have added a row while the ad covered
        // this screen; the logic matches the block in onCreateView, but here any exception is
        // caught and printed.
        super.onResume();
        try {
            if (databaseHandler.getAllListFromLocalDb() != null) {
                if (databaseHandler.getAllListFromLocalDb().size() != 0) {
                    countModelArrayList = new ArrayList<>();
                    countModelArrayList.addAll(databaseHandler.getAllListFromLocalDb());
                    intializeData();
                }
            } else {
                count = 0;
                binding.tvCount.setText(count + "/ 5");
                binding.tvCollect.setText("Collect");
            }
            if (count >= 5) {
                binding.iconPlayAds.setVisibility(View.GONE);
                binding.tvCollect.setVisibility(View.VISIBLE);
            } else {
                binding.iconPlayAds.setVisibility(View.VISIBLE);
                binding.tvCollect.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccessCheckInList(CheckInHistoryResponse checkInHistoryResponse) {
        callCoinBalanceApi();
        openDialogSuccessFulCheckIn(context.getString(R.string.you_have_successfully_check_in));
        countINN++;
    }

    @Override
    public void onSuccessEarnCoinList(EarnCoinResponse earnCoinResponse) {
        callCoinBalanceApi();
        AppSession.getInstance(context).setBoolean("is_watch_video_collect", true);
        binding.tvCollect.setClickable(false);
        binding.tvCollect.setText("Collected");
    }

    @Override
    public void onSucessLinkAccounSendOtp(EmailAccountLinkSendOtpResponse emailAccountLinkSendOtpResponse) {
        if (emailAccountLinkSendOtpResponse.getMessage().equalsIgnoreCase("Email already verified")) {
            ((MainActivity) context).showToast(emailAccountLinkSendOtpResponse.getMessage());
        } else {
            ((MainActivity) context).showToast(emailAccountLinkSendOtpResponse.getMessage());
            startActivityForResult(new Intent(context, EmailotpVerifyActivity.class), 2);
        }
    }

    @Override
    public void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse) {
        ((MainActivity) context).showToast(phonelinkResponse.getMessage());
        User user = AppSession.getInstance(context).getUser();
        user.setPhoneVerified(phonelinkResponse.getData().getPhoneVerified() + "");
        user.setPhone(phonelinkResponse.getData().getPhone() + "");
        AppSession.getInstance(context).putUser("app_user", user);
        initialize();
    }

    @Override
    public void onSuccessGoogleLink(GoogleLinkResponse googleLinkResponse) {
        try {
            ((MainActivity) context).showToast(googleLinkResponse.getMessage());
            User user = AppSession.getInstance(context).getUser();
            user.setGoogleId(googleLinkResponse.getData().getGoogleId() + "");
            AppSession.getInstance(context).putUser("app_user", user);
            initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessGetCoinData(CoinResponseModel coinResponseModel) {
        if (coinResponseModel.getData() != null) {
            try {
                binding.tvCoins.setText(coinResponseModel.getData().getCoinBalance());
                if (coinResponseModel.getData().getIsCheckin().equalsIgnoreCase("1")) {
                    binding.tvCheckIn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_disable));
                } else {
                    binding.tvCheckIn.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_enable));
                }
                if (coinResponseModel.getData().getCheckindata() != null) {
                    checkindata = coinResponseModel.getData().getCheckindata();
                }
                setCoins();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccessGetWheelNumber(WheelNumberResponse wheelNumberResponse) {
        binding.lwv.rotateWheelTo(Integer.parseInt(wheelNumberResponse.getData().getId()));
        try {
            mp = MediaPlayer.create(context, R.raw.fast_bike_wheel);
            if (mp != null) {
                mp.stop();
            }
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessVerifyWheelNumber(CommonSuccessModel commonSuccessModel) {
        callCoinBalanceApi();
        openDialogSuccessFulCheckIn(context.getString(R.string.you_have_successfully_spin));
        if (spinCount >= 5) {
            binding.tvSpinWheel.setBackground(ContextCompat.getDrawable(context, R.drawable.coin_gray_plan));
        }
        if (spinCount <= 5) {
            binding.waveHeader.setProgress(waveValue[spinCount - 1]);
        }
    }

    @Override
    public void onSuccessGetWinnerList(WinnerListResponse winnerListResponse) {
        if (winnerListResponse.getData() == null || winnerListResponse.getData().isEmpty()) {
            return;
        }
        winnersList.addAll(winnerListResponse.getData());
        if (winPage == 1) {
            winnersAdapter = new WinnersAdapter(context, winnersList);
            winnersBinding.rvWinners.setAdapter(winnersAdapter);
        } else {
            winnersAdapter.notifyDataSetChanged();
        }
        winPage++;
        loadMore = true;
    }

    @Override
    public void onTokenChangeError(String error) {
        ((MainActivity) context).unAuthorizedUser(error);
    }

    @Override
    public void onError(String message) {
        if (!message.equalsIgnoreCase("User Already Checked In") && !message.equalsIgnoreCase("Record not Found"))
            ((MainActivity) context).showToast(message);
    }

    @Override
    public void onShowLoader() {
        ((MainActivity) context).showLoader();
    }

    @Override
    public void onHideLoader() {
        ((MainActivity) context).hideLoader();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHistory:
            case R.id.history:
                startActivity(new Intent(context, UserCoinHistoryActivity.class));
                break;
            case R.id.tvCheckIn:
                checkInManager.callCheckInList();
                break;
            case R.id.icon_play_ads:
                // The date is taken at tap time, so a reward that arrives later is still stored
                // under the day the video was started.
                SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
                Date date = new Date();
                System.out.println(dateformat.format(date));
                DateforDb = dateformat.format(date);
                // Values 0 to 4 allow another video, so at most five rewards are counted per day.
                if (count <= 4) {
                    // Marks a pending request only when no ad is ready; onRewardedAdLoaded then
                    // clears it and shows the ad.
                    isWatchVideoClick = !rewardedAd.isLoaded();
                    if (rewardedAd.isLoaded()) {
                        showAdVideo();
                    } else {
                        if (!isRewardFailed) {
                            binding.llAdLoad.setVisibility(View.VISIBLE);
                        } else
                            Toast.makeText(context, "Ad not load", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(context, "Already get maximum coins", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvCollect:
                // Collect only acts after five videos; it requests a fixed 50 coins, and
                // onSuccessEarnCoinList then locks the button for the day.
                if (count >= 5) {
                    EarnCoinParameter earnCoinParameter = new EarnCoinParameter();
                    earnCoinParameter.setCoins("50");
                    earnCoinParameter.setComment("Watch Video Reward");
                    checkInManager.callEarnCoinApi(earnCoinParameter);
                }
                break;
            case R.id.imageBackButton:
                getActivity().onBackPressed();
                break;
            case R.id.tvConnectEmail:
                // Each connect button starts its flow only while the matching user field is empty;
                // once linked, taps do nothing.
                if (isNotValidValue(AppSession.getInstance(context).getUser().getEmail())) {
                    openDialogEmail();
                }
                break;
            case R.id.tvConnectGogle:
                if (isNotValidValue(AppSession.getInstance(context).getUser().getGoogleId())) {
                    signIn();
                }
                break;
            case R.id.tvConnectPhone:
                if (isNotValidValue(AppSession.getInstance(context).getUser().getPhone())) {
                    openDialogPhone();
                }
                break;
            case R.id.llLatestWinners:
                // Opens the winners sheet, which resets its own list and page each time it is
                // shown.
                winnersDialog();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Shows the loaded ad with a callback that counts each reward and writes a database row. The
     * RewardedAd object here is used for one showing, so closing the ad starts loading a new one
     * for the next tap.
     */
    private void showAdVideo() {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                }

                @Override
                public void onRewardedAdClosed() {
                    createAndLoadRewardedAd();
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    // Example: rewardAmount 40 and a reward of 10 give a stored amount of 50, and
                    // intializeData later restores 50 as the largest amount for today.
                    rewardAmount += reward.getAmount();
                    System.out.println(rewardAmount);
                    count++;
                    binding.tvCount.setText(String.format("%d/ 5", count));
                    // The current time in milliseconds serves as the row id, and intializeData
                    // passes it back to delete the row on a later day.
                    String countid = String.valueOf(Calendar.getInstance().getTimeInMillis());
                    CountModel countModel = new CountModel();
                    countModel.setCountid(countid);
                    countModel.setCountNumber(count + "");
                    countModel.setAmount(String.valueOf(rewardAmount));
                    countModel.setDate(DateforDb);
                    databaseHandler.insertCountDetail(countModel);

                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                }
            };
            rewardedAd.show((Activity) context, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
            System.out.println("The rewarded ad wasn't loaded yet.");
        }
    }

    /**
     * Each call replaces rewardedAd with a new unloaded instance, so isLoaded is false until this
     * load finishes. Both the load and the failure callbacks hide the loading spinner; a
     * successful load plays the ad at once if a tap was waiting, and a failure sets the flag that
     * turns later taps into a toast.
     */
    public void createAndLoadRewardedAd() {
        rewardedAd = new RewardedAd(context, getResources().getString(R.string.rewarded_unit_id));
        adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                super.onRewardedAdLoaded();
                binding.llAdLoad.setVisibility(View.GONE);
                if (isWatchVideoClick) {
                    isWatchVideoClick = false;
                    isRewardFailed = false;
                    showAdVideo();
                }
                Log.d("TAG", "RewardedAdLoaded.");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                super.onRewardedAdFailedToLoad(adError);
                binding.llAdLoad.setVisibility(View.GONE);
                isRewardFailed = true;
                isWatchVideoClick = false;
                Log.d("TAG", "failedRewardedAdLoaded. " + adError.getCode());
                Log.d("TAG", "failedRewardedAdLoaded. " + adError.getMessage());
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Collects a number for phone linking in a dialog that only the cancel button can close.
     * FirebaseAuth is obtained here because signInWithCredential uses mAuth later. The number and
     * code are saved in fields, since the verify dialog, the resend and callPhoneLinkApi all read
     * them.
     */
    private void openDialogPhone() {
        mAuth = FirebaseAuth.getInstance();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_phone);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        final EditText editTextPhoneNumber = dialog.findViewById(R.id.editTextNumber);
        Button btnSave = dialog.findViewById(R.id.buttonSave);
        ImageView btnCancel = dialog.findViewById(R.id.buttonCancel);
        final CountryCodePicker countryCodePicker = dialog.findViewById(R.id.country_code);
        editTextPhoneNumber.requestFocus();
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            InputMethodManager imm12 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm12.hideSoftInputFromWindow(editTextPhoneNumber.getWindowToken(), 0);
        });
        btnSave.setOnClickListener(v -> {
            PhoneNumber = editTextPhoneNumber.getText().toString().trim();
            PhoneCode = countryCodePicker.getSelectedCountryCodeWithPlus();
            // Checks run in order: empty input, then the host's number format check; either
            // failure keeps the dialog open with a toast.
            if (PhoneNumber.length() == 0) {
                ((MainActivity) context).showToast("Please enter number");
                return;
            } else if (!((MainActivity) context).isValidNumberForAll(PhoneNumber)) {
                ((MainActivity) context).showToast("Please enter valid number");
                return;
            } else {
                // The verify dialog opens before this one closes, and sending the SMS starts as
                // soon as it opens.
                openDialogPhoneVerify();
                InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(editTextPhoneNumber.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the OTP dialog, starts a 60 second countdown and requests an SMS for the code followed
     * by the number, for example "+1" and "5550100" become "+15550100". The dialog is kept in
     * phoneVerifyDialog so a successful sign-in can close it.
     */
    private void openDialogPhoneVerify() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_phone_verify);
        phoneVerifyDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        atomicInteger = new AtomicInteger(60);
        start60SecondsTimer();
        editText1 = dialog.findViewById(R.id.editText1);
        editText2 = dialog.findViewById(R.id.editText2);
        editText3 = dialog.findViewById(R.id.editText3);
        editText4 = dialog.findViewById(R.id.editText4);
        editText5 = dialog.findViewById(R.id.editText5);
        editText6 = dialog.findViewById(R.id.editText6);
        TextView Save = dialog.findViewById(R.id.buttonSubmit);
        textViewAutoTime = dialog.findViewById(R.id.textViewAutoTime);
        textViewResendOtp = dialog.findViewById(R.id.textViewResendOtp);
        ImageView btnCancel = dialog.findViewById(R.id.buttonCancel);

        // Each box gets its own watcher, so focus moves forward as digits are typed and back as
        // they are deleted.
        editText1.addTextChangedListener(new GenericTextWatcher(editText1));
        editText2.addTextChangedListener(new GenericTextWatcher(editText2));
        editText3.addTextChangedListener(new GenericTextWatcher(editText3));
        editText4.addTextChangedListener(new GenericTextWatcher(editText4));
        editText5.addTextChangedListener(new GenericTextWatcher(editText5));
        editText6.addTextChangedListener(new GenericTextWatcher(editText6));

        sendVerificationCode(PhoneCode + PhoneNumber);

        // Resend sends a brand new verification request, not the forced-resend variant, and
        // restarts the countdown from 60.
        textViewResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewResendOtp.setVisibility(View.GONE);
                textViewAutoTime.setVisibility(View.VISIBLE);
                atomicInteger = new AtomicInteger(60);
                sendVerificationCode(PhoneCode + PhoneNumber);
                start60SecondsTimer();
            }
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Submits only when all six boxes are filled; the joined string goes to phoneVerifyCode,
        // which needs VerificationId from onCodeSent.
        Save.setOnClickListener(v -> {
            if (validate()) {
                phoneVerifyCode(editText1.getText().toString().trim() + editText2.getText().toString().trim() + editText3.getText().toString().trim() + editText4.getText().toString().trim() + editText5.getText().toString().trim() + editText6.getText().toString().trim());
            } else {
                Toast.makeText(context, "Enter OTP first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Firebase phone callbacks, delivered on the main thread. onCodeSent stores the verification
     * id and hides the loader that sendVerificationCode showed. onVerificationCompleted covers
     * auto-retrieval and instant verification: with an SMS code it fills the boxes and verifies
     * through the id, and without one it signs in with the credential directly.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mcallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            VerificationId = s;
            onHideLoader();
        }

        @Override
        public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
            onHideLoader();
            String code = phoneAuthCredential.getSmsCode();
            if (code != null) {
                digits(code);
                phoneVerifyCode(code);
            } else {
                signInWithCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(@NonNull FirebaseException e) {
            onHideLoader();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Shows the loader until a callback hides it; Firebase may wait up to 90 seconds for
     * auto-retrieval, longer than the 60 second on-screen countdown.
     */
    private void sendVerificationCode(String number) {
        onShowLoader();
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 90, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mcallBack);
    }

    private void resendVerificationCode(String number, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, (Executor) this, mcallBack, token);
    }

    /**
     * On success, closes the verify dialog and asks the server to link the number. On failure,
     * clears all six boxes, puts focus back on the first and shows Firebase's message.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {

            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    if (phoneVerifyDialog != null) {
                        phoneVerifyDialog.dismiss();
                    }
                    callPhoneLinkApi();

                } else {
                    editText1.setText("");
                    editText2.setText("");
                    editText3.setText("");
                    editText4.setText("");
                    editText5.setText("");
                    editText6.setText("");
                    editText1.requestFocus();
                    Toast.makeText(context, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the number and the country code as separate fields, using the values saved when the
     * phone dialog was submitted.
     */
    private void callPhoneLinkApi() {
        PhoneLinkParameter phoneLinkParameter = new PhoneLinkParameter();
        phoneLinkParameter.setPhone(PhoneNumber);
        phoneLinkParameter.setPhoneCode(PhoneCode);
        new LinkAccountManager(context, this).callPhoneLinkAccountApi(phoneLinkParameter);
    }

    /**
     * Only a six-character code is spread across the boxes; any other length leaves them
     * unchanged, while the caller still verifies the full code.
     */
    void digits(String code) {
        if (code.length() == 6) {
            editText1.setText(code.charAt(0) + "");
            editText2.setText(code.charAt(1) + "");
            editText3.setText(code.charAt(2) + "");
            editText4.setText(code.charAt(3) + "");
            editText5.setText(code.charAt(4) + "");
            editText6.setText(code.charAt(5) + "");
        }
    }

    /**
     * Returns true only when all six boxes contain text; it does not check that the text is a
     * digit.
     */
    private boolean validate() {
        if (editText1.getText().length() == 0) {
            return false;
        } else if (editText2.getText().length() == 0) {
            return false;
        } else if (editText3.getText().length() == 0) {
            return false;
        } else if (editText4.getText().length() == 0) {
            return false;
        } else if (editText5.getText().length() == 0) {
            return false;
        } else if (editText6.getText().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Without a verification id there is nothing to verify against, so the call quietly returns.
     */
    private void phoneVerifyCode(String code) {
        if (VerificationId == null) {
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(VerificationId, code);
        signInWithCredential(credential);
    }

    /**
     * Focus handling for the OTP boxes: a box holding one character moves focus to the next box,
     * and an empty box moves it back. The first box only moves forward and the sixth only moves
     * back.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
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
                default:
                    break;
            }
        }
    }

    /**
     * Counts down once per second on the main looper. getAndDecrement returns the value before
     * decrementing, so the label runs from 60 to 0; when 0 is shown, the next tick stops and shows
     * Resend, about 61 seconds in total. Each call creates its own Handler and runnable.
     */
    private void start60SecondsTimer() {
        final Handler handler = new Handler();
        handler.postDelayed(runnableCounter = new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                textViewAutoTime.setText("You will receive OTP in " + atomicInteger.get() + " Seconds");
                if (atomicInteger.getAndDecrement() >= 1) {
                    handler.postDelayed(this, 1000);
                } else {
                    textViewResendOtp.setVisibility(View.VISIBLE);
                    textViewAutoTime.setVisibility(View.GONE);
                    handler.removeCallbacks(runnableCounter);
                }
            }
        }, 1000);
    }

    /**
     * Email linking dialog that only the cancel button closes. Save does nothing when the text is
     * empty or fails isValidEmail, with no message; a valid address is sent to the API and the
     * dialog is dismissed.
     */
    private void openDialogEmail() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_email);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        final EditText editText = dialog.findViewById(R.id.editTextAddress);
        Button btnSave = dialog.findViewById(R.id.buttonSave);
        ImageView btnCancel = dialog.findViewById(R.id.buttonCancel);
        editText.requestFocus();
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            InputMethodManager imm12 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm12.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        });
        btnSave.setOnClickListener(v -> {
            if (editText.getText().toString().length() != 0) {
                String action = editText.getText().toString();
                if (isValidEmail(editText.getText().toString())) {
                    callEmailLinkApi(action);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The email is stored under EmailotpVerifyActivity.LINK_EMAIL before the request is made; the
     * server's answer comes back through onSucessLinkAccounSendOtp.
     */
    private void callEmailLinkApi(String email) {
        EmailAccountLinkSendOtpParameter emailAccounSendParameter = new EmailAccountLinkSendOtpParameter();
        emailAccounSendParameter.setEmail(email);
        AppSession.getInstance(context).setString(EmailotpVerifyActivity.LINK_EMAIL, email);
        new LinkAccountManager(context, this).callsendOtpLinkAccountApi(emailAccounSendParameter);
    }

    public boolean isValidEmail(String target) {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(target);
        return matcher.matches();
    }

    /**
     * Uses dd/MM/yyyy, a format separate from the dd-MM-yyyy dates in database rows. Only a stored
     * date earlier than today resets the collect flag and the spin count; the same date, or a
     * stored date later than the clock, leaves both alone. On the first run it stores today and
     * clears the collect flag without touching spins.
     */
    private void checkWatchVideoDate() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = dateFormat.format(Calendar.getInstance().getTime());
            String finalOldDate = "";
            if (AppSession.getInstance(context).getString("watch_video_date") != null && !AppSession.getInstance(context).getString("watch_video_date").equals("")) {
                finalOldDate = AppSession.getInstance(context).getString("watch_video_date");
                Date fDate = dateFormat.parse(currentDate);
                Date lDate = dateFormat.parse(finalOldDate);
                if (fDate.compareTo(lDate) > 0) {
                    Log.i("app", "currentDate is after oldDate");
                    AppSession.getInstance(context).setString("watch_video_date", currentDate);
                    AppSession.getInstance(context).setBoolean("is_watch_video_collect", false);
                    AppSession.getInstance(context).setInt("spin_count", 0);
                    spinCount = 0;
                } else if (fDate.compareTo(lDate) < 0) {
                    Log.i("app", "currentDate is before oldDate");
                } else if (fDate.compareTo(lDate) == 0) {
                    Log.i("app", "currentDate is equal to oldDate");
                }
            } else {
                AppSession.getInstance(context).setString("watch_video_date", currentDate);
                AppSession.getInstance(context).setBoolean("is_watch_video_collect", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCoins() {
        // Reveals the days one at a time, 400 ms apart: day 1 at 0 ms and day 7 at 2400 ms. Each
        // runnable reads checkindata when it runs, not when it is posted.
        for (int i = 0; i < checkindata.size(); i++) {
            final int finalI = i;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // Only the exact string "true" counts as a completed day, which gets the gray
                    // styling.
                    boolean status = checkindata.get(finalI).getStatus().equals("true") ? true : false;
                    if (finalI < rewardDay) {
                        setCoinBg(ivCoinDay[finalI], tvCoinDay[finalI], checkindata.get(finalI).getCoin(), status);
                    } else {
                        setCoinBg(ivCoinDay[finalI], tvCoinDay[finalI], checkindata.get(finalI).getCoin(), status);
                    }
                }
            }, i * 400);
        }
    }

    /**
     * Slides the label in from one width to the left over one second; before layout the width is
     * 0, so no slide is visible. A completed day gets a gray coin and white text; any other day
     * gets the colored coin with golden text and a red shadow.
     */
    private void setCoinBg(ImageView image, TextView text, String coin, boolean status) {
        TranslateAnimation animation = new TranslateAnimation(-text.getWidth(), 0, 0, 0);
        animation.setDuration(1000);
        text.startAnimation(animation);
        if (!status) {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.coin_plan));
            text.setText(coin);
            text.setShadowLayer(10, 1, 1, ContextCompat.getColor(context, R.color.red_color));
            text.setTextColor(ContextCompat.getColor(context, R.color.golden));
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.coin_gray_plan));
            text.setText(coin);
            text.setShadowLayer(10, 1, 1, ContextCompat.getColor(context, R.color.white));
            text.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Starting the same animation again from onAnimationEnd keeps the shine looping for as long as
     * the view exists.
     */
    private void shineAnimation() {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.left_right);
        binding.shine.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shine.startAnimation(anim); // replay the shine animation
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Advances the streak once per new calendar day. Example: stored day 3 and a stored date of
     * yesterday give daysBetween 1, so the day becomes 4; a two-day gap, or a streak already at 7,
     * resets it to 0. daysBetween truncates milliseconds to whole days, so a 23-hour
     * daylight-saving day gives 0, which still counts as consecutive. The same day, or a clock
     * moved back, leaves the day unchanged, and the value is written back either way.
     */
    private void checkRewardDate() {
        try {
            rewardDay = AppSession.getInstance(context).getInt("reward_day", 0);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String currentDate = dateFormat.format(Calendar.getInstance().getTime());
            String finalOldDate = "";
            if (AppSession.getInstance(context).getString("reward_date") != null && !AppSession.getInstance(context).getString("reward_date").equals("")) {
                finalOldDate = AppSession.getInstance(context).getString("reward_date");
                Date fDate = dateFormat.parse(currentDate);
                Date lDate = dateFormat.parse(finalOldDate);
                if (fDate.compareTo(lDate) > 0) {
                    Log.i("appDate", "currentDate is after oldDate");
                    AppSession.getInstance(context).setString("reward_date", currentDate);

                    long difference = fDate.getTime() - lDate.getTime();
                    int daysBetween = (int) (difference / (1000 * 60 * 60 * 24));
                    if (daysBetween <= 1 && rewardDay != 7) {
                        rewardDay = rewardDay + 1;
                    } else
                        rewardDay = 0;

                } else if (fDate.compareTo(lDate) < 0) {
                    Log.i("appDate", "currentDate is before oldDate");
                } else if (fDate.compareTo(lDate) == 0) {
                    Log.i("appDate", "currentDate is equal to oldDate");
                }
            } else {
                AppSession.getInstance(context).setString("reward_date", currentDate);
                rewardDay = 0;
            }
            AppSession.getInstance(context).setInt("reward_day", rewardDay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the streak one day forward, with 8 wrapping to 0, and plays the coin burst: a scale
     * from 1x to 10x over one second, back to 1x during the next second, and the coin hidden at
     * two seconds.
     */
    private void afterCheckInClick() {
        binding.coinImg2.setVisibility(View.VISIBLE);
        try {
            rewardDay = rewardDay + 1;
            if (rewardDay > 7) {
                rewardDay = 0;
            }
            AppSession.getInstance(context).setInt("reward_day", rewardDay);
            ScaleAnimation resize = new ScaleAnimation(1.0f, 10f, 1f, 10f, Animation.RELATIVE_TO_SELF, 0.05f, Animation.RELATIVE_TO_SELF, 0.05f);
            resize.setDuration(1000);
            binding.coinImg2.startAnimation(resize);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                ScaleAnimation resize1 = new ScaleAnimation(10f, 1.0f, 10f, 1f, Animation.RELATIVE_TO_SELF, 0.05f, Animation.RELATIVE_TO_SELF, 0.05f);
                resize1.setDuration(1000);
                binding.coinImg2.startAnimation(resize1);
            }, 1000);
            new Handler(Looper.getMainLooper()).postDelayed(() -> binding.coinImg2.setVisibility(View.GONE), 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flip is defined by the animator resource; only the duration is overridden here, to five
     * seconds.
     */
    private void flipCoin() {
        // Load the animator
        ObjectAnimator rotator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.flipping);
        // Set the target
        rotator.setTarget(binding.coinImg);
        rotator.setDuration(5000);
        // Start the animation
        rotator.start();
    }

    @SuppressLint("SetTextI18n")
    private void openDialogSuccessFulCheckIn(String message) {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_checkin_reward_success);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        final TextView tvOk = dialog.findViewById(R.id.tvOk);
        final TextView textViewMessage = dialog.findViewById(R.id.textViewMessage);
        final RelativeLayout layout = dialog.findViewById(R.id.rvCoin);
        final ImageView ivCoinLeft1 = dialog.findViewById(R.id.ivCoinLeft1);
        final ImageView ivCoinLeft2 = dialog.findViewById(R.id.ivCoinLeft2);
        final ImageView ivCoinRight1 = dialog.findViewById(R.id.ivCoinRight1);
        final ImageView ivCoinRight2 = dialog.findViewById(R.id.ivCoinRight2);

        textViewMessage.setText(message);
        leftFlipAnimator(ivCoinLeft1);
        rightFlipAnimator(ivCoinRight1);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                leftFlipAnimator(ivCoinLeft2);
                rightFlipAnimator(ivCoinRight2);
            }
        }, 1000);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                scaleZoomAnimation(layout);
            }
        }, 2000);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same coin sequence without a message, shown when the spin button is tapped after the day's
     * five spins are used.
     */
    private void openDialogFail() {
        final Dialog dialog = new Dialog(context, R.style.DialogThemeNoFull);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_checkin_reward_failed);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        final TextView tvOk = dialog.findViewById(R.id.tvOk);
        final RelativeLayout layout = dialog.findViewById(R.id.rvCoin);
        final ImageView ivCoinLeft1 = dialog.findViewById(R.id.ivCoinLeft1);
        final ImageView ivCoinLeft2 = dialog.findViewById(R.id.ivCoinLeft2);
        final ImageView ivCoinRight1 = dialog.findViewById(R.id.ivCoinRight1);
        final ImageView ivCoinRight2 = dialog.findViewById(R.id.ivCoinRight2);

        leftFlipAnimator(ivCoinLeft1);
        rightFlipAnimator(ivCoinRight1);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                leftFlipAnimator(ivCoinLeft2);
                rightFlipAnimator(ivCoinRight2);
            }
        }, 1000);
        new Handler(Looper.getMainLooper()).postDelayed(() -> scaleZoomAnimation(layout), 2000);
        tvOk.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * A full 360 degree turn around the Y axis in one second; rightFlipAnimator turns the opposite
     * way, so the two sides mirror each other.
     */
    private void leftFlipAnimator(View ivCoin) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivCoin, "rotationY", 0.0f, 360f);
        anim.setDuration(1000);
        anim.start();
    }

    private void rightFlipAnimator(View ivCoin) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivCoin, "rotationY", 0.0f, -360f);
        anim.setDuration(1000);
        anim.start();
    }


    /**
     * Zooms to 2x around the view's centre and back to 1x a second later; the pivot comes from the
     * size at call time, which is why callers delay it until after layout.
     */
    private void scaleZoomAnimation(View layout) {
        ScaleAnimation resize = new ScaleAnimation(1.0f, 2.0f, 1f, 2.0f, Animation.ABSOLUTE, layout.getWidth() / 2, Animation.ABSOLUTE, layout.getHeight() / 2);
        resize.setDuration(1000);
        layout.startAnimation(resize);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ScaleAnimation resize1 = new ScaleAnimation(2.0f, 1.0f, 2f, 1.0f, Animation.ABSOLUTE, layout.getWidth() / 2, Animation.ABSOLUTE, layout.getHeight() / 2);
            resize1.setDuration(1000);
            layout.startAnimation(resize1);
        }, 1000);
    }

    /**
     * Same zoom pattern as scaleZoomAnimation but up to 3x.
     */
    private void scaleZoomAnimationWheel(View layout) {
        ScaleAnimation resize = new ScaleAnimation(1.0f, 3.0f, 1f, 3.0f, Animation.ABSOLUTE, layout.getWidth() / 2, Animation.ABSOLUTE, layout.getHeight() / 2);
        resize.setDuration(1000);
        layout.startAnimation(resize);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ScaleAnimation resize1 = new ScaleAnimation(3.0f, 1.0f, 3f, 1.0f, Animation.ABSOLUTE, layout.getWidth() / 2, Animation.ABSOLUTE, layout.getHeight() / 2);
            resize1.setDuration(1000);
            if (layout != null) {
                layout.startAnimation(resize1);
            }
        }, 1000);
    }

    /**
     * Builds one segment per config entry with alternating colors (even indexes color_1, odd
     * color_2) and tracks the largest numeric coin value; a non-numeric value is skipped for that
     * maximum. With no segments it returns before the wheel or its spin button are wired.
     */
    private void setWheel() {
        wheelItems = new ArrayList<>();
        for (int i = 0; i < wheelList.size(); i++) {
            if (i % 2 == 0) {
                wheelItems.add(new WheelItem(ContextCompat.getColor(context, R.color.color_1), BitmapFactory.decodeResource(context.getResources(), R.drawable.coin_small_30), wheelList.get(i).getCoins()));
            } else {
                wheelItems.add(new WheelItem(ContextCompat.getColor(context, R.color.color_2), BitmapFactory.decodeResource(context.getResources(), R.drawable.coin_small_30), wheelList.get(i).getCoins()));
            }
            try {
                if (maxCoin < Integer.parseInt(wheelList.get(i).getCoins())) {
                    maxCoin = Integer.parseInt(wheelList.get(i).getCoins());
                }
                binding.tvCoinWin.setText(maxCoin + " Coins");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (wheelItems == null || wheelItems.isEmpty()) {
            return;
        }
        binding.lwv.addWheelItems(wheelItems);
        // The wheel is disabled so that it cannot be flung by hand; it only turns through
        // rotateWheelTo with the server's index.
        binding.lwv.setTarget(1);
        binding.lwv.setEnabled(false);
        // When the wheel reaches its target, the server confirms the spin and the spin sound
        // stops.
        binding.lwv.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {
                coinBalanceManager.callVerifyWheelNumberApi();
                if (mp != null)
                    mp.stop();
            }
        });
        // The spin is counted and saved before the server request, so a failed request still uses
        // up one of the day's five spins.
        binding.tvSpinWheel.setOnClickListener(view -> {
            if (spinCount < 5) {
                spinCount++;
                AppSession.getInstance(context).setInt("spin_count", spinCount);
                coinBalanceManager.callGetWheelNumberApi();
            } else {
                openDialogFail();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (mp != null && mp.isPlaying()) {
                mp.stop();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each opening makes a new binding and list and starts again from page 1. The scroll listener
     * asks for the next page once the last visible position reaches the item count and no request
     * is pending; for example, 10 items, 6 visible and first visible 4 give 10 >= 10, so page 2 is
     * requested. It expects the list to use a LinearLayoutManager.
     */
    private void winnersDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        winnersBinding = BottomSheetWinnersBinding.inflate(LayoutInflater.from(context));
        mBottomSheetDialog.setContentView(winnersBinding.getRoot());
        try {
            winnersList = new ArrayList<>();
            winPage = 1;
            coinBalanceManager.callLatestLuckyWinnersApi(winPage + "");
            winnersBinding.rvWinners.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager winnersLayoutManager = (LinearLayoutManager) winnersBinding.rvWinners.getLayoutManager();
                    visibleItemCount = winnersLayoutManager.getChildCount();
                    totalItemCount = winnersLayoutManager.getItemCount();
                    firstVisibleItem = winnersLayoutManager.findFirstVisibleItemPosition();
                    if (loadMore && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        coinBalanceManager.callLatestLuckyWinnersApi(winPage + "");
                        loadMore = false;
                    }
                }
            });
            winnersBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBottomSheetDialog.show();
    }

    @Override
    public void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse emailLinkAccountOtpVerifyResponse) {

    }
}
