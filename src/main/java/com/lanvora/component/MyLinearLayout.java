/*
 * A LinearLayout that paints its own filled rounded rectangle, with radius and colour taken from
 * styleable attributes, behind its children.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanvora.R;

public class MyLinearLayout extends LinearLayout
{
    private Paint m_paint;
    // 圆角
    private float m_radius = 0;

    public MyLinearLayout(Context context) {
        this(context ,null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs)
    {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonStyle);
        m_radius = typedArray.getFloat(1, 0);
        int fillColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();

        m_paint = new Paint();
        // Any background set in XML is removed, so the rounded rectangle is the only fill.
        setBackground(null);
        m_paint.setColor(fillColor);
        m_paint.setAntiAlias(true);

        // LinearLayout skips onDraw by default; clearing the flag lets the rounded fill be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 小于1时按高度比例计算圆角
        float radius = m_radius < 1 ? m_radius * getHeight() : m_radius;
        // Example: m_radius 0.5 at height 40 gives radius 20, a pill shape, while m_radius 8 is
        // used as 8 pixels.
        canvas.drawRoundRect(0, 0,getWidth() - 1, getHeight() - 1, radius, radius, m_paint);
        // The fill is drawn before super so that anything the layout draws lands on top of it.
        super.onDraw(canvas);
    }
}
