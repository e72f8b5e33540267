/*
 * Shows a single image from a DataItemLink passed in by key, loading it with Picasso behind a
 * placeholder, and closes itself when no link is found. The Up button also closes it, and start
 * and stop are reported to Google Analytics.
 */
package com.velmebex.nflguide;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.velmebex.nflguide.beans.DataItemLink;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.Utils;
import com.squareup.picasso.Picasso;

public class ImageActivity extends Activity{

    private DataItemLink imageLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image);

        // 0 is the default when the extra is missing, so it is treated as no data.
        long key = getIntent().getLongExtra(ActivityUtil.DATA, 0);
        if (key != 0) {
            imageLink = (DataItemLink) ActivityUtil.getData(key);
        }


        if (imageLink != null) {

            ImageView imageViewImg = ButterKnife.findById(this, R.id.imageViewImg);
            // Only links flagged for it get the light background behind the image.
            if(imageLink.isDisplayBackground())
                imageViewImg.setBackgroundColor(
                        getResources().getColor(R.color.background_holo_light));

            Picasso.with(this).load(imageLink.getUrl()).placeholder(R.drawable.image_placeholder).into(imageViewImg);

        } else{
            Log.e(Utils.LOG_TAG, "error - null DataItem, closing detail...");
            // finish() only schedules the close, so onCreate still runs on to the action bar
            // setup.
            finish();
        }

        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStop() {
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

        super.onStop();
    }

    @Override
    protected void onStart() {
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean rv;
        switch (item.getItemId()) {
            // Up from the action bar simply finishes this activity.
            case android.R.id.home:
                finish();
                rv = true;
                break;
            default:
                rv = super.onOptionsItemSelected(item);
        }
        return rv;
    }
}
