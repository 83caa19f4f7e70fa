/*
 * Holds a row whose constructor runs the base class's InitStaggeredGridLayout, while rendering
 * changes nothing.
 */
package com.lanvora.viewholder;

import android.view.View;

public class MarqueeViewHolder extends BaseViewHolder {
    public MarqueeViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();
    }

    @Override
    public void OnRender(int position) {

    }
}
