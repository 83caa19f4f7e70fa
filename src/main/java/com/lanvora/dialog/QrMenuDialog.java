/*
 * Bottom-sheet menu with save and cancel buttons. onCreate sizes the window to full width at the
 * bottom of the screen, then wires the buttons. A caller shows it with Show and, after it is
 * dismissed, calls IsSave to learn whether save was chosen.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvora.R;
import com.lanvora.databinding.DialogQrMenuBinding;
import com.lanvora.util.ViewUtil;

public class QrMenuDialog extends Dialog {
    private DialogQrMenuBinding binding;
    /**
     * False until save is tapped; cancel, the back key or an outside touch leave it false.
     */
    private boolean bSave = false;

    public QrMenuDialog(Context context) {
        super(context);
    }


    public static QrMenuDialog Show(Context context) {
        QrMenuDialog dialog = new QrMenuDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window a full-screen-width, content-height sheet anchored to the bottom with
        // the enter animation and rounded background.
        Window window = getWindow();
        window.setWindowAnimations(R.style.dlg_enter_style);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        lp.width = ViewUtil.GetScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        binding = DialogQrMenuBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        // Runs after the binding is inflated, since the handlers are attached to its buttons.
        initEvent();
    }

    /**
     * Meaningful only once the dialog has been dismissed, since save sets the flag and then closes
     * the dialog.
     */
    public boolean IsSave() {
        return bSave;
    }

    private void initEvent() {
        binding.saveBtn.setOnClickListener(v -> {
            bSave = true;
            dismiss();
        });
        binding.cancelBtn.setOnClickListener(v -> this.dismiss());
    }
}
