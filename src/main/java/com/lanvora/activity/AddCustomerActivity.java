/*
 * Lets the user pick another user by an 11-digit phone number and add them as an agent or a
 * customer, depending on the current role. A phone number passed in the intent is looked up first,
 * and the first hit is preselected only if its number matches exactly. The picking listeners are
 * attached after that lookup finishes. Each text change drops the selection and searches again
 * once 11 characters are typed. The confirm button sends the add request, and AddCallback reports
 * the outcome and closes the screen on success.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.ChatApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityAddSubAgentBinding;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.dialog.UserListPopupDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.service.UserService;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class AddCustomerActivity extends BaseActivity {
    private ActivityAddSubAgentBinding binding;
    private UserListPopupDialog userListPopupDialog;
    private UserBriefTO userBriefTO = null;
    /**
     * Filled from the intent extra in onCreate; a non-empty value is searched for in initUI.
     */
    private String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityAddSubAgentBinding.inflate(LayoutInflater.from(this), null, false);
        // Any role other than AgentMePage gets the add-agent title and later calls AddAgent;
        // AgentMePage adds customers.
        if (UserDataStore.CurRole() != UserDataStore.AgentMePage) {
            binding.title.setText("添加经纪人");
        } else {
            binding.title.setText("添加客户");
        }
        setContentView(binding.getRoot());
        initUI();
    }

    private void initUI() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        userListPopupDialog = new UserListPopupDialog(binding.inputView);
        if (!StringUtil.IsEmpty(phoneNumber)) {
            UserService.GetInstance().SearchUserListByKeywordOrUserId(this, phoneNumber, -1L, (errCode, errMsg, userListTO) -> {
                // Errors and empty results still call initEvent, so the screen stays usable and
                // only the prefill is skipped.
                if (errCode != 0) {
                    initEvent();
                    return;
                }
                if (ContainerUtil.IsEmpty(userListTO)) {
                    initEvent();
                    return;
                }
                UserBriefTO userBriefTO = userListTO.get(0);
                // Only an exact phone match is prefilled, so a hit that merely resembles the
                // number is not chosen.
                if (phoneNumber.equals(userBriefTO.getPhoneNumber())) {
                    this.userBriefTO = userBriefTO;
                    binding.inputView.SetText(phoneNumber);
                    binding.name.setText(userBriefTO.getRealName());
                    binding.sureBtn.setEnabled(true);
                }
                // initEvent runs after the prefill, so the text listener that clears the selection
                // is not yet attached when SetText is called.
                initEvent();
            });
        } else {
            initEvent();
        }
    }

    private void initEvent() {
        // Picking from the popup stores the user, shows the name and enables confirm; clearing
        // focus also hides the popup through the focus listener.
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
        binding.sureBtn.setOnClickListener(v -> {
            // Every text edit resets the selection to null, so a press without a fresh pick shows
            // an error and sends nothing.
            if (userBriefTO == null) {
                MessageTipDialog.ShowError(this, "请选择用户！");
                return;
            }
            ChatApi chatApi = ApiFactory.GetChatApi();
            if (UserDataStore.CurRole() != UserDataStore.AgentMePage) {
                chatApi.AddAgent(userBriefTO.getUserId()).enqueue(new AddCallback());
            } else {
                chatApi.AddCustomer(userBriefTO.getUserId()).enqueue(new AddCallback());
            }
        });
        // Any edit invalidates the previous pick. Only input of exactly 11 characters is searched,
        // so 10 or 12 characters start no search.
        binding.inputView.SetTextChangeListener(s -> {
            binding.name.setText("");
            binding.sureBtn.setEnabled(false);
            userBriefTO = null;
            if (s.length() != 11) {
                return;
            }
            userListPopupDialog.SearchUser(s);
        });
    }

    class AddCallback implements Callback<Response<Void>> {
        @Override
        public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
            // Processing stops when ShowOffLineTipUtil reports offline. After that, a missing
            // body, a non-zero error code and success are handled in that order, and only success
            // closes the screen.
            if (ShowOffLineTipUtil.IsOffLine(AddCustomerActivity.this, response)) {
                return;
            }
            Response<Void> body = response.body();
            if (body == null) {
                ToastUtil.showLongToast(AddCustomerActivity.this, "服务繁忙, 请稍后再试!");
                return;
            }
            if (body.getErrCode() != 0) {
                ToastUtil.showLongToast(AddCustomerActivity.this, body.getErrMsg());
                return;
            }
            ToastUtil.showLongToast(AddCustomerActivity.this, "添加成功!");
            finish();
        }

        @Override
        public void onFailure(Call<Response<Void>> call, Throwable t) {
            // Transport failures, as opposed to server error codes, get this generic network
            // message.
            ToastUtil.showLongToast(AddCustomerActivity.this, "请检查网络是否正常!");
        }
    }
}
