/*
 * Robolectric tests of the main screen: the glossary list, its search filter, voice search, the
 * store links and the rate prompt. launch builds a resumed MainActivity, list and titles read the
 * glossary ListFragment's adapter, and started turns a started intent back into the item it hands
 * on through ActivityUtil. The voice tests register a speech recognizer with the shadow package
 * manager and feed matches back through receiveResult. The rate tests control AppRater by writing
 * the preference keys it reads, and each launch counts once.
 */
package com.velmebex.nflguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdView;
import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.events.FilterChangedEvent;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.BusProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity launch() {
        // setup takes the activity through create up to resume and visible, so its fragments exist
        // when the test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListView list(MainActivity activity) {
        // The list is read from the fragment each time, so it reflects the adapter after any
        // filtering.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.article_fragment)).getListView();
    }

    static List<String> titles(ListView list) {
        final List<String> res = new ArrayList<String>();
        // Reads the adapter rather than child views, so rows that are not laid out count too and
        // the filtered contents show as they are.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            res.add(((DataItem) list.getAdapter().getItem(i)).getTitle());
        }
        return res;
    }

    /** The item that a started activity's "data" extra hands on. */
    static Object started(Intent intent) {
        // Intents carry a long handle in the DATA extra, and ActivityUtil maps it back to the
        // object; a missing extra gives the default 0.
        return ActivityUtil.getData(intent.getLongExtra(ActivityUtil.DATA, 0));
    }

    /** Started as Android starts it: the launcher activity with every item of raw/data, the ad in adsLayout. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensTheGlossaryWithTheAd() throws Exception {
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        final ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo;
        // The launcher intent must resolve to MainActivity through the manifest.
        assertEquals(MainActivity.class.getName(), info.name);
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        final MainActivity activity = controller.get();

        final ListView list = list(activity);
        // All 16 items of the data, with Touchdown first and Season Schedule last.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("Touchdown", titles(list).get(0));
        assertEquals("Season Schedule", titles(list).get(15));
        final LinearLayout ads = activity.findViewById(R.id.adsLayout);
        // The ad view is the first child of adsLayout.
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // Idling lets pending layout run, so the decor view has a size before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        final View root = activity.getWindow().getDecorView();
        // Native graphics mode lets this draw real pixels. The PNG goes into the target directory,
        // and FileOutputStream fails if that directory does not exist.
        final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        final FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // The rest of the lifecycle also runs, so that tearing down the screen with its ad is
        // exercised too.
        controller.pause().stop().destroy();
    }

    /** The search field filters by title words, clearing shows all, a filtered row opens its own item. */
    @Test
    public void searchFieldFiltersTheList() {
        final MainActivity activity = launch();
        final RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        final MenuItem item = menu.findItem(R.id.menuFilter);
        final SearchView searchView = (SearchView) item.getActionView();
        final ListView list = list(activity);

        // setQuery without submit filters as the user types, and the match ignores case: "off"
        // keeps "Holding (Offense)" and "Offside".
        searchView.setQuery("off", false);
        assertEquals(Arrays.asList("Holding (Offense)", "Offside"), titles(list));

        // Position 1 of the filtered list is Offside, so the click must open the filtered row, not
        // row 1 of the full list.
        shadowOf(list).performItemClick(1);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Offside", ((DataItem) started(intent)).getTitle());

        // An empty query restores all 16 items, and collapsing the search view below does the
        // same.
        searchView.setQuery("", false);
        assertEquals(16, list.getAdapter().getCount());
        searchView.setQuery("bears", false);
        assertEquals(Arrays.asList("Chicago Bears"), titles(list));
        item.collapseActionView();
        assertEquals(16, list.getAdapter().getCount());
    }

    /** A filtered list whose view is made again (as off a back stack) still opens the row that it shows. */
    @Test
    public void filteredListMadeAgainOpensItsOwnRow() {
        // A bare FragmentActivity hosts the fragment alone, so the only filter it gets comes over
        // the bus.
        final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final GlossaryFragment glossary = new GlossaryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, glossary).commitNow();
        // Posting the event on the shared bus filters the list just as the search field does.
        BusProvider.getInstance().post(new FilterChangedEvent("off"));
        // Detach and attach destroy the fragment's view and create it again while the fragment
        // object stays, as when it returns from a back stack.
        host.getSupportFragmentManager().beginTransaction().detach(glossary).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(glossary).commitNow();

        shadowOf(glossary.getListView()).performItemClick(1);
        final Object opened = started(shadowOf(host).getNextStartedActivity());
        // The opened item must be the same object the recreated adapter shows at row 1.
        assertEquals(glossary.getListView().getAdapter().getItem(1), opened);
    }

    private static MainActivity withRecognizer() {
        // A resolve entry for the speech intent makes a recognizer appear installed.
        final ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.recognizer";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        return launch();
    }

    private static void speak(MainActivity activity, String... matches) {
        shadowOf(activity).clickMenuItem(R.id.menuVoice);
        // Voice search starts the recognizer for a result; the shadow keeps that intent so the
        // result can be sent back to it.
        final Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // The matches come back as EXTRA_RESULTS in the order given, with RESULT_OK.
        shadowOf(activity).receiveResult(speech, MainActivity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(matches))));
    }

    /** The speech intent with request 3; one match opens its detail, several a pick list. */
    @Test
    public void voiceSearchOpensWhatWasSaid() {
        final MainActivity activity = withRecognizer();
        shadowOf(activity).clickMenuItem(R.id.menuVoice);
        // 3 is the request code of the speech intent.
        assertEquals(3, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // Case and the extra spoken form don't matter: both matches point to Touchdown alone, so
        // its detail opens directly.
        speak(activity, "TOUCHDOWN", "touch down");
        assertEquals("Touchdown", ((DataItem) started(shadowOf(activity).getNextStartedActivity())).getTitle());

        // "holding" matches two items, so a pick dialog appears; the title of the picked row is
        // the item that opens.
        speak(activity, "holding");
        final ShadowAlertDialog pick = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, pick.getItems().length);
        pick.clickOnItem(1);
        assertEquals(pick.getItems()[1], ((DataItem) started(shadowOf(activity).getNextStartedActivity())).getTitle());
    }

    /** No match offers to try again; yes starts the recognizer anew. */
    @Test
    public void voiceSearchWithoutMatchOffersRetry() {
        final MainActivity activity = withRecognizer();
        // "fumble" matches no item.
        speak(activity, "fumble");
        final AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try again?", shadowOf(retry).getMessage().toString());
        // Yes starts the recognizer for a result again.
        click(retry, AlertDialog.BUTTON_POSITIVE);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /** Voice search without a recognizer, and Get Pro: both lead to the store. */
    @Test
    public void storeForMissingRecognizerAndGetPro() {
        final MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.menuVoice);
        // Without a recognizer nothing is started for a result; a dialog offers the store instead.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://search?q=pname:com.google.android.voicesearch"), shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.menuGetPro);
        final Intent pro = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals(Uri.parse("market://details?id=com.velmebex.nflguide"), pro.getData());
    }

    /** Taps a dialog button; the dialog answers through the main looper. */
    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The dialog answers the click through a posted message, so idling makes its effect happen
        // before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // The same preferences file AppRater reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences(ActivityUtil.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static AlertDialog rateDialogAfterLaunch() {
        // Compares the latest dialog before and after the launch, so a dialog left over from an
        // earlier launch doesn't count.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        final AlertDialog after = ShadowAlertDialog.getLatestAlertDialog();
        return after == before ? null : after;
    }

    /** The rate prompt waits for launches and days; later starts the count again, rate opens the store. */
    @Test
    public void ratePromptAfterLaunchesAndDays() {
        // Seven launches close together reach the launch count but not the three days, so none of
        // them prompts.
        for (int i = 0; i < 7; i++) {
            assertNull(rateDialogAfterLaunch());
        }
        // Moving the first launch four days back passes the day limit, so the eighth launch
        // prompts.
        prefs().edit().putLong("rate_date_firstlaunch", System.currentTimeMillis() - 4 * DateUtils.DAY_IN_MILLIS).apply();
        AlertDialog dialog = rateDialogAfterLaunch();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_title), shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        // After Later the count starts again at 1, so the next launch doesn't prompt.
        assertNull(rateDialogAfterLaunch());

        // A count of 7 and a first launch at 1 ms meet both limits. 1 is used rather than 0
        // because AppRater treats 0 as unset and would replace it with the current time.
        prefs().edit().putLong("rate_launch_count", 7).putLong("rate_date_firstlaunch", 1).apply();
        dialog = rateDialogAfterLaunch();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The store intent for this package is read from the application's shadow.
        assertEquals(Uri.parse("market://details?id=com.velmebex.nflguide"),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
        // After Rate, no later launch prompts.
        assertNull(rateDialogAfterLaunch());
    }

    /** No thanks ends the rate prompt for good. */
    @Test
    public void noThanksStopsThePrompt() {
        // Both limits are met at once.
        prefs().edit().putLong("rate_launch_count", 10).putLong("rate_date_firstlaunch", 1).apply();
        click(rateDialogAfterLaunch(), AlertDialog.BUTTON_NEGATIVE);
        // Even a far larger count doesn't prompt once No thanks was chosen.
        prefs().edit().putLong("rate_launch_count", 100).apply();
        assertNull(rateDialogAfterLaunch());
    }
}
