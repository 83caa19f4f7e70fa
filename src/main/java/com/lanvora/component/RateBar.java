/*
 * Builds a horizontal row of RateStar children from attributes and keeps each star's rate in line
 * with a numeric score. GetScore sums each star's rate times the per-star score. SetScore spreads
 * a value across the stars in order. OnSelect is called back by a star, then fills the stars
 * before it and clears the ones after. Children are cast and read by index, so the row must hold
 * exactly starNum RateStar views in order.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;

/**
 * 评分
 */
public class RateBar extends LinearLayout implements RateStar.Listener
{
    /**
     * starNum is the star count and score the value of one full star.
     */
    private int starNum = 0;
    private int score = 1;
    /**
     * Passed to each star through setEnabled when the row is built.
     */
    private boolean enable = true;

    public RateBar(Context context)
    {
        this(context,null);
    }

    public RateBar(Context context, AttributeSet attrs)
    {
        this(context, attrs,0);
    }

    public RateBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public RateBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RateBar);
        // 星星数量
        starNum = typedArray.getInt(2, 1);
        // 每颗星的分值
        score = typedArray.getInt(1, 1);
        enable = typedArray.getBoolean(0, true);
        typedArray.recycle();
        setOrientation(HORIZONTAL);

        int padding = DensityUtil.DP2PX( 5);

        for (int i = 0; i < starNum; i++)
        {
            RateStar view = new RateStar(context);
            // The index lets the star report its position back through OnSelect.
            view.SetIndex(i);
            view.setEnabled(enable);
            view.SetListener(this);
            // Each star is a fixed 30dp square with 5dp padding on every side.
            LayoutParams layoutParams = generateDefaultLayoutParams();
            layoutParams.width = DensityUtil.DP2PX( 30);
            layoutParams.height = DensityUtil.DP2PX(30);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(layoutParams);
            addView(view);
        }
    }

    public float GetScore()
    {
        // Example: score 2 with rates 1, 1, 0.5, 0, 0 gives 5.
        float ret = 0f;
        for (int i = 0; i < starNum; i++)
        {
            RateStar star = (RateStar) getChildAt(i);
            ret += score * star.GetRate();
        }

        return ret;
    }

    /**
     * Example: count 5, score 2 gives realCount 2.5 and num 3, so stars get 1, 1, 0.5. Stars past
     * num are cleared, so count 0 clears every star.
     */
    public void SetScore(float count)
    {
        // num is how many stars get part of the score, and ceil counts a partial last star.
        // Example: count 4, score 2 gives num 2, and both stars rate 1, since a remainder of
        // exactly 1 takes the else branch.
        int num = (int)Math.ceil(count / (float)score);
        float realCount = count / (float) score;
        for (int i = 0; i < num; i++)
        {
            RateStar star = (RateStar) getChildAt(i);
            if (realCount > 1)
            {
                star.SetRate(1);
                realCount -= 1;
            }else {
                if (realCount < 0)
                {
                    star.SetRate(0);
                }else {
                    star.SetRate(realCount);
                }
            }
        }
        for (int i = num; i < starNum; i++)
        {
            ((RateStar) getChildAt(i)).SetRate(0);
        }

        // The last star given a rate is marked through SetSelect; with a count of 0, num is 0 and
        // no star is marked.
        if (num != 0)
        {
            ((RateStar) getChildAt(num - 1)).SetSelect();
        }
    }

    @Override
    public void OnSelect(int index, boolean selected) {
        // A deselect clears every star, including the one that reported it.
        if (!selected)
        {
            for (int i = 0; i < starNum;i ++)
            {
                RateStar star = (RateStar) getChildAt(i);
                star.SetRate(0);
            }
        }else {

            // Stars before the reported one become full and stars after it become empty; this
            // method leaves the reported star's own rate unchanged.
            for (int i = 0; i < index; i ++)
            {
                RateStar star = (RateStar) getChildAt(i);
                star.SetRate(1);
            }

            for (int i = index + 1; i < starNum; i ++)
            {
                RateStar star = (RateStar) getChildAt(i);
                star.SetRate(0);
            }
        }
    }
}
