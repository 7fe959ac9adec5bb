// Stand-in for the NiceVideoPlayer library's NiceVideoPlayerManager: the one player that plays.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) instance = new NiceVideoPlayerManager();
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) releaseNiceVideoPlayer();
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /**
     * Leaves full screen or the tiny window; true when the back press was used for that.
     */
    public boolean onBackPressd() {
        if (current == null) return false;
        if (current.isFullScreen()) return current.exitFullScreen();
        return current.isTinyWindow() && current.exitTinyWindow();
    }
}
