/*
 * Robolectric tests of DataFacade's lookups over the shipped data, reloaded before each test, and
 * of two Utils helpers for links and text views. The filter, position, title, key and division
 * lookups are checked for their hits, their order and case handling, and for the null or empty
 * result when nothing matches.
 */
package com.velmebex.nflguide.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velmebex.nflguide.beans.DataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataFacadeTest {

    private Context context;

    @Before
    public void load() {
        context = RuntimeEnvironment.getApplication();
        DataFacade.initData(context);
    }

    /**
     * Reduces items to their titles, in the items' order, so lists can be compared as plain
     * strings.
     */
    private static List<String> titles(List<DataItem> items) {
        final List<String> res = new ArrayList<String>();
        for (DataItem item : items) {
            res.add(item.getTitle());
        }
        return res;
    }

    @Test
    public void filterMatchesTheStartOfAnyTitleWord() {
        // Matching ignores case and looks at the start of each word: "OFF" hits "Holding
        // (Offense)" and "Offside", but "ense" inside a word matches nothing. An empty query keeps
        // all 16 items.
        assertEquals(Arrays.asList("Holding (Offense)", "Offside"), titles(DataFacade.getFilteredList("OFF", context)));
        assertEquals(Arrays.asList("Holding (Defense)"), titles(DataFacade.getFilteredList("def", context)));
        assertEquals(Arrays.asList("Wide Receiver"), titles(DataFacade.getFilteredList("rec", context)));
        assertTrue(DataFacade.getFilteredList("ense", context).isEmpty());
        assertEquals(16, DataFacade.getFilteredList("", context).size());
    }

    @Test
    public void positionIndexesTheListOfTheSameFilter() {
        assertEquals("Touchdown", DataFacade.getItemByPosition(0, null, context).getTitle());
        // The position indexes the list filtered by the same query: index 1 of the "off" list is
        // Offside. Index 2 of that two-item list, 16 of the full list, and -1 all give null.
        assertEquals("Offside", DataFacade.getItemByPosition(1, "off", context).getTitle());
        assertNull(DataFacade.getItemByPosition(2, "off", context));
        assertNull(DataFacade.getItemByPosition(16, null, context));
        assertNull(DataFacade.getItemByPosition(-1, null, context));
    }

    @Test
    public void titlesAndKeysFindTheirItems() {
        assertEquals("OFFSIDE", DataFacade.getItemByTitle("offSIDE").getKey());
        assertNull(DataFacade.getItemByTitle("Fumble"));
        // Both spellings of holding together yield exactly two items, the offense and defense
        // holdings, in no asserted order.
        final List<String> holding = titles(DataFacade.getItemByTitle(Arrays.asList("holding", "HOLDING")));
        assertEquals(2, holding.size());
        assertTrue(holding.containsAll(Arrays.asList("Holding (Offense)", "Holding (Defense)")));
        // Results follow the order of the queries, and a title with no item is dropped rather than
        // giving null.
        assertEquals(Arrays.asList("Field Goal", "Touchdown"), titles(DataFacade.getItemByTitle(Arrays.asList("field goal", "Touchdown", "fumble"))));
        assertEquals("Quarterback", DataFacade.getItemByKey("QB").getTitle());
        assertNull(DataFacade.getItemByKey("NOPE"));
        assertNull(DataFacade.getItemByKey(null));
    }

    @Test
    public void divisionHoldsTheOtherTeamsOfTheSameConference() {
        // Green Bay's division lists the other two teams and leaves Green Bay itself out.
        // Pittsburgh gets none, and a non-team item gives an empty list.
        assertEquals(Arrays.asList("Chicago Bears", "Detroit Lions"), titles(DataFacade.getTeamsInDivision(DataFacade.getItemByKey("GB"))));
        assertTrue(DataFacade.getTeamsInDivision(DataFacade.getItemByKey("PIT")).isEmpty());
        assertTrue(DataFacade.getTeamsInDivision(DataFacade.getItemByKey("TOUCHDOWN")).isEmpty());
    }

    @Test
    public void dataLoadsSignalsTeamsAndGames() {
        assertEquals(com.velmebex.nflguide.R.drawable.referee_falsestart, DataFacade.getItemByKey("FALSE_START").getSignalDrawable());
        assertEquals(0, DataFacade.getItemByKey("OFFSIDE").getSignalDrawable());
        assertEquals("Green Bay", DataFacade.getTeam("GB").getCity());
        assertEquals(14, DataFacade.getGames().size());
        // The game text gives the away team, then @, then the home team.
        assertEquals("Chicago Bears @ Detroit Lions", DataFacade.getGames().get(0).getGameTeams());
    }

    @Test
    public void webSiteIsTheDomainOfTheLink() {
        // Only the last two host labels are kept, without the scheme or path. A host without a
        // scheme works too, a one-label host stays whole, and empty or null input gives null.
        assertEquals("wikipedia.org", Utils.getWebSite("https://en.wikipedia.org/wiki/Touchdown"));
        assertEquals("nfl.com", Utils.getWebSite("www.nfl.com"));
        assertEquals("localhost", Utils.getWebSite("http://localhost/x"));
        assertNull(Utils.getWebSite(""));
        assertNull(Utils.getWebSite(null));
    }

    @Test
    public void valueVisibleOnlyWithText() {
        final TextView view = new TextView(context);
        // The return value tells whether the view is shown: text makes it VISIBLE, an empty string
        // sets it GONE, and a null view gives false.
        assertTrue(Utils.setValueVisible(view, "text"));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("text", view.getText().toString());
        assertFalse(Utils.setValueVisible(view, ""));
        assertEquals(View.GONE, view.getVisibility());
        assertFalse(Utils.setValueVisible(null, "text"));
    }
}
