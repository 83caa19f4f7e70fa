/*
 * Collects a private key plus a password typed twice, checks each field as it changes, and imports
 * the key into the wallet service off the main thread. Each text watcher reports through
 * showPrivateKeyError or showPasswordError, and each of these records an error flag and enables
 * the import button only when both flags are false. The import click checks again that the two
 * passwords match, runs ImportPrivateKey and GetAddress on ThreadPoolUtil, and posts back to the
 * UI thread. There it compares the derived address with any bound address before closing. Two eye
 * buttons toggle masking, and the password watcher redraws a four-bar strength meter.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.lanvora.R;
import com.lanvora.databinding.ActivityImportWalletBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.CheckStrength;
import com.lanvora.util.CommonUtil;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class ImportPrivateKeyActivity extends BaseActivity {

    private ActivityImportWalletBinding binding;
    /**
     * Both error flags start true, so clearing one of them still leaves the button disabled until
     * the other is cleared as well.
     */
    private boolean                     isEnablePrivateKey = true;
    private boolean                     isEnablePassword = true;
    /**
     * Records whether the last tap revealed the password; it starts false, so the first tap
     * reveals it.
     */
    private boolean                     mShowPassword;
    private boolean                     mShowRepeatPassword;
    private final boolean               isEnableCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        DensityUtil.SetContext(this);
        Window window = this.getWindow();
        // The status bar is made transparent, and Init pads the root by the status bar height so
        // the content starts below it.
        window.setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityImportWalletBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(binding.getRoot());
        this.Init();
    }

    private void Init() {
        binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        this.initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v->{ finish(); });
        binding.mIvPasswordEyes.setOnClickListener(v-> { showPassword(); });
        binding.mIvRepeatPasswordEyes.setOnClickListener(v -> { showRepeatPassword(); });
        // The import path needs the watchers to have enabled the button first, but it still
        // repeats the match check itself before doing any work.
        binding.mBtnImport.setOnClickListener(v -> {
            String password = binding.mEtPassword.getText().toString();
            String repeatPassword = binding.mEtRepeatPassword.getText().toString();
            // This compares the raw text, while the watchers compare trimmed text, so "abc123 "
            // against "abc123" passes the watchers but stops here with a toast.
            if (!password.equals(repeatPassword)) {
                ToastUtil.showShortToast(this, ResourceUtil.GetString(R.string.passwordTips));
                return;
            }
            String privateKey = binding.mEtPrivateKey.getText().toString();
            LoadingDialog dialog = LoadingDialog.Show(this, "导入秘钥中。。。");
            // The Handler is created inside a click listener, which runs on the main thread, so
            // the posted block can safely touch the dialog, show toasts and call finish.
            Handler handler = new Handler();
            // The import and the address lookup run on the pool thread, and only their result goes
            // back to the UI thread.
            ThreadPoolUtil.AddTask(()->{
                WalletManagerService.ImportPrivateKey(privateKey, password);
                String address = WalletManagerService.GetAddress(password);
                handler.post(()-> {
                    String bind = WalletManagerService.GetBindAddress();
                    // A bound address that is empty accepts any key. A non-empty one must equal
                    // the new address, otherwise the freshly imported wallet is cleared again and
                    // the screen closes with a failure toast.
                    if (!StringUtil.IsEmpty(bind) && !bind.equals(address)) {
                        WalletManagerService.ClearWallet();
                        dialog.dismiss();
                        ToastUtil.showLongToast(this, "导入失败: 导入的秘钥和绑定的秘钥不一致");
                        finish();
                    }
                    else {
                        ToastUtil.showLongToast(this, "导入成功!");
                        dialog.dismiss();
                        finish();
                    }
                });
            });
        });

        binding.mBtnPaste.setOnClickListener(v->{
            // Setting the text also fires the key watcher, so a pasted key clears the key error,
            // while an empty clipboard shows it again.
            binding.mEtPrivateKey.setText(CommonUtil.getTextFromClipboard(this));
            // The cursor moves to the end of the pasted text.
            binding.mEtPrivateKey.setSelection(binding.mEtPrivateKey.getText().toString().length());
        });

        binding.mEtPrivateKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so a key of only spaces counts as empty and keeps the
                // import button disabled.
                String txt = binding.mEtPrivateKey.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    showPrivateKeyError(ResourceUtil.GetString(R.string.validPrivateKeyEmptyTips), true);
                }
                else {
                    showPrivateKeyError("", false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checks run in order (empty, then fewer than 6 characters), and each failure
                // shows its message and returns before the match test.
                String password = binding.mEtPassword.getText().toString().trim();
                String repeat = binding.mEtRepeatPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showPasswordError(ResourceUtil.GetString(R.string.validPasswordEmptyTips), true);
                    return;
                }
                else if (password.length() < 6) {
                    showPasswordError(ResourceUtil.GetString(R.string.validPasswordTips), true);
                    return;
                }
                // A password that differs from the repeat field sets no error here and clears
                // none, so the earlier state and the button stay as they were.
                if (password.equals(repeat)) {
                    showPasswordError("", false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = binding.mEtPassword.getText().toString().trim();
                // The strength meter is redrawn after every edit, using the trimmed password.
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
                String repeat = binding.mEtRepeatPassword.getText().toString().trim();
                // Checks run in the order empty, then mismatch, then length.
                if (TextUtils.isEmpty(repeat)) {
                    showPasswordError(ResourceUtil.GetString(R.string.validRepeatPasswordEmptyTips), true);
                    return;
                }
                else if (!repeat.equals(password)) {
                    showPasswordError(ResourceUtil.GetString(R.string.passwordTips), true);
                    return;
                }
                // The length check is repeated because this watcher runs when only the repeat
                // field changes. With both fields at "abc", the match passes, but a length of 3
                // keeps the error from clearing.
                if (repeat.equals(password) && password.length() >= 6) {
                    showPasswordError("", false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This shows or hides the key message and then works out the button state again from both
     * flags.
     */
    public void showPrivateKeyError(String txt, boolean isEnable) {
        binding.mTvPrivateKeyError.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        binding.mTvPrivateKeyError.setText(txt);
        isEnablePrivateKey = isEnable;
        enableImport(!isEnablePrivateKey && !isEnablePassword);
    }

    /**
     * Toggles the repeat field between plain and masked text. The flag holds whether the text is
     * shown: false reveals, true masks. Since it starts false, the first tap reveals.
     */
    private void showRepeatPassword() {
        binding.mEtRepeatPassword.setTypeface(Typeface.DEFAULT);
        if (!mShowRepeatPassword) {
            binding.mEtRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.mEtRepeatPassword.setSelection(binding.mEtRepeatPassword.getText().toString().length());
            binding.mIvRepeatPasswordEyes.setImageResource(R.mipmap.icon_open_eyes);

            mShowRepeatPassword = !mShowRepeatPassword;
        }
        else {
            binding.mEtRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.mEtRepeatPassword.setSelection(binding.mEtRepeatPassword.getText().toString().length());
            binding.mIvRepeatPasswordEyes.setImageResource(R.mipmap.icon_close_eyes);
            mShowRepeatPassword = !mShowRepeatPassword;
        }
    }

    /**
     * The hint text and the error text take turns: exactly one of them is visible after each call.
     */
    public void showPasswordError(String txt, boolean isEnable) {
        binding.mTvPasswordError.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        binding.mTvPasswordError.setText(txt);
        binding.mTvPasswordDesc.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        isEnablePassword = isEnable;
        enableImport(!isEnablePrivateKey && !isEnablePassword);
    }

    private void showPassword() {
        binding.mEtPassword.setTypeface(Typeface.DEFAULT);
        if (!mShowPassword) {
            binding.mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.mEtPassword.setSelection(binding.mEtPassword.getText().toString().length());
            binding.mIvPasswordEyes.setImageResource(R.mipmap.icon_open_eyes);
        }
        else {
            binding.mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.mEtPassword.setSelection(binding.mEtPassword.getText().toString().length());
            binding.mIvPasswordEyes.setImageResource(R.mipmap.icon_close_eyes);
        }
        // The flag flips after either branch, so the taps alternate between reveal and mask.
        mShowPassword = !mShowPassword;
    }

    private void enableImport(boolean isEnable) {
        binding.mBtnImport.setEnabled(isEnable);
    }

    /**
     * An empty password hides the meter. Otherwise CheckStrength's level decides how many of the
     * four bars take the level's color.
     */
    private void checkPwdStrength(String pwd) {
        binding.mPasswordStrengthLayout.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(pwd)) {
            // In the empty case the label text is reset but its color is left unchanged, and every
            // bar gets the color_00000000 resource.
            binding.mTvStrength.setText(R.string.strength);
            binding.mVLine1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine3.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            binding.mVLine4.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000));
            return;
        }

        // The levels map to lit bars as follows: EASY gives 1, MIDIUM gives 2, STRONG gives 3, and
        // VERY_STRONG and EXTREMELY_STRONG both give 4. Each unlit bar is set to color_00000000.
        switch (CheckStrength.getPasswordLevel(pwd)) {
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

}
