/*
 * Lists the viewing orders that a customer has placed, with pull-to-refresh, load-more and a popup
 * that filters the list by order status. The activity only drives LookHouseOrderAdapter, which
 * fetches the pages and reports back through LoadDataFinish and OnCallback. Those callbacks update
 * the empty tip and the refresh layout. lastStatus carries the chosen filter from the popup into
 * every later refresh and load-more. The adapter's contact callback dials the customer's number,
 * first asking for CALL_PHONE when it is not yet granted.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvora.adapter.LookHouseOrderAdapter;
import com.lanvora.databinding.ActivityCustomerLookHouseListBinding;
import com.lanvora.databinding.PopupLookOrderStatusBinding;
import com.lanvora.interfaces.ContactListener;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.PopupWindowUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

/**
 * Acts as the adapter's load listener and its contact listener, so the adapter can call back into
 * this activity.
 */
public class CustomerLookHouseListActivity extends BaseActivity implements LookHouseOrderAdapter.Listener, ContactListener {
    private ActivityCustomerLookHouseListBinding binding = null;
    private LookHouseOrderAdapter adapter = null;

    /**
     * Status filter reused by refresh and load-more; -1 is the "全部" entry in the popup and is also
     * what init loads first.
     */
    private int lastStatus = -1;
    /**
     * Kept so onRequestPermissionsResult can dial the number that OnContact received once the
     * permission answer arrives.
     */
    private String phoneNumber = null;
    /**
     * Tags the CALL_PHONE request so onRequestPermissionsResult can tell its answer apart from
     * other requests.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());

        this.binding = ActivityCustomerLookHouseListBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(this.binding.getRoot());

        init();
    }

    private void init() {
        // The status bar is made transparent in onCreate, so the top bar is pushed down by the
        // status bar height to stay clear of it.
        this.binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        // The same activity is registered twice below, once for load results and once for contact
        // clicks.
        this.adapter = new LookHouseOrderAdapter(1, this);
        this.adapter.SetLoadDataListener(this);
        this.adapter.SetCustomerContactListener(this);
        this.binding.houseList.setAdapter(this.adapter);
        this.binding.houseList.setLayoutManager(new LinearLayoutManager(this));

        initEvent();

        // First page with no status filter; false asks for a fresh load rather than an appended
        // page.
        this.adapter.LoadData(-1, false);
    }

    private void initEvent() {
        this.binding.backBtn.setOnClickListener(view -> {
            CustomerLookHouseListActivity.this.finish();
        });

        initPopupList();

        // Pull-to-refresh reloads from the first page under the current filter, and load-more
        // appends the next page under the same filter.
        this.binding.refresher.setOnRefreshListener(refreshLayout -> {
            CustomerLookHouseListActivity.this.adapter.LoadData(CustomerLookHouseListActivity.this.lastStatus, false);
        });

        this.binding.refresher.setOnLoadMoreListener(refreshLayout -> {
            CustomerLookHouseListActivity.this.adapter.LoadData(CustomerLookHouseListActivity.this.lastStatus, true);
        });
    }

    /**
     * Saves the new filter before loading, so later pulls and load-more requests keep it, and
     * shows its label on the filter button.
     */
    private void loadData(int status, String tipStr) {
        this.lastStatus = status;
        this.binding.selectBtn.setText(tipStr);
        this.adapter.LoadData(this.lastStatus, false);
    }

    private void initPopupList() {
        binding.selectBtn.setOnClickListener(view -> {
            // A new popup view is inflated on each click, so its listeners always close the window
            // created in that same click.
            PopupLookOrderStatusBinding poupWindowBinding = PopupLookOrderStatusBinding.inflate(LayoutInflater.from(view.getContext()), null, false);
            // Anchored to the filter button and offset by 8dp and 5dp, converted to pixels.
            PopupWindow window = PopupWindowUtil.Show(poupWindowBinding.getRoot(), view, DensityUtil.DP2PX(8), DensityUtil.DP2PX(5));

            poupWindowBinding.all.setOnClickListener(view1 -> {
                loadData(-1, "全部");
                window.dismiss();
            });

            poupWindowBinding.waitCustomerAccept.setOnClickListener(view1 -> {
                loadData(1, "待客户确认");
                window.dismiss();
            });

            poupWindowBinding.customerRefuse.setOnClickListener(view1 -> {
                loadData(2, "客户拒绝");
                window.dismiss();
            });

            poupWindowBinding.waitAgentAccept.setOnClickListener(view1 -> {
                loadData(5, "待接单");
                window.dismiss();
            });

            poupWindowBinding.agentAccepted.setOnClickListener(view1 -> {
                loadData(6, "已接单");
                window.dismiss();
            });

            poupWindowBinding.waitAgentProposeFinish.setOnClickListener(view1 -> {
                loadData(8, "进行中");
                window.dismiss();
            });

            poupWindowBinding.waitCustomerConfirm.setOnClickListener(view1 -> {
                loadData(9, "待客户确认完成");
                window.dismiss();
            });

            poupWindowBinding.customerDenyLook.setOnClickListener(view1 -> {
                loadData(10, "客户拒绝确认");
                window.dismiss();
            });

            poupWindowBinding.customerConfirm.setOnClickListener(view1 -> {
                loadData(11, "客户确认完成");
                window.dismiss();
            });

            poupWindowBinding.expired.setOnClickListener(view1 -> {
                loadData(12, "已超时");
                window.dismiss();
            });

            poupWindowBinding.fail.setOnClickListener(view1 -> {
                loadData(13, "看房失败");
                window.dismiss();
            });

            poupWindowBinding.Finish.setOnClickListener(view1 -> {
                loadData(14, "看房完成");
                window.dismiss();
            });
        });
    }

    @Override
    public void LoadDataFinish(boolean isEmpty) {
        // The tip shows only when the load came back empty and the adapter holds no rows at all;
        // an empty load-more page over existing rows keeps it hidden.
        this.binding.emptyTip.setVisibility(isEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void OnCallback(boolean isLoadMore, boolean success, boolean hasMore) {
        // Ends whichever indicator started the request; success false lets the refresh layout show
        // the attempt as failed.
        if (isLoadMore) {
            this.binding.refresher.finishLoadMore(success);
        } else {
            this.binding.refresher.finishRefresh(success);
        }

        // When hasMore is false, further load-more gestures are switched off until the next call
        // sets it back.
        this.binding.refresher.setNoMoreData(!hasMore);
    }

    @Override
    public void OnContact(String phoneNumber) {
        this.phoneNumber = phoneNumber;

        // When the permission is already granted the dialer opens at once; otherwise the number
        // waits in phoneNumber for the permission answer.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only a non-empty answer whose first result is a denial shows the toast; a grant, or
            // an empty permissions array, goes on to open the dialer with the saved number.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showLongToast(this, "请允许拨号权限后再试");
            } else {
                this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.phoneNumber)));
            }
        }
    }
}
