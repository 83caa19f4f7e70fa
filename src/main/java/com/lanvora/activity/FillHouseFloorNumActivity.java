/*
 * The two launch extras are shown as text in editable fields. finish() parses them back and
 * rejects text that is not an int or a current floor above the top floor. Only then does it return
 * both values and close. Every close path runs through that check, so invalid input keeps the
 * screen open with a toast.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.R;
import com.lanvora.databinding.ActivityFillHouseFloorNumBinding;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

/**
 * Edits the current floor and the top floor. Both arrive and are returned as int extras.
 */
public class FillHouseFloorNumActivity extends BaseActivity {
    private ActivityFillHouseFloorNumBinding binding;
    private int maxFloorNum = 0;
    private int floorNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);

        Intent intent = getIntent();
        // getIntExtra yields 0 for a missing extra, so the fields then show "0".
        String maxFloorNum = String.valueOf(intent.getIntExtra("maxFloorNum", 0));
        String floorNum = String.valueOf(intent.getIntExtra("floorNum", 0));

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        binding = ActivityFillHouseFloorNumBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        binding.maxFloorNum.SetText(maxFloorNum);
        binding.floorNum.SetText(floorNum);

        init();
    }

    private void init() {
        // 设置Status Bar的高度
        int statusHeight = ViewUtil.GetStatusBarHeight();
        binding.bkLy.setPadding(0, statusHeight, 0, 0);

        initEvent();
    }

    private void initEvent() {
        binding.sureBtn.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void finish() {
        Intent intent = new Intent(FillHouseFloorNumActivity.this, FillHouseFloorNumActivity.class);

        // Surrounding spaces are trimmed, and an empty field counts as 0.
        String maxFloorNumText = binding.maxFloorNum.GetText().trim();
        String floorNumText = binding.floorNum.GetText().trim();

        int maxFloorNumResult = 0;

        try {
            if (!StringUtil.IsEmpty(maxFloorNumText)) {
                maxFloorNumResult = Integer.parseInt(maxFloorNumText);
            }
        } catch (Exception e) {
            ToastUtil.showLongToast(this, "请输入正确的最高楼层数!");
            return;
        }

        int floorNumResult = 0;

        try {
            if (!StringUtil.IsEmpty(floorNumText)) {
                floorNumResult = Integer.parseInt(floorNumText);
            }
        } catch (Exception e) {
            ToastUtil.showLongToast(this, "请输入正确的楼层数!");
            return;
        }

        // Equal floors pass. For example, floor 12 with top floor 10 is rejected, while two empty
        // fields give 0 and 0 and pass.
        if (floorNumResult > maxFloorNumResult) {
            ToastUtil.showLongToast(this, "当前楼层不能大于最高楼层!");
            return;
        }

        intent.putExtra("maxFloorNum", maxFloorNumResult);
        intent.putExtra("floorNum", floorNumResult);
        // Result code 0; the caller reads the two int extras.
        setResult(0, intent);
        super.finish();
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }
}
