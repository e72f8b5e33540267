/*
 * Base activity that adds voice search over the guide's items. startVoiceRecognitionActivity
 * launches a speech recognizer for US English free-form input, or offers to open the store when no
 * recognizer is installed. onActivityResult takes the candidate phrases returned under the shared
 * request code and passes them to showSearchResultsName, which matches them against item titles
 * through DataFacade. No match offers a retry, one match opens DetailActivity directly, and
 * several matches let the user pick from a list of titles.
 */
package com.velmebex.nflguide;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.DataFacade;
import com.velmebex.nflguide.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicActivity extends FragmentActivity {

    /**
     * Starts speech recognition only if some activity can handle the intent; otherwise it offers
     * to open the store. The request code must match onActivityResult.
     */
    protected void startVoiceRecognitionActivity() {
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        final PackageManager pm = getPackageManager();
        final List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // queryIntentActivities with MATCH_DEFAULT_ONLY lists the activities that accept this as
        // an implicit intent, so an empty list means startActivityForResult would find no handler.
        final boolean isRecognitionAvailable = list.size() > 0;

        if (isRecognitionAvailable) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            startActivityForResult(intent, ActivityUtil.VOICE_RECOGNITION_REQUEST_CODE);
        } else {
            final AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(R.string.speech_recognize_title);
            adb.setMessage(R.string.speech_recognizer_missing);
            adb.setNegativeButton(getString(R.string.btn_no), null);
            adb.setPositiveButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Store search URI for the voice search package, opened through ACTION_VIEW.
                    final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:com.google.android.voicesearch"));
                    startActivity(marketIntent);
                }
            });
            adb.show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the voice request code is handled here; other codes get just the FragmentActivity
        // handling above.
        switch (requestCode) {
            case ActivityUtil.VOICE_RECOGNITION_REQUEST_CODE:
                // A cancelled or failed recognition does nothing; on RESULT_OK the recognizer's
                // candidate phrases, best match first, are read from the result extras.
                if (resultCode == RESULT_OK) {
                    final ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Log.d(Utils.LOG_TAG, "matches2: " + matches);

                    showSearchResultsName(matches);
                }
                break;
        }

    }

    private void showSearchResultsName(List<String> values) {
        Log.d(Utils.LOG_TAG, values.size() + " items found: " + values);

        // The whole candidate list goes to DataFacade in one call, and the number of items it
        // returns picks the branch below.
        final List<DataItem> dataItems = DataFacade.getItemByTitle(values);
        Log.d(Utils.LOG_TAG, dataItems.size() + " items found recognized");

        if (dataItems.size() == 0) {
            final AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle("Unrecognized...");
            adb.setMessage("Try again?");
            adb.setNegativeButton(getString(R.string.btn_no), null);
            adb.setPositiveButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Yes restarts recognition, so the user can keep trying until a phrase matches
                    // or they decline.
                    startVoiceRecognitionActivity();
                }
            });
            adb.show();

        } else if (dataItems.size() == 1) {
            final Intent intent = new Intent(this, DetailActivity.class);
            // The item is passed as the handle ActivityUtil.addData returns, under the DATA extra
            // that AbstractDetailActivity reads back with getLongExtra.
            intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(dataItems.get(0)));
            startActivity(intent);
        } else {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Results");

            final List<String> titles = new ArrayList<String>();
            for (DataItem dataItem:dataItems) {
                titles.add(dataItem.getTitle());
            }

            final String[] titlesArray = titles.toArray(new String[0]);

            // The clicked index selects from dataItems directly, which works because titles were
            // built in the same order; with three matches, tapping the second title opens
            // dataItems.get(1).
            builder.setItems(titlesArray, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int item) {
                    final Intent intent = new Intent(BasicActivity.this, DetailActivity.class);
                    intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(dataItems.get(item)));
                    startActivity(intent);
                }
            });

            builder.create().show();
        }

    }

    protected void showSchedule() {
        startActivity(ScheduleActivity.getIntent(this));
    }

}
