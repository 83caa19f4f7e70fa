/*
 * Edits a single text value: the "value", "title" and "placeholder" extras fill the input and its
 * labels, and finish sends the input's current text back under "value". The sure button calls
 * finish, so confirming and any other way of closing both return the edited text.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.R;
import com.lanvora.databinding.ActivityFillSingleValueBinding;
import com.lanvora.util.ViewUtil;

/**
 * 单条填写
 */
public class SingleFillActivity extends BaseActivity {

    private ActivityFillSingleValueBinding binding; // 页面绑定


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activity 弹出动画
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);
        // The extras are read before super.onCreate and are applied only after the binding is
        // inflated.
        Intent intent = getIntent();
        // 递过来的文本
        String value = intent.getStringExtra("value");

        String title = intent.getStringExtra("title");

        String placeHolder = intent.getStringExtra("placeholder");

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow()); // 黑色背景
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        binding = ActivityFillSingleValueBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        binding.inputView.SetText(value);
        binding.title.setText(title);
        binding.inputView.SetHint(placeHolder);
        init();
    }

    /**
     * 初始化页面
     */
    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        binding.sureBtn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * 返回时调用
     */
    @Override
    public void finish() {
        Intent intent = new Intent(this, SingleFillActivity.class);
        // The text is read from the input at finish time and always returned with RESULT_CANCELED,
        // so the caller gets it from the extra rather than from the result code.
        intent.putExtra("value", binding.inputView.GetText());
        setResult(RESULT_CANCELED, intent);
        super.finish();
        // activity 退出动画
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }

}
