/*
 * Bottom tab bar that keeps one of three tab containers highlighted and drives a ViewPager2 to
 * that tab's page. Init must run after the child layouts exist and before any click or ShowMsgNum
 * call, since it looks up the containers and marks the home tab selected. Each container holds an
 * ImageButton at child 0, whose GetPageIndex picks the page, and the message container holds a
 * TagView badge at child 1.
 */
package com.lanvora.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.R;
import com.lanvora.activity.PasswordLoginActivity;
import com.lanvora.data.UserDataStore;
import com.lanvora.router.DXRouter;

public class BottomMenuBar extends GridLayout implements View.OnClickListener
{
    private ConstraintLayout homeButton;
    private ConstraintLayout meButton;
    private ConstraintLayout msgButton;

    /**
     * Inner ImageButton of the selected tab, deselected when another tab is chosen; lastOuterBtn
     * is its container and is compared by identity to ignore repeat clicks.
     */
    private ImageButton lastSelectBtn;
    private ViewGroup lastOuterBtn;
    private ViewPager2 viewPager2;

    public BottomMenuBar(@NonNull Context context)
    {
        this(context, null);
    }

    public BottomMenuBar(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BottomMenuBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    };

    public BottomMenuBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void Init(ViewPager2 viewPager2)
    {
        this.viewPager2 = viewPager2;

        homeButton = findViewById(R.id.homeBtn);
        ImageButton imageButton = (ImageButton) homeButton.getChildAt(0);

        msgButton = findViewById(R.id.msgBtn);
        meButton = findViewById(R.id.meBtn);

        homeButton.setOnClickListener(this);
        msgButton.setOnClickListener(this);
        meButton.setOnClickListener(this);

        lastSelectBtn = imageButton;
        lastOuterBtn = homeButton;

        imageButton.Select(true);
    }

    /**
     * Zero hides the badge; otherwise counts above 99 show as 99+ and the rest as their digits, so
     * 150 shows 99+ and 7 shows 7.
     */
    public void ShowMsgNum(int iMsgNum)
    {
        TagView messageTagView = (TagView) msgButton.getChildAt(1);

        if(iMsgNum == 0)
        {
            messageTagView.setVisibility(GONE);
        }
        else
        {
            messageTagView.setVisibility(VISIBLE);

            if(iMsgNum > 99)
            {
                messageTagView.setText("99+");
            }
            else
            {
                messageTagView.setText(iMsgNum + "");
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        if(lastOuterBtn == v)
        {
            return;
        }

        // The message page requires a logged-in user
        if(v.getId() == R.id.msgBtn && !UserDataStore.IsLogin())
        {
            DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            return;
        }

        ViewGroup outerGroup = (ViewGroup) v;
        ImageButton imageButton = (ImageButton)outerGroup.getChildAt(0);

        // Deselect the old tab before selecting the new one so only one icon uses the selected
        // drawable; the page switch passes false to jump without the slide animation.
        lastSelectBtn.Select(false);
        lastOuterBtn = outerGroup;

        imageButton.Select(true);

        lastSelectBtn = imageButton;

        viewPager2.setCurrentItem(imageButton.GetPageIndex(), false);
    }
}
