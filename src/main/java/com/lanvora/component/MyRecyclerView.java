/*
 * Leaves touch interception to RecyclerView and logs each decision with the view id, tagging the
 * view whose id is R.id.dssd apart from the rest.
 */
package com.lanvora.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;

public class MyRecyclerView extends RecyclerView
{
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The flag is returned unchanged, so the logging never alters scrolling or child touch
        // handling.
        boolean intercepted = super.onInterceptTouchEvent(e);
        if (getId() == R.id.dssd){
            Log.d("++++", "onInterceptTouchEvent: ++++++111+++++++:"+ getId() + "---:" + intercepted);
        }else {
            Log.d("++++", "onInterceptTouchEvent: ++++++++++222+++:"+ getId() + "---:" + intercepted);
        }
        return intercepted;
    }
}
