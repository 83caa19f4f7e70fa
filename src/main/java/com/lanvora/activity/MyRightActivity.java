/*
 * Lists houses in a RecyclerView inside a pull-to-refresh and load-more layout, paging through
 * SearchHouseNFTConfirmerInApp with 20 items per request. Three tabs set rightConfirmStatus on the
 * activity, and the adapter reads that field each time it builds a request. A refresh resets to
 * page 1 and clears the list, while load-more advances the page. Every response path reports back
 * through OnDataBack, which ends the running animation and sets the no-more-data flag. Tapping a
 * row opens HouseBaseInfoActivity with the house id and type 2.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.RightApi;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.ActivityMyRightBinding;
import com.lanvora.databinding.ItemHouseAuditBinding;
import com.lanvora.entity.ConfirmerPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.enums.HouseStatus;
import com.lanvora.enums.RightConfirmStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MyRightActivity extends BaseActivity {

    private ActivityMyRightBinding binding;
    private HouseAdapter adapter;
    /**
     * Filter sent with every request: -1 for the first tab, RightConfirmStatus.WaitAudit for the
     * second and the literal 2 for the third.
     */
    private int rightConfirmStatus = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityMyRightBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.houseList.setLayoutManager(layoutManager);

        adapter = new HouseAdapter();
        binding.houseList.setAdapter(adapter);
        binding.indicator.AddTabNames("全部", "待审核", "认证状态");

        initEvent();

        // Starts the first load: autoRefresh fires the refresh listener, which calls
        // LoadData(false).
        binding.refresh.autoRefresh();
    }

    private void initEvent() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            adapter.LoadData(false);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            adapter.LoadData(true);
        });

        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public boolean BeforeChange(int index, String tabName) {
                // Returns false while the layout is refreshing, and true otherwise.
                return !binding.refresh.isRefreshing();
            }

            @Override
            public void OnChange(int index, String tabName) {
                if (index == 0) {
                    rightConfirmStatus = -1;
                } else if (index == 1) {
                    rightConfirmStatus = RightConfirmStatus.WaitAudit;
                } else if (index == 2) {
                    rightConfirmStatus = 2;
                }

                // When autoRefresh does not start a refresh, page 1 is loaded directly so the new
                // filter still produces a reload.
                if (!binding.refresh.autoRefresh())
                    adapter.LoadData(false);
            }
        });
    }

    /**
     * bMore false turns on no-more-data and stops further load-more. Only a successful empty page
     * passes false; failures pass true so the user can try again.
     */
    public void OnDataBack(boolean bLoadMore, boolean bSuccess, boolean bMore) {
        if (bLoadMore) {
            binding.refresh.finishLoadMore(bSuccess);
        } else {
            binding.refresh.finishRefresh(bSuccess);
        }
        binding.refresh.setNoMoreData(!bMore);
    }

    public class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {
        private final List<HouseTO> dataList = new ArrayList<>();
        /**
         * 1-based page number, set back to 1 by every refresh.
         */
        private int pageIndex = 1;
        private int confirmStatus = -1;

        public HouseTO GetData(int position) {
            return dataList.get(position);
        }


        public void LoadData(int confirmStatus) {
            this.confirmStatus = confirmStatus;
            LoadData(false);
        }

        public void LoadData(boolean bLoadMore) {
            // A refresh clears the rows and notifies before the request is sent, so old results
            // disappear at once instead of staying until the response arrives.
            if (!bLoadMore) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            } else {
                pageIndex++;
            }
            RightApi rightApi = ApiFactory.GetRightApi();
            ConfirmerPagerTO pager = new ConfirmerPagerTO();
            pager.setPageIndex(pageIndex);
            pager.setConfirmStatus(rightConfirmStatus);
            pager.setShowItem(20);
            // Filter captured at send time; onResponse compares it with the current field to tell
            // whether a tab change happened while the request was in flight.
            int lastStatus = rightConfirmStatus;
            rightApi.SearchHouseNFTConfirmerInApp(pager).enqueue(new Callback<Response<PagerResultTO<HouseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseTO>>> response) {
                    // An offline response is reported as a failed load with more-data left on.
                    if (ShowOffLineTipUtil.IsOffLine(MyRightActivity.this, response)) {
                        OnDataBack(bLoadMore, false, true);
                        return;
                    }

                    // 筛选状态在请求期间已变化，丢弃此次结果
                    if (lastStatus != rightConfirmStatus) {
                        // The filter changed while the request was in flight. This response is
                        // dropped; the tab change has already started a reload with the current filter.
                        if (bLoadMore) {
                            binding.refresh.finishLoadMore(false);
                        }
                        // A refresh dropped here is not finished; the reload started by the tab
                        // change is left to finish it.
                        return;
                    }
                    com.lanvora.entity.Response<PagerResultTO<HouseTO>> result = response.body();
                    // A null body or data is reported as a failure but leaves more-data on, so the user
                    // can retry.
                    if (result == null || result.getData() == null) {
                        OnDataBack(bLoadMore, false, true);
                        return;
                    }
                    // An empty page ends paging. The empty tip is shown when the list stays empty.
                    boolean bEmpty = ContainerUtil.IsEmpty(result.getData().getItems());
                    // Example: an empty first page with an empty list shows the tip and ends
                    // paging. An empty page 3 after 40 loaded rows leaves the tip hidden and only
                    // ends paging.
                    if (!bEmpty) {
                        binding.emptyTip.setVisibility(View.GONE);
                    } else if (dataList.isEmpty()) {
                        binding.emptyTip.setVisibility(View.VISIBLE);
                    }
                    if (!bEmpty) {
                        dataList.addAll(result.getData().getItems());
                        OnDataBack(bLoadMore, true, true);
                    } else {
                        OnDataBack(bLoadMore, true, false);
                    }
                    // Rebinds the whole list after an append, because no item-range notification
                    // is used.
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseTO>>> call, Throwable t) {
                    // A transport failure is handled like the offline case: reported as failed,
                    // with more-data left on.
                    OnDataBack(bLoadMore, false, true);
                }
            });
        }

        @NonNull
        @Override
        public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_audit, parent, false);
            // The holder keeps the adapter so OnRender can fetch its row's HouseTO by position.
            return new HouseViewHolder(itemView, this);
        }

        @Override
        public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public class HouseViewHolder extends BaseViewHolder {
        private final HouseAdapter adapter;
        private final ItemHouseAuditBinding binding;

        public HouseViewHolder(View itemView, HouseAdapter adapter) {
            super(itemView);
            binding = ItemHouseAuditBinding.bind(itemView);
            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            HouseTO houseTO = adapter.GetData(position);
            binding.estateName.setText(houseTO.getEstateName());
            // Example: detail address "A Road" and room "301" give "A Road | 301".
            String address = houseTO.getDetailAddress() + " | " + houseTO.getRoomNo();
            binding.locationName.setText(address);
            String roomTip = houseTO.getBedroomNum() + "室" + houseTO.getLivingRoomNum() + "厅" + houseTO.getToiletNum() + "卫";
            // The area is divided by 100 before formatting, so an area of 12050 becomes 120.5
            // ahead of the ㎡ sign.
            String desc = roomTip + " | " + StringUtil.FormatNumber(houseTO.getArea() / 100F) + "㎡";
            binding.descView.setText(desc);
            // Holders are recycled, so the tag is hidden first; otherwise a row could keep a tag
            // shown for a previous house.
            binding.confirmTag.setVisibility(View.GONE);
            // Confirm status 6 shows HouseStatus text and colour and the tag. Otherwise, a
            // self-confirm status other than 3 shows the fixed "已确认" text coloured by the self
            // status, and 3 shows the overall confirm status text and colour.
            if (houseTO.getConfirmStatus() == 6) {
                binding.statusView.setText(HouseStatus.GetString(houseTO.getStatus()));
                binding.statusView.SetBackgroundColor(HouseStatus.GetColor(houseTO.getStatus()));
                binding.confirmTag.setVisibility(View.VISIBLE);
            } else {
                if (houseTO.getSelfConfirmStatus() != 3) {
                    binding.statusView.setText("已确认");
                    binding.statusView.SetBackgroundColor(ConfirmStatus.GetColor(houseTO.getSelfConfirmStatus()));
                } else {
                    binding.statusView.setText(ConfirmStatus.GetString(houseTO.getConfirmStatus()));
                    binding.statusView.SetBackgroundColor(ConfirmStatus.GetColor(houseTO.getConfirmStatus()));
                }
            }
            Glide.with(MyRightActivity.this).load(houseTO.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.houseImage);
            // The listener is set again on each bind so it captures the HouseTO of the row now
            // shown.
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(MyRightActivity.this, HouseBaseInfoActivity.class);
                intent.putExtra("houseId", houseTO.getHid());
                intent.putExtra("type", 2);
                DXRouter.JumpTo(MyRightActivity.this, intent);
            });
        }
    }
}
