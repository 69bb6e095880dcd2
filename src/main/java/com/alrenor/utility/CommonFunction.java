/*
 * Converts dates from the yyyy-MM-dd form to the dd MMM yyyy display form and asks for runtime
 * permissions. It uses two shared formatters and request code 1.
 */
package com.alrenor.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonFunction {
    public final static int PERMISSION_ALL = 1;
    public static final SimpleDateFormat ServerDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month names in MMM follow the default locale.
     */
    public static final SimpleDateFormat DisplayFormat = new SimpleDateFormat("dd MMM yyyy");

    /**
     * Input that does not parse is returned unchanged after its stack trace is printed.
     */
    public static String convertAppFormatFromStr(String date) {
        try {
            Date mDate = ServerDateTimeFormat.parse(date);
            date = DisplayFormat.format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String convertAppFormatFromDate(Date date) {
        return DisplayFormat.format(date);
    }


    /**
     * Asks for the whole array at once if any one permission is missing. The answer arrives later
     * in the activity's onRequestPermissionsResult with PERMISSION_ALL.
     */
    public static void hasPermissions(Context cont, String[] permissions, Activity activity) {
        if (cont != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(cont, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, PERMISSION_ALL);
                    break;
                }
            }
        }
    }

    /**
     * Returns true when all are granted, or when cont or permissions is null. False means a
     * request was just started.
     */
    public static boolean hasRecordPermissions(Context cont, String[] permissions, Activity activity) {
        if (cont != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(cont, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, PERMISSION_ALL);
                    return false;
                }
            }
        }
        return true;
    }

}
