/*
 * Logs a user in with a phone number and a one-time SMS code. Code requests are guarded by a
 * pending-request flag and a 120-second countdown on a main-thread handler, so the code button
 * cannot fire twice. The login button is enabled only when the code has six characters and the
 * agreement box is checked. Its click handler re-checks the fields and hands them to
 * UserDataStore.DoLogin, whose callback closes the screen on success. Other buttons switch to
 * registration or password login, or open the agreement pages in WebViewActivity.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityVerifyCodeLoginBinding;
import com.lanvora.entity.Response;
import com.lanvora.router.DXRouter;
import com.lanvora.util.CommonUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class VerifyCodeLoginActivity extends BaseActivity {

    private ActivityVerifyCodeLoginBinding binding;

    /**
     * Starts true and is not changed in this file, so the login button's state follows only the
     * code length and the agreement checkbox.
     */
    private boolean bMatchPhone = true;
    private boolean bMatchVerifyCode = false;
    /**
     * Mirrors the agreement checkbox and is updated on each click of it.
     */
    private boolean bAgree = false;

    /**
     * Seconds left in the resend countdown; a positive value makes the code button ignore clicks.
     */
    int lastSeconds = 0;
    private boolean bSendingCode = false;
    private Handler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        LayoutInflater inflater = LayoutInflater.from(this);
        binding = ActivityVerifyCodeLoginBinding.inflate(inflater, null, false);
        super.setContentView(binding.getRoot());

        //set padding
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        handler = new Handler();

        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.registerBtn.setOnClickListener(v -> {
            // Jumps first and then finishes, so this screen is removed from the back stack once
            // registration opens.
            DXRouter.JumpTo(this, RegisterActivity.class);

            finish();
        });

        binding.loginBtn.setOnClickListener(v -> {
            // The phone is only checked for emptiness here, while the code must be exactly six
            // characters; for example "12345" is rejected with a toast before any request.
            String phoneNO = binding.loginName.GetText().trim();
            if (StringUtil.IsEmpty(phoneNO)) {
                ToastUtil.showLongToast(this, "手机号码不能为空");
                return;
            }

            String verifyCode = binding.verifyCode.GetText().trim();
            if (StringUtil.IsEmpty(verifyCode)) {
                ToastUtil.showLongToast(this, "验证码不能为空");
                return;
            }
            if (verifyCode.length() != 6) {
                ToastUtil.showLongToast(this, "请输入正确的验证码");
                return;
            }

            // DoLogin receives the untrimmed field text as the account, the trimmed code and the
            // literal "phoneNumber". A nonzero result code shows the returned description, and
            // zero closes the screen.
            UserDataStore.DoLogin(
                    this,
                    binding.loginName.GetText(),
                    verifyCode,
                    "phoneNumber",
                    (code, desc) -> {
                        if (code != 0) {
                            ToastUtil.showLongToast(this, desc);
                            return;
                        }

                        finish();
                    });
        });

        binding.userSGBtn.setOnClickListener(v -> {
            // Both agreement links open WebViewActivity with type 1 and no pageType, so it builds
            // a /webview URL with the given contactName as the name parameter.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "用户服务协议");
            intent.putExtra("contactName", "用户服务协议");

            DXRouter.JumpTo(this, intent);
        });

        binding.privateGBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("contactName", "隐私政策");

            DXRouter.JumpTo(this, intent);
        });

        binding.verifyCode.SetTextChangeListener(text -> {
            if (text == null || text.length() != 6) {
                bMatchVerifyCode = false;
            } else {
                bMatchVerifyCode = true;
            }

            updatePassStatus();
        });

        // The busy flag is set before SendCode and cleared at the start of both callbacks, and
        // only a zero error code starts the countdown.
        binding.verifyCode.SetOnClickListener(v -> {
            if(lastSeconds>0 || bSendingCode){
                return;
            }

            String phoneNO = binding.loginName.GetText().trim();
            if (!CommonUtil.IsMobileNO(phoneNO)) {
                ToastUtil.showLongToast(this, "请输入正确的手机号码!");
                return;
            }

            bSendingCode = true;
            ApiFactory.GetStoreApi().SendCode("android", phoneNO).enqueue(new Callback<Response<String>>() {
                @Override
                public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                    bSendingCode = false;
                    if(ShowOffLineTipUtil.IsOffLine(VerifyCodeLoginActivity.this ,response)){
                        return;
                    }
                    Response<String> result = response.body();
                    if (result == null) {
                        ToastUtil.showLongToast(VerifyCodeLoginActivity.this, "服务器繁忙请稍后再试!");
                        return;
                    }

                    if (result.getErrCode() != 0) {
                        ToastUtil.showLongToast(VerifyCodeLoginActivity.this, result.getErrMsg());
                        return;
                    }

                    ToastUtil.showLongToast(VerifyCodeLoginActivity.this, "验证码发送成功!");
                    lastSeconds = 2 * 60;
                    startTimer();
                }

                @Override
                public void onFailure(Call<Response<String>> call, Throwable t) {
                    bSendingCode = false;
                    ToastUtil.showLongToast(VerifyCodeLoginActivity.this, "请检查网络是否正常!");
                }
            });
        });

        binding.agreeBtn.setOnClickListener(v->{
            // Reads the checkbox after the click has toggled it, so bAgree matches what the user
            // sees.
            bAgree = binding.agreeBtn.isChecked();
            updatePassStatus();
        });

        binding.passwordLoginBtn.setOnClickListener(v->{
            DXRouter.JumpTo(this, PasswordLoginActivity.class);
            finish();
        });
    }

    /**
     * Ticks once per second by reposting itself. Starting from 120, the first call shows 119s. The
     * call that reaches 0 restores the button text and enables the button without reposting.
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
        // The null check covers a destroy before onCreate assigned the handler; removing all
        // callbacks stops the countdown from touching the binding afterwards.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Requires all three flags, so unchecking the agreement box disables login even when the code
     * is valid.
     */
    private void updatePassStatus() {
        if (bMatchPhone && bMatchVerifyCode && bAgree) {
            binding.loginBtn.setEnabled(true);
        } else {
            binding.loginBtn.setEnabled(false);
        }
    }
}
