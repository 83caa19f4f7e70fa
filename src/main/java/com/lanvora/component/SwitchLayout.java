/*
 * Keeps a stack of page views where the last child is the visible top page, and switches pages
 * with a slide. PushView adds a page and PopView takes off the top one; both start a 0 to 100
 * animator whose updates request layout, and onLayout places the top two children from that
 * progress. At 100 the pushed page fills the view or the popped page is removed, the page beneath
 * is hidden and the switch listener is told. A new switch is refused while one is running.
 */
package com.lanvora.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvora.page.IPage;

public class SwitchLayout extends FrameLayout implements IPage {

    public interface IPageSwitchListener {
        void OnFinish(View next, View pre);
    }

    /**
     * Animation progress from 0 to 100, written by the animator and read in onLayout.
     */
    private float _curPos;
    private boolean _bHasAnimate = false;
    private boolean _bOpen;
    /**
     * When true the page underneath also shifts while the top page slides.
     */
    private boolean _bMoveSecond = true;
    /**
     * Keeps its last value between switches, since only the three-argument overloads set it.
     */
    private boolean _bHorizontal = true;
    private IPageSwitchListener _pageSwitchListener;

    public SwitchLayout(Context context) {
        super(context);
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwitchLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean PushView(View view, IPageSwitchListener pageSwitchListener) {

        if (_bHasAnimate) {
            Log.d("TAG", "动画正在执行中... _curPos:" + _curPos);
            return false;
        }
        // Resets the underneath shift to on for each push; the two- and three-argument overloads
        // change it after this call returns.
        _bMoveSecond = true;
        // A null listener leaves any earlier one in place.
        if (pageSwitchListener != null) {
            _pageSwitchListener = pageSwitchListener;
        }

        super.addView(view);
        _bOpen = true;
        startAnimation();
        return true;
    }

    public void SetPageSwitchListener(IPageSwitchListener pageSwitchListener) {
        _pageSwitchListener = pageSwitchListener;
    }

    public boolean PushView(View view, boolean bMovePre, boolean bHorizontal) {

        if (!PushView(view, bMovePre)) {
            return false;
        }
        _bHorizontal = bHorizontal;
        return true;

    }

    public boolean PushView(View view, boolean bMovePre) {

        if (!PushView(view, (IPageSwitchListener) null)) {
            return false;
        }
        _bMoveSecond = bMovePre;
        return true;
    }

    @Override
    public void Init() {

    }

    /**
     * Swallows direct single-argument adds so pages enter through PushView, which calls
     * super.addView.
     */
    @Override
    public void addView(View child) {

    }

    public void ClearAllPage() {

        int iCnt = this.getChildCount();
        if (iCnt <= 1) {
            return;
        }
        // Removing index 0 iCnt - 1 times leaves only the top page; with 4 children, three
        // removals keep the old child 3.
        for (int i = 0; i < iCnt - 1; i++) {
            this.removeViewAt(0);
        }
        this.requestLayout();
    }

    public boolean PopView() {
        // An empty stack counts as success without animating; with one child startAnimation
        // returns early, so nothing is removed.
        if (getChildCount() == 0) {
            return true;
        }

        if (_bHasAnimate) {
            return false;
        }
        _bOpen = false;
        startAnimation();
        return true;
    }

    public boolean PopView(boolean bMovePre) {
        if (!PopView()) {
            return false;
        }
        _bMoveSecond = bMovePre;
        return true;
    }

    public boolean PopView(boolean bMovePre, boolean bHorizontal) {
        if (!PopView(bMovePre)) {
            return false;
        }
        _bHorizontal = bHorizontal;
        return true;
    }

    private boolean bWantMove = false;

    private void startAnimation() {
        int iChildCount = getChildCount();
        if (iChildCount <= 1) {
            return;
        }
        // Set before the animator starts so onLayout switches from normal frame layout to the
        // slide layout.
        bWantMove = true;
        View previous = getChildAt(iChildCount - 2);
        // The page underneath may have been hidden by an earlier switch and has to show during the
        // slide.
        previous.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 100);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(animation -> {
            Log.d("++++++++++++", "start2222Animation: ------------");
            _curPos = (float) animation.getAnimatedValue();
            requestLayout();
        });
        Log.d("++++++++++++", "startAnimation: ------------");
        _bHasAnimate = true;
        valueAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.d("++++++++++++", "onLayout: ------------");
        if (!bWantMove) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        // The last frame clears both flags so later layouts are normal and a new switch is
        // accepted.
        if (_curPos == 100) {
            bWantMove = false;
            _bHasAnimate = false;
            Log.d("TAG", "动画切换---暂停--");
        }
        int iChildCount = getChildCount();
        if (iChildCount == 0) {
            return;
        }
        int iWidth = getWidth();
        int iHeight = getHeight();
        View current = getChildAt(iChildCount - 1);
        if (getChildCount() == 1) {
            current.layout(0, 0, iWidth, iHeight);
            noticeListener();
            return;
        }

        View previous = getChildAt(iChildCount - 2);

        if (_bOpen) {
            if (_curPos == 100) {
                current.layout(0, 0, iWidth, iHeight);
                noticeListener();
                return;
            }
            if (_bHorizontal) {
                // Opening horizontally on a 1000 px wide view at progress 50 puts the page
                // underneath at -150 (moving toward -30% of the width) and the new page at 500,
                // sliding in from the right.
                int iPrePos = _bMoveSecond ? (int) (-0.3f * iWidth * _curPos / 100) : 0;
                previous.layout(iPrePos, 0, iWidth + iPrePos, iHeight);

                int iCurPos = (int) (iWidth - _curPos * iWidth / 100);
                current.layout(iCurPos, 0, iWidth + iCurPos, iHeight);

            } else {
                int iPrePos = _bMoveSecond ? (int) (-0.3f * iHeight * _curPos / 100) : 0;
                previous.layout(0, iPrePos, iWidth, iHeight + iPrePos);

                int iCurPos = (int) (iHeight - _curPos * iHeight / 100);
                current.layout(0, iCurPos, iWidth, iHeight + iCurPos);

            }


        } else {
            if (_curPos == 100) {
                // Closing ends by removing the top page and letting the one below fill the view.
                this.removeView(current);
                previous.layout(0, 0, getWidth(), getHeight());
                noticeListener();
                return;
            }
            if (_bHorizontal) {
                // Closing at progress 25 on a 1000 px wide view puts the page underneath at -300,
                // moving from -400 toward 0, while the top page has slid right to 250.
                int iPrePos = _bMoveSecond ? (int) (-0.4f * iWidth * (100 - _curPos) / 100) : 0;
                previous.layout(iPrePos, 0, iWidth + iPrePos, iHeight);

                int iCurPos = (int) (_curPos * iWidth / 100);
                current.layout(iCurPos, 0, iWidth + iCurPos, iHeight);

            } else {
                int iPrePos = _bMoveSecond ? (int) (-0.4f * iHeight * (100 - _curPos) / 100) : 0;
                previous.layout(0, iPrePos, iWidth, iHeight + iPrePos);

                int iCurPos = (int) (_curPos * iHeight / 100);
                current.layout(0, iCurPos, iWidth, iHeight + iCurPos);

            }


        }

    }

    private void noticeListener() {
        View pre = null;
        int iCnt = this.getChildCount();
        if (iCnt > 1) {
            pre = getChildAt(iCnt - 2);
            // Hiding the page underneath leaves only the top page visible once the switch ends.
            pre.setVisibility(View.GONE);

        }
        if (_pageSwitchListener == null) {
            return;
        }
        // The first argument is the top page. pre is the page just below the
        // top, or null when there is one child.
        _pageSwitchListener.OnFinish(getChildAt(iCnt - 1), pre);
    }
}
