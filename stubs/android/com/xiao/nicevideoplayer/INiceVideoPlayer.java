// Stand-in for the NiceVideoPlayer library (com.xiao.nicevideoplayer), which is not served: the player calls its controller makes.
package com.xiao.nicevideoplayer;

import java.util.Map;

/**
 * Lacks the library's volume, tiny-window entry and release calls.
 */
public interface INiceVideoPlayer {
    void setUp(String url, Map<String, String> headers);

    void start();

    void restart();

    void pause();

    void seekTo(long pos);

    boolean isIdle();

    boolean isBufferingPlaying();

    boolean isBufferingPaused();

    boolean isPlaying();

    boolean isPaused();

    boolean isFullScreen();

    boolean isTinyWindow();

    boolean isNormal();

    void enterFullScreen();

    boolean exitFullScreen();

    boolean exitTinyWindow();

    long getDuration();

    long getCurrentPosition();

    int getBufferPercentage();
}
