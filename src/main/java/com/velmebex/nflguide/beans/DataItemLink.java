package com.velmebex.nflguide.beans;

/**
 * A link of a DataItem: an image or a page to open.
 */
public class DataItemLink {
    private String url;
    private boolean displayBackground;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True for an image that needs a light background behind it.
     */
    public boolean isDisplayBackground() {
        return displayBackground;
    }

    public void setDisplayBackground(boolean displayBackground) {
        this.displayBackground = displayBackground;
    }
}
