/*
 * Plays the video at the "url" extra in a VideoView with the platform's media controls.
 */
package com.renlatia.child.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.renlatia.child.R;
import com.renlatia.child.base.BaseActivity;

/**
 * 播放视频：播放 "url" 指向的视频
 */
public class PalyVideoActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_paly_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = findViewById(R.id.paly_video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may be called before the video is prepared; VideoView begins playback once
        // preparation completes.
        videoView.start();
    }
}
