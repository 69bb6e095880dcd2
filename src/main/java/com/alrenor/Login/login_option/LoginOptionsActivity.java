/*
 * Offers the three sign-in ways and runs Google sign-in here; its static methods are the shared
 * final steps that the other screens also call. Each way builds a LoginParameter with
 * newLoginParameter and sends it with callLogin. On success, onLoginSuccess stores the user,
 * fetches the app config and marks the session logged in, and routeAfterLogin starts a new task.
 * The Google picker's result returns through onActivityResult, matched by RC_SIGN_IN. Other
 * screens reach the Google path by starting this activity with EXTRA_GOOGLE_SIGN_IN, which
 * onCreate handles, or onNewIntent for an existing instance.
 */
package com.alrenor.Login.login_option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alrenor.Login.LoginCallBackListener;
import com.alrenor.Login.LoginManager;
import com.alrenor.Login.UserBasicInfoActivity;
import com.alrenor.Login.login_email.LoginActivity;
import com.alrenor.Login.login_phone.LoginThroughNumberActivity;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.Login.model.LoginResponse;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.BaseActivity;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.app_config.AppConfigManager;
import com.alrenor.dashboard.app_config.model.AppConfigData;
import com.alrenor.dashboard.app_config.model.AppConfigResponse;
import com.alrenor.databinding.ActivityLoginOptionsBinding;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.utility.AppConstant;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.webview.CommonWebViewActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * The sign-in start screen: phone, email or Google. It also holds the sign-in steps that the
 * three ways share: the login call, storing the user, fetching the app config and routing as
 * SplashActivity does.
 */
public class LoginOptionsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Boolean extra: open the Google sign-in at once (the Google icon of the other login screens).
     */
    public static final String EXTRA_GOOGLE_SIGN_IN = "google_sign_in";

    /**
     * Request code that ties the Google picker's result back to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 101;
    private static final String TAG = LoginOptionsActivity.class.getSimpleName();

    private ActivityLoginOptionsBinding binding;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stores the FCM token for the login request once it arrives.
        getFcmToken();

        // requestEmail makes account.getEmail available for the login request built in
        // handleSignInResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        binding.loginPhone.setOnClickListener(this);
        binding.loginEmail.setOnClickListener(this);
        binding.loginGoogle.setOnClickListener(this);
        binding.linkPrivacyPolicy.setOnClickListener(this);
        binding.linkTermsAndCondition.setOnClickListener(this);

        // Lets the Google icons on other screens start the picker as soon as this screen opens.
        if (getIntent().getBooleanExtra(EXTRA_GOOGLE_SIGN_IN, false)) {
            signIn();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so later reads see this intent rather than the first
        // one.
        setIntent(intent);
        if (intent.getBooleanExtra(EXTRA_GOOGLE_SIGN_IN, false)) {
            signIn();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_phone:
                startActivity(new Intent(this, LoginThroughNumberActivity.class));
                AppUtils.startFromRightToLeft(this);
                break;
            case R.id.login_email:
                startActivity(new Intent(this, LoginActivity.class));
                AppUtils.startFromRightToLeft(this);
                break;
            case R.id.login_google:
                signIn();
                break;
            case R.id.linkPrivacyPolicy:
                // Policy and terms open in the in-app web view with a fixed title and address.
                startActivity(new Intent(this, CommonWebViewActivity.class).putExtra("title", "Privacy Policy").putExtra("url", "https://app.example/privacy-policy"));
                break;
            case R.id.linkTermsAndCondition:
                startActivity(new Intent(this, CommonWebViewActivity.class).putExtra("title", "Terms and Conditions").putExtra("url", "https://app.example/term-of-service"));
                break;
        }
    }

    /**
     * Starts the Google picker; the choice comes back in onActivityResult.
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
            // A cancelled or failed pick yields a failed task, which ends in the catch of
            // handleSignInResult.
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException for a failed pick, so a login request is built only for a real
            // account.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            LoginParameter loginParameter = newLoginParameter(this, "google");
            loginParameter.setEmail(account.getEmail());
            loginParameter.setGoogleId(account.getId());
            loginParameter.setDisplayName(account.getDisplayName());
            callLogin(this, loginParameter);
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            // The toast carries the status code, so a setup error can be told apart from a cancel.
            showToast(getString(R.string.login_google_sign_in_failed, e.getStatusCode()));
        }
    }

    /**
     * A login request of the given signup_type ("phone", "email" or "google") with the device type
     * and the stored FCM token; the caller adds the keys of its way.
     */
    public static LoginParameter newLoginParameter(Context context, String signupType) {
        LoginParameter loginParameter = new LoginParameter();
        loginParameter.setSignupType(signupType);
        loginParameter.setDeviceType("android");
        // When no token is stored yet, the default is used and the request is still sent.
        loginParameter.setFcmToken(AppSession.getInstance(context).getString(AppConstant.FCM_TOKEN, ""));
        return loginParameter;
    }

    /**
     * Sends the login request from one of the login screens. Errors (a wrong password, say) are
     * shown as toasts; a success finishes the sign-in in onLoginSuccess.
     */
    public static void callLogin(final BaseActivity activity, LoginParameter loginParameter) {
        // Checked before any loader is shown, so an offline user gets only a toast and no request.
        if (!activity.isInternetConnected()) {
            activity.showToast(activity.getResources().getString(R.string.no_internet_connection));
            return;
        }
        // The anonymous callback holds the calling activity until the reply arrives, and every
        // result is shown on that activity.
        new LoginManager(activity, new LoginCallBackListener.LoginManagerCallback() {
            @Override
            public void onSuccessLogin(LoginResponse loginResponse) {
                // A success reply without a user counts as a failure, since the next step needs
                // the user to store.
                if (loginResponse.getData() != null) {
                    onLoginSuccess(activity, loginResponse.getData());
                } else {
                    activity.showToast(activity.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onShowLoader() {
                activity.showLoader();
            }

            @Override
            public void onHideLoader() {
                activity.hideLoader();
            }

            @Override
            public void onError(String message) {
                activity.showToast(message);
            }
        }).callLoginApi(loginParameter);
    }

    /**
     * Stores the signed-in user, fetches the app config with the new token and then routes. The
     * session counts as logged in only once the config is stored, because SplashActivity's routing
     * reads the config of a logged-in user.
     */
    private static void onLoginSuccess(final BaseActivity activity, final User user) {
        // Stored before the config call, while the session is not yet marked logged in; if the
        // config call fails, the user stays saved but IS_USER_LOGIN is not set here.
        AppSession.getInstance(activity).putUser(AppConstant.USER, user);
        // MainActivity then registers the push token with Sinch.
        AppSession.getInstance(activity).setBoolean(AppConstant.IS_NEW_FCM, true);
        // The config loader callbacks are empty, so no loader shows while the config loads;
        // LoginManager has already hidden the login loader.
        new AppConfigManager(activity, new ApiCallBackListener.AppConfigCallback() {
            @Override
            public void onSuccessGetAppConfig(AppConfigResponse appConfigResponse) {
                // A config reply without data does nothing: no flag, no routing and no message,
                // and the screen stays as it is.
                if (appConfigResponse.getData() != null) {
                    AppSession.getInstance(activity).putObject(AppConstant.APP_CONFIG, appConfigResponse.getData());
                    // Set only after APP_CONFIG is stored, so this flow never marks a session
                    // logged in without a stored config.
                    AppSession.getInstance(activity).setBoolean(AppConstant.IS_USER_LOGIN, true);
                    routeAfterLogin(activity, user, appConfigResponse.getData());
                }
            }

            // Not used here, as only callAppConfigApi is called.
            @Override
            public void onSuccessUpdateFcm(CommonSuccessModel commonSuccessModel) {
            }

            @Override
            public void onShowLoader() {
            }

            @Override
            public void onHideLoader() {
            }

            @Override
            public void onError(String message) {
                activity.showToast(message);
            }
        }).callAppConfigApi();
    }

    /**
     * Routes as SplashActivity does: a user without a name or picture completes the basic info
     * when the config asks for a profile picture ("0"), everyone else goes to the main screen.
     */
    private static void routeAfterLogin(BaseActivity activity, User user, AppConfigData appConfigData) {
        Intent intent;
        // Example: a user with a display name but no pic, with isProfilePic "0" in the config,
        // goes to UserBasicInfoActivity; with isProfilePic "1", or with both name and pic set, the
        // user goes to MainActivity.
        if ((TextUtils.isEmpty(user.getDisplayName()) || TextUtils.isEmpty(user.getPic()))
                && "0".equals(appConfigData.getIsProfilePic())) {
            intent = new Intent(activity, UserBasicInfoActivity.class);
        } else {
            intent = new Intent(activity, MainActivity.class);
        }
        // NEW_TASK with CLEAR_TASK removes all the sign-in screens, so back from the next screen
        // does not return to a login form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AppUtils.startFromRightToLeft(activity);
        // Also ends the calling screen, whichever of the login screens it is.
        activity.finish();
    }
}
