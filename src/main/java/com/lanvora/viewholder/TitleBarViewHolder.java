/*
 * Binds the home recommendation bar: three named tabs, where a tab change passes its index to the
 * home adapter to switch the recommendation type. Nothing is redrawn on render.
 */
package com.lanvora.viewholder;

import android.view.View;

import com.lanvora.adapter.HomePageAdapter;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.RecommendBarBinding;

/**
 * viewholder - 首页推荐栏
 */
public class TitleBarViewHolder extends BaseViewHolder {

    // 适配器
    private HomePageAdapter adapter;

    //构造函数
    public TitleBarViewHolder(View itemView, HomePageAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        RecommendBarBinding binding = RecommendBarBinding.bind(itemView);
        this.InitStaggeredGridLayout();
        binding.indicator.AddTabNames("为你推荐", "二手房", "新房");
        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public boolean BeforeChange(int index, String name) {
                // Returning true lets every tab change go through.
                return true;
            }

            @Override
            public void OnChange(int index, String name) {
                // Index 0, 1 or 2 matches the order the tab names were added.
                adapter.ChangeRecommendType(index);
            }
        });
    }

    //渲染
    @Override
    public void OnRender(int position) {

    }
}
