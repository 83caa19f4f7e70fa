/*
 * Home page menu. The constructor binds the menu layout and wires every button, and OnRender does
 * nothing. Both house-list buttons open HouseListActivity with a title and a second flag: 0 for
 * new houses and 1 for second-hand ones. The ad banner and the house-right entry share
 * jumpToRightActivity. For a logged-in user, that method asks the server for one confirmer record
 * and opens MyRightActivity or RightEmptyActivity depending on the total count. A logged-out user
 * is sent to password login with extra parameters.
 */
package com.lanvora.viewholder;

import android.content.Intent;
import android.view.View;

import com.lanvora.activity.AddHouseActivity;
import com.lanvora.activity.HouseListActivity;
import com.lanvora.activity.MyRightActivity;
import com.lanvora.activity.PasswordLoginActivity;
import com.lanvora.activity.RightEmptyActivity;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.RightApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.HomeMenuBinding;
import com.lanvora.entity.ConfirmerPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;

import retrofit2.Call;
import retrofit2.Callback;

//首页的菜单
public class HomeGirdMenuViewHolder extends BaseViewHolder {

    /**
     * Set once in the constructor and read by the click handlers.
     */
    private HomeMenuBinding binding;
    public HomeGirdMenuViewHolder(View itemView) {
        super(itemView);
        InitStaggeredGridLayout();

        // Bind view by compile-time binder
        binding = HomeMenuBinding.bind(itemView);

        initEvent();
    }

    private void initEvent() {
        binding.newHouseBtn.setOnClickListener((v)->{
            Intent intent = new Intent(itemView.getContext(), HouseListActivity.class);
            // The title and second extras tell HouseListActivity which heading and flag to use.
            intent.putExtra("title","米饭新房");
            intent.putExtra("second",0);
            DXRouter.JumpTo(itemView.getContext(),intent);
        });

        binding.secondHandBtn.setOnClickListener((v)->{
            Intent intent = new Intent(itemView.getContext(), HouseListActivity.class);
            intent.putExtra("title","米饭二手房");
            intent.putExtra("second",1);
            DXRouter.JumpTo(itemView.getContext(),intent);
        });

        binding.lanvoraAd.setOnClickListener((v)->{
            jumpToRightActivity();
        });

        binding.houseRight.setOnClickListener((v)->{
            jumpToRightActivity();
        });

        // Adding a house for sale needs a login. Otherwise the user is sent to password login.
        binding.sellHouseBtn.setOnClickListener((v)->{
            if(UserDataStore.IsLogin()){
                DXRouter.JumpTo(v.getContext(),AddHouseActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(),PasswordLoginActivity.class);
            }
        });
    }

    /**
     * The screen that opens depends on a network reply, so a tap leads nowhere until the response
     * arrives. An offline, empty or failed reply opens nothing at all.
     */
    private void jumpToRightActivity() {
        if(UserDataStore.IsLogin()){
            RightApi rightApi = ApiFactory.GetRightApi();
            // Requests page 1 with confirmStatus -1 and showItem 1. Only totalItems from the reply
            // is used, to choose the next screen.
            ConfirmerPagerTO pageRequestTO = new ConfirmerPagerTO();
            pageRequestTO.setPageIndex(1);
            pageRequestTO.setConfirmStatus(-1);
            pageRequestTO.setShowItem(1);
            rightApi.SearchHouseNFTConfirmerInApp(pageRequestTO).enqueue(new Callback<Response<PagerResultTO<HouseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseTO>>> call,
                                       retrofit2.Response<Response<PagerResultTO<HouseTO>>> response) {
                    if(ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)){
                        return;
                    }
                    Response<PagerResultTO<HouseTO>> resultTOResponse = response.body();
                    // A null body or null data returns without navigating, so the tap has no
                    // visible effect.
                    if(resultTOResponse == null || resultTOResponse.getData() == null){
                        return;
                    }
                    // For example, totalItems 0 opens RightEmptyActivity, while 1 or more opens
                    // MyRightActivity.
                    if(resultTOResponse.getData().getTotalItems()!=0){
                        DXRouter.JumpTo(itemView.getContext(), MyRightActivity.class);
                    }else{
                        DXRouter.JumpTo(itemView.getContext(), RightEmptyActivity.class);
                    }
                }

                // A failed request is dropped without a message or navigation.
                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseTO>>> call, Throwable t) {
                }
            });
        }else{
            // Logged-out users get password login with a title extra and pageType 2.
            Intent intent =  new Intent(itemView.getContext(), PasswordLoginActivity.class);
            intent.putExtra("title","数字认证介绍");
            intent.putExtra("pageType",2);
            DXRouter.JumpTo(itemView.getContext(),intent);
        }

    }

    /**
     * Nothing is redrawn on render. The buttons keep the handlers set in the constructor.
     */
    @Override
    public void OnRender(int defaultPosition) {

    }
}
