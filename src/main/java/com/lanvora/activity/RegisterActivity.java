/*
 * Drives a phone-number registration screen in which input listeners keep four flags (phone
 * format, six-character code, agreement checkbox, matching password pair), and updatePassStatus
 * enables the register button only when all four are true. The register click checks the fields
 * again, posts a RegisterTO through UserApi, and on success logs in with the same phone and
 * password before finishing. The code button requests an SMS code, then runs a 120-second
 * countdown by reposting startTimer on the shared Handler, which onDestroy clears. The finish
 * override opens the code-login screen unless a user is logged in.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityRegisterBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.RegisterTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.CheckStrength;
import com.lanvora.util.CommonUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding binding;
    /**
     * True while the phone field passes CommonUtil.IsMobileNO; one of the four gates read by
     * updatePassStatus.
     */
    private boolean bMatchPhone = false;
    /**
     * True only when the code field holds exactly six characters; content is not examined.
     */
    private boolean bMatchVerifyCode = false;
    /**
     * Mirrors the agreement checkbox and is updated on each click of it.
     */
    private boolean bAgree = false;
    /**
     * Runs the countdown ticks posted by startTimer; its pending callbacks are removed in
     * onDestroy.
     */
    private Handler handler;
    /**
     * Written by both password watchers; true when the password is at least six characters and
     * equals the confirmation.
     */
    private boolean bMatchPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        binding = ActivityRegisterBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        // Created before initEvent attaches listeners, so startTimer always has a handler to post
        // to.
        handler = new Handler();
        initEvent();
    }

    private void initEvent() {
        // The status bar was made transparent above, so the root is pushed down by its height to
        // keep content from being drawn beneath it.
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);


        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        // The field checks are repeated here on trimmed text and stop at the first failure with a
        // toast, so nothing is sent unless phone, password and a six-character code all pass.
        binding.registerBtn.setOnClickListener(v -> {
            UserApi userApi = ApiFactory.GetUserApi();
            RegisterTO registerTO = new RegisterTO();
            String phoneNumber = binding.phoneNumber.GetText().trim();
            if (StringUtil.IsEmpty(phoneNumber)) {
                ToastUtil.showLongToast(RegisterActivity.this, "手机号码不能为空");
                return;
            }
            if (!CommonUtil.IsMobileNO(phoneNumber)) {
                ToastUtil.showLongToast(RegisterActivity.this, "请输入正确的手机格式");
                return;
            }
            String password = binding.password.GetText().trim();
            if (StringUtil.IsEmpty(password)) {
                ToastUtil.showLongToast(RegisterActivity.this, "密码不能为空");
                return;
            }
            String verifyCode = binding.verifyCode.GetText().trim();
            if (StringUtil.IsEmpty(verifyCode)) {
                ToastUtil.showLongToast(RegisterActivity.this, "验证码不能为空");
                return;
            }
            // A code of 5 or 7 characters is rejected here; only its length is checked.
            if (verifyCode.length() != 6) {
                ToastUtil.showLongToast(RegisterActivity.this, "请输入正确的验证码");
                return;
            }
            registerTO.setPhoneNumber(phoneNumber);
            registerTO.setVerifyCode(verifyCode);
            registerTO.setPassword(password);
            // Asynchronous call; on Android, Retrofit delivers these callbacks on the main thread,
            // so the toasts and finish below run on the UI thread.
            userApi.Register(registerTO).enqueue(new Callback<Response<String>>() {
                @Override
                public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> responseRet) {
                    // IsOffLine receives the raw Retrofit response; when it returns true this
                    // callback stops without showing any other message.
                    if (ShowOffLineTipUtil.IsOffLine(RegisterActivity.this, responseRet)) {
                        return;
                    }
                    Response<String> response = responseRet.body();
                    // Retrofit leaves the body null for a non-2xx status, and that case is
                    // reported as a busy server.
                    if (response == null) {
                        ToastUtil.showLongToast(RegisterActivity.this, "服务器繁忙，请稍后重试！");
                        return;
                    }
                    // errCode 0 means success; any other code shows the server's own errMsg.
                    if (response.getErrCode() != 0) {
                        ToastUtil.showLongToast(RegisterActivity.this, response.getErrMsg());
                        return;
                    }
                    ToastUtil.showLongToast(RegisterActivity.this, "注册成功!");
                    // The callback finishes whatever errCode it gets; the finish override then
                    // opens the code-login screen if this login did not leave a user logged in.
                    UserDataStore.DoLogin(RegisterActivity.this, phoneNumber, password, "password",
                            (errCode, errMsg) -> {
                                finish();
                            });

                }

                @Override
                public void onFailure(Call<Response<String>> call, Throwable t) {
                    // Transport errors such as no connection or a timeout end here, and the form
                    // stays filled so the user can retry.
                    ToastUtil.showLongToast(RegisterActivity.this, "请检查网络是否正常!");
                }
            });
        });
        //打开用户服务协议
        binding.userSGBtn.setOnClickListener(v -> {
            // Both agreement buttons open WebViewActivity with type 1; they differ only in the
            // title and contactName strings.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "用户服务协议");
            intent.putExtra("contactName", "用户服务协议");
            DXRouter.JumpTo(this, intent);
        });
        //打开隐私政策
        binding.privateGBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("contactName", "隐私政策");
            DXRouter.JumpTo(this, intent);
        });
        //对手机号码输入框的逻辑
        binding.phoneNumber.SetTextChangeListener(s -> {
            // Checked on every change, so editing a valid number into an invalid one disables the
            // register button again.
            if (CommonUtil.IsMobileNO(s)) {
                bMatchPhone = true;
            } else {
                bMatchPhone = false;
            }
            updatePassStatus();
        });
        //对验证码输入框的逻辑
        binding.verifyCode.SetTextChangeListener(s -> {
            // A null text counts as not matching.
            if (s != null && s.length() == 6) {
                bMatchVerifyCode = true;
            } else {
                bMatchVerifyCode = false;
            }
            updatePassStatus();
        });

        //同意协议
        binding.agreeBtn.setOnClickListener(v -> {
            // Reads the checkbox state after the click has toggled it.
            bAgree = binding.agreeBtn.isChecked();
            updatePassStatus();
        });

        //密码输入时校验并显示密码强度
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read from the bindings and trimmed rather than taken from s; the
                // checks run in the order empty, shorter than six, mismatch, and the first failure
                // sets the message.
                String password = binding.password.GetText().trim();
                String rePassword = binding.rePassword.GetText().trim();
                if (TextUtils.isEmpty(password)) {
                    bMatchPassword = false;
                    showPasswordError("密码不能为空", true);
                } else {
                    if (password.length() < 6) {
                        bMatchPassword = false;
                        showPasswordError("密码不能小于6位", true);
                    } else {
                        // Example: password "abcdef" with confirmation "abcdef" sets the flag and
                        // hides the error; with confirmation "abcde" the mismatch message appears
                        // instead.
                        if (password.equals(rePassword)) {
                            bMatchPassword = true;
                            showPasswordError("", false);
                        } else {
                            bMatchPassword = false;
                            showPasswordError("两次密码不一致", true);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit, so the error text and the strength
                // bars reflect the same password.
                String password = binding.password.GetText().trim();
                // Strength follows the first password field.
                checkPwdStrength(password);
            }
        });
        //当确认密码的监听
        binding.rePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the pair from the confirmation side: an empty or different confirmation
                // clears the flag, and a match sets it only when the password has at least six
                // characters.
                String password = binding.password.GetText().trim();
                String rePassword = binding.rePassword.GetText().trim();
                if (TextUtils.isEmpty(rePassword)) {
                    bMatchPassword = false;
                    showPasswordError("确认密码不能为空", true);
                } else {
                    if (!rePassword.equals(password)) {
                        bMatchPassword = false;
                        showPasswordError("两次密码不一致", true);
                    } else {
                        if (rePassword.equals(password)) {
                            if (password.length() >= 6) {
                                bMatchPassword = true;
                                showPasswordError("", false);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.verifyCode.SetOnClickListener(v -> {
            // While a code request is in flight or a countdown is running, taps are ignored, so no
            // second code request is sent before it ends.
            if (lastSeconds > 0 || bSendingCode) {
                return;
            }
            String phoneNumber = binding.phoneNumber.GetText().trim();
            if (!CommonUtil.IsMobileNO(phoneNumber)) {
                ToastUtil.showLongToast(RegisterActivity.this, "请输入正确的手机号码!");
                return;
            }
            // Set before the request so that a second tap during the network round trip is
            // dropped; both callbacks clear it.
            bSendingCode = true;
            ApiFactory.GetStoreApi().SendCode("android", phoneNumber).enqueue(new Callback<Response<String>>() {
                @Override
                public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> responseRet) {
                    // Cleared first so that every outcome, including the offline return, lets the
                    // button request a code again.
                    bSendingCode = false;
                    if (ShowOffLineTipUtil.IsOffLine(RegisterActivity.this, responseRet)) {
                        return;
                    }
                    Response<String> response = responseRet.body();
                    if (response == null) {
                        ToastUtil.showLongToast(RegisterActivity.this, "服务器繁忙请稍后再试!");
                        return;
                    }
                    if (response.getErrCode() != 0) {
                        ToastUtil.showLongToast(RegisterActivity.this, response.getErrMsg());
                        return;
                    }
                    ToastUtil.showLongToast(RegisterActivity.this, "验证码发送成功!");
                    // startTimer decrements before showing the count, so starting at 120 the first
                    // label reads "(119s)".
                    lastSeconds = 120;
                    startTimer();
                }

                @Override
                public void onFailure(Call<Response<String>> call, Throwable t) {
                    bSendingCode = false;
                    ToastUtil.showLongToast(RegisterActivity.this, "请检查网络是否正常!");

                }
            });
        });
    }

    int lastSeconds = 0;
    private boolean bSendingCode = false;

    /**
     * Each call decrements lastSeconds, shows the seconds left, disables the button and reposts
     * itself one second later; at zero it restores the label, enables the button and stops
     * posting, which also lets the click guard pass again.
     */
    final void startTimer() {
        if (--lastSeconds <= 0) {
            lastSeconds = 0;
            binding.verifyCode.SetBtnText("获取验证码");
            binding.verifyCode.SetBtnEnable(true);
            return;
        }
        binding.verifyCode.SetBtnText("(" + lastSeconds + "s)");
        binding.verifyCode.SetBtnEnable(false);
        handler.postDelayed(this::startTimer, 1000);
    }

    /**
     * Ends with updatePassStatus so the register button follows bMatchPassword, which callers set
     * before calling this.
     */
    public void showPasswordError(String tips, boolean isVisibile) {
        binding.mTvPasswordError.setVisibility((isVisibile) ? View.VISIBLE : View.GONE);
        binding.mTvPasswordError.setText(tips);
        updatePassStatus();
    }

    /**
     * An empty password hides the strength layout and clears all four bars; otherwise the level
     * from CheckStrength lights four, three, two or one bar with a matching label and colour, and
     * leaves the rest transparent.
     */
    private void checkPwdStrength(String password) {
        binding.mPasswordStrengthLayout.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(password)) {
            binding.mTvStrength.setText(R.string.strength);
            binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            return;
        }

        // Example: a MIDIUM result colours bars 1 and 2 orange and clears bars 3 and 4.
        switch (CheckStrength.getPasswordLevel(password)) {
            case EXTREMELY_STRONG://极强 19A20E
            case VERY_STRONG://很强 19A20E
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mTvStrength.setText(R.string.strong);

                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                break;
            case STRONG://强 58b8ff
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mTvStrength.setText(R.string.good);

                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;
            case MIDIUM://正常
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mTvStrength.setText(R.string.so_so);

                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;
            case EASY://弱 F5302C
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_f5302c));
                binding.mTvStrength.setText(R.string.weak);

                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5302c));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;
        }
    }

    @Override
    public void finish() {
        // super.finish runs first; then, unless UserDataStore reports a logged-in user, the
        // code-login screen is opened, both from the back button and after the login attempt that
        // follows registration.
        super.finish();
        if (UserDataStore.IsLogin()) {
            return;
        }
        DXRouter.JumpTo(this, VerifyCodeLoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so startTimer does not touch the binding after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void updatePassStatus() {
        // All four flags are required; any one of them being false disables the button.
        if (bMatchPhone && bMatchVerifyCode && bAgree && bMatchPassword) {
            binding.registerBtn.setEnabled(true);
        } else {
            binding.registerBtn.setEnabled(false);
        }
    }
}
