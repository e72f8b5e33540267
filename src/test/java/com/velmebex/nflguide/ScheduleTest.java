/*
 * Robolectric tests of the schedule list, of a team's next game in its detail screen and share
 * text, and of DataFacade's getNextGame and getWeekOffset. Most tests replace the games with
 * setGames, building each through game so its kickoff sits a fixed span from the current clock.
 * openSchedule then walks from the main menu to the schedule and returns its inner list, whose
 * rows are read with text.
 */
package com.velmebex.nflguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velmebex.nflguide.beans.Game;
import com.velmebex.nflguide.utils.DataFacade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    private static final long HOUR = DateUtils.HOUR_IN_MILLIS;
    private static final long DAY = DateUtils.DAY_IN_MILLIS;

    /** A game kicking off this long from now. */
    static Game game(int week, String away, String home, long fromNow) {
        // The time is written in UTC and the zone below is set to UTC, so the stored kickoff is
        // the instant now plus fromNow. The minute-only pattern drops the seconds, so a game due
        // in one hour is stored a little less than an hour ahead.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Game game = new Game();
        game.setWeek(week);
        game.setAway(away);
        game.setHome(home);
        game.setTv("TV" + week);
        game.setTime(format.format(new Date(System.currentTimeMillis() + fromNow)));
        game.setZone("UTC");
        return game;
    }

    /**
     * Runs before every test, so each test begins from the shipped games and items even when
     * another test has set other games.
     */
    @Before
    public void shippedGames() {
        DataFacade.initData(RuntimeEnvironment.getApplication());
    }

    private static ListView openSchedule() {
        final MainActivity main = MainActivityTest.launch();
        shadowOf(main).clickMenuItem(R.id.menuSchedule);
        // Robolectric only records the started intent, so its target is checked and the schedule
        // is then built from that intent by hand.
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), intent.getComponent().getClassName());
        final ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
        // Runs the tasks still queued on the main looper, so the list's position and rows are in
        // place before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // The sticky-header view wraps a plain ListView, which the tests read for its first
        // visible position and its child rows.
        return ((StickyListHeadersListView) schedule.findViewById(R.id.container)).getWrappedList();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Every shipped game, each row with both teams, their cities, kick-off and TV, under its week. */
    @Test
    public void scheduleShowsTheShippedGames() {
        final ListView list = openSchedule();
        assertEquals(14, list.getAdapter().getCount());
        final int first = list.getFirstVisiblePosition();
        assertEquals(DataFacade.getWeekOffset(Calendar.getInstance()), first);

        final Game game = DataFacade.getGames().get(first);
        // Child 0 is the row shown at the first visible position, so it displays the game at index
        // first.
        final View row = list.getChildAt(0);
        assertEquals("Week " + game.getWeek(), text(row, R.id.textHeader));
        assertEquals(game.getAwayTeam(), text(row, R.id.awayTeam));
        assertEquals(game.getAwayCity(), text(row, R.id.awayCity));
        assertEquals(game.getHomeTeam(), text(row, R.id.homeTeam));
        assertEquals(game.getHomeCity(), text(row, R.id.homeCity));
        assertTrue(text(row, R.id.info).endsWith("(" + game.getTv() + ")"));
        assertEquals("Chicago Bears", DataFacade.getGames().get(0).getAwayTeam());
        assertEquals("Chicago", DataFacade.getGames().get(0).getAwayCity());
    }

    /** The schedule opens at the first game after the last one played. */
    @Test
    public void scheduleOpensAtTheCurrentWeek() {
        final List<Game> games = new ArrayList<Game>();
        for (int i = 0; i < 20; i++) {
            // Two games per week: index i gets week i / 2 + 1, CHI away for even i and PIT for odd
            // i, and a kickoff (i - 10) days plus one hour from now. So games 0 to 9 are past and
            // game 10 is the first one ahead.
            games.add(game(i / 2 + 1, i % 2 == 0 ? "CHI" : "PIT", "GB", (i - 10) * DAY + HOUR));
        }
        DataFacade.setGames(games);
        final ListView list = openSchedule();
        // Game 10 falls in week 10 / 2 + 1 = 6 with CHI away, hence the header and team checked
        // below.
        assertEquals(10, list.getFirstVisiblePosition());
        assertEquals("Week 6", text(list.getChildAt(0), R.id.textHeader));
        assertEquals("Chicago Bears", text(list.getChildAt(0), R.id.awayTeam));
    }

    /** A team's next game in its detail and in its shared text; its button opens the schedule. */
    @Test
    public void teamShowsItsNextGame() {
        final Game next = game(16, "CHI", "GB", 2 * DAY);
        // Green Bay plays the past week 15 game and next, but not the week 17 game, so next is the
        // game it should show.
        DataFacade.setGames(Arrays.asList(game(15, "GB", "DET", -DAY), next, game(17, "DET", "CHI", 3 * DAY)));
        final DetailActivity detail = DetailActivityTest.open("Green Bay Packers");
        // The expected text uses the same formatter and flags on the game's local kickoff, so it
        // matches in any locale and zone the test runs in.
        final String when = DateUtils.formatDateTime(detail, next.getLocalTime().getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        assertEquals("Chicago Bears @ Green Bay Packers", text(detail.getWindow().getDecorView(), R.id.textViewGame));
        assertEquals(when, text(detail.getWindow().getDecorView(), R.id.textViewGameDateTime));
        assertEquals(ScheduleActivity.class.getName(),
                DetailActivityTest.tap(detail, detail.findViewById(R.id.nextGameContainer).findViewById(R.id.buttonLinkSchedule)).getComponent().getClassName());

        shadowOf(detail).clickMenuItem(R.id.menuShare);
        // The share menu starts a chooser, and the send intent carrying the text travels in the
        // chooser's EXTRA_INTENT extra.
        final Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\nNext game:\nChicago Bears @ Green Bay Packers\n" + when + "\n"));
    }

    /** A team with no game ahead hides the next-game header and container. */
    @Test
    public void teamWithoutGameAheadHidesNextGame() {
        DataFacade.setGames(Arrays.asList(game(15, "DAL", "DET", -DAY)));
        final DetailActivity detail = DetailActivityTest.open("Dallas Cowboys");
        assertEquals(View.GONE, detail.findViewById(R.id.nextGameHeader).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.nextGameContainer).getVisibility());
    }

    @Test
    public void nextGameIsTheFirstAheadWithinThreeHours() {
        // A game that kicked off two hours ago still counts as next. The DET game four hours ago
        // does not, as the DET lookup shows by skipping it for later.
        final Game started = game(1, "CHI", "GB", -2 * HOUR);
        final Game later = game(2, "GB", "DET", 2 * DAY);
        DataFacade.setGames(Arrays.asList(game(1, "DET", "GB", -4 * HOUR), started, later));
        assertSame(started, DataFacade.getNextGame("GB"));
        assertSame(started, DataFacade.getNextGame("CHI"));
        assertSame(later, DataFacade.getNextGame("DET"));
        assertNull(DataFacade.getNextGame("DAL"));
        assertNull(DataFacade.getNextGame(null));
    }

    @Test
    public void weekOffsetIsTheGameAfterTheLastPlayed() {
        DataFacade.setGames(Arrays.asList(game(1, "CHI", "GB", DAY), game(2, "GB", "DET", 2 * DAY), game(3, "DET", "CHI", 3 * DAY)));
        final Calendar current = Calendar.getInstance();
        // Sixty hours ahead, the games at 24 and 48 hours are past and the one at 72 is not, so
        // the offset is index 2.
        current.add(Calendar.HOUR_OF_DAY, 60);
        assertEquals(2, DataFacade.getWeekOffset(current));
        // A null calendar, a time before every game, and a time after all of them each give 0, so
        // the list opens at the top.
        assertEquals(0, DataFacade.getWeekOffset(null));
        assertEquals(0, DataFacade.getWeekOffset(Calendar.getInstance()));
        current.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(0, DataFacade.getWeekOffset(current));
    }
}
