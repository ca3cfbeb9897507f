/*
 * Extends ExoMediaPlayer so that a ready-built MediaSource can be handed in directly and stored in
 * the inherited mMediaSource field.
 */
package com.dorritor.ja.catalogue.view.video

import android.content.Context

import com.google.android.exoplayer2.source.MediaSource

import xyz.doikki.videoplayer.exo.ExoMediaPlayer

class CustomExoMediaPlayer(context: Context?) : ExoMediaPlayer(context) {

    fun setDataSource(dataSource: MediaSource) {
        mMediaSource = dataSource
    }
}
