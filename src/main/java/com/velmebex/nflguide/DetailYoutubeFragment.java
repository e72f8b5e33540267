/*
 * Embeds a YouTube player for the video a DataItem links to, and hides itself when the item has
 * none. onCreateView starts player initialization through a child YouTubePlayerSupportFragment,
 * and the result arrives later through a listener. The player and the item can arrive in either
 * order, and setupYouTubeVideo cues the video once both exist. The video id is used as given or
 * cut out of a watch link. The public isFullScreen field tracks the player's full-screen listener.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.utils.YouTubeDeveloperKey;

public class DetailYoutubeFragment extends Fragment  {

    private ViewGroup root;
    private DataItem dataItem;
    /**
     * Null until initialization succeeds, so getYouTubePlayer returns null before then and after a
     * failed initialization.
     */
    private YouTubePlayer youTubePlayer = null;
    /**
     * Changed only by the player's full-screen listener.
     */
    public boolean isFullScreen = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup) inflater.inflate(R.layout.detail_youtube_fragment, null);

        // Found through the child fragment manager, since youtube_fragment sits inside this
        // fragment's own layout.
        YouTubePlayerSupportFragment youTubePlayerFragment = (YouTubePlayerSupportFragment)getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        // Initialization is asynchronous, and its listener may run before or after setDataItem.
        youTubePlayerFragment.initialize(YouTubeDeveloperKey.DEVELOPER_KEY, new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                    @Override
                    public void onFullscreen(boolean isFullScreenValue) {
                        isFullScreen = isFullScreenValue;
                    }
                });

                youTubePlayer = player;
                setupYouTubeVideo();
            }

            // A failed initialization leaves youTubePlayer null, so setupYouTubeVideo never cues a
            // video.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }

        });

        super.onCreate(savedInstanceState);

        return root;
    }

    /**
     * Called both when the player is ready and from setDataItem, so whichever happens second cues
     * the video. Does nothing until both the player and an item exist.
     */
    private void setupYouTubeVideo() {

        if (youTubePlayer != null && dataItem != null && dataItem.getYoutube() != null) {
            String videoId = getVideoId();
            // cueVideo loads the video without starting playback. An empty id is skipped.
            if (videoId != null && videoId.length() > 0) { youTubePlayer.cueVideo(videoId); }
        }

    }

    private String getVideoId() {

        String videoId = dataItem.getYoutube();

        // A full watch link is cut down to the part after "watch?v="
        if (videoId.contains("watch?v=")) {
            // 8 is the length of "watch?v=", so ".../watch?v=abc&t=30" becomes "abc". Further
            // parameters after the id are dropped.
            videoId = videoId.substring(videoId.indexOf("watch?v=") + 8).split("&")[0];
        }

        return videoId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Visibility depends only on the item. The video is cued now if the player is ready, or
     * otherwise when initialization succeeds.
     */
    public void setDataItem(DataItem dataItem) {
        this.dataItem = dataItem;
        // A null item, or a null or empty youtube value, hides the fragment.
        if (dataItem != null && dataItem.getYoutube() != null && dataItem.getYoutube().length() > 0) {
            setupYouTubeVideo();
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }

    }

    /**
     * Returns null until initialization has succeeded.
     */
    public YouTubePlayer getYouTubePlayer() {
        return youTubePlayer;
    }

    private void showLink(String link) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        startActivity(i);

    }

}
