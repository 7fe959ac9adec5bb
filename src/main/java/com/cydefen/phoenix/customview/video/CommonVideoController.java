/*
 * Draws and drives the on-screen controls for a NiceVideoPlayer. The player reports state and mode
 * changes through onPlayStateChanged and onPlayModeChanged, which switch the loading, error,
 * completed and bar layouts, while taps in onClick and seek-bar releases in onStopTrackingTouch
 * call back into mNiceVideoPlayer. Whether the top and bottom bars show is tracked in
 * controlsVisible and changed through setTopBottomVisible, and hideTimer hides them after 8
 * seconds during playback. Full-screen mode registers a battery receiver that updates the battery
 * icon. setNiceVideoPlayer must run before any tap or seek, because those handlers use
 * mNiceVideoPlayer without a null check.
 */
package com.cydefen.phoenix.customview.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.xiao.nicevideoplayer.Clarity;
import com.xiao.nicevideoplayer.INiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonVideoController extends NiceVideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Used for inflation and for registering and unregistering batteryReceiver, which have to go
     * through the same context.
     */
    private Context context;

    private ImageView centerStartButton;
    private ImageView coverImage;
    private LinearLayout topContainer;
    private ImageView backButton;
    private TextView titleText;
    private LinearLayout batteryTimeLayout;
    private ImageView batteryIcon;
    private TextView timeText;
    private LinearLayout bottomContainer;
    private ImageView playPauseButton;
    private TextView positionText;
    private TextView durationText;
    private SeekBar seekBar;
    private ImageView fullScreenButton;
    private LinearLayout loadingLayout;
    private TextView loadText;
    private LinearLayout positionChangeLayout;
    private TextView positionChangeText;
    private ProgressBar positionChangeProgress;
    private LinearLayout brightnessLayout;
    private ProgressBar brightnessProgress;
    private LinearLayout volumeLayout;
    private ProgressBar volumeProgress;
    private LinearLayout errorLayout;
    private TextView retryButton;
    private LinearLayout completedLayout;
    private TextView replayButton;
    private List<Clarity> definitionList;
    /**
     * Whether the top and bottom bars are showing; tapping the controller flips it.
     */
    private boolean controlsVisible;
    /**
     * Created on first use and then reused; it is cancelled and restarted to reset the countdown.
     */
    private CountDownTimer hideTimer;
    /**
     * Guards register and unregister so each happens once per mode switch; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean batteryReceiverRegistered;
    /**
     * Index into definitionList of the source passed to the player in setNiceVideoPlayer.
     */
    private int currentDefinition;

    public CommonVideoController(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The layout is attached to this controller view itself, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(context).inflate(R.layout.common_video_player_controller, this, true);
        centerStartButton = findViewById(R.id.center_start);
        coverImage = findViewById(R.id.image);
        topContainer = findViewById(R.id.top);
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        batteryTimeLayout = findViewById(R.id.battery_time);
        batteryIcon = findViewById(R.id.battery);
        timeText = findViewById(R.id.time);
        bottomContainer = findViewById(R.id.bottom);
        playPauseButton = findViewById(R.id.restart_or_pause);
        positionText = findViewById(R.id.readingPos);
        durationText = findViewById(R.id.duration);
        seekBar = findViewById(R.id.seek);
        fullScreenButton = findViewById(R.id.full_screen);
        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        positionChangeLayout = findViewById(R.id.change_position);
        positionChangeText = findViewById(R.id.change_position_current);
        positionChangeProgress = findViewById(R.id.change_position_progress);
        brightnessLayout = findViewById(R.id.change_brightness);
        brightnessProgress = findViewById(R.id.change_brightness_progress);
        volumeLayout = findViewById(R.id.change_volume);
        volumeProgress = findViewById(R.id.change_volume_progress);
        errorLayout = findViewById(R.id.error);
        retryButton = findViewById(R.id.retry);
        completedLayout = findViewById(R.id.completed);
        replayButton = findViewById(R.id.replay);

        centerStartButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Listening for clicks on the controller itself is what lets taps on the video area toggle
        // the bars in onClick.
        setOnClickListener(this);
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public ImageView imageView() {
        return coverImage;
    }


    public void setPlayEnable(boolean enable) {
        centerStartButton.setEnabled(enable);
    }

    public void setPlayVisible(boolean visible) {
        centerStartButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置封面
     *
     * @param resId 封面图片资源
     */
    @Override
    public void setImage(@DrawableRes int resId) {
        coverImage.setImageResource(resId);
    }

    /**
     * 设置NiceVideoPlayer
     */
    @Override
    public void setNiceVideoPlayer(INiceVideoPlayer niceVideoPlayer) {
        super.setNiceVideoPlayer(niceVideoPlayer);
        // A source is picked here only when more than one definition exists; otherwise the player
        // keeps the source it was given.
        if (definitionList != null && definitionList.size() > 1) {
            mNiceVideoPlayer.setUp(definitionList.get(currentDefinition).videoUrl, null);
        }
    }

    /**
     * 当播放器的播放状态发生变化，在此方法中更新不同的播放状态的UI
     *
     * @param playerState 播放器状态
     */
    @Override
    protected void onPlayStateChanged(int playerState) {
        // STATE_PLAYING and STATE_BUFFERING_PLAYING start the auto-hide timer, while STATE_PAUSED and
        // STATE_BUFFERING_PAUSED cancel it, so the bars stay up while paused.
        switch (playerState) {
            case NiceVideoPlayer.STATE_PREPARING:
                // 准备中
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                errorLayout.setVisibility(GONE);
                completedLayout.setVisibility(GONE);
                topContainer.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                break;
            case NiceVideoPlayer.STATE_PREPARED:
                // Progress polling starts once the player is prepared and is cancelled on error or
                // completion.
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                // 播放中
                loadingLayout.setVisibility(GONE);
                playPauseButton.setImageResource(R.drawable.ic_player_pause);
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                // 暂停
                loadingLayout.setVisibility(GONE);
                playPauseButton.setImageResource(R.drawable.ic_player_start);
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
                // 缓冲中（播放）
                loadingLayout.setVisibility(VISIBLE);
                playPauseButton.setImageResource(R.drawable.ic_player_pause);
                loadText.setText("正在缓冲...");
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                // 缓冲中（暂停）
                loadingLayout.setVisibility(VISIBLE);
                playPauseButton.setImageResource(R.drawable.ic_player_start);
                loadText.setText("正在缓冲...");
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_ERROR:
                // 出错
                cancelUpdateProgressTimer();
                // The bars are hidden first and then the top bar alone is shown again, so the back
                // button and title stay reachable above the error layout.
                setTopBottomVisible(false);
                topContainer.setVisibility(VISIBLE);
                errorLayout.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                // 播放完成
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                // On completion the cover image comes back behind the completed layout and its
                // replay button.
                coverImage.setVisibility(VISIBLE);
                completedLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 当播放器的播放模式发生变化，在此方法中更新不同模式下的控制器界面。
     */
    @Override
    protected void onPlayModeChanged(int playerMode) {
        // MODE_NORMAL unregisters the battery receiver and MODE_FULL_SCREEN registers it, so battery
        // updates arrive only in full screen.
        switch (playerMode) {
            case NiceVideoPlayer.MODE_NORMAL:
                // 普通模式
                backButton.setVisibility(GONE);
                fullScreenButton.setImageResource(R.drawable.ic_player_enlarge);
                fullScreenButton.setVisibility(VISIBLE);
                batteryTimeLayout.setVisibility(GONE);
                if (batteryReceiverRegistered) {
                    context.unregisterReceiver(batteryReceiver);
                    batteryReceiverRegistered = false;
                }
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                // 全屏模式
                backButton.setVisibility(VISIBLE);
                // In full screen the enlarge button is hidden, so the back button is the way out;
                // its icon is still switched to shrink.
                fullScreenButton.setVisibility(GONE);
                fullScreenButton.setImageResource(R.drawable.ic_player_shrink);
                batteryTimeLayout.setVisibility(VISIBLE);
                if (!batteryReceiverRegistered) {
                    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the
                    // current battery state at once and the icon is set without waiting for a
                    // change.
                    context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    batteryReceiverRegistered = true;
                }
                break;
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                // Tiny window only shows the back button, which exits it in onClick; the battery
                // receiver is left as it was.
                backButton.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * 重置控制器，将控制器恢复到初始状态。
     */
    @Override
    protected void reset() {
        // Both timers are stopped so that neither can update or hide views after the reset.
        controlsVisible = false;
        cancelUpdateProgressTimer();
        cancelHideTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);

        // The initial look is the cover with the center start button, the top bar without a back
        // button, and no bottom bar or overlays.
        centerStartButton.setVisibility(VISIBLE);
        coverImage.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);
        fullScreenButton.setImageResource(R.drawable.ic_player_enlarge);
        topContainer.setVisibility(VISIBLE);
        backButton.setVisibility(GONE);

        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        completedLayout.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {

        if (v == centerStartButton) {
            // Start works only from idle; in other states the center button does nothing.
            if (mNiceVideoPlayer.isIdle()) {
                mNiceVideoPlayer.start();
            }
        } else if (v == backButton) {
            if (mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            } else if (mNiceVideoPlayer.isTinyWindow()) {
                mNiceVideoPlayer.exitTinyWindow();
            }
        } else if (v == playPauseButton) {
            // Buffering counts with its playing or paused side, so the action matches the icon
            // that onPlayStateChanged set for that state.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isBufferingPlaying()) {
                mNiceVideoPlayer.pause();
            } else if (mNiceVideoPlayer.isPaused() || mNiceVideoPlayer.isBufferingPaused()) {
                mNiceVideoPlayer.restart();
            }
        } else if (v == fullScreenButton) {
            if (mNiceVideoPlayer.isNormal() || mNiceVideoPlayer.isTinyWindow()) {
                mNiceVideoPlayer.enterFullScreen();
            } else if (mNiceVideoPlayer.isFullScreen()) {
                mNiceVideoPlayer.exitFullScreen();
            }
        } else if (v == retryButton) {
            mNiceVideoPlayer.restart();
        } else if (v == replayButton) {
            // Replay reuses the retry path, so both end in restart().
            retryButton.performClick();
        } else if (v == this) {
            // Only active playback states toggle the bars; taps while idle, preparing, in error or
            // after completion are ignored.
            if (mNiceVideoPlayer.isPlaying() || mNiceVideoPlayer.isPaused() || mNiceVideoPlayer.isBufferingPlaying() || mNiceVideoPlayer.isBufferingPaused()) {
                setTopBottomVisible(!controlsVisible);
            }
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is resumed before seeking, so releasing the seek bar always leads to
        // playback.
        if (mNiceVideoPlayer.isBufferingPaused() || mNiceVideoPlayer.isPaused()) {
            mNiceVideoPlayer.restart();
        }
        // Progress is a percentage of duration; for a 200000 ms video at progress 25 this seeks to
        // 50000 ms.
        long position = (long) (mNiceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        mNiceVideoPlayer.seekTo(position);
        // Restarting the hide timer gives the user a fresh 8 seconds after dragging.
        startHideTimer();
    }

    /**
     * 显示或隐藏顶部和底部的操作栏
     *
     * @param visible 是否显示
     */
    private void setTopBottomVisible(boolean visible) {
        topContainer.setVisibility(visible ? VISIBLE : GONE);
        bottomContainer.setVisibility(visible ? VISIBLE : GONE);
        controlsVisible = visible;
        // While paused or buffering-paused the bars stay up with no timer; in any other state
        // showing them starts the 8-second countdown.
        if (visible) {
            if (!mNiceVideoPlayer.isPaused() && !mNiceVideoPlayer.isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }
    }

    private void startHideTimer() {
        // Cancelling first means a countdown already running starts again from the full 8 seconds
        // instead of finishing early.
        cancelHideTimer();
        if (hideTimer == null) {
            // Total time and tick interval are both 8000 ms, so onTick does nothing and only
            // onFinish matters.
            hideTimer = new CountDownTimer(8000, 8000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        hideTimer.start();
    }

    private void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    @Override
    protected void updateProgress() {
        long position = mNiceVideoPlayer.getCurrentPosition();
        long duration = mNiceVideoPlayer.getDuration();
        int bufferPercentage = mNiceVideoPlayer.getBufferPercentage();
        // Playback position and buffer are both shown as 0–100 percentages; 30000 ms into a 120000
        // ms video gives progress 25.
        int progress = (int) (position * 100f / duration);
        if (seekBar != null) {
            seekBar.setSecondaryProgress(bufferPercentage);
            seekBar.setProgress(progress);
        }
        if (positionText != null) {
            positionText.setText(NiceUtil.formatTime(position));
        }
        if (durationText != null) {
            durationText.setText(NiceUtil.formatTime(duration));
        }
        if (timeText != null) {
            // The clock beside the battery icon refreshes with each progress update, in 24-hour
            // HH:mm form.
            timeText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        }
    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
        positionChangeLayout.setVisibility(VISIBLE);
        // The gesture's percentage is turned back into milliseconds for display; 50 on a 60000 ms
        // video shows the 30000 ms mark.
        long newPosition = (long) (duration * newPositionProgress / 100f);
        positionChangeText.setText(NiceUtil.formatTime(newPosition));
        positionChangeProgress.setProgress(newPositionProgress);
        // The main seek bar and position text preview the target as well, until the next
        // updateProgress overwrites them.
        seekBar.setProgress(newPositionProgress);
        positionText.setText(NiceUtil.formatTime(newPosition));
    }

    @Override
    protected void hideChangePosition() {
        positionChangeLayout.setVisibility(GONE);
    }

    @Override
    protected void showChangeVolume(int newVolume) {
        volumeLayout.setVisibility(VISIBLE);
        volumeProgress.setProgress(newVolume);
    }

    @Override
    protected void hideChangeVolume() {
        volumeLayout.setVisibility(GONE);
    }

    @Override
    protected void showChangeBrightness(int brightness) {
        brightnessLayout.setVisibility(VISIBLE);
        brightnessProgress.setProgress(brightness);
    }

    @Override
    protected void hideChangeBrightness() {
        brightnessLayout.setVisibility(GONE);
    }

    @Override
    public void setLenght(long length) {

    }

    /**
     * Registered only in full-screen mode, as managed in onPlayModeChanged(int).
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // Charging and full states show a fixed icon whatever the level; only other states
            // look at the level.
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                // 充电中
                batteryIcon.setImageResource(R.drawable.battery_charging);
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                // 充电完成
                batteryIcon.setImageResource(R.drawable.battery_full);
            } else {
                // 其他状态，显示电池当前电量,判断充电状态与电量几个区域
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                // Level over scale as a whole percent picks the bucket; level 45 of scale 100
                // gives 45, which shows battery_50 because it is above 20 and at most 50.
                int percentage = (int) (((float) level / scale) * 100);
                if (percentage <= 10) {
                    batteryIcon.setImageResource(R.drawable.battery_10);
                } else if (percentage <= 20) {
                    batteryIcon.setImageResource(R.drawable.battery_20);
                } else if (percentage <= 50) {
                    batteryIcon.setImageResource(R.drawable.battery_50);
                } else if (percentage <= 80) {
                    batteryIcon.setImageResource(R.drawable.battery_80);
                } else if (percentage <= 100) {
                    batteryIcon.setImageResource(R.drawable.battery_100);
                }
            }
        }
    };
}
