package com.velmebex.nflguide.beans;

import com.velmebex.nflguide.utils.DataFacade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A game of the schedule: the teams by key, the week, the TV network and the kick-off time in the
 * given zone. Names, cities and icons come from the team items.
 */
public class Game {
    private String home;
    private String away;
    private int week;
    private String tv;
    private String time;
    private String zone;

    /**
     * The kick-off, "yyyy-MM-dd HH:mm" in the game's zone, as a Calendar in the device's zone.
     */
    public Calendar getLocalTime() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(zone));
        final Calendar res = Calendar.getInstance();
        try {
            res.setTime(format.parse(time));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Bad kick-off time: " + time, e);
        }
        return res;
    }

    public String getGameTeams() {
        return getAwayTeam() + " @ " + getHomeTeam();
    }

    public String getHomeTeam() {
        return DataFacade.getTeam(home).getTitle();
    }

    public String getAwayTeam() {
        return DataFacade.getTeam(away).getTitle();
    }

    public String getHomeCity() {
        return DataFacade.getTeam(home).getCity();
    }

    public String getAwayCity() {
        return DataFacade.getTeam(away).getCity();
    }

    public String getHomeIcon() {
        return DataFacade.getTeam(home).getIcon();
    }

    public String getAwayIcon() {
        return DataFacade.getTeam(away).getIcon();
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
