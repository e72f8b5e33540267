package com.velmebex.nflguide.utils;

/**
 * Static container class for holding a reference to your YouTube Developer Key.
 */
public class YouTubeDeveloperKey {

    /**
     * Please replace this with a valid YouTube API key.
     */
    public static final String DEVELOPER_KEY = "YOUR_YOUTUBE_DEVELOPER_KEY";
}
