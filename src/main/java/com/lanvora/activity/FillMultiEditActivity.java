/*
 * Opens a multi-line editor prefilled from the "value" extra, with the title and hint taken from
 * extras, and returns the edited text in the "value" extra when it closes. An optional "wordLimit"
 * extra shows a tip and makes finish() refuse text longer than the limit.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.R;
import com.lanvora.databinding.ActivityFillMultiEditBinding;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class FillMultiEditActivity extends BaseActivity {
    private ActivityFillMultiEditBinding binding;
    /**
     * -1 means no limit, and it is also the default when the extra is missing.
     */
    private int wordLimit = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);

        Intent intent = getIntent();
        String value = intent.getStringExtra("value");
        wordLimit = intent.getIntExtra("wordLimit", -1);
        // A missing value becomes an empty string, so the editor starts blank.
        if (value == null) {
            value = "";
        }

        String title = intent.getStringExtra("title");
        String placeholder = intent.getStringExtra("placeholder");

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        binding = ActivityFillMultiEditBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        binding.content.setText(value);
        binding.title.setText(title);
        binding.content.setHint(placeholder);


        init();
    }

    private void init() {
        // 设置Status Bar的高度
        int statusHeight = ViewUtil.GetStatusBarHeight();
        binding.bkLy.setPadding(0, statusHeight, 0, 0);
        // The tip is shown only when a limit was given.
        if (wordLimit != -1) {
            binding.wordTip.setVisibility(View.VISIBLE);
        }
        initEvent();
    }

    private void initEvent() {
        binding.sureBtn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent(FillMultiEditActivity.this, FillMultiEditActivity.class);
        String result = binding.content.getText().toString();
        if (wordLimit != -1) {
            // Length is counted in UTF-16 chars by String.length(). With a limit of 200, 200 chars
            // pass, while 201 show a toast and keep the screen open, because finish() returns
            // before super.finish().
            if (result.length() > wordLimit) {
                ToastUtil.showLongToast(this, "字符长度为0~" + wordLimit);
                return;
            }
        }
        // The text is returned untrimmed, exactly as typed.
        intent.putExtra("value", result);
        setResult(0, intent);
        super.finish();
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }
}
