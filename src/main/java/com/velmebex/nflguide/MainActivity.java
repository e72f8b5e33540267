/*
 * Main screen: it hosts an ad banner, wires the action-bar SearchView to filter events on the Otto
 * bus, and handles the menu items. Each query change goes through filter(), which posts a
 * FilterChangedEvent for the subscribed list screens. onStart clears the ActivityUtil store
 * whenever this screen comes to the front. The ad view is paused, resumed and destroyed along with
 * the activity.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.velmebex.nflguide.events.FilterChangedEvent;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.AppRater;
import com.velmebex.nflguide.utils.BusProvider;
import com.velmebex.nflguide.utils.Utils;

@SuppressWarnings("unused")
public class MainActivity extends BasicActivity {

    private SearchView searchView;
    private AdView adViewAdMob;

    /**
     * The last filter posted; null when none is set.
     */
    private String filterStr = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //display admob view
        adViewAdMob = new AdView(this);
        adViewAdMob.setAdUnitId("YOUR_AD_UNIT_ID");
        adViewAdMob.setAdSize(AdSize.SMART_BANNER);
        LinearLayout ll = findViewById(R.id.adsLayout);
        ll.addView(adViewAdMob);
        // The request registers the emulator as a test device and adds targeting keywords.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addKeyword("NFL")
                .addKeyword("Football")
                .addKeyword("American Football")
                .addKeyword("Sports")
                .addKeyword("Tickets")
                .build();

        adViewAdMob.loadAd(adRequest);

        AppRater.app_launched(this);


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        final MenuItem searchItem = menu.findItem(R.id.menuFilter);

        setupSearchMenu(searchItem);

        return true;

    }

    protected void setupSearchMenu(final MenuItem searchItem) {
        // The menu item's action view must be a SearchView, or the cast throws.
        searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Filtering runs on every keystroke, not only on submit.
                filter(newText);
                return true;
            }

        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                filter(null);
                // Returning false lets the SearchView run its own close handling after the reset.
                return false;
            }

        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(final MenuItem item) {
                filter(null);
                // The filter is reset first, and returning true lets the item collapse.
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                return true;
            }

        });

    }

    /**
     * A non-empty value is posted only when it differs from the last one, so typing 'ab' and then
     * submitting 'ab' posts once. A null or empty value clears the stored filter and posts a null
     * event on every call, even when none was set, so subscribers reload the full list each time.
     */
    private void filter(final String filterStr) {
        if (Utils.isNotEmpty(filterStr)) {
            if (!filterStr.equals(this.filterStr)) {
                Log.d(Utils.LOG_TAG, "new filter: " + filterStr);
                this.filterStr = filterStr;
                BusProvider.getInstance().post(new FilterChangedEvent(this.filterStr));

            }

        } else {
            if (Utils.isNotEmpty(this.filterStr)) {
                this.filterStr = null;
                Log.d(Utils.LOG_TAG, "reset filter");
                BusProvider.getInstance().post(new FilterChangedEvent(null));
            }
            else{
                BusProvider.getInstance().post(new FilterChangedEvent(null));
            }

        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rv = true;
        switch (item.getItemId()) {
            case R.id.menuGetPro:
                getProVersion();
                break;

            case R.id.menuVoice:
                startVoiceRecognitionActivity();
                break;

            case R.id.menuSchedule:

                showSchedule();
                break;

            default:
                // Items not handled here go to BasicActivity's handler.
                rv = super.onOptionsItemSelected(item);
        }
        return rv;
    }


    private void getProVersion() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=com.velmebex.nflguide"));
        startActivity(i);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

        super.onStop();
    }

    @Override
    protected void onStart() {
        // Items stored for detail screens are dropped each time the user returns here.
        ActivityUtil.clearData();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

        super.onStart();
    }

    @Override
    protected void onPause() {
        // The AdView is paused before super.onPause and resumed after super.onResume.
        adViewAdMob.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adViewAdMob.resume();
    }

    @Override
    protected void onDestroy() {
        adViewAdMob.destroy();
        super.onDestroy();
    }
}
