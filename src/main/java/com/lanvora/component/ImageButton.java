/*
 * Vertical icon-over-label tab button that swaps between a normal and a selected drawable and
 * label colour. Its drawables, label and page index come from styled attributes at construction,
 * and it starts unselected with the normal look. BottomMenuBar calls Select to change the
 * highlight and GetPageIndex to choose the pager page.
 */
package com.lanvora.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvora.R;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;

public class ImageButton extends LinearLayout
{
    /**
     * Starts false, matching the normal drawable set in initView, so the first Select(true) is not
     * skipped.
     */
    private boolean bSelect = false;
    private TextView textView;
    private ImageView imageView;

    private Drawable normalDrawable;
    private Drawable selectedDrawable;

    /**
     * Pager page shown when this button is selected; attribute index 1, defaulting to 0.
     */
    private int pageIndex = 0;

    public ImageButton(Context context)
    {
        this(context, null);
    }

    public ImageButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ImageButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public ImageButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs)
    {
        setOrientation(VERTICAL);

        imageView = new ImageView(getContext());
        textView = new TextView(getContext());

        LayoutParams layoutParams = generateDefaultLayoutParams();
        // The icon is fixed at 22dp square, centred, with 11dp above it and 4dp between it and the
        // label.
        layoutParams.setMargins(0, DensityUtil.DP2PX(11f), 0, DensityUtil.DP2PX(4f));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.width = DensityUtil.DP2PX(22f);
        layoutParams.height = DensityUtil.DP2PX(22f);
        imageView.setLayoutParams(layoutParams);

        layoutParams = generateDefaultLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setLayoutParams(layoutParams);

        // Attributes by index: 0 normal drawable, 2 selected drawable, 3 label text; a missing
        // drawable comes back null and leaves the icon empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageButton);
        normalDrawable = typedArray.getDrawable(0);
        selectedDrawable = typedArray.getDrawable(2);

        String text = typedArray.getString(3);
        textView.setText(text);

        pageIndex = typedArray.getInt(1, 0);

        imageView.setImageDrawable(normalDrawable);
        typedArray.recycle();

        textView.setTextColor(ResourceUtil.GetColor(R.color.normal_color));
        addView(imageView);
        addView(textView);
    }

    public int GetPageIndex()
    {
        return pageIndex;
    }

    public void Select(boolean bSelect)
    {
        // Returning early when the state is unchanged avoids resetting the same drawable and
        // colour.
        if(this.bSelect == bSelect)
        {
            return;
        }

        this.bSelect = bSelect;

        if(bSelect)
        {
            imageView.setImageDrawable(selectedDrawable);
            textView.setTextColor(ResourceUtil.GetColor(R.color.select_color));
        }
        else
        {
            imageView.setImageDrawable(normalDrawable);
            textView.setTextColor(ResourceUtil.GetColor(R.color.normal_color));
        }
    }
}
