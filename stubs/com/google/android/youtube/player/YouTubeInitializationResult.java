// Stand-in for the YouTube player API's failure reasons (stubs/, see README): the stand-in player
// never fails to initialize, so there are none.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
