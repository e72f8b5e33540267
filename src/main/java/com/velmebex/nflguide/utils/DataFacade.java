/*
 * Loads the glossary items and the game schedule from two YAML raw resources into static state and
 * answers lookups over them. initData must run first: it fills data, the lowercase title map and
 * the team map, resolves each item's signal name to a drawable id, and loads the games. Several
 * lookups throw IllegalStateException before that, while getFilteredList loads the data itself.
 * Items are found by filter prefix, list position, key or title, and the games list, read in list
 * order as if chronological, drives the next-game and week-offset queries.
 */
package com.velmebex.nflguide.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velmebex.nflguide.R;
import com.velmebex.nflguide.beans.Data;
import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemType;
import com.velmebex.nflguide.beans.Game;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;

public class DataFacade {
    /**
     * Null until initData runs; the guards in the lookups test this field.
     */
    private static Data data;
    private static Class<Activity> detailActivityClass;
    /**
     * Keys are lowercased titles, so an item whose title differs only in case from an earlier one
     * replaces it.
     */
    private static Map<String, DataItem> titleToDataItem;

    /**
     * Holds only TEAM items, keyed by their key; it is never cleared, so running initData again
     * overwrites equal keys and keeps the rest.
     */
    private static Map<String, DataItem> teams = new HashMap<String, DataItem>();
    /**
     * Starts empty, so game queries return null or 0 until initData or setGames fills it.
     */
    private static List<Game> games = new ArrayList<Game>();

    public static void initData(Context context) {
        // SnakeYAML binds the document root to a Data bean.
        Yaml yaml = new Yaml(new Constructor(Data.class));
        InputStream inputStream = context.getResources().openRawResource(R.raw.data);
        data = yaml.load(inputStream);
        // Each public field of the generated drawable class is an int resource id named after its
        // drawable, so a signal name from the YAML can be turned into an id by reflection.
        Field[] fields = R.drawable.class.getFields();
        titleToDataItem = new HashMap<String, DataItem>();
        for (DataItem di : data.getItems()) {
            if (di.getSignal() != null) {
                for (Field f : fields) {
                    try {
                        // Names must match exactly, including case; there is no break, so scanning
                        // continues through every field after a hit.
                        if (f.getName().equals(di.getSignal())) {
                            // The field is static, so the argument passed to get is ignored.
                            di.setSignalDrawable((Integer) f.get(R.drawable.class));
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(Utils.LOG_TAG, e.getMessage(), e);
                    } catch (IllegalAccessException e) {
                        Log.e(Utils.LOG_TAG, e.getMessage(), e);
                    }
                }
            }
            // Every item is indexed by lowercase title, whether or not it has a signal.
            titleToDataItem.put(di.getTitle().toLowerCase(), di);
            if (DataItemType.TEAM.equals(di.getType())) {
                teams.put(di.getKey(), di);
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e(Utils.LOG_TAG, e.getMessage(), e);
                e.printStackTrace();
            }
        }
        // The games are loaded with the data, so a team's next game is known before the schedule opens.
        InputStream scheduleStream = context.getResources().openRawResource(R.raw.schedule);
        // The schedule resource has an array of Game as its root.
        Game[] schedule = new Yaml(new Constructor(Game[].class)).load(scheduleStream);
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList to get a list
        // that can grow or shrink.
        setGames(new ArrayList<Game>(Arrays.asList(schedule)));
        try {
            scheduleStream.close();
        } catch (IOException e) {
            Log.e(Utils.LOG_TAG, e.getMessage(), e);
        }
    }

    private static Data getData() {
        if (data == null) {
            throw new IllegalStateException("Data not initialized! Use DataFacade.initData");
        }
        return data;
    }

    /**
     * Returns a new list on each call. Each title is split on whitespace and an item is kept when
     * any word starts with the lowercased filter; filter "def" keeps "Offside (Defense)" because
     * "(defense)" loses its opening bracket and then starts with "def". The break adds an item at
     * most once. A null or empty filter returns all items in resource order, and a filter
     * containing a space matches nothing, since no split word holds whitespace.
     */
    public static List<DataItem> getFilteredList(String filter, Context context) {
        if (data == null) {
            initData(context);
        }

        List<DataItem> res = new ArrayList<DataItem>();
        if (Utils.isNotEmpty(filter)) {
            filter = filter.toLowerCase();
            for (DataItem dataItem : data.getItems()) {
                String[] words = dataItem.getTitle().toLowerCase().split("\\s+");
                for (String word : words) {
                    if (word.startsWith("(")) {
                        word = word.substring(1);
                    }
                    if (word.startsWith(filter)) {
                        res.add(dataItem);
                        break;
                    }
                }
            }
        } else {
            res.addAll(data.getItems());
        }
        return res;
    }

    /**
     * Position indexes the same list getFilteredList returns for this filter, which is rebuilt on
     * every call. A negative or too-large position gives null rather than an exception.
     */
    public static DataItem getItemByPosition(int position, String filter, Context context) {
        if (data == null) {
            throw new IllegalStateException("Data not initialized! Use DataFacade.initData");
        }
        DataItem res = null;
        if (Utils.isNotEmpty(filter)) {
            List<DataItem> list = getFilteredList(filter, context);
            if (position >= 0 && list.size() > position) {
                res = list.get(position);
            }
        } else {
            if (position >= 0 && data.getItems().size() > position) {
                res = data.getItems().get(position);
            }
        }
        return res;
    }

    /**
     * Linear scan returning the first item with an equal key, or null for a null or unknown key.
     */
    public static DataItem getItemByKey(String key) {
        if (data == null) {
            throw new IllegalStateException("Data not initialized! Use DataFacade.initData");
        }
        DataItem res = null;
        if (key != null) {
            for (DataItem dataItem : data.getItems()) {
                if (key.equals(dataItem.getKey())) {
                    res = dataItem;
                    break;
                }
            }
        }
        return res;
    }

    public static DataItem getItemByTitle(String title) {
        if (data == null) {
            throw new IllegalStateException("Data not initialized! Use DataFacade.initData");
        }
        DataItem res = null;
        // Lowercasing both sides makes the lookup case-insensitive; a null title or no match gives
        // null.
        if (title != null && titleToDataItem.containsKey(title.toLowerCase())) {
            res = titleToDataItem.get(title.toLowerCase());
        }
        return res;
    }

    /**
     * Matches each requested title against stored titles with any bracketed suffix cut at the
     * first "(" and trimmed, ignoring case. "Holding" matches both "holding (offense)" and
     * "holding (defense)", so one title can yield several items; the contains check keeps each
     * item once. Result order follows HashMap key order, not resource order. Needs initData first,
     * since titleToDataItem is null until then.
     */
    public static List<DataItem> getItemByTitle(List<String> titles) {
        List<DataItem> res = new ArrayList<DataItem>();
        for (String title : titles) {
            for (String titleStr : titleToDataItem.keySet()) {
                String word = titleStr.toLowerCase();
                if (word.contains("(")) {
                    word = word.substring(0, word.indexOf("(")).trim();
                }
                if (word.equals(title.toLowerCase())) {
                    DataItem dataItem = titleToDataItem.get(titleStr);
                    if (!res.contains(dataItem)) {
                        res.add(dataItem);
                    }
                }
            }
        }
        return res;
    }

    public static Class<Activity> getDetailActivityClass() {
        return detailActivityClass;
    }

    public static void setDetailActivityClass(Class<Activity> detailActivityClass) {
        DataFacade.detailActivityClass = detailActivityClass;
    }

    /**
     * Returns the other items whose division and conference both equal the given item's, skipping
     * itself by key; items lacking either field are never included. Reads data directly, so
     * initData must have run.
     */
    public static List<DataItem> getTeamsInDivision(DataItem dataItem) {
        List<DataItem> res = new ArrayList<DataItem>();
        for (DataItem item : data.getItems()) {
            if (item.getDivision() != null && item.getConference() != null &&
                    item.getDivision().equals(dataItem.getDivision()) &&
                    item.getConference().equals(dataItem.getConference()) &&
                    !item.getKey().equals(dataItem.getKey())) {
                res.add(item);
            }
        }
        return res;
    }

    /**
     * Replaces the list reference; the caller's list is used as given, not copied.
     */
    public static void setGames(List<Game> games) {
        DataFacade.games = games;
    }

    public static List<Game> getGames() {
        return games;
    }

    /**
     * Looks the key up in the TEAM map; null for an unknown key.
     */
    public static DataItem getTeam(String team) {
        return teams.get(team);
    }

    /**
     * Returns the first game in list order where the team plays home or away and the start is
     * after the cutoff, so the list must be in time order for this to be the next game; null for a
     * null team or no match.
     */
    public static Game getNextGame(String team) {
        Game res = null;
        Calendar now = Calendar.getInstance();
        // Moves the cutoff back three hours so a game under way still counts: at 20:00, a game
        // that began at 18:30 is after 17:00 and is returned.
        now.add(Calendar.HOUR_OF_DAY, -3);
        if (team != null) {
            for (Game game : games) {
                if (team.equals(game.getHome()) || team.equals(game.getAway())) {
                    if (game.getLocalTime().after(now)) {
                        res = game;
                        break;
                    }
                }
            }
        }
        return res;
    }

    /**
     * Returns the index of the game that follows the latest game starting before current, assuming
     * time order. With five games and current between games 2 and 3, the backward walk stops at
     * game 2 and the result is 3. When no game starts before current, or the latest such game is
     * the final one, previousGame stays null and the result is 0.
     */
    public static int getWeekOffset(Calendar current) {
        int res = 0;
        Game previousGame = null;
        if (current != null) {
            for (ListIterator<Game> g = games.listIterator(games.size()); g.hasPrevious(); ) {
                Game game = g.previous();
                if (game.getLocalTime().before(current)) {
                    // After previous() the cursor sits before that game, so the first next()
                    // returns it again and the second returns the game after it.
                    if (g.hasNext()) {
                        g.next();
                        if (g.hasNext()) {
                            previousGame = g.next();
                        }
                    }
                    break;
                }
            }
        }
        if (previousGame != null) {
            // Counts the games ahead of previousGame by equals, which yields its index.
            for (Game game : games) {
                if (game.equals(previousGame)) {
                    break;
                } else {
                    res++;
                }
            }
        }
        return res;
    }
}
