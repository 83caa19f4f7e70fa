/*
 * Bottom-sheet yes/no prompt that shows a message and records which button closed it. Callers
 * create it with Show and read GetResult once it has been dismissed.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.lanvora.R;
import com.lanvora.databinding.DialogConfirm2Binding;
import com.lanvora.util.ViewUtil;

public class ConfirmDialog extends Dialog {
    private DialogConfirm2Binding binding;
    private String tip;
    /**
     * -1 until a button is pressed, then 0 for cancel or 1 for confirm; closing the dialog any
     * other way leaves -1.
     */
    private int result = -1;

    /**
     * Private, so Show is the only way to create the dialog.
     */
    private ConfirmDialog(Context context, String tip) {
        super(context);

        this.tip = tip;
    }

    public static ConfirmDialog Show(Context context, String tip) {
        ConfirmDialog dialog = new ConfirmDialog(context, tip);
        dialog.show();

        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dlg_enter_style);
        // 设置显示动画
        win.setGravity(Gravity.BOTTOM);
        // 设置显示方向
        win
                .getDecorView()
                .setPadding(
                        0,
                        0,
                        0,
                        0);
        win.getDecorView().setBackgroundColor(Color.WHITE);

        // Full screen width and wrapped height make the sheet span the bottom edge.
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        params.width = ViewUtil.GetScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        binding = DialogConfirm2Binding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.msgTip.setText(tip);

        // The result is set before dismiss() so anything that runs on dismissal already sees the
        // choice.
        binding.cancelBtn.setOnClickListener(view -> {
            result = 0;
            dismiss();
        });

        binding.sureBtn.setOnClickListener(view -> {
            result = 1;
            dismiss();
        });

        setContentView(binding.getRoot());
    }

    /**
     * Meaningful only after the dialog closes; before a button is pressed it returns -1.
     */
    public int GetResult() {
        return result;
    }
}
