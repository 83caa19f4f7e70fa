/*
 * Shows an empty state for house confirmations, with buttons to add a house or to open
 * HouseListActivity for either of two listing kinds. On each onResume it queries the first page of
 * confirmations with status -1 and showItem 1. When the reported total is nonzero it opens
 * MyRightActivity and finishes itself, so the empty screen remains when the total is zero, the
 * body or data is null, or the request fails.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.RightApi;
import com.lanvora.databinding.ActivityRightEmptyBinding;
import com.lanvora.entity.ConfirmerPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class RightEmptyActivity extends BaseActivity {
    private ActivityRightEmptyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityRightEmptyBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        initEvent();
    }

    private void initEvent() {
        // The status bar is transparent, so the background layout is padded by its height.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        binding.addHouseBtn.setOnClickListener(v -> {
            DXRouter.JumpTo(this, AddHouseActivity.class);
        });
        binding.buyNewHouseBtn.setOnClickListener(v -> {
            // Both list buttons open the same activity; only the title and the "second" extra (0
            // here, 1 below) differ.
            Intent intent = new Intent(this, HouseListActivity.class);
            intent.putExtra("title", "米饭新房");
            intent.putExtra("second", 0);
            DXRouter.JumpTo(this, intent);
        });

        binding.buySecondHouseBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, HouseListActivity.class);
            intent.putExtra("title", "米饭二手房");
            intent.putExtra("second", 1);
            DXRouter.JumpTo(this, intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        {
            // The query runs in onResume rather than onCreate, so coming back from
            // AddHouseActivity checks again and can move on to MyRightActivity.
            RightApi rightApi = ApiFactory.GetRightApi();
            ConfirmerPagerTO confirmerPagerTO = new ConfirmerPagerTO();
            // Page 1 is enough because only getTotalItems is read, never the items themselves.
            confirmerPagerTO.setPageIndex(1);
            confirmerPagerTO.setConfirmStatus(-1);
            confirmerPagerTO.setShowItem(1);
            rightApi.SearchHouseNFTConfirmerInApp(confirmerPagerTO).enqueue(new Callback<Response<PagerResultTO<HouseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseTO>>> responseRet) {
                    if (ShowOffLineTipUtil.IsOffLine(RightEmptyActivity.this, responseRet)) {
                        return;
                    }
                    Response<PagerResultTO<HouseTO>> response = responseRet.body();
                    // A null body or null data leaves the empty screen in place without any
                    // message.
                    if (response == null) {
                        return;
                    }
                    PagerResultTO<HouseTO> pagerResultTO = response.getData();
                    if (pagerResultTO == null) {
                        return;
                    }
                    // 已有确权房源时跳转到我的确权页
                    if (pagerResultTO.getTotalItems() != 0) {
                        // This screen is finished, so back on MyRightActivity does not return here.
                        DXRouter.JumpTo(RightEmptyActivity.this, MyRightActivity.class);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseTO>>> call, Throwable t) {

                }
            });
        }
    }
}
