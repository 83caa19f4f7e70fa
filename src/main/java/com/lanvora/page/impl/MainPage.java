/*
 * Page view that implements IPage with an empty Init. The one-, two- and three-argument
 * constructors pass null attributes and zero style values down the chain, so every construction
 * path ends in the single four-argument LinearLayout super call.
 */
package com.lanvora.page.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvora.page.IPage;

public class MainPage extends LinearLayout implements IPage {
    private ViewPager2 viewPager2;

    public MainPage(@NonNull Context context) {
        this(context, null);
    }

    public MainPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MainPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void Init() {
    }
}
