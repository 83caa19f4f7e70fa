/*
 * Shows a title and a button label taken from the intent extras "title" and "btnTxt", collects a
 * reason, and hands it back to the caller. The finish override builds the result, so every exit
 * returns the trimmed editor text under "value" with result code 0. Submit refuses to close only
 * while the trimmed text is empty.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.lanvora.databinding.ActivityInputReasonBinding;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class InputReasonActivity extends BaseActivity {
    private ActivityInputReasonBinding  binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        String btnTxt = intent.getStringExtra("btnTxt");
        binding = ActivityInputReasonBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView((binding.getRoot()));
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.title.setText(title);
        binding.submitBtn.setText(btnTxt);
        binding.backBtn.setOnClickListener(v-> {
            finish();
        });
        binding.submitBtn.setOnClickListener(v->{
            String txt = binding.editor.getText().toString().trim();
            // Whitespace-only input counts as empty, so the toast appears and the screen stays
            // open.
            if (StringUtil.IsEmpty(txt)) {
                ToastUtil.showLongToast(this, "请输入原因!");
                return;
            }
            finish();
        } );
    }

    @Override
    public void finish() {
        // Building the result here, and not in the submit handler, means the back button and any
        // other call to finish also return the current text.
        Intent intent = new Intent(this, InputReasonActivity.class);
        String txt = binding.editor.getText().toString().trim();
        intent.putExtra("value",  txt);
        setResult(0, intent);
        super.finish();
    }
}
