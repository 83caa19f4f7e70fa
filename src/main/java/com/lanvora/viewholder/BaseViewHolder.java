/*
 * Common base for the list view holders. It adds OnRender and InitStaggeredGridLayout hooks that
 * do nothing unless overridden.
 */
package com.lanvora.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public void OnRender(int defaultPosition) {

    }

    public void InitStaggeredGridLayout() {

    }

    public BaseViewHolder(View itemView) {
        super(itemView);

    }
}
