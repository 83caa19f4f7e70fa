/*
 * Draws a 300-degree arc stroked with a sweep gradient and spins it about the view centre once
 * every 800 ms. The animator's update callback turns its value into a rotation angle and
 * invalidates. onDraw rotates the canvas by that angle before drawing. Visibility changes and
 * window attach and detach start or cancel the animator.
 */
package com.lanvora.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;

/**
 * 加载动画
 */
public class LoadingView extends View implements ValueAnimator.AnimatorUpdateListener
{
    private float lineWidth = 20;
    private Paint paint;
    private SweepGradient sweepGradient;
    private int[] mGradientColors;
    private float startAngle = 0;
    private ValueAnimator valueAnimator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // Colours and stroke width are read by position in the LoadingView styleable; the stroke
        // defaults to 4dp.
        int startColor = typedArray.getColor(11, ResourceUtil.GetColor(R.color.loading_start_color));
        int endColor = typedArray.getColor(0, ResourceUtil.GetColor(R.color.loading_end_color));
        lineWidth = typedArray.getDimension(1, DensityUtil.DP2PX(4));
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // This solid colour is replaced once onDraw installs the gradient shader.
        paint.setColor(ResourceUtil.GetColor(R.color.loading_start_color));
        paint.setStrokeWidth(lineWidth);

        // With no positions given, the sweep runs evenly from endColor at 0 degrees round to
        // startColor at 360, and the arc shows the first 300 degrees of it.
        mGradientColors = new int[]{
                endColor, startColor
        };
        // Values 1 to 100 over 800 ms with a linear interpolator give a steady 0.45 degrees per
        // ms; the infinite repeat keeps it spinning until cancelled.
        valueAnimator = ValueAnimator.ofInt(1,100);
        valueAnimator.setDuration(800);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sweepGradient == null)
        {
            // Built on the first draw, when width and height are known; its centre, half of each
            // found by a right shift, stays as it was at that moment.
            sweepGradient = new SweepGradient(getWidth() >> 1, getHeight() >> 1, mGradientColors, null);
            paint.setShader(sweepGradient);
        }
        // Rotating the canvas about the centre turns the arc and its gradient together, so the
        // colours stay fixed along the arc.
        canvas.rotate(startAngle, getWidth() >> 1, getHeight() >> 1);
        // Bounds are inset by a full lineWidth on every side, which keeps the stroke, half of it
        // outside the path, within the view.
        canvas.drawArc(lineWidth, lineWidth, getWidth() - lineWidth, getHeight() - lineWidth, 0, 300, false, paint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE)
        {
            valueAnimator.start();
        }else
        {
            valueAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Does not restart an animator that is already running, such as one started by
        // onVisibilityChanged.
        if (getVisibility() == View.VISIBLE && !valueAnimator.isStarted())
        {
            valueAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so no further frames call invalidate on a detached view.
        valueAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        int value = (int) animation.getAnimatedValue();
        // Example: value 25 maps to 90 degrees, and value 100 to a full turn, which draws the same
        // as 0.
        startAngle = (float) value / 100f * 360f;
        if (startAngle > 360)
        {
            startAngle = startAngle - 360;
        }
        invalidate();
    }
}
