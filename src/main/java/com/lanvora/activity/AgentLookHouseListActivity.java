/*
 * Lists an agent's house-viewing orders on two pages of a ViewPager2, and the tab indicator is the
 * only way to switch between them. OrderPagerAdapter creates one OrderPageViewHolder per page and
 * hands it view type 2 or 3, which becomes the type of that page's LookHouseOrderAdapter. Each
 * page loads its own list, filters by status through a popup, and passes load results on to its
 * refresher and empty tip. Calling a customer goes through OnContact, which stores the number in
 * phoneNumber so onRequestPermissionsResult can dial it after the CALL_PHONE permission prompt is
 * answered.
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
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.adapter.LookHouseOrderAdapter;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.ActivityAgentLookHouseListBinding;
import com.lanvora.databinding.AgentLookHouseListPageBinding;
import com.lanvora.databinding.PopupLookOrderStatusBinding;
import com.lanvora.interfaces.ContactListener;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.PopupWindowUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

public class AgentLookHouseListActivity extends BaseActivity {
    private ActivityAgentLookHouseListBinding binding;
    /**
     * Request code used for the CALL_PHONE request and matched again in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION=10111;
    /**
     * Set by OnContact before any permission request; both pages share it, so the number tapped
     * last is the one dialed.
     */
    private String phoneNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 深色背景状态栏字体颜色
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // 状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding= ActivityAgentLookHouseListBinding.inflate(LayoutInflater.from(AgentLookHouseListActivity.this),null,false);
        setContentView(binding.getRoot());
        init();
    }
    private void init() {
        binding.houseVP.setAdapter(new OrderPagerAdapter());
        // Swiping is turned off, so pages change only through the indicator and the tab and page
        // stay in step.
        binding.houseVP.setUserInputEnabled(false);
        // The tab order must match getItemViewType: tab 0 (已接单) is type 2, and tab 1 (待接单) is type
        // 3.
        binding.indicator.AddTabNames("已接单","待接单");
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(),0,0);
        initEvent();
    }
    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());

        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public boolean BeforeChange(int position, @NonNull String text) {
                // Every tab change is allowed to go ahead.
                return true;
            }

            @Override
            public void OnChange(int position, @NonNull String text) {
                // The false argument switches pages without the smooth-scroll animation.
                binding.houseVP.setCurrentItem(position,false);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==REQUEST_CALL_PERMISSION){
            // The toast appears only when permissions is non-empty and the first result is a
            // denial; any other outcome, including an empty array, goes to the else branch and
            // opens the dialer with the stored phoneNumber.
            if(permissions.length!=0&&grantResults[0]!= PackageManager.PERMISSION_GRANTED){
                ToastUtil.showLongToast(this, "请允许拨号权限后再试");
            }
            else{
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }
    }

    /**
     * Declared as an inner class so it can set the activity's phoneNumber and start activities and
     * permission requests from it.
     */
    public class OrderPageViewHolder extends BaseViewHolder implements LookHouseOrderAdapter.Listener, ContactListener {
        private final AgentLookHouseListPageBinding binding;
        /**
         * The status chosen in the filter, -1 (the "全部" option) until one is chosen; refresh and
         * load-more request with it.
         */
        private int lastStatus=-1;
        /**
         * Created per page with that page's type, and it reports back to this holder through both
         * listener interfaces.
         */
        private final LookHouseOrderAdapter adapter;
        public OrderPageViewHolder( int type,@NonNull View itemView) {
            super(itemView);
            binding=AgentLookHouseListPageBinding.bind(itemView);
            adapter=new LookHouseOrderAdapter(type,itemView.getContext());
            adapter.SetLoadDataListener(this);
            adapter.SetCustomerContactListener(this);
            binding.houseList.setAdapter(adapter);
            binding.houseList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // 待接单页不显示状态筛选
            if(type==3){
                binding.menuBar.setVisibility(View.GONE);
            }

            // The first load uses -1, which matches the "全部" filter option.
            adapter.LoadData(-1,false);
            initEvent();
        }
        private void initEvent() {
            // Refresh and load-more reuse lastStatus, so the chosen filter stays in effect across
            // gestures.
            binding.refresher.setOnRefreshListener(refreshLayout ->{
                adapter.LoadData(lastStatus,false);
            });
            binding.refresher.setOnLoadMoreListener(refreshLayout -> adapter.LoadData(lastStatus,true));
            initPopupList();
        }
        /**
         * Records the status before reloading so later gestures use it, and shows the option title
         * on the filter button.
         */
        private void loadData(int status,String title){
            lastStatus=status;
            binding.selectBtn.setText(title);
            adapter.LoadData(status,false);
        }
        private void initPopupList() {
            binding.selectBtn.setOnClickListener(v -> {
                // A fresh popup is built on each tap, and each option loads its status code from
                // page one and then dismisses the popup.
                PopupLookOrderStatusBinding b = PopupLookOrderStatusBinding.inflate(LayoutInflater.from(v.getContext()), null, false);
                // Offsets of 8dp and 5dp are converted to pixels for placing the popup relative to
                // the button.
                PopupWindow popupWindow = PopupWindowUtil.Show(b.getRoot(), v, DensityUtil.DP2PX(8), DensityUtil.DP2PX(5));
                b.all.setOnClickListener(v1 -> {
                    loadData(-1,"全部");
                    popupWindow.dismiss();
                });

                b.waitCustomerAccept.setOnClickListener(v1 -> {
                    loadData(1,"待客户确认");
                    popupWindow.dismiss();
                });

                b.customerRefuse.setOnClickListener(v1 -> {
                    loadData(2,"客户拒绝");
                    popupWindow.dismiss();
                });

                b.waitAgentAccept.setOnClickListener(v1 -> {
                    loadData(5,"待接单");
                    popupWindow.dismiss();
                });

                b.agentAccepted.setOnClickListener(v1 -> {
                    loadData(6,"已接单");
                    popupWindow.dismiss();
                });

                b.waitAgentProposeFinish.setOnClickListener(v1 -> {
                    loadData(8,"进行中");
                    popupWindow.dismiss();
                });

                b.waitCustomerConfirm.setOnClickListener(v1 -> {
                    loadData(9,"待客户确认完成");
                    popupWindow.dismiss();
                });

                b.customerDenyLook.setOnClickListener(v1 -> {
                    loadData(10,"客户拒绝确认");
                    popupWindow.dismiss();
                });

                b.customerConfirm.setOnClickListener(v1 -> {
                    loadData(11,"客户确认完成");
                    popupWindow.dismiss();
                });

                b.expired.setOnClickListener(v1 -> {
                    loadData(12,"已超时");
                    popupWindow.dismiss();
                });

                b.fail.setOnClickListener(v1 -> {
                    loadData(13,"看房失败");
                    popupWindow.dismiss();
                });

                b.Finish.setOnClickListener(v1 -> {
                    loadData(14,"看房完成");
                    popupWindow.dismiss();
                });
            });
        }
        /**
         * Nothing is bound per position, because each page sets itself up completely in its
         * constructor.
         */
        @Override
        public void OnRender(int position) {

        }

        @Override
        public void LoadDataFinish(boolean isEmpty) {
            // The empty tip shows only when a load leaves the list with no rows.
            binding.emptyTip.setVisibility(isEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Finishes whichever gesture started the load, and turns load-more off when hasMore is
         * false.
         */
        @Override
        public void OnCallback(boolean isLoadMore, boolean success, boolean hasMore) {
            if (isLoadMore) {
                binding.refresher.finishLoadMore(success);
            }
            else binding.refresher.finishRefresh(success);
            binding.refresher.setNoMoreData(!hasMore);
        }

        @Override
        public void OnContact(String phone) {
            phoneNumber=phone;
            // If permission is already granted, the dialer opens at once; otherwise dialing waits
            // for onRequestPermissionsResult, which uses phoneNumber set above.
            if (ContextCompat.checkSelfPermission(AgentLookHouseListActivity.this,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(AgentLookHouseListActivity.this, new String[]{Manifest.permission.CALL_PHONE},REQUEST_CALL_PERMISSION);
            }
        }
    }
    public class OrderPagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The viewType from getItemViewType becomes the page's order type.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.agent_look_house_list_page,parent,false);
            return new OrderPageViewHolder(viewType,view);
        }
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.OnRender(position);
        }
        @Override
        public int getItemCount() {
            // There are always exactly two pages, one for each indicator tab.
            return 2;
        }
        // 第一页为已接单, 第二页为待接单
        @Override
        public int getItemViewType(int position) {
            return position==0?2:3;
        }
    }
}
