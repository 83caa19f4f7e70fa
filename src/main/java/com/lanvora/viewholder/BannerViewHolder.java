/*
 * Shows an image carousel for one banner tag. The constructor stores the tag, takes itemView as
 * the SimpleImageBanner and requests that tag's banners, and OnRender requests them again. Each
 * usable response rebuilds mData from the image URLs and hands it to the banner, which starts
 * scrolling. Offline, empty and failed responses change nothing on screen.
 */
package com.lanvora.viewholder;

import android.view.View;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.BannerApi;
import com.lanvora.entity.BannerShowTO;
import com.lanvora.entity.Response;
import com.lanvora.util.ShowOffLineTipUtil;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

//轮播图
public class BannerViewHolder extends BaseViewHolder {

    /**
     * The tag sent to GetBannerShow, which chooses which set of banners is returned.
     */
    private final String tagName;
    BannerApi bannerApi = ApiFactory.Create(BannerApi.class);
    /**
     * One list is reused for every load. It is cleared and refilled, and the same instance goes to
     * setSource each time.
     */
    private final List<BannerItem> mData = new ArrayList<>();

    private final SimpleImageBanner simpleImageBanner;

    public BannerViewHolder(String tagName, View itemView) {
        super(itemView);

        this.tagName = tagName;
        InitStaggeredGridLayout();
        // itemView must itself be a SimpleImageBanner, or this cast throws ClassCastException.
        simpleImageBanner = (SimpleImageBanner) itemView;

        //加载数据
        LoadData();
    }

    public void LoadData() {
        //加载轮播图数据
        bannerApi.GetBannerShow(tagName).enqueue(new Callback<Response<List<BannerShowTO>>>() {
            @Override
            public void onResponse(Call<Response<List<BannerShowTO>>> call,
                                   retrofit2.Response<Response<List<BannerShowTO>>> response) {
                if(ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)){
                    return;
                }
                Response<List<BannerShowTO>> resultTOResponse = response.body();
                if (resultTOResponse == null) {
                    return;
                }
                // mData is cleared after the body check but before the emptiness check. So a null
                // or empty list empties mData and returns without calling setSource.
                mData.clear();
                if (resultTOResponse.getData() == null ||
                        resultTOResponse.getData().size() == 0) {
                    return;
                }

                // Only the image URL of each BannerShowTO is copied into its BannerItem.
                resultTOResponse.getData().forEach((banner) -> {
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.setImgUrl(banner.getImgUrl());
                    mData.add(bannerItem);
                });

                simpleImageBanner.setSource(mData).startScroll();
            }

            // Failures are ignored, and the banner keeps whatever it showed before.
            @Override
            public void onFailure(Call<Response<List<BannerShowTO>>> call, Throwable t) {
            }
        });
    }
    @Override
    public void OnRender(int defaultPosition) {
        LoadData();
    }
}
