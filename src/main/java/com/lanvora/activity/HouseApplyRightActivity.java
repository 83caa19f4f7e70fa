/*
 * Lists houses returned for the current owner and shows each one's confirmation status. On
 * creation it wires a RecyclerView to HouseAdapter, which reads the activity's houseData list. It
 * then makes one asynchronous search request and appends the returned items to that list before
 * notifying the adapter. HouseViewHolder.UpdateData fills each row from a HouseTO.
 */
package com.lanvora.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.databinding.ActivityHouseRightApplyBinding;
import com.lanvora.databinding.ItemHouseRightApplyBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HousePagerTO;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HouseApplyRightActivity extends BaseActivity {

    private ActivityHouseRightApplyBinding binding;

    private HouseAdapter adapter;

    /**
     * Shared with the adapter by reference, so items added here appear once notifyDataSetChanged
     * is called.
     */
    private List<HouseTO> houseData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityHouseRightApplyBinding.inflate(LayoutInflater.from(this),null,false);
        this.setContentView(this.binding.getRoot());
        this.init();
    }

    private void init(){
        // Top padding equal to the status bar height keeps content clear of the status bar.
        this.binding.getRoot().setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        this.adapter = new HouseAdapter(this.houseData);
        this.binding.houseList.setAdapter(adapter);
        this.binding.houseList.setLayoutManager(manager);
        this.initEvent();
        this.loadData();
    }

    private void initEvent(){
        this.binding.backBtn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Requests only the first page, with at most 20 items; -1 is passed for each of the remaining
     * filters.
     */
    private void loadData(){
        HouseApi api = ApiFactory.GetHouseApi();
        HousePagerTO reqTO = new HousePagerTO();
        reqTO.setPageIndex(1);
        reqTO.setShowItem(20);
        reqTO.setConfirmStatus(-1);
        reqTO.setDeveloperId(-1L);
        reqTO.setEstateId(-1L);
        reqTO.setStatus(-1);
        reqTO.setAuditorId(-1L);
        api.SearchHouseByOwner(reqTO).enqueue(new Callback<Response<PagerResultTO<HouseTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseTO>>> response) {
                // Offline results, empty bodies and network failures all leave the list unchanged,
                // with no message from this class.
                if (ShowOffLineTipUtil.IsOffLine(HouseApplyRightActivity.this,response)){
                    return;
                }
                Response<PagerResultTO<HouseTO>> resp = response.body();
                if (resp == null || resp.getData() == null) {
                    return;
                }
                // Results are appended. A second load would add duplicates rather than replace the
                // list.
                houseData.addAll(resp.getData().getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<HouseTO>>> call, Throwable t) {

            }
        });
    }

    /**
     * Keeps the list it is given rather than a copy, so it shows whatever the activity has added
     * to houseData.
     */
    public static class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {

        private final List<HouseTO> dataList;

        public HouseAdapter(List<HouseTO> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_right_apply, parent, false);
            return new HouseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
            holder.UpdateData(this.dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public static class HouseViewHolder extends BaseViewHolder {

        private final ItemHouseRightApplyBinding binding;

        public HouseViewHolder(@NonNull View view) {
            super(view);
            this.binding = ItemHouseRightApplyBinding.bind(view);
        }

        /**
         * Builds a summary from the room counts and the area. The area is divided by 100 before
         * formatting, so 8950 becomes 89.5 before StringUtil.FormatNumber.
         */
        public void UpdateData(HouseTO bean){
            this.binding.estateName.setText(bean.getEstateName());
            this.binding.locationName.setText(bean.getDetailAddress() + " | " + bean.getRoomNo());
            String descStr = bean.getBedroomNum() + "室" + bean.getLivingRoomNum() + "厅" +
                    bean.getToiletNum() + "卫";
            descStr += " | " + StringUtil.FormatNumber(bean.getArea() / 100F) + "㎡";
            this.binding.descView.setText(descStr);
            // Status text and colour both come from ConfirmStatus for the same status value.
            binding.statusView.setText(ConfirmStatus.GetString(bean.getConfirmStatus()));
            binding.statusView.setTextColor(ConfirmStatus.GetColor(bean.getConfirmStatus()));
        }

        @Override
        public void OnRender(int position) {

        }
    }
}
