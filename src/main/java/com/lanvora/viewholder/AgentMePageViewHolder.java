/*
 * Renders the agent's personal page inside a pager. The constructor binds the layout, pads it for
 * the status bar, starts a counter load and wires the click handlers. OnRender, called by the
 * pager, reloads the counters and redraws the profile area from UserDataStore. loadNum starts
 * three Retrofit requests at once and shares refreshNum with their callbacks as a countdown, so
 * the pull-to-refresh indicator finishes only after every request has answered or failed. Agent
 * info from AgentService then decides whether the team and look-house entries are visible.
 */
package com.lanvora.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.activity.AgentCustomerActivity;
import com.lanvora.activity.AgentEstateActivity;
import com.lanvora.activity.AgentEvaluateActivity;
import com.lanvora.activity.AgentLookHouseListActivity;
import com.lanvora.activity.AgentTeamActivity;
import com.lanvora.activity.AppSettingActivity;
import com.lanvora.activity.ChangeRoleActivity;
import com.lanvora.activity.MoneyActivity;
import com.lanvora.activity.PasswordLoginActivity;
import com.lanvora.activity.PersonalInfoActivity;
import com.lanvora.activity.PurchaseListActivity;
import com.lanvora.activity.VerifyCodeLoginActivity;
import com.lanvora.adapter.PagerAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.FinancialApi;
import com.lanvora.api.HouseApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.PageAgentMeBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.UserCommissionInfoTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.service.AgentService;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 经纪人中心
 */
public class AgentMePageViewHolder extends BaseViewHolder {

    /**
     * Number of requests from the latest loadNum still waiting for a callback. loadNum raises it
     * and finishRefresh lowers it.
     */
    private int refreshNum = 0;

    // We store all related fragments / activities
    private final PagerAdapter pagerAdapter;

    // Binder for easy access
    private final PageAgentMeBinding binding;
    /**
     * The binding is created before initUI and initEvent run, because both of them read from it.
     */
    public AgentMePageViewHolder(PagerAdapter pagerAdapter, View itemView) {
        super(itemView);
        this.pagerAdapter = pagerAdapter;

        // Bind view using compile-time binder
        binding = PageAgentMeBinding.bind(itemView);

        initUI();
        initEvent();
    }

    private void initUI() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.meContent.setPadding(0, ViewUtil.GetStatusBarHeight(),0,0);
        loadNum();

    }

    private void initEvent() {
        // The login button always opens password login, whatever the current login state.
        binding.loginBtn.setOnClickListener((view) -> {
            DXRouter.JumpTo(view.getContext(), PasswordLoginActivity.class);
        });

        // Pull-to-refresh reloads only the counters. The name, avatar and tip are redrawn only by
        // OnRender.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            loadNum();
        });
        binding.settingBtn.setOnClickListener((view) -> {
            // Settings, avatar, evaluation and role change all follow the same rule: the target
            // opens for a logged-in user, and password login opens otherwise.
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(view.getContext(), AppSettingActivity.class);
            } else {
                DXRouter.JumpTo(view.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.avatar.setOnClickListener((view) -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(view.getContext(), PersonalInfoActivity.class);
            } else {
                DXRouter.JumpTo(view.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.myEvaluateBtn.setOnClickListener(view -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(view.getContext(), AgentEvaluateActivity.class);
            } else {
                DXRouter.JumpTo(view.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.changeRoleBtn.setOnClickListener((view) -> {
            if (UserDataStore.IsLogin()) {
                // Started for a result with request code 0 on the pager's host activity, so the
                // result goes to that activity and not to this holder.
                DXRouter.JumpAndWaitResult(pagerAdapter.GetActivity(), ChangeRoleActivity.class, 0);
            } else {
                DXRouter.JumpTo(view.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.contactOffice.setOnClickListener((v) -> {
            // Calling the office is handed to the host activity and needs no login.
            pagerAdapter.GetActivity().CallOffice();
        });

        // Look-house and money send a logged-out user to verify-code login, not to password login.
        binding.lookHouseBtn.setOnClickListener((v) -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), AgentLookHouseListActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), VerifyCodeLoginActivity.class);
            }
        });

        binding.agentMoneyBtn.setOnClickListener((v) -> {
            if (UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), MoneyActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), VerifyCodeLoginActivity.class);
            }
        });

        binding.estateBtn.setOnClickListener((v) -> {
            // The estate, team, customer and purchase-order entries open without any login check.
            DXRouter.JumpTo(v.getContext(), AgentEstateActivity.class);
        });


        binding.agentTeamBtn.setOnClickListener((v) -> {
            DXRouter.JumpTo(v.getContext(), AgentTeamActivity.class);
        });

        binding.customerBtn.setOnClickListener((v) -> {
            DXRouter.JumpTo(v.getContext(), AgentCustomerActivity.class);
        });


        binding.buyHouseOrderBtn.setOnClickListener((v) -> {
            DXRouter.JumpTo(v.getContext(), PurchaseListActivity.class);
        });
    }



    private void loadNum() {
        // When logged out, both counters show "0" and the method returns before any request or
        // change to refreshNum.
        if (!UserDataStore.IsLogin()){
            binding.lookOrderNum.setText("0");
            binding.purchaseNum.setText("0");
            return;
        }
        // Counting restarts from zero for this round. The three increments below run before any
        // callback, because Retrofit posts the callbacks to the main thread after this method
        // returns, so the count reaches 3.
        refreshNum = 0;
        //加载带看单数据
        HouseApi houseApi = ApiFactory.GetHouseApi();
        refreshNum++;
        // Each request raises refreshNum just before it is enqueued, and every exit of its
        // callback calls finishRefresh once.
        houseApi.AgentUnFinishOrderNum().enqueue(new Callback<Response<Integer>>() {
            @Override
            public void onResponse(Call<Response<Integer>> call,
                                   retrofit2.Response<Response<Integer>> response) {
                // An offline response is handled by ShowOffLineTipUtil. It still counts down, so
                // the indicator is not left waiting.
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    finishRefresh();
                    return;
                }
                Response<Integer> resultTOResponse = response.body();
                // A null body, which Retrofit returns for non-2xx responses, leaves the previous
                // count on screen.
                if(resultTOResponse == null){
                    finishRefresh();
                    return;
                }
                // The integer in data becomes the text of the look-order counter.
                binding.lookOrderNum.setText(resultTOResponse.getData().toString());
                finishRefresh();
            }

            @Override
            public void onFailure(Call<Response<Integer>> call, Throwable t) {
                // A network failure counts down with no message. Only the commission request below
                // shows toasts.
                finishRefresh();
            }
        });

        FinancialApi financialApi = ApiFactory.GetFinancialApi();
        refreshNum++;
        // Same flow as above, but the result fills the purchase-order counter from the financial
        // API.
        financialApi.AgentUnFinishOrderNum().enqueue(new Callback<Response<Integer>>() {
            @Override
            public void onResponse(Call<Response<Integer>> call, retrofit2.Response<Response<Integer>> response) {
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    finishRefresh();
                    return;
                }
                Response<Integer> resultTOResponse = response.body();
                if (resultTOResponse == null) {
                    finishRefresh();
                    return;
                }
                binding.purchaseNum.setText(resultTOResponse.getData().toString());
                finishRefresh();
            }

            @Override
            public void onFailure(Call<Response<Integer>> call, Throwable t) {
                finishRefresh();
            }
        });

        //加载经纪人等级
        refreshNum++;
        // The third request reuses financialApi to fetch the agent's commission level. Unlike the
        // two counter requests, it reports a null body or an error code with a long toast.
        financialApi.GetSelfCommission().enqueue(new Callback<Response<UserCommissionInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserCommissionInfoTO>> call,
                                   retrofit2.Response<Response<UserCommissionInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(itemView.getContext(), response)) {
                    finishRefresh();
                    return;
                }
                Response<UserCommissionInfoTO> resultTOResponse = response.body();
                if (resultTOResponse == null) {
                    ToastUtil.showLongToast(itemView.getContext(), "服务繁忙，请稍后再试！");
                    finishRefresh();
                    return;
                }
                // Any non-zero errCode counts as failure, and the server's errMsg is shown to the
                // user.
                if (resultTOResponse.getErrCode() != 0) {
                    ToastUtil.showLongToast(itemView.getContext(), resultTOResponse.getErrMsg());
                    finishRefresh();
                    return;
                }
                UserCommissionInfoTO userCommissionInfoTO = resultTOResponse.getData();
                // For example, level 3 is shown as "Lv.3". The label becomes visible only here,
                // and OnRender hides it again when no user info is stored.
                binding.level.setText("Lv." + userCommissionInfoTO.getLevel());
                binding.level.setVisibility(View.VISIBLE);

                finishRefresh();
            }

            @Override
            public void onFailure(Call<Response<UserCommissionInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(itemView.getContext(), " 请检查网络是否正常!");
                finishRefresh();
            }
        });
    }

    /**
     * With three requests pending, the callback that arrives last takes the count from 1 to 0 and
     * ends the refresh. The test is <= 0 so the refresh also ends if the count goes below zero. It
     * is reported as successful even when requests failed.
     */
    private void finishRefresh() {
        refreshNum--;
        if (refreshNum <= 0) {
            binding.refresh.finishRefresh(true);
        }
    }



    /**
     * Counters load first, and the profile area is then drawn from locally stored user data
     * without waiting for the network.
     */
    @Override
    public void OnRender(int defaultPosition) {
        //加载统计数据
        loadNum();


        // Whether userInfo is null decides which layout is drawn: the logged-in profile or the
        // login button.
        UserInfoTO userInfo = UserDataStore.GetUserInfo();
        if (userInfo != null) {
            Glide.with(itemView).load(userInfo.getPortraitUrl())
                    .placeholder(R.mipmap.avatar).into(binding.avatar);
            // A non-empty real name takes the place of the phone number in the same text view.
            if (StringUtil.IsEmpty(userInfo.getRealName())) {
                binding.phoneNumber.setText(userInfo.getPhoneNumber());
            } else {
                binding.phoneNumber.setText(
                        userInfo.getRealName());
            }
            binding.phoneNumber.setVisibility(View.VISIBLE);
            binding.editorBtn.setVisibility(View.VISIBLE);
            binding.loginBtn.setVisibility(View.GONE);

            //有种情况是用户已经登录，全局变量中apartUserFullInfo并没有赋值。先判断userFullInfo是否为空，再判断实名状态
            UserFullInfoTO userFullInfo = UserDataStore.GetUserFullInfoTO();

            // Status 1 in both records is the only case that hides the tip. When full info is
            // null, only userInfo decides.
            if ((userFullInfo != null && userFullInfo.getRealStatus() != 1) || userInfo.getRealStatus() != 1) {
                // The tip links to the personal info screen, where real-name status is shown.
                binding.realTip.setVisibility(View.VISIBLE);
                binding.realTip.setOnClickListener(v -> {
                            DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
                        }
                );
            } else {
                binding.realTip.setVisibility(View.GONE);
            }

            // The click listeners are set again on every render. They replace the earlier ones
            // rather than adding to them.
            binding.phoneNumber.setOnClickListener(
                    v -> DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class));

            binding.editorBtn.setOnClickListener(
                    v -> DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class));
        } else {
            // Without user info, the default avatar is shown and the level, real-name tip, name
            // and edit button are hidden, leaving only the login button.
            Glide.with(itemView).load(R.mipmap.avatar).into(binding.avatar);
            binding.realTip.setVisibility(View.GONE);
            binding.level.setVisibility(View.GONE);
            binding.loginBtn.setVisibility(View.VISIBLE);
            binding.phoneNumber.setVisibility(View.GONE);
            binding.editorBtn.setVisibility(View.GONE);
        }

        //如果经纪人店长或者董事
        binding.agentTeamBtn.setVisibility(View.GONE);
        // The team entry is hidden before the request, so it shows only if this render gets agent
        // type 1 or 4. When agentInfoTO is null, the look-house entry keeps whatever visibility it
        // had before.
        AgentService.GetInstance().GetAgentInfo(itemView.getContext(),(code,msg,agentInfoTO)->{
            if(agentInfoTO!=null){
                if(agentInfoTO.getAgentType() == 1 ||
                        agentInfoTO.getAgentType() == 4){
                    binding.agentTeamBtn.setVisibility(View.VISIBLE);
                }
                //专家看房员不显示带看单
                if(agentInfoTO.getAgentType() == 2){
                    binding.lookHouseBtn.setVisibility(View.GONE);
                }else{
                    binding.lookHouseBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
