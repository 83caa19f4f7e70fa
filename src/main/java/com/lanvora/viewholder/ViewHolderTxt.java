/*
 * Makes a list item open the house detail screen when tapped. The listener is set again on each
 * render, and it passes no position or item data.
 */
package com.lanvora.viewholder;

import android.view.View;

import com.lanvora.activity.HouseDetailActivity;
import com.lanvora.router.DXRouter;

/**
 * viewholder - 图文信息
 */
public class ViewHolderTxt extends BaseViewHolder {

    //构造函数
    public ViewHolderTxt(View itemView) {
        super(itemView);
    }

    @Override
    public void OnRender(int position) {
        this.itemView.setOnClickListener(v -> {
            DXRouter.JumpTo(itemView.getContext(), HouseDetailActivity.class);
        });
    }

}
