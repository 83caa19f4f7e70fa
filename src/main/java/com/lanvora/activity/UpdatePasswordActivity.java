/*
 * Lets the logged-in user set a new password using a six-digit verification code sent to the
 * stored phone number. Two flags gate the submit button: bMatchVerifyCode, set by the code field's
 * listener, and bMatchPassword, set by the watchers on both password fields. Each change funnels
 * through updatePassStatus. Requesting a code sets bSendingCode while the call is in flight. On
 * success it starts a 120-step countdown driven by handler.postDelayed, and the countdown blocks
 * further requests until it reaches zero. onDestroy drops pending ticks. The submit click
 * re-checks the inputs before calling UpdatePassword and closes the screen only when errCode is 0.
 */
package com.lanvora.activity;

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
import com.lanvora.databinding.ActivityUpdatePasswordBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UpdatePwdTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.util.CheckStrength;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * @Description: 修改密码界面
 */
public class UpdatePasswordActivity extends BaseActivity {
    /**
     * Assigned in onCreate before initEvent, and every listener and the timer reach views through
     * it.
     */
    private ActivityUpdatePasswordBinding binding = null;
    /**
     * True only while the code field holds exactly six characters.
     */
    private boolean bMatchVerifyCode = false;
    private boolean bMatchPassword = false;
    /**
     * Created on the main thread in onCreate, so countdown ticks run on the UI thread and can
     * touch views.
     */
    private Handler handler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        binding = ActivityUpdatePasswordBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(binding.getRoot());
        handler = new Handler();
        initEvent();
    }

    private void initEvent(){
        // Offsets the content by the status bar height, since the status bar colour is set to
        // transparent above.
        binding.getRoot().setPadding(0,ViewUtil.GetStatusBarHeight(),0,0);
        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        // Validation runs in this order: the trimmed new password must be non-empty, and the code
        // must be non-empty and exactly six characters. For example, "12345" passes the empty
        // check but hits the length check and shows the wrong-code toast.
        binding.updateBtn.setOnClickListener(view -> {
            UserApi userApi = ApiFactory.GetUserApi();
            UpdatePwdTO updatePwdTO = new UpdatePwdTO();
            String password = binding.password.GetText().trim();
            if(StringUtil.IsEmpty(password)){
                ToastUtil.showLongToast(this,"密码不能为空");
                return;
            }

            String verifyCode = binding.verifyCode.GetText().trim();
            if(StringUtil.IsEmpty(verifyCode)){
                ToastUtil.showLongToast(this,"验证码不能为空");
                return;
            }

            if(verifyCode.length() != 6){
                ToastUtil.showLongToast(this,"请输入正确的验证码");
                return;
            }

            updatePwdTO.setVerifyCode(verifyCode);
            updatePwdTO.setnPassword(password);

            Call<Response<Void>> call = userApi.UpdatePassword(updatePwdTO);
            call.enqueue(new Callback<Response<Void>>() {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    // When ShowOffLineTipUtil reports the response as offline, nothing further is
                    // shown here.
                    if(ShowOffLineTipUtil.IsOffLine(UpdatePasswordActivity.this,response)){
                        return;
                    }

                    Response<Void> ret = response.body();
                    if(ret == null){
                        ToastUtil.showLongToast(UpdatePasswordActivity.this,"服务器繁忙，请稍后重试！");
                        return;
                    }

                    // Only errCode 0 counts as success, and any other code shows the server's
                    // errMsg. The screen closes only after a success toast.
                    if(ret.getErrCode() != 0){
                        ToastUtil.showLongToast(UpdatePasswordActivity.this,ret.getErrMsg());
                        return;
                    }

                    ToastUtil.showLongToast(UpdatePasswordActivity.this,"修改成功!");
                    finish();
                }

                @Override
                public void onFailure(Call<Response<Void>> call, Throwable t) {
                    ToastUtil.showLongToast(UpdatePasswordActivity.this,"请检测网络是否正常!");
                }
            });
        });

        // Recomputed on every change. For example, "12345" clears the flag and "123456" sets it,
        // and either way the button state is refreshed.
        binding.verifyCode.SetTextChangeListener(text -> {
            if(text != null && text.length() == 6){
                bMatchVerifyCode = true;
            }else{
                bMatchVerifyCode = false;
            }
            updatePassStatus();
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The new password is checked in order: empty, then shorter than six, then equal
                // to the trimmed confirmation. For example, "abc12" sets the flag false with the
                // too-short message. Only a match of six or more characters sets it true.
                String nPassword = binding.password.GetText().trim();
                String password = binding.rePassword.GetText().trim();
                if(TextUtils.isEmpty(nPassword)){
                    bMatchPassword = false;
                    showPasswordError("密码不能为空",true);
                }else if(nPassword.length() < 6){
                    bMatchPassword = false;
                    showPasswordError("密码不能小于6位",true);
                }else if(nPassword.equals(password)){
                    bMatchPassword = true;
                    showPasswordError("",false);
                }else{
                    bMatchPassword = false;
                    showPasswordError("两次密码不一致",true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String nPassword = binding.password.GetText().trim();
                // The strength meter uses the trimmed text, so leading or trailing spaces do not
                // affect the level shown.
                checkPwdStrength(nPassword);
            }
        });

        binding.rePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String nPassword = binding.password.GetText().trim();
                String password = binding.rePassword.GetText().trim();
                // When both fields match but are shorter than six characters, none of these
                // branches runs. For example, with both fields at "abc", the flag and message stay
                // as the previous change left them.
                if(TextUtils.isEmpty(password)){
                    bMatchPassword = false;
                    showPasswordError("确认密码不能为空",true);
                }else if(!password.equals(nPassword)){
                    bMatchPassword = false;
                    showPasswordError("两次密码不一致",true);
                }else if(password.equals(nPassword) && nPassword.length() >= 6){
                    bMatchPassword = true;
                    showPasswordError("",false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.verifyCode.SetOnClickListener(view -> {
            // Ignored while a code request is in flight or the countdown runs, so a new code can
            // only be requested once it reaches zero.
            if(lastSeconds > 0 || bSendingCode){
                return;
            }

            UserInfoTO userInfo = UserDataStore.GetUserInfo();
            // The code goes to the phone number in the user info that UserDataStore holds.
            String phone = userInfo.getPhoneNumber();

            Call<Response<String>> call = ApiFactory.GetStoreApi().SendCode("android",phone);
            // Set before enqueue, so taps made while the request is pending hit the guard above
            // and are dropped.
            bSendingCode = true;
            call.enqueue(new Callback<Response<String>>() {
                @Override
                public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                    // Cleared in both callbacks so a rejected or failed send still allows another
                    // attempt.
                    bSendingCode = false;
                    if(ShowOffLineTipUtil.IsOffLine(UpdatePasswordActivity.this,response)){
                        return;
                    }
                    Response<String> ret = response.body();
                    if(ret == null){
                        ToastUtil.showLongToast(UpdatePasswordActivity.this,"服务器繁忙请稍后再试!");
                        return;
                    }

                    if(ret.getErrCode() != 0){
                        ToastUtil.showLongToast(UpdatePasswordActivity.this,ret.getErrMsg());
                        return;
                    }

                    ToastUtil.showLongToast(UpdatePasswordActivity.this,"验证码发送成功!");
                    // startTimer decrements before displaying, so the first label reads "(119s)".
                    // The button re-enables after 119 more one-second ticks.
                    lastSeconds = 120;
                    startTimer();
                }

                @Override
                public void onFailure(Call<Response<String>> call, Throwable t) {
                    bSendingCode = false;
                    ToastUtil.showLongToast(UpdatePasswordActivity.this,"请检查网络是否正常!");
                }
            });
        });
    }


    /**
     * Seconds left in the countdown, where 0 means idle and a new code may be requested.
     */
    int lastSeconds = 0;
    private boolean bSendingCode = false;

    @Override
    protected void onDestroy() {
        // Removes every pending startTimer tick so none runs against the views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Each call performs one tick and reschedules itself one second later until the count reaches
     * zero. Only one chain should run at a time, and the click guard ensures this because
     * lastSeconds stays above zero until the chain ends.
     */
    final void startTimer(){
        // Pre-decrement with <= 0 also covers a call made at zero: the count becomes -1, is
        // clamped back to 0, and the button resets.
        if(--lastSeconds <= 0){
            lastSeconds = 0;
            binding.verifyCode.SetBtnText("获取验证码");
            binding.verifyCode.SetBtnEnable(true);
            return;
        }
        binding.verifyCode.SetBtnText("("+ lastSeconds+"s)");
        binding.verifyCode.SetBtnEnable(false);
        handler.postDelayed(this::startTimer,1000);
    }

    /**
     * The message is set even when hidden (an empty string on success). Calling updatePassStatus
     * here means each watcher branch that reports an error or clears one also refreshes the submit
     * button.
     */
    public void showPasswordError(String msg, boolean bShow) {
        binding.mTvPasswordError.setVisibility(bShow ? View.VISIBLE : View.GONE);
        binding.mTvPasswordError.setText(msg);
        updatePassStatus();
    }

    /**
     * Maps the strength level to a label, a colour and how many of the four bars are filled. EASY
     * fills one bar, MIDIUM two, STRONG three, and VERY_STRONG and EXTREMELY_STRONG all four.
     * Unfilled bars get color_00000000, and empty input hides the meter.
     */
    private void checkPwdStrength(String s) {
        binding.mPasswordStrengthLayout.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(s)) {
            binding.mTvStrength.setText(R.string.strength);
            binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            return;
        }
        switch (CheckStrength.getPasswordLevel(s)) {
            case EASY:
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_f5302c));
                binding.mTvStrength.setText(R.string.weak);
                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5302c));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;
            case MIDIUM:
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mTvStrength.setText(R.string.so_so);
                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff9000));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;

            case STRONG:
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mTvStrength.setText(R.string.good);
                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_58b8ff));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
                break;

            case VERY_STRONG:
            case EXTREMELY_STRONG:
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mTvStrength.setText(R.string.strong);
                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                break;
        }
    }


    /**
     * The button is enabled only when both the code and password flags are true.
     */
    private void updatePassStatus(){
        if(bMatchVerifyCode && bMatchPassword){
            binding.updateBtn.setEnabled(true);
        }else{
            binding.updateBtn.setEnabled(false);
        }
    }
}
