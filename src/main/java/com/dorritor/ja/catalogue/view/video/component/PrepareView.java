/*
 * Cover layer for a player. It shows the thumbnail and the start button while idle or after an
 * aborted start, hides only the button while preparing, and hides itself in every other state.
 * Both click handlers start playback through the ControlWrapper, so attach() must run before any
 * click.
 */
package com.dorritor.ja.catalogue.view.video.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.utils.CMSNavUtils;
import com.dorritor.ja.catalogue.utils.GlideExtKt;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 准备播放界面: 封面图 + 开始按钮, 开始播放后隐藏
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    /**
     * Set in attach. Both click handlers start playback through it.
     */
    private ControlWrapper mControlWrapper;

    private final ImageView mThumb;
    private final ImageView mStartPlay;

    /**
     * Remembered so that onPlayStateChanged keeps the button hidden when the cover reappears.
     */
    private boolean mHidePlayBtn;

    public PrepareView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_prepare_view, this, true);
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(v -> mControlWrapper.start());
    }

    /**
     * 隐藏开始按钮 (外部自带播放按钮时)
     */
    public void hidePlayBtn(boolean hide) {
        mHidePlayBtn = hide;
        mStartPlay.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * 封面图
     */
    public void setThumbImg(String url) {
        GlideExtKt.loadImage(mThumb, url);
    }

    /**
     * 点击封面: 有链接时跳转链接, 没有链接时开始播放
     */
    public void setClickStart(String link, Fragment f) {
        // Replaces any earlier click listener on the whole cover. A null or empty link starts
        // playback. Any other link is passed with the fragment to CMSNavUtils.nav.
        setOnClickListener(v -> {
            if (link == null || link.isEmpty()) {
                mControlWrapper.start();
            } else {
                CMSNavUtils.INSTANCE.nav(link, f);
            }
        });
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
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                // Brought to the front so the cover sits above the video and the other components.
                bringToFront();
                mStartPlay.setVisibility(mHidePlayBtn ? GONE : VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
                // The cover stays while the player loads, and only the button goes.
                mStartPlay.setVisibility(GONE);
                break;
            default:
                // Any other state, such as playing or paused, hides the whole cover.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
