/*
 * Shows a row of tab labels in a GridLayout, draws a short rounded underline under the selected
 * one, and slides that underline to a newly chosen tab. AddTabNames inflates the labels. A click
 * or UpdateTab changes the selection after the Listener's BeforeChange agrees. The change then
 * runs a 100 ms animator whose updates move the line and swap text colours. OnChange fires when
 * that animator ends. Tab index, child index, view id and position in tagNames are kept equal, so
 * every step looks views and names up by that one index.
 */
package com.lanvora.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 指示器组件
 */
public class Indicator extends GridLayout implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener
{
    private final List<String> tabNames = new ArrayList<>();

    private int selectColor = 0;
    private int unSelectColor = 0;
    private int lineColor = 0;

    // 当前选中tab索引
    private int curTabIndex = 0;

    /**
     * startX/endX are the ends of the line as drawn now, newStartX/newEndX are where the running
     * animation heads, and nowStartX/nowEndX are where it began; nowStartX/nowEndX change only
     * when a run reaches its last frame.
     */
    private float startX = 0.0f;
    private float endX = 0.0f;
    private float newStartX = 0.0f;
    private float newEndX = 0.0f;
    private float nowStartX = 0.0f;
    private float nowEndX = 0.0f;

    // 字体大小
    private float textSize = 16;

    // 下划线宽度
    private int lineWidth = 0;

    //下划线高度
    private int lineHeight = 0;

    private Paint paint;
    private LayoutInflater inflater;
    /**
     * Tab being left by the running animation; each frame sets its text back to the unselected
     * colour.
     */
    private int lastIndex = 0;
    private ValueAnimator valueAnimator;

    /**
     * BeforeChange runs before any state changes, and returning false cancels the switch; OnChange
     * runs after the slide ends, with the new index and label.
     */
    public interface Listener
    {
        boolean BeforeChange(int cur, String name);
        void OnChange(int cur, String name);
    }

    private Listener listener;

    /**
     * Labels in tab order; entry i belongs to child i, so UpdateTab and onAnimationEnd read names
     * by tab index.
     */
    private List<String> tagNames= new ArrayList<>();

    private final LinearLayoutManager linearLayoutManager = null;

    public Indicator(Context context)
    {
        this(context ,null);
    }

    public Indicator(Context context, AttributeSet attrs)
    {
        this(context,attrs,0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context , attrs , defStyleAttr);
        init(context , attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by position in the Indicator styleable; the defaults are size 16 and
        // the indicator_select colour.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Indicator);
        // 字体大小
        textSize = typedArray.getFloat(1, 16f);
        // 选中颜色
        selectColor = typedArray.getColor(0, ResourceUtil.GetColor(R.color.indicator_select));
        typedArray.recycle();
        this.inflater = LayoutInflater.from(getContext());
        unSelectColor = ResourceUtil.GetColor(R.color.indicator_unselect);
        lineColor = ResourceUtil.GetColor(R.color.indicator_line);

        paint = new Paint();
        // The underline is a fixed 24dp long and 3dp thick; the round cap adds half the stroke
        // width past each computed end.
        lineWidth = DensityUtil.DP2PX(24);
        lineHeight = DensityUtil.DP2PX(3);
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineHeight);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // GridLayout is a ViewGroup and skips onDraw unless this flag is cleared; without it the
        // underline would never be drawn.
        setWillNotDraw(false);
        // Counts from 1 to 100 over 100 ms; each value is used as the percentage of the way from
        // the old line position to the new one.
        valueAnimator = ValueAnimator.ofInt(1,100);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(this);
        valueAnimator.addListener(this);
    }

    public void AddTabNames(String... names){
        for (int i = 0; i < names.length; i++){
            // Inflated with this as parent, for layout params, but not attached, so the addView
            // below decides the order.
            TextView textView = (TextView) inflater.inflate(R.layout.indicator_default_text, this, false);
            textView.setText(names[i]);
            // Before addView, getChildCount() is the child index this view is about to take.
            if (curTabIndex == getChildCount()){
                textView.setTextColor(selectColor);
            }else {
                textView.setTextColor(unSelectColor);
            }
            textView.setClickable(true);
            // The id is the child index, which onClick reads back as the tab index.
            textView.setId(getChildCount());
            textView.setOnClickListener(this);
            textView.setTextSize(textSize);
            addView(textView);
            tagNames.add(names[i]);
        }
    }

    public void setOnChangeListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only while endX is still zero, so the line is placed under child 0 once, after the
        // first layout that has children. Example: child at left 0, width 100, lineWidth 24 gives
        // offset 38 and a line from 38 to 62.
        if (endX == 0 && getChildCount() != 0)
        {
            View childAt = getChildAt(0);
            float offset = ((float) (childAt.getWidth() - lineWidth)) / 2.0f;
            startX = childAt.getLeft() + offset;
            endX = childAt.getRight() - offset;
            nowStartX=startX;
            nowEndX=endX;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0)
        {
            return;
        }
       // The stroke is centred lineHeight above the bottom edge, so the whole 3dp line stays
       // inside the view.
       final float y = getHeight() - lineHeight;
        canvas.drawLine(startX,y,endX,y,paint);
    }

    @Override
    public void onClick(View v) {
        int targetTabIndex = v.getId();
        if (targetTabIndex == curTabIndex)
        {
            return;
        }
        UpdateTab(targetTabIndex);
    }

    /**
     * targetTabIndex must be a valid child index, since it indexes tagNames and getChildAt
     * directly.
     */
    public void UpdateTab(int targetTabIndex) {
        if (targetTabIndex == curTabIndex)
        {
            return;
        }

        if (listener != null && !listener.BeforeChange(targetTabIndex, tagNames.get(targetTabIndex))){
            return;
        }

        // The old tab is kept so each animation frame can grey it out.
        lastIndex = curTabIndex;
        curTabIndex = targetTabIndex;
        View childAt = getChildAt(targetTabIndex);
        // Same centring as in onLayout: the target line is lineWidth long, in the middle of the
        // target child.
        float offset = ((float) (childAt.getWidth() - lineWidth)) / 2.0f;
        newStartX = childAt.getLeft() + offset;
        newEndX = childAt.getRight() - offset;
        ((TextView) childAt).setTextColor(selectColor);
        // 开始动画
        valueAnimator.start();

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int num = (int) animation.getAnimatedValue();
        float value = ((float) num) / 100f;
        // Linear blend from the origin to the target. Example: from 38..62 to 138..162 at value 50
        // gives 88..112.
        startX = nowStartX + (newStartX - nowStartX) * value;
        endX = nowEndX + (newEndX - nowEndX) * value;

        TextView curView = (TextView) getChildAt(curTabIndex);
        TextView lastView = (TextView) getChildAt(lastIndex);
        curView.setTextColor(selectColor);
        lastView.setTextColor(unSelectColor);

        // On the final frame the target becomes the new origin, so the next switch starts from
        // here.
        if (num == 100){
            nowStartX = newStartX;
            nowEndX = newEndX;
        }
        invalidate();
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null){
            listener.OnChange(curTabIndex, tagNames.get(curTabIndex));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
