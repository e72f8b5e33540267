package com.velmebex.nflguide.beans;

/**
 * One penalty of a foul: its value and an optional note on what it counts.
 */
public class DataItemPenalty {
    private int value;
    private String about;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
