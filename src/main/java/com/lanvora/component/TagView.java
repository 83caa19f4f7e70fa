/*
 * Shows text over a rounded-rectangle background painted in onDraw, with colours, text and corner
 * radius taken from attributes and changeable at run time. The background is drawn first and the
 * superclass draws the text over it.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;

public class TagView  extends TextView {

	private int backgroundColor;
	private int textColor;
	private float radius = 0f;
	private String text;
	private Paint paint;

	public TagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs);
	}

	public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);


	}

	public TagView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);


	}

	public TagView(Context context) {
		this(context, null);

	}

	private void initView(Context context, AttributeSet attrs) {

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonStyle);

		backgroundColor = typedArray.getColor(R.styleable.CommonStyle_backgroundColor, Color.WHITE);
		// The radius is read as a plain float and interpreted by size: above 1 it counts as dp and
		// is converted to pixels, between 0 and 1 it is a fraction of the height, and exactly 1
		// stays 1 px.
		radius = typedArray.getFloat(R.styleable.CommonStyle_cornerRadius, 0f);
		typedArray.recycle();

		TypedArray typedArray1 = context.obtainStyledAttributes(attrs, R.styleable.TagView);

		text = typedArray1.getString(R.styleable.TagView_text);
		textColor = typedArray1.getColor(R.styleable.TagView_textColor, Color.BLACK);

		if (radius > 1) {
			radius = DensityUtil.DP2PX(radius);
		}
		typedArray1.recycle();

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setColor(backgroundColor);
		this.setTextColor(textColor);
		this.setText(text);

	}

	public void SetDrawMode(int mode) {

		// Mode 1 fills the background; any other value draws only its outline.
		if (mode != 1) {
			paint.setStyle(Paint.Style.STROKE);
		}
		else {
			paint.setStyle(Paint.Style.FILL);
		}

		invalidate();
	}

	private int mode = 1;

	/**
	 * Keeps the field and the shown text in step.
	 */
	public void SetText(String text) {
		this.text = text;
		this.setText(text);
	}

	public void SetColor(int color) {
		this.textColor = color;
		this.setTextColor(textColor);
	}

	public void SetBackgroundColor(int color) {
		this.backgroundColor = color;
		// Redraw so the new colour shows at once.
		paint.setColor(backgroundColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		//半径小于1时作为高度的比例
		float r = radius;
		if (r != 0f && r < 1.0f) {
			// The fraction is applied to the current height on every draw. 0.5 on a height of 40
			// gives 20 px, and follows the height when it changes.
			r = radius * getHeight();
		}
		// Drawn before super.onDraw so the text lies over it; the rectangle spans the whole view,
		// padding included.
		canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
		super.onDraw(canvas);
	}
}
