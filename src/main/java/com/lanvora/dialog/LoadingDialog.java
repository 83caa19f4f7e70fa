/*
 * Modal progress dialog that shows one line of tip text. Show builds it with the text, attaches an
 * optional dismiss listener and displays it. The text is kept in a field until onCreate inflates
 * the layout and copies it in. The caller closes it with dismiss when its work ends.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.databinding.DialogLoadingBinding;

public class LoadingDialog extends Dialog {
    private DialogLoadingBinding binding;
    /**
     * Holds the text until onCreate; constructors other than the String one leave it null, so the
     * tip view is set to empty text.
     */
    private String tipTxt;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LoadingDialog(Context context, String tipTxt) {
        super(context);
        this.tipTxt = tipTxt;
    }

    /**
     * Uses the default loading text and no dismiss listener.
     */
    public static LoadingDialog Show(Context context) {
        return Show(context, "数据正在加载中...", null);
    }

    public static LoadingDialog Show(Context context, String tipTxt) {
        return Show(context, tipTxt, null);
    }

    /**
     * Passing null as the listener simply leaves no dismiss callback attached.
     */
    public static LoadingDialog Show(Context context, String tipTxt, DialogInterface.OnDismissListener listener) {
        LoadingDialog dialog = new LoadingDialog(context, tipTxt);
        dialog.setOnDismissListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * Works only after the dialog has been shown, because the binding is created in onCreate and
     * is null before that.
     */
    public void UpdateTip(String msg){
        binding.tipText.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.tipText.setText(tipTxt);
        setContentView(binding.getRoot());
        // Touching outside does not close it, so only dismiss or the back key ends it.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
    }

    private void init() {

    }
}
