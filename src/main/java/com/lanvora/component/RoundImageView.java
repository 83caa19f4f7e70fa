/*
 * Clips an image view to a rounded rectangle whose four corner radii come from layout attributes
 * in pixels, defaulting to 0. The size cached in onLayout drives a clip path built on every draw,
 * before the image itself is drawn.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvora.R;

public class RoundImageView extends AppCompatImageView
{

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public RoundImageView(Context context)
	{
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	private int defaultRadius = 0;// 默认值

	private int mleftTopRadius, mrightTopRadius, mrightBottomRadius, mleftBottomRadius;

	private void init(Context context, AttributeSet attrs)
	{

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		mleftTopRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_leftTopRadius, defaultRadius);
		mrightTopRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_rightTopRadius, defaultRadius);
		mrightBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_rightBottomRadius, defaultRadius);
		mleftBottomRadius = a.getDimensionPixelOffset(R.styleable.RoundImageView_leftBottomRadius, defaultRadius);
		a.recycle();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		width = getWidth();
		height = getHeight();
	}

	private float width, height;

	@Override
	public void onDraw(Canvas canvas)
	{
		// Clipping happens only if the larger left and right radii fit across the width and the
		// larger top and bottom radii fit within the height; radii of 30 on every corner need at
		// least 60 px wide and more than 60 px tall, otherwise the image draws unclipped.
		int w = Math.max(mleftTopRadius, mleftBottomRadius) + Math.max(mrightTopRadius, mrightBottomRadius);
		int h = Math.max(mleftTopRadius, mrightTopRadius) + Math.max(mleftBottomRadius, mrightBottomRadius);
		if (width >= w && height > h)
		{
			Path path = new Path();
			path.moveTo(mleftTopRadius, 0);

			path.lineTo(width - mrightTopRadius, 0);
			// Each corner is a quadratic curve with its control point on the corner itself, so it
			// is rounded but not a circular arc.
			path.quadTo(width, 0, width, mrightTopRadius);

			path.lineTo(width, height - mrightBottomRadius);
			path.quadTo(width, height, width - mrightBottomRadius, height);

			path.lineTo(mleftBottomRadius, height);
			path.quadTo(0, height, 0, height - mleftBottomRadius);

			path.lineTo(0, mleftTopRadius);
			path.quadTo(0, 0, mleftTopRadius, 0);
			// Clipping before super.onDraw limits the image drawing to the path.
			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}
}
