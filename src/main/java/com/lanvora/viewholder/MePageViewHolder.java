/*
 * Drives the "me" page inside a pager. The constructor pads the content below the status bar and
 * attaches every click handler once. OnRender then switches the header between the logged-in and
 * logged-out states based on UserDataStore. Most buttons check login at tap time and send users
 * who are not logged in to the password login screen, so handlers set before login still route
 * correctly after it. The pager adapter supplies the host activity for calling the office and for
 * the role change that expects a result.
 */
package com.lanvora.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.activity.AgentCustomerActivity;
import com.lanvora.activity.AppSettingActivity;
import com.lanvora.activity.ChangeRoleActivity;
import com.lanvora.activity.CustomerEvaluateActivity;
import com.lanvora.activity.CustomerLookHouseListActivity;
import com.lanvora.activity.HouseApplyRightActivity;
import com.lanvora.activity.HouseFavoriteActivity;
import com.lanvora.activity.PasswordLoginActivity;
import com.lanvora.activity.PersonalInfoActivity;
import com.lanvora.adapter.PagerAdapter;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.MeLayoutBinding;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class MePageViewHolder extends BaseViewHolder {

    private final MeLayoutBinding binding;
    /**
     * This is where the host activity comes from, and it is needed where a handler must act on the
     * activity rather than on the tapped view's context.
     */
    private final PagerAdapter pagerAdapter;

    public MePageViewHolder(PagerAdapter pagerAdapter, View itemView) {
        super(itemView);
        this.pagerAdapter = pagerAdapter;
        binding = MeLayoutBinding.bind(itemView);
        // Both steps run once per holder, while OnRender only changes visibility, text and a few
        // handlers.
        initUI();
        initEvent();
    }

    private void initUI() {
        binding.meContent.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
    }

    private void initEvent() {
        // The login button goes straight to login without a check, because OnRender makes it
        // visible only in the logged-out state.
        binding.loginBtn.setOnClickListener(v -> DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class));
        binding.avatar.setOnClickListener(v -> {
        });

        binding.houseApplyBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), HouseApplyRightActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.myAgentBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), AgentCustomerActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.myEvaluateBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), CustomerEvaluateActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.attentionHouse.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), HouseFavoriteActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.rentalBtn.setOnClickListener(v -> {
            // The rental entry points only show a toast and navigate nowhere.
            ToastUtil.showLongToast(v.getContext(), "暂未开放租房功能");
        });

        binding.contactOffice.setOnClickListener(v -> {
            // The call is delegated to the pager's activity, which holds the calling logic.
            pagerAdapter.GetActivity().CallOffice();
        });

        binding.rentalOrderBtn.setOnClickListener(v -> {
            //租房订单功能暂未开通
            ToastUtil.showLongToast(v.getContext(), "暂未开放租房功能");
        });

        binding.settingBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), AppSettingActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.changeRoleBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                // The screen is started through the activity with request code 0, so the result
                // returns to the host activity rather than to this holder.
                DXRouter.JumpAndWaitResult(pagerAdapter.GetActivity(), ChangeRoleActivity.class, 0);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });

        binding.lookHouseBtn.setOnClickListener(v -> {
            if(UserDataStore.IsLogin()) {
                DXRouter.JumpTo(v.getContext(), CustomerLookHouseListActivity.class);
            } else {
                DXRouter.JumpTo(v.getContext(), PasswordLoginActivity.class);
            }
        });
    }

    @Override
    public void OnRender(int position) {
        // Null user info means logged out, and it decides which half of the header is shown.
        UserInfoTO to = UserDataStore.GetUserInfo();
        if(to != null) {
            binding.phoneNumber.setText(to.getPhoneNumber());
            binding.phoneNumber.setVisibility(View.VISIBLE);
            binding.editorBtn.setVisibility(View.VISIBLE);
            binding.loginBtn.setVisibility(View.GONE);

            UserFullInfoTO userFullInfoTO = UserDataStore.GetUserFullInfoTO();
            // Because && binds tighter than ||, the tip shows when full info exists with a status
            // other than 1, or when the basic info status is other than 1. When there is no full
            // info, only the basic status counts.
            if(userFullInfoTO != null && userFullInfoTO.getRealStatus() != 1 || to.getRealStatus() != 1) {
                // This branch shows the tip. Otherwise it is hidden.
                binding.realTip.setVisibility(View.VISIBLE);
                binding.realTip.setOnClickListener(v -> {
                    DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
                });
            } else {
                binding.realTip.setVisibility(View.GONE);
            }
            // These handlers are set again on every logged-in render, and in the logged-out state
            // these views are hidden, so stale handlers cannot be tapped.
            binding.phoneNumber.setOnClickListener(v -> {
                DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
            });
            binding.editorBtn.setOnClickListener(v -> {
                DXRouter.JumpTo(v.getContext(), PersonalInfoActivity.class);
            });
        } else {
            // The avatar is reset to the bundled default image only on the logged-out branch.
            Glide.with(itemView).load(R.mipmap.avatar).into(binding.avatar);
            binding.realTip.setVisibility(View.GONE);
            binding.loginBtn.setVisibility(View.VISIBLE);
            binding.phoneNumber.setVisibility(View.GONE);
            binding.editorBtn.setVisibility(View.GONE);
        }
    }
}
