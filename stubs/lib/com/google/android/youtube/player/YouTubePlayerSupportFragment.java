/*
 * Stand-in for the YouTube Android Player API (com.google.android.youtube.player): it needs the
 * YouTube app on the device, and no registry serves it. A plain stand-in so the app's code runs;
 * it holds only the members the app calls: a support Fragment whose player records the
 * cued video and shows its id; a click on it opens the video in whatever app handles YouTube
 * links.
 */
package com.google.android.youtube.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView view;
    private String cuedVideo;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void cueVideo(String videoId) {
            cuedVideo = videoId;
            show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cuedVideo != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + cuedVideo)));
                }
            }
        });
        show();
        return view;
    }

    private void show() {
        if (view != null) view.setText(cuedVideo == null ? "" : "\u25B6 YouTube " + cuedVideo);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerSupportFragment.this, player, false);
            }
        });
    }
}
