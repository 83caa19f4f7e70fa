/*
 * Lets the user invite another user as a sub-agent by typing an 11-digit phone number and picking
 * a match from the popup. Each edit clears the current pick and searches only at exactly 11
 * characters. Picking a user shows the name and enables confirm. Confirm sends the invitation
 * through AgentService and shows a success or error dialog, leaving the screen open.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.databinding.ActivityAddSubAgentBinding;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.dialog.UserListPopupDialog;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.service.AgentService;
import com.lanvora.util.ViewUtil;

public class AddSubAgentActivity extends BaseActivity {
    private ActivityAddSubAgentBinding binding;
    private UserListPopupDialog userListPopupDialog;
    /**
     * Currently picked user; null until a popup choice and again after every text edit.
     */
    private UserBriefTO userBriefTO = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityAddSubAgentBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        initUI();
    }

    private void initUI() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        userListPopupDialog = new UserListPopupDialog(binding.inputView);
        initEvent();
    }

    private void initEvent() {
        userListPopupDialog.SetListener(userBriefTO1 -> {
            userBriefTO = userBriefTO1;
            binding.inputView.clearFocus();
            binding.name.setText(userBriefTO.getRealName());
            binding.sureBtn.setEnabled(true);
        });
        binding.inputView.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                userListPopupDialog.Hide();
            }
        });
        // With no pick, an error dialog is shown and no request is sent.
        binding.sureBtn.setOnClickListener(v -> {
            if (userBriefTO == null) {
                MessageTipDialog.ShowError(this, "请选择用户！");
                return;
            }
            AgentService.GetInstance().AddAgent(this, userBriefTO.getUserId(), ((errCode, errMsg) -> {
                // On errCode 0 a success dialog appears, otherwise one with the server's errMsg;
                // the activity stays open either way.
                if (errCode == 0) {
                    MessageTipDialog.ShowSuccess(this, "邀请成功，请等待用户确认。。。");
                } else {
                    MessageTipDialog.ShowError(this, errMsg);
                }
            }));
        });
        binding.inputView.SetTextChangeListener(s -> {
            binding.name.setText("");
            binding.sureBtn.setEnabled(false);
            userBriefTO = null;
            // Length must be exactly 11; shorter or longer input starts no search.
            if (s.length() != 11) {
                return;
            }
            userListPopupDialog.SearchUser(s);
        });
    }
}
