/*
 * Shows the user's house-purchase records in a pull-to-refresh list. HousePurchaseAdapter does the
 * loading, paging and row drawing, and it reports back through LoadDataFinish so the activity can
 * show or hide the empty tip. A popup filter maps each status button to an integer code and passes
 * it to the adapter's int LoadData overload: -1 for all, and 1 to 5 for the named stages. The same
 * click relabels the filter button to match.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvora.adapter.HousePurchaseAdapter;
import com.lanvora.databinding.ActivityPurchaseListBinding;
import com.lanvora.databinding.PopupPurchaseStatusBinding;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.PopupWindowUtil;
import com.lanvora.util.ViewUtil;

public class PurchaseListActivity extends BaseActivity implements HousePurchaseAdapter.Listener {
    private ActivityPurchaseListBinding binding;
    private HousePurchaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewUtil.SetStatusBarColorToBlack(getWindow());

        binding = ActivityPurchaseListBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        // The trailing `this` registers the activity as the adapter's Listener, which is how
        // LoadDataFinish gets called.
        adapter = new HousePurchaseAdapter(binding.page.refresh, this, this);
        binding.page.houseList.setAdapter(adapter);
        binding.page.houseList.setLayoutManager(new LinearLayoutManager(this));

        initEvent();
        // The first load runs only after the listeners are set up. It passes false, like
        // pull-to-refresh, while load-more passes true.
        adapter.LoadData(false);
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.page.refresh.setOnRefreshListener(refreshLayout -> {
            adapter.LoadData(false);
        });

        binding.page.refresh.setOnLoadMoreListener(refreshLayout -> {
            adapter.LoadData(true);
        });

        binding.page.selectBtn.setOnClickListener(v -> {
            PopupPurchaseStatusBinding vb = PopupPurchaseStatusBinding.inflate(LayoutInflater.from(v.getContext()), null, false);
            // The popup is anchored to the filter button with offsets of 8dp and 5dp. Each option
            // below reloads the list and then dismisses it.
            PopupWindow pw = PopupWindowUtil.Show(vb.getRoot(), v, DensityUtil.DP2PX(8.0F), DensityUtil.DP2PX(5.0F));

            vb.allBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("全部");
                // This int overload filters by status, unlike the boolean overload used for
                // refresh and paging. -1 asks for all statuses.
                adapter.LoadData(-1);
                pw.dismiss();
            });

            vb.waitConfirmBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("待确认");
                adapter.LoadData(1);
                pw.dismiss();
            });

            vb.waitPayBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("待支付");
                adapter.LoadData(2);
                pw.dismiss();
            });

            vb.waitTransferNTFBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("待转移NFT");
                adapter.LoadData(3);
                pw.dismiss();
            });

            vb.finishBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("交易成功");
                adapter.LoadData(4);
                pw.dismiss();
            });

            vb.failBtn.setOnClickListener(v2 -> {
                binding.page.selectBtn.setText("交易失败");
                adapter.LoadData(5);
                pw.dismiss();
            });
        });
    }

    /**
     * Called before the page's rows are added. Rows hide the empty tip; an empty page shows it
     * only when the list holds no rows.
     */
    @Override
    public void LoadDataFinish(boolean isEmpty) {
        // For example, if an empty page arrives after 20 rows are already listed, getItemCount is
        // 20 and the tip stays hidden.
        binding.page.emptyTip.setVisibility(isEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
