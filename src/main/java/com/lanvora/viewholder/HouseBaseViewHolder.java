/*
 * View holder for a house's basic information section. It calls the base hook, and OnRender is
 * empty.
 */
package com.lanvora.viewholder;

import android.view.View;

/**
 * 新房/楼盘基本信息
 */
public class HouseBaseViewHolder extends BaseViewHolder {

    public HouseBaseViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();
    }

    @Override
    public void OnRender(int defaultPosition) {
    }
}
