/*
 * View holder for the house agents section. Its constructor calls the base hook, and OnRender
 * draws nothing.
 */
package com.lanvora.viewholder;

import android.view.View;

/**
 * 新房/楼盘经纪人
 */
public class HouseAgentViewHolder extends BaseViewHolder {
    public HouseAgentViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();
    }

    @Override
    public void OnRender(int defaultPosition) {

    }
}
