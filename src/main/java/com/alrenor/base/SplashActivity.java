/*
 * Shows a full-screen splash layout, then after a three-second delay routes by stored session
 * state. Without the login flag the user goes to the login options screen. A logged-in user with
 * both a display name and a picture goes to MainActivity. A user missing either goes to
 * UserBasicInfoActivity when the config's profile-picture flag is "0", and to MainActivity
 * otherwise. onStop cancels the pending route and onRestart posts it again, so leaving early
 * restarts the full wait on return.
 */
package com.alrenor.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alrenor.Login.UserBasicInfoActivity;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Tied to the main looper, so the routing Runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable routeRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws. The
        // fullscreen flag hides the status bar while the splash shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        routeRunnable = new Runnable() {
            @Override
            public void run() {

                // A missing login flag defaults to false, so a session with nothing stored is sent
                // to login.
                if (!AppSession.getInstance(SplashActivity.this).getBoolean("isUserLogin", false)) {
                    Intent myIntent = new Intent(SplashActivity.this,
                            LoginOptionsActivity.class);
                    startActivity(myIntent);
                    AppUtils.startFromRightToLeft(SplashActivity.this);
                    finish();
                }else {
                    User obj_user = AppSession.getInstance(SplashActivity.this).getUser();
                    // An empty display name or an empty picture is enough to send the user through
                    // the profile-picture config check.
                    if (TextUtils.isEmpty(obj_user.getDisplayName()) || TextUtils.isEmpty(obj_user.getPic())) {
                       // "0" in the stored config's profile-picture setting forces
                       // UserBasicInfoActivity, and any other value lets the user into
                       // MainActivity.
                       if(AppSession.getInstance(SplashActivity.this).getAppConfig().getIsProfilePic().equals("0")){
                           Intent myIntent = new Intent(SplashActivity.this,
                                   UserBasicInfoActivity.class);
                           // Clearing the task drops the splash and anything beneath it, so Back
                           // does not return here.
                           myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                   Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           startActivity(myIntent);
                           finish();
                       }
                       else {
                           Intent myIntent = new Intent(SplashActivity.this,
                                   MainActivity.class);
                           myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                   Intent.FLAG_ACTIVITY_CLEAR_TASK);
                           AppUtils.startFromRightToLeft(SplashActivity.this);
                           startActivity(myIntent);
                           finish();
                       }
                    }
                    else {
                        Intent myIntent = new Intent(SplashActivity.this,
                                MainActivity.class);
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        AppUtils.startFromRightToLeft(SplashActivity.this);
                        startActivity(myIntent);
                        finish();
                    }
                }

            }
        };
        handler.postDelayed(routeRunnable, 3000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop removed the pending run, so it is posted again and the full 3000 ms delay starts
        // over.
        handler.postDelayed(routeRunnable, 3000);
    }

    @Override
    protected void onStop() {
        // Cancelling before the activity stops keeps the route from starting a new screen while
        // the splash is in the background.
        handler.removeCallbacks(routeRunnable);
        super.onStop();
    }
}
