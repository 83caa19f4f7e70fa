/*
 * Modal dialog that shows a consent text about data collection, with agree and disagree buttons.
 * Either button dismisses it and records the choice, which IsAgree reports afterwards. onCreate
 * styles fixed character ranges of the text, makes one range a clickable span that opens a web
 * page activity through DXRouter, and sizes the dialog relative to the screen. Outside taps do not
 * close it, but back still cancels it and leaves bAgree false.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvora.activity.WebViewActivity;
import com.lanvora.databinding.DialogWarmTipBinding;
import com.lanvora.router.DXRouter;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ViewUtil;

public class WarmTipDialog extends Dialog {

    private DialogWarmTipBinding binding;
    /**
     * Stays false unless the agree button is pressed, so any other way of closing reads as not
     * agreed.
     */
    private boolean bAgree=false;
    public WarmTipDialog(@NonNull Context context) {
        super(context);
    }

    public WarmTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected WarmTipDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public boolean IsAgree(){
        return this.bAgree;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding=DialogWarmTipBinding.inflate(LayoutInflater.from(getContext()),null,false);
        String tips="欢迎您使用示例软件App，请您阅读并同意《示例软件隐私协议》，特向您说明如下：\n\n" +
                "1，为保障你的账户安全，识别账户异常状态、保障交易安全，我们将收集您所使用的设备相关信息；\n\n" +
                "2，为了向您展示所在区域可以浏览的房源、可以购买的房源。基于您的明示授权，我们将收集您所使用的设备位置信息；\n\n" +
                "3，为确保房屋线上展示和出售功能的实现，在相关功能场景里，基于您的授权我们将收集您的账号信息、身份信息、房产信息、交易信息等。";
        // The span offsets below are fixed indexes into tips, so any edit to the text must
        // recompute them.
        SpannableString spStr=new SpannableString(tips);
        // character offsets: privacy agreement title, then the two highlighted passages
        spStr.setSpan(new PrivateContractSpan(),20,30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff232323")),135,141,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new StyleSpan(Typeface.BOLD),135,141,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spStr.setSpan(new ForegroundColorSpan(Color.parseColor("#ff232323")),186,206,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new StyleSpan(Typeface.BOLD),186,206,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpan; the highlight color tints
        // the span while it is pressed.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.content.setHighlightColor(Color.parseColor("#36969696"));
        binding.content.setText(spStr);
        int screenWidth = ViewUtil.GetScreenWidth();
        int screenHeight = ViewUtil.GetScreenHeight();
        // The content view is set before the layout params are read, because the root was inflated
        // without a parent and only gets params once attached.
        setContentView(binding.getRoot());
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        // Width is the screen width less 60 dp, and height is two thirds of the screen, for
        // example 1280 px on a 1920 px screen.
        layoutParams.width= screenWidth- DensityUtil.DP2PX(60);
        layoutParams.height=(int)(screenHeight*0.6666667f);
        binding.getRoot().setLayoutParams(layoutParams);
        setCanceledOnTouchOutside(false);
        initEvent();
    }

    private void initEvent() {
        binding.agreeBtn.setOnClickListener(v->{
            bAgree=true;
            WarmTipDialog.this.dismiss();
        });
        binding.unAgreeBtn.setOnClickListener(v->{
            bAgree=false;
            WarmTipDialog.this.dismiss();
        });
    }


    public static class PrivateContractSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Uses the TextView's link color without calling super, so no underline is drawn.
            ds.setColor(ds.linkColor);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens WebViewActivity with type 1 and the title extras, leaving the navigation
            // itself to DXRouter.
            Intent intent =new Intent(widget.getContext(), WebViewActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("title","隐私政策");
            intent.putExtra("contactName","隐私政策");
            DXRouter.JumpTo(widget.getContext(),intent);
        }
    }
}
