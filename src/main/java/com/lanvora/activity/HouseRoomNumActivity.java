/*
 * Lets the user pick bedroom, living room and bathroom counts from 1 to 10 on three wheels, on a
 * screen that slides up from the bottom. onCreate reads the current counts from the intent, each
 * defaulting to 1, and init sets each wheel to its count minus one. Both buttons, and any other
 * call to finish, go through the overridden finish. It returns the selected counts as extras with
 * RESULT_CANCELED.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.lanvora.R;
import com.lanvora.databinding.ActivityHouseRoomNumBinding;
import com.lanvora.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseRoomNumActivity extends BaseActivity {

    private ActivityHouseRoomNumBinding binding;

    /**
     * Shared static labels built once in the static block; index i holds count i+1, so index 0 is
     * "1室" and index 9 is "10室".
     */
    private static final List<String> bedRoomList = new ArrayList<>();
    private static final List<String> livingRoomList;
    private static final List<String> toiletRoomList;


    /**
     * Counts given by the caller; they are expected to be in 1..10 so that count minus one is a
     * valid wheel index.
     */
    private int bedRoomNum = 1;
    private int livingRoomNum = 1;
    private int toiletRoomNum = 1;


    static {
        bedRoomList.add("1室");
        bedRoomList.add("2室");
        bedRoomList.add("3室");
        bedRoomList.add("4室");
        bedRoomList.add("5室");
        bedRoomList.add("6室");
        bedRoomList.add("7室");
        bedRoomList.add("8室");
        bedRoomList.add("9室");
        bedRoomList.add("10室");

        livingRoomList = new ArrayList<>();
        livingRoomList.add("1厅");
        livingRoomList.add("2厅");
        livingRoomList.add("3厅");
        livingRoomList.add("4厅");
        livingRoomList.add("5厅");
        livingRoomList.add("6厅");
        livingRoomList.add("7厅");
        livingRoomList.add("8厅");
        livingRoomList.add("9厅");
        livingRoomList.add("10厅");

        toiletRoomList = new ArrayList<>();
        toiletRoomList.add("1卫");
        toiletRoomList.add("2卫");
        toiletRoomList.add("3卫");
        toiletRoomList.add("4卫");
        toiletRoomList.add("5卫");
        toiletRoomList.add("6卫");
        toiletRoomList.add("7卫");
        toiletRoomList.add("8卫");
        toiletRoomList.add("9卫");
        toiletRoomList.add("10卫");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate so the screen slides in from the
        // bottom.
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);
        Intent intent = getIntent();
        bedRoomNum = intent.getIntExtra("bedRoomNum", 1);
        livingRoomNum = intent.getIntExtra("livingRoomNum", 1);
        toiletRoomNum = intent.getIntExtra("toiletRoomNum", 1);
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityHouseRoomNumBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        // Non-cyclic, so the wheel stops at 1 and 10 instead of wrapping around.
        binding.bedroomWv.setCyclic(false);
        binding.bedroomWv.setTextSize(20);
        binding.bedroomWv.setLineSpacingMultiplier(2);
        binding.bedroomWv.setAdapter(new ArrayWheelAdapter(bedRoomList));
        // Count to index: a bedRoomNum of 3 selects index 2, the "3室" label.
        binding.bedroomWv.setCurrentItem(bedRoomNum - 1);

        binding.livingWv.setCyclic(false);
        binding.livingWv.setTextSize(20);
        binding.livingWv.setLineSpacingMultiplier(2);
        binding.livingWv.setAdapter(new ArrayWheelAdapter(livingRoomList));
        binding.livingWv.setCurrentItem(livingRoomNum - 1);

        binding.toiletWv.setCyclic(false);
        binding.toiletWv.setTextSize(20);
        binding.toiletWv.setLineSpacingMultiplier(2);
        binding.toiletWv.setAdapter(new ArrayWheelAdapter(toiletRoomList));
        binding.toiletWv.setCurrentItem(toiletRoomNum -1);

        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());
        // Confirm and back both just finish, and the selection is returned either way.
        binding.sureBtn.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        // This intent only carries the result extras through setResult; it is never started.
        Intent intent = new Intent(this, HouseRoomNumActivity.class);
        // Index back to count: index 2 returns 3.
        intent.putExtra("bedRoomNum", binding.bedroomWv.getCurrentItem() + 1);
        intent.putExtra("livingRoomNum", binding.livingWv.getCurrentItem() + 1);
        intent.putExtra("toiletRoomNum", binding.toiletWv.getCurrentItem() + 1);
        // Callers receive RESULT_CANCELED and must read the extras whatever the result code.
        setResult(RESULT_CANCELED, intent);
        super.finish();
        // The exit animation slides the screen down after finishing.
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }
}
