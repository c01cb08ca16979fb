// Stand-in for Unity Ads' VideoPlayerView: a VideoView that keeps the audio-focus request type it is given.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
    private int audioFocusRequest;

    public VideoPlayerView(Context context) { super(context); }

    public void setAudioFocusRequest(int audioFocusRequest) { this.audioFocusRequest = audioFocusRequest; }

    public int getAudioFocusRequest() { return audioFocusRequest; }
}
