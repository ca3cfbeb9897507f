/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView): an image view that fits its
 * image to the view (centred) and zooms it about the view's centre by setScale, through the image
 * matrix.
 */
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Fits the image centred in the view and zooms it about the view centre, but only through
 * setScale. Unlike the library, it takes no pinch, double-tap or drag gestures, and it accepts any
 * scale, where the library throws outside its minimum and maximum.
 */
public class PhotoView extends AppCompatImageView {

    private static final long ZOOM_DURATION = 200L;

    private float scale = 1f;
    private ValueAnimator zoomAnimator;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        super.setScaleType(ScaleType.MATRIX);
    }

    /** Zooms to the given scale (1 = image fitted to the view) about the view's centre. */
    public void setScale(float scale, boolean animate) {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
        if (!animate) {
            applyScale(scale);
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(this.scale, scale);
        zoomAnimator.setDuration(ZOOM_DURATION);
        zoomAnimator.addUpdateListener(animation -> applyScale((Float) animation.getAnimatedValue()));
        zoomAnimator.start();
    }

    private void applyScale(float scale) {
        this.scale = scale;
        updateImageMatrix();
    }

    private void updateImageMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Matrix matrix = new Matrix();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth > 0 && drawableHeight > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawableWidth, drawableHeight),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        matrix.postScale(scale, scale, viewWidth / 2f, viewHeight / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }
}
