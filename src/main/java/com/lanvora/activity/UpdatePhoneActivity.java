/*
 * Changes the signed-in user's phone number by checking a one-time code sent to the new number,
 * then forces a fresh login. The code button's click handler requests an SMS code and starts a
 * once-per-second countdown on a main-thread handler. Text listeners on both fields keep the
 * update button enabled only while the phone matches the mobile pattern and the code has six
 * characters. A successful update triggers a logout call, after which loginAgain wipes local
 * session state and routes to password login.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityUpdatePhoneBinding;
import com.lanvora.entity.Response;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.CommonUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class UpdatePhoneActivity extends BaseActivity {

    private ActivityUpdatePhoneBinding binding;
    /**
     * Validity flags kept by the two text listeners; updatePassStatus enables the update button
     * only while both are true.
     */
    private boolean bMatchPhone = false;
    private boolean bMatchVerifyCode = false;

    /**
     * Seconds left before another code may be requested; zero means the code button is idle, and
     * any positive value makes its click handler return early.
     */
    int lastSeconds = 0;
    /**
     * True from the moment SendCode is enqueued until either callback runs, so a second tap during
     * the request cannot send a duplicate code.
     */
    private boolean bSendingCode = false;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewUtil.SetStatusBarColorToBlack(getWindow());
        LayoutInflater inflater = LayoutInflater.from(this);
        binding = ActivityUpdatePhoneBinding.inflate(inflater, null, false);
        super.setContentView(binding.getRoot());

        // Created in onCreate on the main thread, so the countdown's delayed posts run on the UI
        // thread; onDestroy empties its queue.
        handler = new Handler();

        initEvent();
    }

    private void initEvent() {
        //set padding
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        // The button's enabled state only reflects the listeners' flags, so the same checks run
        // again here on the trimmed text before any request is made.
        binding.updateBtn.setOnClickListener(v -> {
            UserApi userApi = ApiFactory.GetUserApi();

            String phone = binding.phoneNumber.GetText().trim();
            if (StringUtil.IsEmpty(phone)) {
                ToastUtil.showLongToast(this, "手机号码不能为空");
                return;
            }
            if(!CommonUtil.IsMobileNO(phone)){
                ToastUtil.showLongToast(this, "请输入正确的手机格式");
                return;
            }

            String verifyCode = binding.verifyCode.GetText().trim();
            if (StringUtil.IsEmpty(verifyCode)) {
                ToastUtil.showLongToast(this, "验证码不能为空");
                return;
            }
            if(verifyCode.length()!=6){
                ToastUtil.showLongToast(this, "请输入正确的验证码");
                return;
            }

            // Each error ends the flow: an offline response is left to the offline helper, a null
            // body gets a busy toast, and a nonzero error code shows the server's message.
            userApi.UpdatePhoneNO(phone,verifyCode).enqueue(new Callback<Response<Void>>() {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    if(ShowOffLineTipUtil.IsOffLine(UpdatePhoneActivity.this ,response)){
                        return;
                    }
                    Response<Void> body = response.body();
                    if(body==null){
                        ToastUtil.showLongToast(UpdatePhoneActivity.this, "服务器繁忙，请稍后重试！");
                        return;
                    }
                    if(body.getErrCode()!=0){
                        ToastUtil.showLongToast(UpdatePhoneActivity.this, body.getErrMsg());
                        return;
                    }

                    //修改完成以后需要重新登录
                    userApi.Logout().enqueue(new Callback<Response<Void>>() {
                        @Override
                        public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                            // A normal logout response and a logout failure both lead to
                            // loginAgain; only an offline response returns before it.
                            if(ShowOffLineTipUtil.IsOffLine(UpdatePhoneActivity.this ,response)){
                                return;
                            }
                            loginAgain();
                        }

                        @Override
                        public void onFailure(Call<Response<Void>> call, Throwable t) {
                            loginAgain();
                        }
                    });
                }

                @Override
                public void onFailure(Call<Response<Void>> call, Throwable t) {
                    ToastUtil.showLongToast(UpdatePhoneActivity.this, "请检查网络是否正常!");
                }
            });
        });

        binding.phoneNumber.SetTextChangeListener(text -> {
            if (CommonUtil.IsMobileNO(text)) {
                bMatchPhone = true;
            } else {
                bMatchPhone = false;
            }
            updatePassStatus();
        });

        binding.verifyCode.SetTextChangeListener(text -> {
            if (text == null || text.length() != 6) {
                bMatchVerifyCode = false;
            } else {
                bMatchVerifyCode = true;
            }
            updatePassStatus();
        });

        binding.verifyCode.SetOnClickListener(v -> {
            if(lastSeconds>0 || bSendingCode){
                return;
            }

            // The code goes to the new phone, which the update then verifies.
            String phoneNumber = binding.phoneNumber.GetText().trim();
            if (!CommonUtil.IsMobileNO(phoneNumber)) {
                ToastUtil.showLongToast(this, "请输入正确的手机号码!");
                return;
            }

            // Cleared at the start of both callbacks, before the offline check, so an offline,
            // failed or rejected request still lets the user tap again.
            bSendingCode = true;
            ApiFactory.GetStoreApi().SendCode("android", phoneNumber).enqueue(new Callback<Response<String>>() {
                @Override
                public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                    bSendingCode = false;
                    if(ShowOffLineTipUtil.IsOffLine(UpdatePhoneActivity.this ,response)){
                        return;
                    }
                    Response<String> result = response.body();
                    if (result == null) {
                        ToastUtil.showLongToast(UpdatePhoneActivity.this, "服务器繁忙请稍后再试!");
                        return;
                    }

                    if (result.getErrCode() != 0) {
                        ToastUtil.showLongToast(UpdatePhoneActivity.this, result.getErrMsg());
                        return;
                    }

                    ToastUtil.showLongToast(UpdatePhoneActivity.this, "验证码发送成功!");
                    // Set to 120, but startTimer decrements before it displays, so the button
                    // first shows 119s.
                    lastSeconds = 2 * 60;
                    startTimer();
                }

                @Override
                public void onFailure(Call<Response<String>> call, Throwable t) {
                    bSendingCode = false;
                    ToastUtil.showLongToast(UpdatePhoneActivity.this, "请检查网络是否正常!");
                }
            });
        });
    }

    /**
     * The phone is changed: the local login and wallet are forgotten, whether or not the logout
     * reached the server, and the user logs in again.
     */
    private void loginAgain() {
        //清除本地登录信息
        UserDataStore.ClearUserInfo();
        // 清除内存中保存的钱包信息
        WalletManagerService.ClearWalletInMemory();

        ToastUtil.showLongToast(this, "修改成功,请重新登录!");
        DXRouter.JumpTo(this, PasswordLoginActivity.class);
        finish();
    }

    /**
     * Counts down by reposting itself every 1000 ms. Starting from 120, the first call shows 119s
     * and disables the button. The call that brings the value to 0 resets the text, re-enables the
     * button and does not repost, about 119 seconds later. Values at or below 0 are clamped to 0.
     */
    final void startTimer(){
        lastSeconds --;
        if(lastSeconds <= 0){
            lastSeconds = 0;
            binding.verifyCode.SetBtnText("获取验证码");
            binding.verifyCode.SetBtnEnable(true);
            return;
        }

        binding.verifyCode.SetBtnText("("+lastSeconds +"s)");
        binding.verifyCode.SetBtnEnable(false);

        handler.postDelayed(this::startTimer, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown post so startTimer never touches the binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();

        if(UserDataStore.IsLogin()){
            DXRouter.JumpTo(this, PersonalInfoActivity.class);
        }
    }

    /**
     * Called after every change to either field, so the button tracks the latest pair of flags.
     */
    private void updatePassStatus() {
        if (bMatchPhone && bMatchVerifyCode) {
            binding.updateBtn.setEnabled(true);
        } else {
            binding.updateBtn.setEnabled(false);
        }
    }
}
