/*
 * Screen for creating a wallet protected by a password typed twice. Two TextWatchers check the
 * fields on every keystroke and pass their verdict to showPasswordError, which shows or hides the
 * error line and enables or disables the create button. The first field's watcher also updates the
 * four-bar strength meter after each edit. Eye icons switch each field between masked and plain
 * text using two independent flags. The create button repeats the empty and match checks before
 * passing the password to WalletManagerService.CreateWallet and closing the screen.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvora.R;
import com.lanvora.databinding.ActivityCreateWalletBinding;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.CheckStrength;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class CreateWalletActivity extends BaseActivity {
    private ActivityCreateWalletBinding binding;
    /**
     * Both flags start false, matching fields that are masked when the screen opens; each flips on
     * every tap of its eye icon.
     */
    private boolean mShowPassword;
    private boolean mShowRepeatPassword;//初次进入默认不显示密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityCreateWalletBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        // Top padding equal to the status bar height keeps content below the transparent status
        // bar set above.
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());

        binding.mIvPasswordEyes.setOnClickListener(v -> showPassword());
        binding.mIvRepeatPasswordEyes.setOnClickListener(v -> showRepeatPassword());

        // These checks repeat the watchers' checks but leave out the 6-character minimum, so a
        // short password that matches still reaches CreateWallet.
        binding.mSbtnCreate.setOnClickListener(v -> {
            // Unlike the watchers, these values are not trimmed, so surrounding spaces count when
            // the two are compared.
            String password = binding.mEtPassword.getText().toString();
            String confirmPassword = binding.mEtRepeatPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShortToast(CreateWalletActivity.this, ResourceUtil.GetString(R.string.validPasswordEmptyTips));
                return;
            }
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtil.showShortToast(CreateWalletActivity.this, ResourceUtil.GetString(R.string.validRepeatPasswordEmptyTips));
                return;
            }
            if (!password.equals(confirmPassword)) {
                ToastUtil.showShortToast(CreateWalletActivity.this, ResourceUtil.GetString(R.string.passwordTips));
                return;
            }
            //创建钱包
            WalletManagerService.CreateWallet(password);
            finish();
        });
        binding.mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields are read from the binding rather than from s, so each watcher
                // compares the current text of both fields.
                String password = binding.mEtPassword.getText().toString().trim();
                String repeatPassword =binding. mEtRepeatPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showPasswordError(ResourceUtil.GetString(R.string.validPasswordEmptyTips), true);
                    return;
                }
                // Order matters: empty, then fewer than 6 characters, then mismatch. Only the
                // first failing rule is shown; for "abc" against "abc" the length message appears,
                // not a match.
                if (password.length() < 6) {
                    showPasswordError(ResourceUtil.GetString(R.string.validPasswordTips), true);
                    return;
                }
                if (!repeatPassword.equals(password)) {
                    showPasswordError(ResourceUtil.GetString(R.string.passwordTips), true);
                    return;
                }
                // Reached only when the two match and the password has at least 6 characters,
                // which clears the error and enables the create button.
                if (password.equals(repeatPassword)) {
                    showPasswordError("", false);
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = binding.mEtPassword.getText().toString().trim();
                // Strength uses the trimmed first field only; editing the repeat field never
                // changes the meter.
                checkPwdStrength(password);
            }
        });
        binding.mEtRepeatPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = binding.mEtPassword.getText().toString().trim();
                String repeatPassword = binding.mEtRepeatPassword.getText().toString().trim();
                // Checks run empty, then mismatch, then length. When the fields match but are
                // shorter than 6 characters, nothing is called, so the error state from the last
                // edit stays as it was.
                if (TextUtils.isEmpty(repeatPassword)) {
                    showPasswordError(ResourceUtil.GetString(R.string.validRepeatPasswordEmptyTips), true);
                    return;
                }
                if (!repeatPassword.equals(password)) {
                    showPasswordError(ResourceUtil.GetString(R.string.passwordTips), true);
                    return;
                }
                if (password.length() >= 6) {
                    showPasswordError("", false);
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Any shown error hides the description line and disables the create button. Passing "" with
     * false clears the error, brings the description back and enables the button.
     */
    public void showPasswordError(String errorMsg, boolean isShowError) {
        binding.mTvPasswordError.setVisibility(isShowError ? View.VISIBLE : View.GONE);
        binding.mTvPasswordError.setText(errorMsg);
        binding.mTvPasswordDesc.setVisibility(isShowError ? View.GONE : View.VISIBLE);
        enableCreate(!isShowError);
    }

    private void enableCreate(boolean flag) {
        binding.mSbtnCreate.setEnabled(flag);
    }

    /**
     * 点击密码眼睛
     */
    private void showRepeatPassword() {

        // The typeface is set to DEFAULT on every toggle so the font looks the same in the masked
        // and plain states.
        binding.mEtRepeatPassword.setTypeface(Typeface.DEFAULT);
        if (!mShowRepeatPassword) {
            binding.mEtRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            int length = binding.mEtRepeatPassword.getText().toString().length();
            binding.mEtRepeatPassword.setSelection(length);
            binding.mIvRepeatPasswordEyes.setImageResource(R.mipmap.icon_open_eyes);
            mShowRepeatPassword = !mShowRepeatPassword;
        } else {
            binding.mEtRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            int length = binding.mEtRepeatPassword.getText().toString().length();
            binding.mEtRepeatPassword.setSelection(length);
            binding.mIvRepeatPasswordEyes.setImageResource(R.mipmap.icon_close_eyes);
            mShowRepeatPassword = !mShowRepeatPassword;
        }
    }

    /**
     * 点击密码眼睛
     */
    private void showPassword() {

        // Works like showRepeatPassword but on the first field, with the flag flipped once after
        // either branch.
        binding. mEtPassword.setTypeface(Typeface.DEFAULT);
        if (!mShowPassword) {
            binding. mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            int length = binding.mEtPassword.getText().toString().length();
            binding.mEtPassword.setSelection(length);
            binding.mIvPasswordEyes.setImageResource(R.mipmap.icon_open_eyes);
        } else {
            binding.mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            int length = binding.mEtPassword.getText().toString().length();
            binding.mEtPassword.setSelection(length);
            binding.mIvPasswordEyes.setImageResource(R.mipmap.icon_close_eyes);
        }
        mShowPassword = !mShowPassword;
    }

    /**
     * 检测密码强度
     */
    private void checkPwdStrength(String password) {
        // The meter is hidden for empty input, and all four bars are reset to color_00000000 so a
        // later non-empty value starts from a blank meter.
        binding.mPasswordStrengthLayout.setVisibility(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(password)) {
            binding.mTvStrength.setText(R.string.strength);
            binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            return;
        }
        // The level sets how many bars light up, from the left: EASY lights one, MIDIUM two,
        // STRONG three, and VERY_STRONG or EXTREMELY_STRONG all four. Each case repaints all four
        // bars, so no color is left over from the previous level.
        switch (CheckStrength.getPasswordLevel(password)) {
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
            // VERY_STRONG has no statements of its own and falls through, so it shows the same
            // label and four bars as EXTREMELY_STRONG.
            case VERY_STRONG:

            case EXTREMELY_STRONG:
                binding.mTvStrength.setTextColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mTvStrength.setText(R.string.strong);

                binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_19a20e));
                break;
            default:
                break;
        }
    }
}
