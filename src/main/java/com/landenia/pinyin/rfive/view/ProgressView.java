/*
 * Draws a solid bar from the left edge whose width is the given percent of the view's width, using
 * a paint that starts red.
 */
package com.landenia.pinyin.rfive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class ProgressView extends View {

    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10.0f);
        mPaint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses integer maths, so width 250 and progress 37 give 250*37/100 = 92 px. Until
        // onSizeChanged runs, mWidth is 0 and the bar has no width.
        canvas.drawRect(0.0f, 0.0f, mWidth * progress / 100, mHeight, mPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Changes only the paint and does not call invalidate, so the new colour appears on the next
     * redraw, for example after setProgress.
     */
    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    public void setProgress(int progress) {
        // The value is taken as a percent out of 100 and is redrawn right away through invalidate.
        this.progress = progress;
        invalidate();
    }
}
