/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player): it needs the
 * YouTube app on the device, and no registry serves it. A plain stand-in so the app's code runs;
 * it holds only the members the app calls.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video (by its YouTube id) without playing it. */
    void cueVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }
}
