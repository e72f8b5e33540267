/*
 * Holds one glossary entry as plain properties, each with a getter and a setter and no checks, so
 * a loader can fill it property by property. Other classes only read it: GlossaryAdapter shows the
 * title and the icon, DetailFormationFragment draws the formation with the key selected, and Game
 * looks up team items and reads their title, city and icon.
 */
package com.velmebex.nflguide.beans;

import java.util.List;

/**
 * One glossary entry as the raw data resource gives it; a section of the detail screen shows only
 * when its properties are set. signalDrawable is the drawable id that DataFacade finds for signal.
 */
public class DataItem {
    /**
     * The key links items to each other. DetailFormationFragment selects the formation position
     * with this key, and Game finds its home and away teams by key through DataFacade.
     */
    private String key;
    private String title;
    private DataItemType type;
    private String about;
    private String link;
    private String icon;
    /**
     * Images and further links of the detail screen. Each DataItemLink holds a URL, and an image's
     * link also holds whether it wants a light background.
     */
    private List<DataItemLink> images;
    private List<DataItemLink> moreLinks;
    private String youtube;
    /**
     * A primitive, so an item whose data gives no points holds 0.
     */
    private int points;
    private List<DataItemPenalty> penalties;
    private List<String> see;
    private String signal;
    /**
     * Stays 0 until a drawable id is set for the signal.
     */
    private int signalDrawable;
    /**
     * Positions separated by ';', each written as label-key-x-y in grid units. FormationViewTest
     * shows that FormationView skips entries with any other number of fields, for example
     * "RB-RB-50-30-0" or "bad".
     */
    private String formation;
    /**
     * City through stadiumUrl describe a team. Game reads the city, and the team section of the
     * detail screen shows conference, division and a stadium button that opens stadiumUrl.
     */
    private String city;
    private String conference;
    private String division;
    private String stadium;
    private String stadiumUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DataItemType getType() {
        return type;
    }

    public void setType(DataItemType type) {
        this.type = type;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<DataItemLink> getImages() {
        return images;
    }

    public void setImages(List<DataItemLink> images) {
        this.images = images;
    }

    public List<DataItemLink> getMoreLinks() {
        return moreLinks;
    }

    public void setMoreLinks(List<DataItemLink> moreLinks) {
        this.moreLinks = moreLinks;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public List<DataItemPenalty> getPenalties() {
        return penalties;
    }

    public void setPenalties(List<DataItemPenalty> penalties) {
        this.penalties = penalties;
    }

    public List<String> getSee() {
        return see;
    }

    public void setSee(List<String> see) {
        this.see = see;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public int getSignalDrawable() {
        return signalDrawable;
    }

    public void setSignalDrawable(int signalDrawable) {
        this.signalDrawable = signalDrawable;
    }

    public String getFormation() {
        return formation;
    }

    public void setFormation(String formation) {
        this.formation = formation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConference() {
        return conference;
    }

    public void setConference(String conference) {
        this.conference = conference;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getStadium() {
        return stadium;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    public String getStadiumUrl() {
        return stadiumUrl;
    }

    public void setStadiumUrl(String stadiumUrl) {
        this.stadiumUrl = stadiumUrl;
    }
}
