/*
 * Centred message box with a type icon, an optional title and optional confirm and cancel buttons.
 * Each static Show method picks a type constant and shows the dialog at once. onCreate then maps
 * the type to an icon and the confirm flag to the button bar. Callers learn the user's choice by
 * calling IsSure after the dialog is dismissed, for example from a dismiss listener.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.R;
import com.lanvora.databinding.DialogMsgTipBinding;
import com.lanvora.util.StringUtil;

public class MessageTipDialog extends Dialog {
    private DialogMsgTipBinding binding;
    /**
     * Type codes that onCreate maps to an icon; dlgType 0, or any value outside 1 to 4, leaves the
     * logo as inflated.
     */
    private static final int Succeed = 1;
    private static final int Error = 2;
    private static final int Info = 3;
    private static final int Question = 4;
    private String title, content;
    private int dlgType = 0;
    /**
     * bSure is false until the sure button closes the dialog. isConfirm decides whether the button
     * bar is shown and outside touches are blocked.
     */
    private boolean bSure = false, isConfirm;

    private MessageTipDialog(Context context, String title, String content, int dlgType,boolean isConfirm) {
        super(context);
        this.title = title;
        this.content = content;
        this.dlgType = dlgType;
        this.isConfirm = isConfirm;
    }

    private MessageTipDialog(Context context, String title, String content, int dlgType) {
        this(context, title, content, dlgType,false);
    }

    /**
     * An empty title makes onCreate hide the title view entirely.
     */
    public static MessageTipDialog ShowSuccess(Context context, String content) {
        return ShowSuccess(context, "", content);
    }

    public static MessageTipDialog ShowSuccess(Context context, String title, String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, title, content, MessageTipDialog.Succeed);
        dialog.show();
        return dialog;
    }

    public static MessageTipDialog ShowInfo(Context context, String content) {
        return ShowInfo(context, "", content);
    }

    public static MessageTipDialog ShowInfo(Context context, String title, String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, title, content, MessageTipDialog.Info);
        dialog.show();
        return dialog;
    }


    public static MessageTipDialog ShowError(Context context, String content) {
        return ShowError(context, "", content);
    }

    public static MessageTipDialog ShowError(Context context, String title, String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, title, content, MessageTipDialog.Error);
        dialog.show();
        return dialog;
    }

    /**
     * A question icon without the confirm bar, unlike ShowConfirm, which uses the same icon but
     * also shows the buttons.
     */
    public static MessageTipDialog ShowQuestion(Context context, String title, String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, title, content, MessageTipDialog.Question);
        dialog.show();
        return dialog;
    }

    /**
     * Confirm dialogs show the button bar and cannot be closed by touching outside, so the user
     * answers with a button or the back key.
     */
    public static MessageTipDialog ShowConfirm(Context context, String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, "", content, MessageTipDialog.Question,true);
        dialog.show();
        return dialog;
    }

    public static MessageTipDialog ShowConfirm(Context context, String title,String content) {
        MessageTipDialog dialog = new MessageTipDialog(context, title, content, MessageTipDialog.Question,true);
        dialog.show();
        return dialog;
    }




    /**
     * Usable only after the dialog is shown, since the binding is created in onCreate.
     */
    public void UpdateMsg(String msg){
        binding.msg.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMsgTipBinding.inflate(LayoutInflater.from(getContext()), null, false);
        if (StringUtil.IsEmpty(title))
            binding.title.setVisibility(View.GONE);
        else
            binding.title.setText(title);
        // For non-confirm dialogs the bar keeps its inflated visibility, though both buttons are
        // still wired below.
        if(isConfirm){
            binding.confirmBar.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(false);
        }
        if (dlgType == Succeed)
            binding.logo.setImageResource(R.mipmap.msg_succees);
        else if (dlgType == Error)
            binding.logo.setImageResource(R.mipmap.msg_error);
        else if (dlgType == Info)
            binding.logo.setImageResource(R.mipmap.msg_info);
        else if (dlgType == Question)
            binding.logo.setImageResource(R.mipmap.msg_question);
        binding.cancelBtn.setOnClickListener(v -> {
            // Resets the flag so a cancel after an earlier sure on the same instance reads as not
            // sure.
            bSure = false;
            dismiss();
        });
        binding.sureBtn.setOnClickListener(v -> {
            bSure = true;
            dismiss();
        });
        binding.msg.setText(content);
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        getWindow().setDimAmount(0f);
        setContentView(binding.getRoot());
    }


    /**
     * True only when the sure button closed the dialog; cancel, back or an outside touch all leave
     * it false.
     */
    public boolean IsSure() {
        return bSure;
    }

}
