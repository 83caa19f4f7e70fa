/*
 * View holder for the house introduction section. It calls the base layout hook, and OnRender does
 * nothing.
 */
package com.lanvora.viewholder;

import android.view.View;

/**
 * 新房/楼盘介绍
 */
public class HouseIntroduceViewHolder extends BaseViewHolder {
    public HouseIntroduceViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();
    }

    @Override
    public void OnRender(int defaultPosition) {

    }
}
