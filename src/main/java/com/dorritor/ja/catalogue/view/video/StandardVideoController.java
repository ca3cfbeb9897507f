/*
 * Drives the overlay on a video player: it adds a control bar and a preparation view that shows a
 * thumbnail, and keeps a loading spinner in step with playback states. A single tap is consumed
 * and handed to CMSNavUtils together with the stored link and fragment. Only
 * addDefaultControlComponent sets those two values, so they are null until it runs.
 */
package com.dorritor.ja.catalogue.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.utils.CMSNavUtils;
import com.dorritor.ja.catalogue.view.video.component.PrepareView;
import com.dorritor.ja.catalogue.view.video.component.VodControlView;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放器控制器
 */
public class StandardVideoController extends GestureVideoController {

    protected ProgressBar mLoadingProgress;

    /**
     * Set while the player reports buffering, so that states arriving in between do not hide the
     * spinner early.
     */
    private boolean isBuffering;

    private VodControlView vodControlView;

    private Fragment fragment;
    private String link;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_layout_standard_controller;
    }

    @Override
    public void initView() {
        super.initView();
        // onPlayStateChanged uses this view with no null check, so the layout must contain a view
        // with id loading.
        mLoadingProgress = findViewById(R.id.loading);
    }

    /**
     * Each call adds a new pair of components and replaces the stored link, fragment and
     * vodControlView; the control bar is added before the preparation view.
     */
    public void addDefaultControlComponent(boolean isLive, String tempImg, String link, Fragment f, boolean hidePlayBtn, String type, boolean hapAutoplay) {
        this.link = link;
        this.fragment = f;

        VodControlView vodControlView = new VodControlView(getContext());

        this.vodControlView = vodControlView;
        vodControlView.setType(type, hapAutoplay);
        addControlComponent(vodControlView);

        PrepareView prepareView = new PrepareView(getContext());
        prepareView.hidePlayBtn(hidePlayBtn);
        prepareView.setThumbImg(tempImg);
        prepareView.setClickStart(link, f);
        addControlComponent(prepareView);

        // Position changes are allowed only for non-live content: isLive true turns them off.
        setCanChangePosition(!isLive);
    }

    public void addDefaultControlComponent(String tempImg, String link, Fragment f, boolean hidePlayBtn, String type, boolean hapAutoplay) {
        addDefaultControlComponent(false, tempImg, link, f, hidePlayBtn, type, hapAutoplay);
    }

    public void addDefaultControlComponent(String tempImg, String link, Fragment f) {
        // Defaults are not live, play button shown, type "default" and autoplay on.
        addDefaultControlComponent(false, tempImg, link, f, false, "default", true);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        CMSNavUtils.INSTANCE.nav(link, fragment);
        return true;
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // In the normal player state, the controller is reset to fill its parent.
                setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                break;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Idle and completion hide the spinner whatever the buffering flag holds.
                mLoadingProgress.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                // Example: BUFFERING shows the spinner and sets the flag, and a following PLAYING
                // leaves the spinner shown; only BUFFERED clears the flag and hides it.
                if (playState == VideoView.STATE_BUFFERED) {
                    isBuffering = false;
                }
                if (!isBuffering) {
                    mLoadingProgress.setVisibility(GONE);
                }
                break;
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                isBuffering = true;
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // In full screen, Back only leaves full screen and returns stopFullScreen's result;
        // otherwise the base class decides.
        if (mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }
}
