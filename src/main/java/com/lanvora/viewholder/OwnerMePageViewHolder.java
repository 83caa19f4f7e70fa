/*
 * Renders the owner's "me" page inside a pager. The constructor binds the layout, pads it below
 * the status bar, loads three counters and wires click handlers once. OnRender reloads the
 * counters and switches the header between logged-in and guest states using the cached UserInfoTO
 * from UserDataStore. Most entries check UserDataStore.IsLogin when tapped and send guests to the
 * password login screen. The wallet entry first fetches and caches the detailed user record, and
 * opens the wallet only when its real-name status is 1. Pull-to-refresh reloads the basic user
 * info, stores it, notifies the shared pager adapter, and reloads the counters.
 */
package com.lanvora.viewholder;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.activity.AgentCustomerActivity;
import com.lanvora.activity.AppSettingActivity;
import com.lanvora.activity.ChangeRoleActivity;
import com.lanvora.activity.CustomerEvaluateActivity;
import com.lanvora.activity.CustomerLookHouseListActivity;
import com.lanvora.activity.HouseFavoriteActivity;
import com.lanvora.activity.MoneyActivity;
import com.lanvora.activity.MyHouseActivity;
import com.lanvora.activity.MyRightActivity;
import com.lanvora.activity.PasswordLoginActivity;
import com.lanvora.activity.PersonalInfoActivity;
import com.lanvora.activity.PurchaseListActivity;
import com.lanvora.activity.WalletActivity;
import com.lanvora.adapter.PagerAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.PageOwnerMeBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * viewholder - 我的界面
 */
public class OwnerMePageViewHolder extends BaseViewHolder {

    /**
     * View binding over itemView. Every click handler and network callback writes through it, so
     * it is created before initUI and initEvent run.
     */
    private final PageOwnerMeBinding binding;
    /**
     * Shared pager adapter. It supplies the host activity for calling the office and for starting
     * the role change, and it is notified after a refresh stores new user info.
     */
    private final PagerAdapter pagerAdapter;

    //构造函数
    public OwnerMePageViewHolder(PagerAdapter pagerAdapter, View itemView) {
        super(itemView);
        this.pagerAdapter = pagerAdapter;
        // Binding must come before initUI and initEvent, because both use binding. initEvent runs
        // only here, so those listeners are attached once per holder, not once per render.
        this.binding = PageOwnerMeBinding.bind(itemView);
        initUI();
        initEvent();
    }

    //初始化界面
    private void initUI() {
        // Top padding equal to the status bar height keeps the content from drawing under it. The
        // other sides stay 0.
        this.binding.meContent.setPadding(0,
                ViewUtil.GetStatusBarHeight(),
                0,
                0);
        // Counters load at construction and again on every OnRender and pull-to-refresh.
        this.loadNum();
    }

    //初始化事件
    private void initEvent() {
        //点击登录
        this.binding.loginBtn.setOnClickListener(v -> {
            DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
        });
        //点击我的房源
        this.binding.myHouseBtn.setOnClickListener(v -> {
            // Login is checked when the button is tapped, not when it is bound, so a user who logs
            // in later reaches the page without this holder being rebuilt.
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), MyHouseActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击头像
        this.binding.avatar.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击我的钱包
        this.binding.myWalletBtn.setOnClickListener(v -> {
            if (!UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            } else {
                //获取详细资料，已实名才进入钱包
                ApiFactory.GetUserApi().GetUserDetailInfo().enqueue(new Callback<Response<UserFullInfoTO>>() {
                    @Override
                    public void onResponse(
                            Call<Response<UserFullInfoTO>> call,
                            retrofit2.Response<Response<UserFullInfoTO>> response) {
                        // An offline response sends the user to login and the body is not read.
                        if (ShowOffLineTipUtil.IsOffLine(v.getContext(), response)) {
                            DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
                            return;
                        }

                        Response<UserFullInfoTO> result =
                                response.body();
                        // A missing body also leads to login. Retrofit leaves body() null for
                        // non-2xx responses, for example.
                        if (Objects.isNull(result)) {
                            DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
                            return;
                        }
                        UserFullInfoTO data = result.getData();
                        // The detail record is cached even when it is null, so a later OnRender
                        // reads the fresh real-name status. Null data ends the handler with no
                        // toast and no navigation.
                        UserDataStore.SetUserFullInfoTO(data);
                        if (data != null) {
                            // Only realStatus 1 opens the wallet. Any other value, such as 0 or 2,
                            // shows a toast asking for real-name verification.
                            if (data.getRealStatus() != 1) {
                                ToastUtil.showLongToast(v.getContext(), "请先进行实名认证！");
                            } else {
                                DXRouter.JumpTo(v.getContext(), WalletActivity.class);
                            }
                        }
                    }

                    // A network failure is ignored: the user gets no toast and no navigation.
                    @Override
                    public void onFailure(
                            Call<Response<UserFullInfoTO>> call,
                            Throwable e) {
                    }
                });
            }
        });

        //点击我的代理
        this.binding.myAgentBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), AgentCustomerActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击联系办公室
        this.binding.contactOffice.setOnClickListener(v -> {
            // No login check here. The call is delegated to the host activity taken from the
            // adapter.
            this.pagerAdapter.GetActivity().CallOffice();
        });

        //点击设置
        this.binding.settingBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), AppSettingActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击切换角色
        this.binding.changeRoleBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                // Started for a result with request code 0 from the host activity, so the result
                // goes back to that activity and not to this holder.
                DXRouter.JumpAndWaitResult(
                        this.pagerAdapter.GetActivity(),
                        ChangeRoleActivity.class,
                        0);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击我的评价
        this.binding.myEvaluateBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), CustomerEvaluateActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击买房订单
        this.binding.buyHouseOrderBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(
                        v.getContext(),
                        PurchaseListActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击关注房源
        this.binding.attentionHouse.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(
                        v.getContext(),
                        HouseFavoriteActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //点击预约看房
        this.binding.lookHouseBtn.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(
                        v.getContext(),
                        CustomerLookHouseListActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        //下拉
        this.binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Only refreshData ends the refresh indicator. loadNum runs its own requests and never
            // touches it.
            this.refreshData();
            this.loadNum();
        });

        // 点击我的权益
        this.binding.myrightConfirm.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(
                        v.getContext(),
                        MyRightActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        // 收益结算
        this.binding.ownerMoney.setOnClickListener(v -> {
            if (UserDataStore.IsLogin()) {
                // MoneyActivity is reused here, and its two display labels are passed as the
                // extras "moneyName" and "listName".
                Intent intent = new Intent(v.getContext(), MoneyActivity.class);
                intent.putExtra("moneyName", "收益结算");
                intent.putExtra("listName", "收益记录");
                DXRouter.JumpTo(
                        v.getContext(),
                        intent);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });
    }

    //刷新数据
    private void refreshData() {
        // Guests have nothing to refresh, so the indicator is closed as successful right away.
        if (!UserDataStore.IsLogin()) {
            this.binding.refresh.finishRefresh(true);
            return;
        }
        //刷新我的资料
        ApiFactory.GetUserApi().GetUserInfo().enqueue(new Callback<Response<UserInfoTO>>() {
            @Override
            public void onResponse(
                    Call<Response<UserInfoTO>> call,
                    retrofit2.Response<Response<UserInfoTO>> response) {
                // Offline still finishes as a success, which stops the indicator without a failure
                // state and leaves the stored data unchanged.
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    binding.refresh.finishRefresh(true);
                    return;
                }

                Response<UserInfoTO> result =
                        response.body();
                // A null body finishes with false, which marks the refresh as failed.
                if (Objects.isNull(result)) {
                    binding.refresh.finishRefresh(false);
                    return;
                }
                binding.refresh.finishRefresh(true);

                // The new info is stored before the adapter is notified, so any redraw reads it
                // from UserDataStore.
                UserDataStore.SetUserInfo(result.getData());
                //通知刷新界面
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(
                    Call<Response<UserInfoTO>> call,
                    Throwable e) {
                // A transport failure also marks the refresh as failed, and the cached info is
                // kept.
                binding.refresh.finishRefresh(false);
            }
        });
    }

    //加载数字
    private void loadNum() {
        // Guests see 0 in all three counters and no requests are sent.
        if (!UserDataStore.IsLogin()) {
            this.binding.lookOrderNum.setText("0");
            this.binding.purchaseNum.setText("0");
            this.binding.attention.setText("0");
            return;
        }
        //加载预约看房
        ApiFactory.GetHouseApi().CustomerUnFinishOrderNum().enqueue(new Callback<Response<Integer>>() {
            // The three counter requests run independently and each updates only its own view. An
            // offline, null-body or failed response leaves that view's previous text in place.
            @Override
            public void onResponse(
                    Call<Response<Integer>> call,
                    retrofit2.Response<Response<Integer>> response) {
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    return;
                }

                Response<Integer> result =
                        response.body();
                if (Objects.isNull(result)) {
                    return;
                }

                // The count is shown as its decimal string, so 3 appears as "3".
                binding.lookOrderNum.setText(result.getData().toString());
            }

            @Override
            public void onFailure(
                    Call<Response<Integer>> call,
                    Throwable e) {
            }
        });

        //加载买房订单
        ApiFactory.GetFinancialApi().CustomerUnFinishOrderNum().enqueue(new Callback<Response<Integer>>() {
            // Same handling as the viewing-appointment counter, applied to the purchase order
            // count.
            @Override
            public void onResponse(
                    Call<Response<Integer>> call,
                    retrofit2.Response<Response<Integer>> response) {
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    return;
                }

                Response<Integer> result =
                        response.body();
                if (Objects.isNull(result)) {
                    return;
                }

                binding.purchaseNum.setText(result.getData().toString());
            }

            @Override
            public void onFailure(
                    Call<Response<Integer>> call,
                    Throwable e) {
            }
        });

        //加载关注房源
        ApiFactory.GetFavoriteApi().GetNum().enqueue(new Callback<Response<Integer>>() {
            // Same handling again, for the favorited house count.
            @Override
            public void onResponse(
                    Call<Response<Integer>> call,
                    retrofit2.Response<Response<Integer>> response) {
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    return;
                }

                Response<Integer> result =
                        response.body();
                if (Objects.isNull(result)) {
                    return;
                }

                binding.attention.setText(result.getData().toString());
            }

            @Override
            public void onFailure(
                    Call<Response<Integer>> call,
                    Throwable e) {
            }
        });
    }

    /**
     * Runs on every render. It reloads the counters and then uses the cached UserInfoTO: a
     * non-null record gives the logged-in header, null gives the guest header.
     */
    @Override
    public void OnRender(int position) {
        //刷新数字
        this.loadNum();

        UserInfoTO userInfo = UserDataStore.GetUserInfo();
        if (userInfo != null) {
            //显示头像
            Glide.with(this.itemView)
                    .load(userInfo.getPortraitUrl())
                    .placeholder(R.mipmap.avatar)
                    .into(this.binding.avatar);
            // The real name takes precedence. The phone number appears in the same view only when
            // the real name is empty.
            if(StringUtil.IsEmpty(userInfo.getRealName())){
                this.binding.phoneNumber.setText(userInfo.getPhoneNumber());
            }else{
                this.binding.phoneNumber.setText(userInfo.getRealName());
            }
            this.binding.phoneNumber.setVisibility(View.VISIBLE);
            this.binding.editorBtn.setVisibility(View.VISIBLE);
            this.binding.loginBtn.setVisibility(View.GONE);

            UserFullInfoTO userFullInfoTO = UserDataStore.GetUserFullInfoTO();
            // The tip shows when either cached record is not status 1, and a missing full record
            // leaves the decision to the basic one. For example, a full status of 1 with a basic
            // status of 0 still shows the tip.
            if ((userFullInfoTO != null && userFullInfoTO.getRealStatus() != 1)
                    || userInfo.getRealStatus() != 1) {
                this.binding.realTip.setVisibility(View.VISIBLE);
                // These listeners are reassigned on each render. setOnClickListener replaces the
                // earlier one, so they do not stack.
                this.binding.realTip.setOnClickListener(v -> {
                    DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
                });
            } else {
                this.binding.realTip.setVisibility(View.GONE);
            }
            this.binding.phoneNumber.setOnClickListener(v -> {
                DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
            });
            this.binding.editorBtn.setOnClickListener(v -> {
                DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
            });
        } else {
            // Without user info, the default avatar is loaded and the login button is the only
            // header control left visible.
            Glide.with(this.itemView)
                    .load(R.mipmap.avatar)
                    .into(this.binding.avatar);
            this.binding.realTip.setVisibility(View.GONE);
            this.binding.loginBtn.setVisibility(View.VISIBLE);
            this.binding.phoneNumber.setVisibility(View.GONE);
            this.binding.editorBtn.setVisibility(View.GONE);
        }
    }

}
