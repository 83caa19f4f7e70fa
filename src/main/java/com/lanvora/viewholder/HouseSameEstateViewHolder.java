/*
 * Holds a row view with no binding logic, and OnRender leaves the inflated layout as it is.
 */
package com.lanvora.viewholder;

import android.view.View;

public class HouseSameEstateViewHolder extends BaseViewHolder {

    public HouseSameEstateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void OnRender(int position) {

    }
}
