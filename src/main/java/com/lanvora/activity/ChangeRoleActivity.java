/*
 * Lets the user switch role and hands the choice back to the calling screen. The back, owner and
 * agent paths all end in the overridden finish, which returns the current role in the "role"
 * extra. That role is the one read from UserDataStore unless changed, 2 after the owner button, or
 * 3 once the agent check passes. A user who is not yet an agent can apply. After applying, a
 * three-second countdown dialog reruns the agent check when it closes.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityChangeRoleBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.service.AgentService;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;

public class ChangeRoleActivity extends BaseActivity {
    private ActivityChangeRoleBinding binding;
    private int role = -1;
    /**
     * Set in finish so the pending countdown stops rescheduling once the screen is closing.
     */
    private boolean bFinish = false;
    /**
     * Seconds left on the countdown dialog, decremented by waitJumpPage.
     */
    private int jumpSeconds = 0;
    private Handler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        role = UserDataStore.CurRole();
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityChangeRoleBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());
        binding.switchToOwnerBtn.setOnClickListener(v -> {
            role = 2;
            finish();
        });
        binding.switchToAgentBtn.setOnClickListener(v -> {
            jumpToAgentPage();
        });
    }

    @Override
    public void finish() {
        Intent retIntent = new Intent(this, ChangeRoleActivity.class);
        retIntent.putExtra("role", role);

        // Result code 0 is used for every exit, so the caller must read the role extra to learn
        // the outcome.
        setResult(0, retIntent);
        bFinish = true;
        super.finish();
    }

    private void jumpToAgentPage() {
        LoadingDialog waittingDialog = LoadingDialog.Show(this, "正在切换身份中...");
        AgentService.GetInstance().GetAgentInfo(this, (code, msg, agentInfo) -> {
            waittingDialog.dismiss();

            // Code 1 is an error, shown only when a message came with it. Code 2 means the user is
            // not an agent yet and is offered to apply. Any other code goes on to the frozen
            // check, which reads agentInfo.
            if (1 == code) {
                if (!StringUtil.IsEmpty(msg)) {
                    MessageTipDialog.ShowError(this, "", msg);
                }
                return;
            }

            if (2 == code) {
                MessageTipDialog dialog = MessageTipDialog.ShowConfirm(this, "提示", "您还不是自发经纪人,是否申请成为自发经纪人?");
                dialog.setOnDismissListener(dialogInterface -> {
                    if (dialog.IsSure()) {
                        becomeAgent();
                    }
                });

                return;
            }

            // Frozen status 2 blocks the switch and leaves role unchanged.
            if (2 == agentInfo.getFrozenStatus()) {
                MessageTipDialog.ShowInfo(this, "", "账号已经被冻结!");
                return;
            }

            role = 3;
            finish();
        });
    }

    public void becomeAgent() {
        LoadingDialog dialog = LoadingDialog.Show(this, "正在申请成为自发经纪人,请稍后");
        AgentService.GetInstance().BeSpontaneousAgent(this, (code, errMsg) -> {
            dialog.dismiss();

            if (0 != code) {
                dialog.dismiss();
                MessageTipDialog.ShowError(this, "", errMsg);
                return;
            }

            MessageTipDialog dialog2 = MessageTipDialog.ShowSuccess(this, "", "您已成为自发经纪人，页面将在3s后自动跳转...");
            // Closing the success dialog, whether by the countdown or by the user, reruns the
            // agent check, which can then set role 3.
            dialog2.setOnDismissListener(dialog3 -> {
                jumpToAgentPage();
            });

            jumpSeconds = 3;
            waitJumpPage(dialog2);
        });
    }

    /**
     * Each tick runs one second later and reschedules itself. Starting from 3, the dialog shows
     * 2s, then 1s, and the third tick reaches 0 and dismisses it.
     */
    private void waitJumpPage(MessageTipDialog dialog) {
        handler.postDelayed(() -> {
            if (bFinish) {
                return;
            }

            --jumpSeconds;
            if (jumpSeconds <= 0) {
                dialog.dismiss();
                return;
            }

            dialog.UpdateMsg("您已成为自发经纪人，页面将在" + jumpSeconds + "s后自动跳转...");
            waitJumpPage(dialog);
        }, 1000);

    }

}
