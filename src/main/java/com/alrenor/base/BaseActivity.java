/*
 * Common base for the app's screens. It binds to SinchService for the activity's lifetime and
 * exposes the service interface to subclasses. It owns a ProgressDialog loader and offers helpers
 * for toasts, connectivity checks, input validation, image caching, multipart bodies and date
 * formatting. Binding starts in onCreate and ends in onDestroy. onServiceConnected stores the
 * interface before calling the protected hook. The static date helpers all parse "yyyy-MM-dd
 * HH:mm:ss" strings and return null on input that does not parse. unAuthorizedUser wipes the
 * stored session and restarts at the login options screen.
 */
package com.alrenor.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.R;
import com.alrenor.base.customview.ProgressDialog;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.alrenor.utility.CommonFunction;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseActivity extends AppCompatActivity implements ServiceConnection {

    /**
     * Request codes for the camera, gallery, crop and contact flows. The six values are distinct,
     * so a result or permission callback can be matched to its request.
     */
    public static final int SELECT_FROM_GALLERY = 2;
    public static final int CAMERA_PIC_REQUEST = 0;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 1111;
    public static final int GALLERY_PERMISSION_REQUEST_CODE = 1112;
    public static final int CROP_INTENT_PERMISSION = 100;
    public static final int CONTACT_PERMISSION_REQUEST_CODE = 1121;

    /**
     * Created in onCreate, so showLoader and hideLoader must not be called before that.
     */
    private ProgressDialog progressDialog;
    //sinchCalling
    private SinchService.SinchServiceInterface mSinchServiceInterface;

    //* For MultiPart Request Body
    public RequestBody getRequestBody(String value) {
        // Wraps a plain text value as a request part with the multipart/form-data media type, for
        // use as a Retrofit multipart field.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through the application context ties the connection to the app, not this
        // activity; it is unbound in onDestroy.
        getApplicationContext().bindService(new Intent(this, SinchService.class), this,
                BIND_AUTO_CREATE);
        // Built once per activity instance and reused by every showLoader and hideLoader call.
        progressDialog = new ProgressDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the binding made in onCreate, using the same application context that bound it.
        getApplicationContext().unbindService(this);
        super.onDestroy();
    }

    public void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideLoader() {
        try {
            // Dismissing is skipped once the activity is finishing, and any exception from dismiss
            // is only logged. Calling this with no loader showing or during teardown therefore
            // does not throw.
            if (!isFinishing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoader() {
        progressDialog.show();
    }

    public void showLog(String key, String message) {
        Log.v(key, message);
    }

    public boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Short-circuiting on null makes "no active network" return false. Otherwise the network
        // must report connected-or-connecting, available and connected, so a network that is still
        // connecting also yields false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() &&
                cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
        return isConnected;
    }

    public File getUserImageFile(Bitmap bitmap) {
        File myDir;
        try {
            // The same cache file is used every time, so each call overwrites the image written by
            // the previous one. createNewFile does nothing when the file already exists.
            myDir = new File(getCacheDir(), "images.png");
            myDir.createNewFile();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 80 has no effect. The whole encoded image
            // is buffered in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, bytes);
            byte[] byteArray = bytes.toByteArray();
            FileOutputStream outStream = new FileOutputStream(myDir);
            outStream.write(byteArray);
            outStream.flush();
            outStream.close();
            return myDir;
        } catch (Exception e) {
            // Any failure, including a null bitmap failing at compress, is logged and returned as
            // null, so callers must check the result.
            e.printStackTrace();
            return null;
        }
    }

    public String convertIntoServerDateTimeFormat(String dob) {
        Date date = null;
        String date_str = dob;
        try {
            // Reparses the display-format string and re-emits it in the server format. If parsing
            // fails, the original string is returned unchanged.
            date = CommonFunction.DisplayFormat.parse(dob);
            date_str = CommonFunction.ServerDateTimeFormat.format(Objects.requireNonNull(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date_str;
    }

    public boolean isValidMobile(String phone) {
        boolean check = false;
        // Pattern.matches needs the whole string to be letters, so only an all-letter input is
        // rejected here. Anything else, for example "9876543210", goes on to the length test and
        // is valid only at exactly 10 characters. An empty string skips the letter test and then
        // fails on length 0.
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            return phone.length() == 10;
        } else {
            check = false;
        }
        return check;
    }

    //isValidEmail
    public boolean isValidEmail(String email) {

        String EMAIL_STRING = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(EMAIL_STRING);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();

    }

    public boolean isValidNumberForAll(String phone) {
        boolean check = false;
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            // Any input that is not purely letters is valid at lengths 7 through 13 inclusive. So
            // "1234567" passes, "123456" fails and "12345678901234" fails.
            return phone.length() > 6 && phone.length() <= 13;
        } else {
            check = false;
        }
        return check;
    }

    /**
     * Produces a section label by reading the timestamp in the device's default zone. It compares
     * the calendar day with today and with one day back, returning "Today", "Yesterday" or the "dd
     * MMM yyyy" form, and returns null when parsing fails.
     */
    public static String getSectionDateNew(String dateString) {

        SimpleDateFormat df_item = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df_item.setTimeZone(TimeZone.getDefault());

        Calendar cal = Calendar.getInstance();
        Date convertedDate;

        try {
            convertedDate = df_item.parse(dateString);
        } catch (Exception e) {
            return null;
        }

        cal.setTimeInMillis(convertedDate.getTime());

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(new Date().getTime());

        // Comparing formatted day strings ignores the time of day, so any moment on the same local
        // date counts as the same day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MM yyyy");

        if (dateFormat.format(today.getTime()).equals(dateFormat.format(cal.getTime()))) {
            SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa");
            return "Today";
        }

        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so "yesterday" is still correct on
        // the first day of a month.
        yesterday.add(Calendar.DATE, -1);
        if (dateFormat.format(yesterday.getTime()).equals(dateFormat.format(cal.getTime()))) {
            return "Yesterday";
        }
        SimpleDateFormat df2 = new SimpleDateFormat("dd MMM yyyy");
        return df2.format(cal.getTime());

    }


    /**
     * The input is read as UTC, but the day comparison and output formatters use the device's
     * default zone. On a device at UTC+2, a stored 23:30 therefore becomes 01:30 AM on the
     * following local day and is labelled by that day.
     */
    public static String getLastSeenDateTime(String dateString) {
        SimpleDateFormat df_item = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df_item.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar cal = Calendar.getInstance();
        Date convertedDate;
        try {
            convertedDate = df_item.parse(dateString);
        } catch (Exception e) {
            return null;
        }

        cal.setTimeInMillis(convertedDate.getTime());

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(new Date().getTime());
        long totalDaysDiff = (today.getTimeInMillis() - cal.getTimeInMillis()) / (24 * 60 * 60 * 1000);

        SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa");
        DateFormat dateFormat = new SimpleDateFormat("dd MM yyyy");

        if (dateFormat.format(today.getTime()).equals(dateFormat.format(cal.getTime())))
            return "Last seen today at " + df1.format(cal.getTime());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (dateFormat.format(yesterday.getTime()).equals(dateFormat.format(cal.getTime())))
            return "Last seen yesterday at " + df1.format(cal.getTime());

        SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy");

        // For anything older than yesterday, both the date and the time are shown, for example
        // "Last seen at dd/MM/yyyy 01:30 AM".
        return "Last seen at " + df2.format(cal.getTime()) + " " + df1.format(cal.getTime());
    }

    /**
     * Parses a UTC timestamp and returns only its 12-hour local time. Today, yesterday and older
     * dates all end in the same "hh:mm aa" output. Input that does not parse gives null.
     */
    public static String getTime(String dateString) {
        SimpleDateFormat df_item = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df_item.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar cal = Calendar.getInstance();
        Date convertedDate;
        try {
            convertedDate = df_item.parse(dateString);
        } catch (Exception e) {
            return null;
        }

        cal.setTimeInMillis(convertedDate.getTime());

        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(new Date().getTime());
        long totalDaysDiff = (today.getTimeInMillis() - cal.getTimeInMillis()) / (24 * 60 * 60 * 1000);

        SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa");
        DateFormat dateFormat = new SimpleDateFormat("dd MM yyyy");

        if (dateFormat.format(today.getTime()).equals(dateFormat.format(cal.getTime())))
            return df1.format(cal.getTime());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        if (dateFormat.format(yesterday.getTime()).equals(dateFormat.format(cal.getTime())))
            return df1.format(cal.getTime());

        SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy");

        return df1.format(cal.getTime());

    }

    /**
     * Same UTC-to-local conversion as getTime, without the day checks. Setting the default zone
     * explicitly matches what a new SimpleDateFormat uses anyway.
     */
    public static String getTimeForChatMessage(String dateString) {
        SimpleDateFormat df_item = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df_item.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar cal = Calendar.getInstance();
        Date convertedDate;
        try {
            convertedDate = df_item.parse(dateString);
        } catch (Exception e) {
            return null;
        }

        cal.setTimeInMillis(convertedDate.getTime());
        SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa");
        df1.setTimeZone(TimeZone.getDefault());
        return df1.format(cal.getTime());
    }


    /**
     * Gives the full local date and time as a month abbreviation, day, year and 12-hour clock,
     * converted from the UTC input.
     */
    public static String getTimeForMoment(String dateString) {
        SimpleDateFormat df_item = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df_item.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar cal = Calendar.getInstance();
        Date convertedDate;
        try {
            convertedDate = df_item.parse(dateString);
        } catch (Exception e) {
            return null;
        }
        cal.setTimeInMillis(convertedDate.getTime());
        SimpleDateFormat df1 = new SimpleDateFormat("MMM dd yyyy, hh:mm aa");
        df1.setTimeZone(TimeZone.getDefault());
        return df1.format(cal.getTime());
    }


    public void googleSignOut() {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // signOut clears the account Google Sign-In has cached for this app. The empty completion
        // listener means callers learn nothing about success or failure.
        mGoogleSignInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });
    }


    public String getFcmToken() {

        // The token request is asynchronous: on success the listener later saves the token under
        // "fcm_token". This method returns immediately with whatever an earlier completed request
        // stored. A failed task leaves the stored value untouched.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        AppSession.getInstance(BaseActivity.this).setString("fcm_token", token);
                    }
                });


        return AppSession.getInstance(this).getString("fcm_token");
    }

    /**
     * Ends the local session by showing the message, clearing the login flag, stored config and
     * user, and resetting the open chat id. It then starts the login options screen.
     */
    public void unAuthorizedUser(String message) {
        showToast(message);
        AppSession.getInstance(this).setBoolean("isUserLogin", false);
        AppSession.getInstance(this).putObject("app_config", null);
        AppSession.getInstance(this).putUser("app_user", null);
        AppSession.getInstance(this).setString("chat_open_id", "");
        Intent intent = new Intent(this, LoginOptionsActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so Back cannot
        // return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        AppUtils.startFromRightToLeft(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The component's class name is checked before the binder is cast, so only SinchService's
        // binder is stored. The hook runs after the field is set, so getSinchServiceInterface is
        // non-null inside it.
        if (SinchService.class.getName().equals(name.getClassName())) {
            mSinchServiceInterface = (SinchService.SinchServiceInterface) service;
            onServiceConnected();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (SinchService.class.getName().equals(name.getClassName())) {
            // The field is cleared before the hook, so subclasses see null from
            // getSinchServiceInterface while handling the disconnect.
            mSinchServiceInterface = null;
            onServiceDisconnected();
        }
    }

    /**
     * Empty hooks for subclasses to override. They fire only for SinchService connection changes.
     */
    protected void onServiceConnected() {
    }

    protected void onServiceDisconnected() {
    }

    /**
     * Returns null until the service connects and again after it disconnects, so callers must
     * check before use.
     */
    public SinchService.SinchServiceInterface getSinchServiceInterface() {
        return mSinchServiceInterface;
    }


}
