/*
 * Password login screen. The login button checks that the trimmed phone and password fields are
 * non-empty, then calls UserDataStore.DoLogin with the "password" type and closes the screen when
 * the callback reports code 0. The button's enabled state comes from three flags that the password
 * field and agreement checkbox update through updatePassStatus. Other buttons open registration or
 * verification-code login, closing this screen, or open the service agreement and privacy pages in
 * WebViewActivity.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityPasswordLoginBinding;
import com.lanvora.router.DXRouter;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class PasswordLoginActivity extends BaseActivity {

    private ActivityPasswordLoginBinding binding;
    /**
     * bMatchPhone starts true and nothing here changes it, so the button state follows password
     * length and the agreement checkbox only.
     */
    private boolean bMatchPhone = true, bMatchVerifyCode = false, bAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityPasswordLoginBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());

        binding.registerBtn.setOnClickListener(v -> {
            DXRouter.JumpTo(this, RegisterActivity.class);
            finish();
        });

        binding.loginBtn.setOnClickListener(v -> {
            String loginName = binding.loginName.GetText().trim();
            // Checks run on trimmed text, so a field holding only spaces counts as empty and shows
            // a toast.
            if (StringUtil.IsEmpty(loginName)) {
                ToastUtil.showLongToast(this, "手机号码不能为空");
                return;
            }
            String pwd = binding.verifyCode.GetText().trim();
            if (StringUtil.IsEmpty(pwd)) {
                ToastUtil.showLongToast(this, "密码不能为空");
                return;
            }
            UserDataStore.DoLogin(this, loginName, pwd, "password",
                    (errCode, errMessage) -> {
                        // A non-zero code shows the returned message and keeps the screen open;
                        // code 0 closes it.
                        if (errCode != 0) {
                            ToastUtil.showLongToast(this, errMessage);
                            return;
                        }
                        finish();
                    });
        });

        binding.userSGBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Both agreement buttons pass type 1 and use the same string for title and
            // contactName; only that string differs between them.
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
        binding.verifyCode.SetTextChangeListener(changeText -> {
            // Counts the untrimmed text as received: "12345" clears the flag and "123456" sets it.
            if (changeText.length() < 6) {
                bMatchVerifyCode = false;
            } else {
                bMatchVerifyCode = true;
            }
            updatePassStatus();
        });

        binding.agreeBtn.setOnClickListener(v -> {
            // Reads the checkbox state after the click has toggled it.
            bAgree = binding.agreeBtn.isChecked();
            updatePassStatus();
        });
        // 转到验证码登录
        binding.verifyCodeLoginBtn.setOnClickListener(v -> {
            DXRouter.JumpTo(this, VerifyCodeLoginActivity.class);
            finish();
        });
    }

    private void updatePassStatus() {
        // Enabled only when all three flags hold; for example, a six-character password without
        // agreement leaves the button disabled.
        if (bMatchPhone && bMatchVerifyCode && bAgree) {
            binding.loginBtn.setEnabled(true);
        } else {
            binding.loginBtn.setEnabled(false);
        }
    }
}
