/*
 * Reveals the wallet private key after the user enters its password. Unlocking runs
 * WalletManagerService.ReloadKeyPair on a pool thread and posts the outcome back to the UI thread.
 * A null result is treated as a wrong password. Otherwise the unlock page is hidden and the key
 * page shows the key, which the copy button puts on the clipboard. A flag tracks whether the
 * password field shows plain text.
 */
package com.lanvora.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.R;
import com.lanvora.databinding.ActivityExportWalletBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.math.BigInteger;

import org.web3j.crypto.Credentials;

public class ExportWalletActivity extends BaseActivity {
    private ActivityExportWalletBinding binding;
    /**
     * True while the password field shows plain text; showPasswordBtn toggles it.
     */
    private boolean mShowPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = ActivityExportWalletBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        // 设置Status Bar的高度
        int statusHeight = ViewUtil.GetStatusBarHeight();
        binding.bkLy.setPadding(0, statusHeight, 0, 0);

        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.copyBtn.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(v.getContext().CLIPBOARD_SERVICE);
            // Copies the key view's current text as a plain-text clip labelled "text".
            cmb.setPrimaryClip(ClipData.newPlainText("text", binding.privateKey.getText()));
            ToastUtil.showLongToast(v.getContext(), "复制成功");
        });

        binding.showPasswordBtn.setOnClickListener(v -> {
            // The flag is read before it is flipped. When it is false the text is revealed and the
            // flag becomes true, and the reverse when it is true.
            binding.etPassword.setTypeface(Typeface.DEFAULT);
            //判断是否需要改变为可见的密码模式
            if (!mShowPassword) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Keeps the cursor at the end of the text after the transformation is swapped.
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                binding.showPasswordBtn.setImageResource(R.mipmap.icon_open_eyes);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etPassword.setSelection(binding.etPassword.getText().toString().length());
                binding.showPasswordBtn.setImageResource(R.mipmap.icon_close_eyes);
            }
            mShowPassword = !mShowPassword;
        });

        binding.unLockBtn.setOnClickListener(v -> {

            // Created inside the click handler, which runs on the UI thread, so work posted to it
            // returns to that thread's looper.
            Handler handler = new Handler();

            LoadingDialog loadingDialog = LoadingDialog.Show(this, "解锁秘钥中。。。");

            // Read on the UI thread before the task starts, since the worker thread must not touch
            // views.
            String password = binding.etPassword.getText().toString().trim();

            ThreadPoolUtil.AddTask(() -> {
                // Runs off the UI thread. A null result is handled below as a wrong password.
                Credentials credentials = WalletManagerService.ReloadKeyPair(password);

                handler.post(() -> {
                    if (credentials == null) {
                        // The dialog is dismissed on both paths before the outcome is shown.
                        loadingDialog.dismiss();
                        ToastUtil.showLongToast(v.getContext(), "秘钥密码不正确!");
                        return;
                    }

                    loadingDialog.dismiss();
                    binding.unlockPage.setVisibility(View.GONE);
                    binding.keyPage.setVisibility(View.VISIBLE);
                    // The key is shown in base 16 with all 64 digits, leading zeros included.
                    BigInteger privateKey = credentials.getEcKeyPair().getPrivateKey();
                    binding.privateKey.setText(String.format("%064x", privateKey));
                });
            });
        });
    }
}
