/*
 * Base class for detail screens that show one DataItem looked up from a long key passed in the
 * launching Intent. onCreate binds views, fills the action bar title and logo, the about text and
 * link button, then gives the same item to each detail fragment declared in the layout, hiding the
 * points fragment when it reports nothing to show. A schedule shortcut is added only for the item
 * keyed SCHEDULE. shareInfo turns the item into plain text for a send chooser, and Back leaves
 * YouTube fullscreen before it closes the screen.
 */
package com.velmebex.nflguide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemLink;
import com.velmebex.nflguide.beans.DataItemType;
import com.velmebex.nflguide.beans.Game;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.DataFacade;
import com.velmebex.nflguide.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

abstract class AbstractDetailActivity extends FragmentActivity {

    /**
     * Item key that gets the extra schedule button added below the about section.
     */
    private static final String KEY_SCHEDULE = "SCHEDULE";
    private static final String NEW_LINE = "\n";

    @Bind(R.id.textViewAbout)
    TextView textViewAbout;
    @Bind(R.id.buttonLinkMore)
    Button buttonLinkMore;
    @Bind(R.id.aboutContainer2)
    ViewGroup aboutContainer2;

    /**
     * Set once in onCreate from the Intent key and stays null when the key is zero or the lookup
     * finds nothing; showLink and shareInfo read it directly.
     */
    private DataItem dataItem;
    /**
     * Kept as a field because onBackPressed needs it to leave fullscreen playback.
     */
    private DetailYoutubeFragment detail_youtube_fragment;
    // Picasso holds its target weakly, so the icon target is kept here until the bitmap arrives.
    private Target iconTarget;

    /**
     * Subclasses return their own class, which onCreate registers with DataFacade before it builds
     * the screen.
     */
    protected abstract <T extends Class<Activity>> T getDetailActivityClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataFacade.setDetailActivityClass(getDetailActivityClass());

        setContentView(R.layout.detail);
        // Binding must follow setContentView, because the fields are looked up in the inflated
        // detail layout.
        ButterKnife.bind(this, this);

        // Zero is the default when the extra is absent, so a zero key is treated as no item and
        // skips the lookup.
        final long key = getIntent().getLongExtra(ActivityUtil.DATA, 0);
        if (key != 0) {
            this.dataItem = (DataItem) ActivityUtil.getData(key);
        }

        if (dataItem != null) {
            if (Utils.isNotEmpty(dataItem.getTitle())) {
                getActionBar().setTitle(dataItem.getTitle());
            }

            if(!TextUtils.isEmpty(dataItem.getIcon())) {
                // Only a successful load changes the action bar: onPrepareLoad and onBitmapFailed
                // ignore their drawables, so neither the placeholder nor a failure replaces the
                // current logo.
                iconTarget = new Target() {

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        getActionBar().setLogo(new BitmapDrawable(getResources(), bitmap));
                        getActionBar().setDisplayUseLogoEnabled(true);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.with(this).load(dataItem.getIcon()).placeholder(R.drawable.ic_ball_white).into(iconTarget);
            }

            Utils.setValueVisible(textViewAbout, dataItem.getAbout());
            // The button's text comes from the site derived by Utils.getWebSite, but showLink
            // opens the full link string.
            final String site = Utils.getWebSite(dataItem.getLink());
            // The click listener is attached only when setValueVisible returns true for the
            // derived site.
            if (Utils.setValueVisible(buttonLinkMore, site)) {
                buttonLinkMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLink();
                    }
                });
            }
        } else {
            Log.e(Utils.LOG_TAG, "error - null DataItem, closing detail...");
            finish();
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final DetailPenaltyFragment detail_penalty_fragment = (DetailPenaltyFragment) fragmentManager
                .findFragmentById(R.id.detail_penalty_fragment);
        detail_penalty_fragment.setDataItem(dataItem);

        final DetailPointsFragment detail_points_fragment = (DetailPointsFragment) fragmentManager
                .findFragmentById(R.id.detail_points_fragment);

        if (!detail_points_fragment.setDataItem(dataItem)) {
            // no points => remove fragment and its container
            fragmentManager.beginTransaction().remove(detail_points_fragment).commit();
            // Removing the fragment leaves the layout slot with that id in place, so the view is
            // also set to GONE to free its space.
            findViewById(R.id.detail_points_fragment).setVisibility(View.GONE);
        }

        final DetailImagesFragment detail_image_fragment = (DetailImagesFragment) fragmentManager
                .findFragmentById(R.id.detail_images_fragment);
        detail_image_fragment.setDataItem(dataItem);

        detail_youtube_fragment = (DetailYoutubeFragment) fragmentManager
                .findFragmentById(R.id.detail_youtube_fragment);
        detail_youtube_fragment.setDataItem(dataItem);

        final DetailSeeMoreFragment detail_see_more_fragment = (DetailSeeMoreFragment) fragmentManager
                .findFragmentById(R.id.detail_see_more_fragment);
        detail_see_more_fragment.setDataItem(dataItem);

        final DetailMoreLinksFragment detail_more_links_fragment = (DetailMoreLinksFragment) fragmentManager
                .findFragmentById(R.id.detail_more_links_fragment);
        detail_more_links_fragment.setDataItem(dataItem);

        final DetailFormationFragment detail_formation_fragment = (DetailFormationFragment) fragmentManager
                .findFragmentById(R.id.detail_formation_fragment);
        detail_formation_fragment.setDataItem(dataItem);

        final DetailTeamFragment detail_team_fragment = (DetailTeamFragment) fragmentManager
                .findFragmentById(R.id.detail_team_fragment);
        detail_team_fragment.setDataItem(dataItem);

        // Show the Up button in the action bar.
        getActionBar().setDisplayHomeAsUpEnabled(true);


        // Only the schedule item gets this extra view: a button that opens ScheduleActivity,
        // inflated without a parent and appended to the second about container.
        if (dataItem != null && dataItem.getKey().equals(KEY_SCHEDULE)) {
            final View view = getLayoutInflater().inflate(R.layout.detail_schedule, null);

            final Button buttonLinkSchedule = ButterKnife.findById(view, R.id.buttonLinkSchedule);
            buttonLinkSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ScheduleActivity.getIntent(AbstractDetailActivity.this));
                }
            });

            aboutContainer2.addView(view);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }

    /**
     * Opens the item's full link with whichever app handles ACTION_VIEW for that URI.
     */
    private void showLink() {
        final Intent linkIntent = new Intent(Intent.ACTION_VIEW);
        linkIntent.setData(Uri.parse(dataItem.getLink()));
        startActivity(linkIntent);
    }

    @Override
    protected void onStop() {
        // Paired with reportActivityStart in onStart, so analytics sees each visible period of
        // this screen.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        super.onStart();
    }

    /**
     * Builds a plain text summary: title, about and link, each followed by a blank line, then
     * optional image URLs, the next game for team items, more links and a YouTube URL, ending with
     * a store link. The text goes out as ACTION_SEND with the title as subject, through a chooser.
     */
    void shareInfo() {

        final StringBuilder sb = new StringBuilder();

        sb.append(dataItem.getTitle()).append(NEW_LINE);
        sb.append(NEW_LINE);

        sb.append(dataItem.getAbout()).append(NEW_LINE);
        sb.append(NEW_LINE);

        sb.append(dataItem.getLink()).append(NEW_LINE);
        sb.append(NEW_LINE);

        if (dataItem.getImages() != null && dataItem.getImages().size() > 0) {
            sb.append("Images:").append(NEW_LINE);
            for (final DataItemLink dataItemLink : dataItem.getImages()) {
                sb.append(dataItemLink.getUrl()).append(NEW_LINE);
            }
            sb.append(NEW_LINE);
        }

        // Only team items look up their next game; its teams are listed, then its local start time
        // formatted with date, year and time for this context's locale.
        if (DataItemType.TEAM.equals(dataItem.getType())) {
            final Game nextGame = DataFacade.getNextGame(dataItem.getKey());
            if (nextGame != null) {
                sb.append("Next game:").append(NEW_LINE);
                sb.append(nextGame.getGameTeams()).append(NEW_LINE);

                final long millis = nextGame.getLocalTime().getTimeInMillis();
                final String formatDateTime = DateUtils.formatDateTime(this, millis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
                sb.append(formatDateTime).append(NEW_LINE);
            }
        }

        if (dataItem.getMoreLinks() != null && dataItem.getMoreLinks().size() > 0) {
            sb.append("More info:").append(NEW_LINE);
            for (final DataItemLink dataItemLink : dataItem.getMoreLinks()) {
                sb.append(dataItemLink.getUrl()).append(NEW_LINE);
            }
            sb.append(NEW_LINE);
        }

        if (dataItem.getYoutube() != null && dataItem.getYoutube().length() > 0) {
            sb.append("YouTube: ");
            if (dataItem.getYoutube().contains("watch?v=")) {
                sb.append(dataItem.getYoutube());
            } else {
                sb.append("www.youtube.com/watch?v=").append(dataItem.getYoutube());
            }
            sb.append(NEW_LINE);
            sb.append(NEW_LINE);
        }

        // These line breaks separate the item text from the footer.
        sb.append(NEW_LINE);
        sb.append(NEW_LINE);
        sb.append(getString(R.string.shared_using)).append(NEW_LINE);
        sb.append("https://play.google.com/store/apps/details?id=com.velmebex.nflguide.lite");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, dataItem.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title, dataItem.getTitle())));
    }

    @Override
    public void onBackPressed() {

        // While the player is fullscreen, Back only leaves fullscreen and keeps the activity open;
        // otherwise normal back handling runs.
        if (detail_youtube_fragment != null && detail_youtube_fragment.getYouTubePlayer() != null && detail_youtube_fragment.isFullScreen) {
            detail_youtube_fragment.getYouTubePlayer().setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }
}
