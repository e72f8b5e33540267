/*
 * Robolectric tests of the detail screen. Most of them open an item the way a user does, through
 * its row in the glossary, and then check that item's sections, buttons and the intents those
 * buttons start. open launches the main screen and clicks the row, follow builds the started
 * DetailActivity and runs the main looper, section gives a section fragment's view, and tap clicks
 * a view and returns the next started intent. The expected titles and texts come from the app's
 * raw data. ShadowActivityClient records where Up navigation leads.
 */
package com.velmebex.nflguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The shadow applies to every test in the class, so navigateUpTo is replaced throughout, not only
 * in the Up test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DetailActivityTest.ShadowActivityClient.class)
public class DetailActivityTest {

    /** Opens an item as a user does: its row in the glossary list. */
    static DetailActivity open(String title) {
        // Each call launches a fresh main screen, so the row index is read from a list in its
        // starting state.
        final MainActivity main = MainActivityTest.launch();
        final ListView list = MainActivityTest.list(main);
        // The row is found by its title, so the tests don't depend on where the item sits in the
        // data.
        shadowOf(list).performItemClick(MainActivityTest.titles(list).indexOf(title));
        // getNextStartedActivity removes the intent it returns, so a later call gives the next
        // recorded intent, or null.
        return follow(shadowOf(main).getNextStartedActivity());
    }

    static DetailActivity follow(Intent intent) {
        // The target is checked before building, so an intent meant for another screen fails here
        // and not in a confusing place later.
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, post-create, resume and visible, so the
        // section fragments and their views exist when it returns.
        final DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Runs whatever was posted to the main looper during setup before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    static View section(DetailActivity detail, int id) {
        final Fragment fragment = detail.getSupportFragmentManager().findFragmentById(id);
        // Null when no fragment has this id, as for the points fragment of a penalty item.
        return fragment == null ? null : fragment.getView();
    }

    static Intent tap(Activity activity, View view) {
        view.performClick();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Title, about text, the site button opening the link, the icon as logo. */
    @Test
    public void detailShowsTheItem() throws InterruptedException {
        final DetailActivity detail = open("Touchdown");
        assertEquals("Touchdown", detail.getActionBar().getTitle());
        // Only the start of the about text is compared.
        assertTrue(((TextView) detail.findViewById(R.id.textViewAbout)).getText().toString().startsWith("A team scores a touchdown"));
        final Button site = detail.findViewById(R.id.buttonLinkMore);
        assertEquals("wikipedia.org", site.getText().toString());
        final Intent link = tap(detail, site);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://en.wikipedia.org/wiki/Touchdown"), link.getData());

        // Picasso loads the icon on its own thread and hands it over on the main looper.
        for (int i = 0; i < 500 && (detail.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails when the logo has not arrived within the wait.
        assertTrue((detail.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);
    }

    /** Points, the cued video, see-more and more-links buttons; the other sections stay hidden. */
    @Test
    public void scoringItemSections() {
        final DetailActivity detail = open("Touchdown");
        assertEquals("6", ((TextView) detail.findViewById(R.id.textViewPointsValue)).getText().toString());
        // The nested youtube_fragment's view is a TextView here and holds the id of the cued
        // video.
        assertEquals("Td6PointsA1", ((TextView) detail.getSupportFragmentManager().findFragmentById(R.id.detail_youtube_fragment)
                .getChildFragmentManager().findFragmentById(R.id.youtube_fragment).getView()).getText().toString());
        // The sections a scoring item lacks are still added but set to GONE, so section gives a
        // view, not null, for these ids.
        for (int id : new int[]{R.id.detail_penalty_fragment, R.id.detail_images_fragment, R.id.detail_formation_fragment, R.id.detail_team_fragment}) {
            assertEquals(View.GONE, section(detail, id).getVisibility());
        }

        final ViewGroup seeMore = (ViewGroup) section(detail, R.id.detail_see_more_fragment);
        assertEquals(1, seeMore.getChildCount());
        // The single see-more button opens the linked item; started recovers that item from the
        // intent's data extra.
        assertEquals("Field Goal", ((DataItem) MainActivityTest.started(tap(detail, seeMore.getChildAt(0)))).getTitle());

        final Button moreLink = (Button) ((ViewGroup) section(detail, R.id.detail_more_links_fragment)).getChildAt(0);
        assertEquals("nfl.com", moreLink.getText().toString());
        final Intent link = tap(detail, moreLink);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://operations.nfl.com/the-rules/"), link.getData());
    }

    /** Penalties with the signal and the image; the image opens full size and Up closes it. */
    @Test
    public void penaltySectionsAndImageScreen() {
        final DetailActivity detail = open("Holding (Offense)");
        // A penalty item gets no points fragment at all, and its container is hidden as well.
        assertNull(detail.getSupportFragmentManager().findFragmentById(R.id.detail_points_fragment));
        assertEquals(View.GONE, detail.findViewById(R.id.detail_points_fragment).getVisibility());

        final ViewGroup penalties = detail.findViewById(R.id.penaltyArea);
        assertEquals(2, penalties.getChildCount());
        assertEquals("10", ((TextView) penalties.getChildAt(0).findViewById(R.id.textViewPenaltyValue)).getText().toString());
        // The first penalty row hides its separator and the second shows it.
        assertEquals(View.GONE, penalties.getChildAt(0).findViewById(R.id.imageViewSeparator).getVisibility());
        assertEquals(View.VISIBLE, penalties.getChildAt(1).findViewById(R.id.imageViewSeparator).getVisibility());
        final ImageView sign = detail.findViewById(R.id.imageViewSign);
        // The signal image is the drawable resource found for the item's signal.
        assertEquals(R.drawable.referee_holding, shadowOf(sign.getDrawable()).getCreatedFromResId());

        final View image = section(detail, R.id.detail_images_fragment).findViewById(R.id.imageViewImg);
        final Intent intent = tap(detail, image);
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The intent hands on the DataItemLink, here a resource URI of one of the app's own
        // drawables.
        assertEquals("android.resource://com.velmebex.nflguide/drawable/referee_holding", ((DataItemLink) MainActivityTest.started(intent)).getUrl());

        final ImageActivity imageScreen = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        final ImageView full = imageScreen.findViewById(R.id.imageViewImg);
        // The full-size screen draws the light holo background behind this image.
        assertEquals(detail.getResources().getColor(R.color.background_holo_light), ((ColorDrawable) full.getBackground()).getColor());
        // Up on the image screen finishes it.
        shadowOf(imageScreen).clickMenuItem(android.R.id.home);
        assertTrue(imageScreen.isFinishing());
    }

    /** A detail screen opened with no item (its data gone) closes, and no section or the player fails on it. */
    @Test
    public void noItemCloses() {
        // A bare intent has no data extra, so the screen receives no item.
        final DetailActivity detail = follow(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class));
        assertTrue(detail.isFinishing());
    }

    /** A bare video id is cued too; Back leaves full screen first, then the screen. */
    @Test
    public void backLeavesFullScreenFirst() {
        final DetailActivity detail = open("Field Goal");
        final DetailYoutubeFragment youtube = (DetailYoutubeFragment) detail.getSupportFragmentManager().findFragmentById(R.id.detail_youtube_fragment);
        assertEquals("FieldGoal03", ((TextView) youtube.getChildFragmentManager().findFragmentById(R.id.youtube_fragment).getView()).getText().toString());

        // Full screen is entered through the player, so the fragment's own listener records the
        // change.
        youtube.getYouTubePlayer().setFullscreen(true);
        detail.onBackPressed();
        // The first Back only leaves full screen, and isFullScreen shows that it did; the second
        // Back closes the screen.
        assertFalse(detail.isFinishing());
        assertFalse(youtube.isFullScreen);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    /** The team section: conference, division, stadium and the other teams of the division. */
    @Test
    public void teamSection() {
        final DetailActivity detail = open("Green Bay Packers");
        assertEquals("NFC", ((TextView) detail.findViewById(R.id.textViewConference)).getText().toString());
        assertEquals("North", ((TextView) detail.findViewById(R.id.textViewDivision)).getText().toString());
        final Button stadium = detail.findViewById(R.id.buttonLinkStadium);
        assertEquals("Lambeau Field", stadium.getText().toString());
        // The stadium button opens the team's stadiumUrl.
        assertEquals(Uri.parse("https://en.wikipedia.org/wiki/Lambeau_Field"), tap(detail, stadium).getData());

        final ViewGroup teams = detail.findViewById(R.id.teamsInDivisionContainer);
        // Only the other two teams of the division are listed; the item's own team is left out.
        assertEquals(2, teams.getChildCount());
        assertEquals("Chicago Bears", ((Button) teams.getChildAt(0)).getText().toString());
        assertEquals("Detroit Lions", ((Button) teams.getChildAt(1)).getText().toString());
        // A division button opens that team's detail screen, and follow checks the target before
        // building it.
        assertEquals("Chicago Bears", follow(tap(detail, teams.getChildAt(0))).getActionBar().getTitle());
    }

    /** The SCHEDULE item gets the schedule button, and none of the sections it lacks. */
    @Test
    public void scheduleItemOpensTheSchedule() {
        final DetailActivity detail = open("Season Schedule");
        for (int id : new int[]{R.id.detail_penalty_fragment, R.id.detail_images_fragment, R.id.detail_youtube_fragment,
                R.id.detail_see_more_fragment, R.id.detail_more_links_fragment, R.id.detail_formation_fragment, R.id.detail_team_fragment}) {
            // All seven sections stay hidden for this item.
            assertEquals(View.GONE, section(detail, id).getVisibility());
        }
        // The schedule button starts ScheduleActivity.
        final Intent schedule = tap(detail, detail.findViewById(R.id.buttonLinkSchedule));
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
    }

    /** The share text, sent through a chooser. */
    @Test
    public void shareSendsTheItem() {
        final DetailActivity detail = open("Touchdown");
        shadowOf(detail).clickMenuItem(R.id.menuShare);
        // The share goes out through a chooser, and the send intent itself is the chooser's
        // EXTRA_INTENT.
        final Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Touchdown", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is built from the item's title, about text, link, more links and video URL,
        // followed by the app's store line, with blank lines between the parts.
        assertEquals("Touchdown\n\n"
                + "A team scores a touchdown when it carries the ball into, or catches it in, the opponent's end zone.\n\n"
                + "https://en.wikipedia.org/wiki/Touchdown\n\n"
                + "More info:\nhttps://operations.nfl.com/the-rules/\n\n"
                + "YouTube: https://www.youtube.com/watch?v=Td6PointsA1\n\n\n\n"
                + "Shared using NFL Guide\n"
                + "https://play.google.com/store/apps/details?id=com.velmebex.nflguide.lite", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Up navigation is the system's part, which Robolectric leaves out: this records where Up leads. */
    @Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
    public static class ShadowActivityClient {
        /**
         * Static, so it holds the last Up destination until the next call replaces it; the test
         * reads it right after clicking Up.
         */
        static Intent upIntent;

        @Implementation
        protected static boolean navigateUpTo(IBinder token, Intent destIntent, String resolvedType, int resultCode, Intent resultData) {
            upIntent = destIntent;
            return true;
        }
    }

    /** Up leads to the main screen. */
    @Test
    public void upOpensTheMainScreen() {
        final DetailActivity detail = open("Offside");
        // android.R.id.home is the menu item id of the Up button.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), ShadowActivityClient.upIntent.getComponent().getClassName());
    }
}
