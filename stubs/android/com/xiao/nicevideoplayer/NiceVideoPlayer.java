// Stand-in for the NiceVideoPlayer library's NiceVideoPlayer: a MediaPlayer drawing on a TextureView, driving its controller.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements INiceVideoPlayer, TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;
    public static final int MODE_TINY_WINDOW = 12;

    private final FrameLayout container;
    private NiceVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private String url;
    private Map<String, String> headers;
    private int state = STATE_IDLE;
    private int mode = MODE_NORMAL;
    private int bufferPercentage;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setController(NiceVideoPlayerController controller) {
        container.removeView(this.controller);
        this.controller = controller;
        controller.reset();
        controller.setNiceVideoPlayer(this);
        container.addView(controller, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void start() {
        if (state != STATE_IDLE) return;
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        // No audio focus is asked for here, unlike the library's start(), which requests it from
        // the AudioManager before it builds the player.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            mp.start();
            setState(STATE_PLAYING);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(state == STATE_PAUSED || state == STATE_BUFFERING_PAUSED
                        ? STATE_BUFFERING_PAUSED : STATE_BUFFERING_PLAYING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setState(state == STATE_BUFFERING_PAUSED ? STATE_PAUSED : STATE_PLAYING);
            }
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        mediaPlayer.setOnCompletionListener(mp -> setState(STATE_COMPLETED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void open() {
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            setState(STATE_ERROR);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (surface != null) return;
        surface = new Surface(texture);
        open();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return surface == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public void restart() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else if (state == STATE_BUFFERING_PAUSED) {
            mediaPlayer.start();
            setState(STATE_BUFFERING_PLAYING);
        } else if (state == STATE_COMPLETED || state == STATE_ERROR) {
            mediaPlayer.reset();
            open();
        }
    }

    @Override
    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        } else if (state == STATE_BUFFERING_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_BUFFERING_PAUSED);
        }
    }

    @Override
    public void seekTo(long pos) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) pos);
    }

    @Override
    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    @Override
    public boolean isBufferingPlaying() {
        return state == STATE_BUFFERING_PLAYING;
    }

    @Override
    public boolean isBufferingPaused() {
        return state == STATE_BUFFERING_PAUSED;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    @Override
    public boolean isFullScreen() {
        return mode == MODE_FULL_SCREEN;
    }

    @Override
    public boolean isTinyWindow() {
        return mode == MODE_TINY_WINDOW;
    }

    @Override
    public boolean isNormal() {
        return mode == MODE_NORMAL;
    }

    @Override
    public void enterFullScreen() {
        Activity activity = activity();
        if (mode == MODE_FULL_SCREEN || activity == null) return;
        // Only the orientation changes and the video moves here; the library's player also hides
        // the action bar and sets the window's full-screen flag.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        removeView(container);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setMode(MODE_FULL_SCREEN);
    }

    @Override
    public boolean exitFullScreen() {
        Activity activity = activity();
        if (mode != MODE_FULL_SCREEN || activity == null) return false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setMode(MODE_NORMAL);
        return true;
    }

    @Override
    public boolean exitTinyWindow() {
        if (mode != MODE_TINY_WINDOW) return false;
        // Nothing here enters a tiny window, so no view moves back; the library's call moves the
        // container out of the window's content view and back into this player.
        setMode(MODE_NORMAL);
        return true;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && state >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    void release() {
        exitFullScreen();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        container.removeView(textureView);
        textureView = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        state = STATE_IDLE;
        if (controller != null) controller.reset();
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) controller.onPlayStateChanged(state);
    }

    private void setMode(int mode) {
        this.mode = mode;
        if (controller != null) controller.onPlayModeChanged(mode);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
