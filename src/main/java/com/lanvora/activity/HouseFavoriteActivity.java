/*
 * Shows the user's favorite houses in a paged list with pull-to-refresh and load-more.
 * HouseAdapter owns the rows and the page counter. Constructing it loads page 1, refresh reloads
 * from page 1 after clearing the rows, and load-more requests the next page of 20. Each page
 * response appends rows, toggles the empty tip and reports to updateRefresher, which ends the
 * refresh or load-more animation and sets whether more data can be loaded. HouseViewHolder renders
 * a row and opens the house detail screen when tapped.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.FavoriteApi;
import com.lanvora.databinding.ActivityHouseFavoriteBinding;
import com.lanvora.databinding.ItemHouseAuditBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.enums.HouseStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HouseFavoriteActivity extends BaseActivity {

    private ActivityHouseFavoriteBinding binding;
    private HouseAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        //设置状态栏颜色透明
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityHouseFavoriteBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        init();
    }
    private void init(){
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0,0);
        // Creating the adapter already starts the first page request, before the list and
        // listeners are set up. Its Retrofit callback arrives later on the main thread.
        adapter = new HouseAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.houseList.setLayoutManager(layoutManager);
        binding.houseList.setAdapter(adapter);
        initEvent();
    }
    private void initEvent(){
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        binding.refresher.setOnRefreshListener(refreshLayout -> {
            adapter.LoadData(false);
        });
        binding.refresher.setOnLoadMoreListener(refreshLayout -> {
            adapter.LoadData(true);
        });
    }
    public class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder>{
        private final List<HouseBaseTO> dataList;
        /**
         * The next page to request, counting from 1. It advances only after a page returns items.
         */
        private int pageIndex = 1;
        public HouseAdapter(){
            dataList = new ArrayList<>();
            LoadData(false);
        }
        @NonNull
        @Override
        public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_audit, parent, false);
            return new HouseViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
            holder.OnRender(position);
        }
        public HouseBaseTO GetData(int position){
            return dataList.get(position);
        }
        public void LoadData(boolean bFoot){
            FavoriteApi favoriteApi = ApiFactory.GetFavoriteApi();
            // A refresh resets to page 1 and clears the rows immediately, so the list stays empty
            // while the request is in flight.
            if(!bFoot){
                pageIndex = 1;
                //刷新
                dataList.clear();
                notifyDataSetChanged();
            }
            PagerTO pagerTO = new PagerTO();
            pagerTO.setPageIndex(pageIndex);
            pagerTO.setShowItem(20);
            favoriteApi.SearchFavoriteHouse(pagerTO).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> response) {
                    if(ShowOffLineTipUtil.IsOffLine(HouseFavoriteActivity.this, response)){
                        return;
                    }
                    Response<PagerResultTO<HouseBaseTO>> res = response.body();
                    // A missing body or missing data counts as a failure but keeps load-more
                    // enabled, so the user can retry.
                    if(res == null || res.getData() == null){
                        //网络数据获取失败
                        updateRefresher(bFoot, false, true);
                        return;
                    }
                    // The empty tip is hidden once any page returns items, and shown when an
                    // empty page leaves the list with no rows.
                    boolean empty = ContainerUtil.IsEmpty(res.getData().getItems());
                    binding.emptyTip.setVisibility(empty && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    if (empty) {
                        // An empty page ends paging. For example, after two full pages pageIndex
                        // is 3. If page 3 returns no items, noMoreData is set and pageIndex stays
                        // at 3.
                        updateRefresher(bFoot, true, false);
                        notifyDataSetChanged();
                        return;
                    }
                    dataList.addAll(res.getData().getItems());
                    pageIndex ++;
                    updateRefresher(bFoot, true, true);
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseFavoriteActivity.this, "请检查网络是否正常!");
                    // A network failure keeps load-more enabled (hasData is true), so another pull
                    // retries the same page.
                    updateRefresher(bFoot, false, true);
                }
            });
        }
        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }
    public class HouseViewHolder extends BaseViewHolder {
        /**
         * The row's own binding, separate from the activity's screen binding of the same name.
         */
        private final ItemHouseAuditBinding binding;
        private HouseAdapter adapter;

        public HouseViewHolder(HouseAdapter adapter, View view) {
            super(view);
            binding = ItemHouseAuditBinding.bind(view);
            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            HouseBaseTO hmeHouseTO = adapter.GetData(position);
            binding.estateName.setText(hmeHouseTO.getEstateName());
            binding.statusView.setText(HouseStatus.GetString(hmeHouseTO.getStatus()));
            binding.statusView.SetBackgroundColor(HouseStatus.GetColor(hmeHouseTO.getStatus()));
            binding.locationName.setText(hmeHouseTO.getDetailAddress() + " | " + hmeHouseTO.getRoomNo());
            String descText = hmeHouseTO.getBedroomNum() + "室" + hmeHouseTO.getLivingRoomNum() + "厅" + hmeHouseTO.getToiletNum() + "卫";
            // Area is stored scaled by 100, so for example 8950 becomes 89.5 before formatting.
            descText += " | " + StringUtil.FormatNumber(hmeHouseTO.getArea() / 100F) + "㎡";
            binding.descView.setText(descText);
            Glide.with(HouseFavoriteActivity.this).load(hmeHouseTO.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.houseImage);
            binding.getRoot().setOnClickListener(view -> {
                //做跳转操作
                Intent intent = new Intent(HouseFavoriteActivity.this, HouseDetailActivity.class);
                // Both the house id and its estate id are passed to the detail screen.
                intent.putExtra("houseId", hmeHouseTO.getHid());
                intent.putExtra("estateId", hmeHouseTO.getEstateId());
                DXRouter.JumpTo(HouseFavoriteActivity.this, intent);
            });
        }
    }
    /**
     * realSucc marks the finish as a success or a failure. hasData false sets no-more-data, which
     * stops further load-more, and any later call with hasData true clears it again, including a
     * refresh.
     */
    void updateRefresher(boolean bFoot, boolean realSucc, boolean hasData){
        if(bFoot){
            binding.refresher.finishLoadMore(realSucc);
        }
        else{
            binding.refresher.finishRefresh(realSucc);
        }
        binding.refresher.setNoMoreData(!hasData);
    }
}
