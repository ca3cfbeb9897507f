/*
 * Bottom progress UI with two bars: a draggable SeekBar with time labels, and a thin ProgressBar.
 * setType chooses which bar shows. The player pushes progress through setProgress, and a drag
 * halts those updates until the seek is applied on release. attach() must set the ControlWrapper
 * before playback or seeking.
 */
package com.dorritor.ja.catalogue.view.video.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorritor.ja.catalogue.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部控制栏: 进度条 + 时间
 * 默认样式且非自动播放时显示可拖动的进度栏, 默认样式自动播放时只显示底部细进度条, 其他样式不显示
 */
public class VodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    private ControlWrapper mControlWrapper;

    private final LinearLayout mBottomContainer;
    private final TextView mCurrTime;
    private final SeekBar mVideoProgress;
    private final TextView mTotalTime;
    private final ProgressBar mBottomProgress;

    /**
     * True when the type is null or "default". Only then does the view show while playing,
     * prepared, paused or buffering.
     */
    private boolean mIsDefaultType = true;
    private boolean mShowBar = true;
    /**
     * While true, setProgress ignores updates, so the player cannot move the thumb under the
     * user's finger.
     */
    private boolean mIsDragging;

    public VodControlView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_vod_control_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        mCurrTime = findViewById(R.id.curr_time);
        mVideoProgress = findViewById(R.id.seekBar);
        mTotalTime = findViewById(R.id.total_time);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mVideoProgress.setOnSeekBarChangeListener(this);
        // Hidden until a play state shows it.
        setVisibility(GONE);
    }

    /**
     * 视频样式 ("default" 或其他) 及是否自动播放
     */
    public void setType(String type, boolean hapAutoplay) {
        // The match ignores case. Type "default" with autoplay shows only the thin bar. Without
        // autoplay it shows the seek bar and the times. Any other type sets both flags false.
        mIsDefaultType = type == null || "default".equalsIgnoreCase(type);
        mShowBar = mIsDefaultType && !hapAutoplay;
        mBottomContainer.setVisibility(mShowBar ? VISIBLE : GONE);
        // The two bars never show together.
        mBottomProgress.setVisibility(mShowBar ? GONE : VISIBLE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Both bars are reset, so the next video starts from zero.
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setVisibility(mIsDefaultType ? VISIBLE : GONE);
                // Starts the player's progress updates, which arrive through setProgress.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // States not listed in this switch leave the visibility as it is.
                setVisibility(mIsDefaultType ? VISIBLE : GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mVideoProgress.setEnabled(true);
            // Scales the position to the bar's max. At 30000 ms of 120000 ms with a max of 1000,
            // this gives 250. The double arithmetic keeps a large position times max from
            // overflowing int.
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
        } else {
            // A duration of 0 or less disables dragging, but the buffer and the time labels still
            // update below.
            mVideoProgress.setEnabled(false);
        }
        // Converts the buffered percentage to bar units. At 40% with a max of 1000, this gives
        // 400.
        int secondary = mControlWrapper.getBufferedPercentage() * mVideoProgress.getMax() / 100;
        mVideoProgress.setSecondaryProgress(secondary);
        mBottomProgress.setSecondaryProgress(secondary);
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only the time label follows the drag. The seek itself waits for release, in
            // onStopTrackingTouch.
            long newPosition = mControlWrapper.getDuration() * progress / mVideoProgress.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Stops the progress updates so they cannot overwrite the dragged position.
        mControlWrapper.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = mControlWrapper.getDuration() * seekBar.getProgress() / mVideoProgress.getMax();
        // Progress 500 of a 1000 max on a 120000 ms video seeks to 60000 ms.
        mControlWrapper.seekTo(newPosition);
        mIsDragging = false;
        // The dragging flag is cleared before updates resume, so the next setProgress is applied.
        mControlWrapper.startProgress();
    }
}
