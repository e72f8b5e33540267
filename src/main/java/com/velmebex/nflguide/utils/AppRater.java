/*
 * Counts launches and keeps the first launch time in the app's shared preferences, and shows a
 * three-button rate dialog once both limits are met. app_launched is meant to run once per launch.
 * It returns at once when the prompt is turned off; otherwise it stores the new count and the
 * first-launch time, and then checks both limits. The dialog buttons write the same keys, so the
 * choice holds across launches.
 */
package com.velmebex.nflguide.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

import com.velmebex.nflguide.R;

/**
 * Asks for a rating once the app has been launched often enough over enough days. "Later" starts
 * the count again; "No thanks" and "Rate" end the prompt for good.
 */
public class AppRater {
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;

    private static final String DONT_SHOW_AGAIN = "rate_dontshowagain";
    private static final String LAUNCH_COUNT = "rate_launch_count";
    private static final String FIRST_LAUNCH = "rate_date_firstlaunch";

    public static void app_launched(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(ActivityUtil.PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }

        // The count is stored before the check, so the launch that reaches the limit counts
        // itself. For example, with the first launch at time T, the seventh launch prompts if it
        // comes at T plus 3 days or later.
        final long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        // 0 means no first launch is stored, as on the first run or after Later removed the key;
        // the current launch then starts the waiting period.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
        }
        prefs.edit().putLong(LAUNCH_COUNT, launchCount).putLong(FIRST_LAUNCH, firstLaunch).apply();

        // Both limits must hold. DAY_IN_MILLIS is a long, so 3 * DAY_IN_MILLIS = 259,200,000 ms is
        // computed in long arithmetic.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        final AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle(R.string.rate_title);
        adb.setMessage(R.string.rate_text);
        adb.setPositiveButton(R.string.rate_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
        });
        adb.setNeutralButton(R.string.later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removing both keys makes the next launch count as 1 and start a new three-day
                // period.
                prefs.edit().remove(LAUNCH_COUNT).remove(FIRST_LAUNCH).apply();
            }
        });
        adb.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
            }
        });
        adb.show();
    }
}
