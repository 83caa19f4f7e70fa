/*
 * View holder for listings from the same period. It calls the base hook, and OnRender leaves the
 * view unchanged.
 */
package com.lanvora.viewholder;

import android.view.View;

/**
 * 新房/楼盘同期房源
 */
public class HouseMoreViewHolder extends BaseViewHolder {
    public HouseMoreViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();
    }

    @Override
    public void OnRender(int defaultPosition) {

    }
}
