/*
 * Shows a paged, pull-to-refresh list of houses for sale from HouseApi.SearchOnSaleHouse, filtered
 * by location, total price and other values held in activity fields. Dropdown dialogs for
 * location, price and rent write those fields and update their labels, and the location and price
 * dialogs then reload from page one. The inner adapter owns the rows and the page counter: each
 * response appends its items, advances the page and calls onDataBack to stop the refresh or
 * load-more indicator. Tapping a row either opens a detail screen or, in select mode, returns the
 * house's fields as this activity's result and closes it.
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
import com.lanvora.api.HouseApi;
import com.lanvora.databinding.ActivityHouseListBinding;
import com.lanvora.databinding.ItemHouseScan2Binding;
import com.lanvora.dialog.CitySelectDialog;
import com.lanvora.dialog.PriceSelectDialog;
import com.lanvora.dialog.RentMoneySelectDialog;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HouseListActivity extends BaseActivity {
    ActivityHouseListBinding binding;
    HouseAdapter adapter;
    /**
     * Replaced in onCreate by the "second" extra, which is -1 when absent, and sent unchanged as
     * isSecond in every query.
     */
    private int second = 0;
    String city, district, street;
    /**
     * Zero means no bound on that side. Both are written only by PriceSelectDialog and are sent to
     * the server as they are.
     */
    int minPrice = 0, maxPrice = 0;
    /**
     * Sent as the bedroom filter in every query.
     */
    private int bedroomNum = 0;
    private String title;
    /**
     * Decides what a row tap does: open the detail screen when false, or return the row as a
     * result when true.
     */
    private boolean bSelectMode = false;
    /**
     * Mapped to filter 1 when true and -1 when false in each query.
     */
    private boolean bFilter = false;
    /**
     * The same instance is handed to RentMoneySelectDialog as its starting selection and refilled
     * in place on finish; whether it is empty decides the rent label and color.
     */
    HashSet<Integer> rentPriceSet = new HashSet<>();
    /**
     * Label text of the location button. Null, empty or "区域" means no location is chosen, which
     * OnHide uses to pick the neutral color.
     */
    String showLocalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent startParam = getIntent();
        title = startParam.getStringExtra("title");
        second = startParam.getIntExtra("second", -1);
        bSelectMode = startParam.getBooleanExtra("selectMode", false);
        bFilter = startParam.getBooleanExtra("filter", false);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Extras are read first so the title can be set on the binding before it becomes the
        // content view.
        binding = ActivityHouseListBinding.inflate(inflater, null, false);
        binding.title.setText(title);
        setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.houseList.setLayoutManager(layoutManager);
        // Constructing the adapter already sends the first page request, using the filter fields
        // as they stand, with city, district and street still null.
        adapter = new HouseAdapter(inflater);
        binding.houseList.setAdapter(adapter);

        // Listeners are wired only after the adapter exists, because every dialog and refresh
        // callback calls adapter.LoadData.
        init();
    }

    private void init() {
        // The status bar was made transparent above, so content draws under it; this padding keeps
        // the header below the bar.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });

        binding.locationBtn.setOnClickListener(v -> {
            binding.zoneName.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
            binding.zoneArrowImg.setImageResource(R.mipmap.up_drop_color);
            CitySelectDialog dialog = new CitySelectDialog();
            dialog.Show(v, new CitySelectDialog.Listener() {
                @Override
                public void OnSelect(String city, String district, String street) {
                    HouseListActivity.this.city = city;
                    HouseListActivity.this.district = district;
                    showLocalName = null;
                    if (district.equals("不限")) {
                        HouseListActivity.this.district = "不限";
                        HouseListActivity.this.street = "不限";
                        showLocalName = "不限";
                    } else {
                        if (!StringUtil.IsEmpty(street)) {
                            HouseListActivity.this.street = street;
                            showLocalName = street;
                        } else {
                            showLocalName = HouseListActivity.this.district;
                            HouseListActivity.this.street = "不限";
                        }
                    }
                    // Fallback chain: when the label is still "不限", use the district, otherwise
                    // the city, and only if both are "不限" does it stay that way.
                    if (showLocalName.equals("不限")) {
                        if (!"不限".equals(HouseListActivity.this.district)) {
                            showLocalName = HouseListActivity.this.district;
                        } else if (!"不限".equals(HouseListActivity.this.city)) {
                            showLocalName = HouseListActivity.this.city;
                        }
                    }
                    if (showLocalName.equals("不限")) {
                        binding.zoneName.setText("区域");
                    } else {
                        binding.zoneName.setText(showLocalName);
                    }

                }

                @Override
                public void OnFinish() {
                    // Reloads from page one with the new location.
                    adapter.LoadData(false);
                }

                @Override
                public void OnClear() {
                    // Clearing stores empty strings rather than "不限". LoadData sends those empty
                    // strings directly, so both forms end up as an empty filter.
                    HouseListActivity.this.city = "";
                    HouseListActivity.this.district = "";
                    HouseListActivity.this.street = "";
                    HouseListActivity.this.showLocalName = "区域";
                    binding.zoneName.setText(showLocalName);
                }

                @Override
                public void OnHide() {
                    // Runs when the dropdown closes. It restores the neutral color unless a
                    // location is still chosen.
                    if (StringUtil.IsEmpty(showLocalName) || "区域".equals(showLocalName)) {
                        binding.zoneName.setTextColor(ResourceUtil.GetColor(R.color.color_1d1d1d));
                        binding.zoneArrowImg.setImageResource(R.mipmap.drop_arrow);
                    } else {
                        binding.zoneName.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
                        binding.zoneArrowImg.setImageResource(R.mipmap.drop_arrow_color);
                    }
                }
            }, true, new String[]{city, district, street});
        });

        binding.priceBtn.setOnClickListener(v -> {
            binding.totalPrice.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
            binding.priceArrowImg.setImageResource(R.mipmap.up_drop_color);
            PriceSelectDialog dialog = new PriceSelectDialog();
            // The dialog opens with the current bounds as its start values, and the listener is
            // attached after Show.
            dialog.Show(v, minPrice, maxPrice);
            dialog.SetListener(new PriceSelectDialog.Listener() {
                @Override
                public void OnFinish() {
                    minPrice = dialog.GetMinPrice();
                    maxPrice = dialog.GetMaxPrice();
                    // Label cases: both zero gives "总价". Max zero with min nonzero gives the fixed
                    // text "500000-". Otherwise it shows "min-max", for example 100 and 300 as
                    // "100-300".
                    if (maxPrice == 0 && minPrice == 0) {
                        binding.totalPrice.setText("总价");
                    } else {
                        if (maxPrice == 0) {
                            binding.totalPrice.setText("500000-");
                        } else {
                            binding.totalPrice.setText(minPrice + "-" + maxPrice);
                        }

                    }
                    adapter.LoadData(false);
                }

                @Override
                public void OnHide() {
                    if (maxPrice == 0 && minPrice == 0) {
                        binding.totalPrice.setTextColor(ResourceUtil.GetColor(R.color.color_1d1d1d));
                        binding.priceArrowImg.setImageResource(R.mipmap.drop_arrow);
                    } else {
                        binding.totalPrice.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
                        binding.priceArrowImg.setImageResource(R.mipmap.drop_arrow_color);
                    }
                }
            });
        });

        binding.rentBtn.setOnClickListener(v -> {
            binding.rentName.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
            binding.rentArrowImg.setImageResource(R.mipmap.up_drop_color);
            RentMoneySelectDialog dialog = new RentMoneySelectDialog();
            dialog.Show(v, rentPriceSet);
            dialog.SetListener(new RentMoneySelectDialog.Listener() {
                @Override
                public void OnFinish() {
                    // Clearing and refilling keeps the same set instance that was passed to
                    // dialog.Show. Only the set and the label change here, and no request is made.
                    rentPriceSet.clear();
                    rentPriceSet.addAll(dialog.GetRentPriceSet());
                    if (rentPriceSet.size() == 0) {
                        binding.rentName.setText("租金");
                    } else {
                        binding.rentName.setText(dialog.GetText());
                    }
                }

                @Override
                public void OnHide() {
                    if (rentPriceSet.size() == 0) {
                        binding.rentName.setTextColor(ResourceUtil.GetColor(R.color.color_1d1d1d));
                        binding.rentArrowImg.setImageResource(R.mipmap.drop_arrow);
                    } else {
                        binding.rentName.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
                        binding.rentArrowImg.setImageResource(R.mipmap.drop_arrow_color);
                    }
                }
            });
        });

        // Pulling down restarts at page one and replaces all rows.
        binding.fresher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                adapter.LoadData(false);
            }
        });

        // Loading more requests the page after the last one received and appends it.
        binding.fresher.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                adapter.LoadData(true);
            }
        });


    }

    /**
     * Rows live only in dataList. pageIndex is the next page to request, starting at 1 and reset
     * on every non-footer load.
     */
    public class HouseAdapter extends RecyclerView.Adapter<HouseItemViewHolder> {
        private int pageIndex = 1;
        private final List<HouseBaseTO> dataList = new ArrayList<>();
        private LayoutInflater inflater;

        public HouseAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
            LoadData(false);
        }

        @NonNull
        @Override
        public HouseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_house_scan_2, parent, false);
            return new HouseItemViewHolder(inflater, this, view);
        }

        @Override
        public void onBindViewHolder(@NonNull HouseItemViewHolder holder, int position) {
            holder.OnRender(position);
        }

        /**
         * The index comes from onBindViewHolder, so it is always below dataList.size().
         */
        public HouseBaseTO GetData(int index) {
            return dataList.get(index);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * With bFoot false, the page resets to 1 and the list is cleared and redrawn at once,
         * before the response arrives. With bFoot true, the existing rows stay and the next page
         * is appended.
         */
        public void LoadData(boolean bFoot) {
            if (!bFoot) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            }
            HouseApi houseApi = ApiFactory.GetHouseApi();
            HouseBasePagerTO query = new HouseBasePagerTO();
            query.setCity(city);
            query.setMinPrice(minPrice);
            query.setMaxPrice(maxPrice);
            query.setBedroomNum(bedroomNum);
            // Local copies let "不限" map to an empty filter without touching the fields the dialogs
            // read back.
            String district = HouseListActivity.this.district;
            String street = HouseListActivity.this.street;
            // "不限" (no restriction) is sent as an empty filter
            if ("不限".equals(district)) {
                district = "";
                street = "";
            }
            if ("不限".equals(street)) {
                street = "";
            }
            query.setDistrict(district);
            query.setStreet(street);
            query.setPageIndex(pageIndex);
            // Twenty rows per page, with estateId -1 in the query.
            query.setShowItem(20);
            query.setEstateId(-1L);
            query.setIsSecond(second);
            if (bFilter) {
                query.setFilter(1);
            } else {
                query.setFilter(-1);
            }
            houseApi.SearchOnSaleHouse(query).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> response) {
                    // When the offline check is true, nothing else runs: the rows stay as they are
                    // and onDataBack is not called.
                    if (ShowOffLineTipUtil.IsOffLine(HouseListActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<HouseBaseTO>> body = response.body();
                    // A missing body or missing data counts as a failed load, but more stays true,
                    // so load-more remains available for a retry.
                    if (body == null) {
                        onDataBack(bFoot, false, true);
                        return;
                    }
                    PagerResultTO<HouseBaseTO> pagerResultTO = body.getData();
                    if (pagerResultTO == null) {
                        onDataBack(bFoot, false, true);
                        return;
                    }
                    // An empty item list marks the end. The tip shows only when that happens with
                    // no rows at all, for example a refresh that returns zero houses.
                    boolean reachEnd = ContainerUtil.IsEmpty(pagerResultTO.getItems());
                    // The empty tip is hidden once a page with items arrives, and shown when an
                    // empty page leaves the list with no rows.
                    binding.emptyTip.setVisibility(reachEnd && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    if (reachEnd) {
                        onDataBack(bFoot, true, false);
                    } else {
                        onDataBack(bFoot, true, true);
                        dataList.addAll(pagerResultTO.getItems());
                    }
                    // The page advances on every parsed response, empty ones included. A refresh
                    // that gets 20 items leaves pageIndex at 2, so the next load-more asks for
                    // page 2.
                    pageIndex++;
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                    // A network failure shows a toast and ends the indicator as failed, with more
                    // still true.
                    ToastUtil.showLongToast(HouseListActivity.this, "请检查网络是否正常!");
                    onDataBack(bFoot, false, true);
                }
            });
        }
    }

    /**
     * bFoot picks which indicator to stop, footer or header. setNoMoreData(!more) turns off
     * further load-more only when more is false, which happens only on an empty page.
     */
    private void onDataBack(boolean bFoot, boolean bSuccess, boolean more) {
        if (bFoot) {
            binding.fresher.finishLoadMore(bSuccess);
        } else {
            binding.fresher.finishRefresh(bSuccess);
        }
        binding.fresher.setNoMoreData(!more);
    }

    /**
     * Binds one row from the adapter's data and handles its tap, reading the activity's
     * bSelectMode field.
     */
    public class HouseItemViewHolder extends BaseViewHolder {
        private final HouseAdapter adapter;
        private final ItemHouseScan2Binding binding;
        private final LayoutInflater inflater;

        public HouseItemViewHolder(LayoutInflater inflater, HouseAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.inflater = inflater;
            binding = ItemHouseScan2Binding.bind(view);
        }

        @Override
        public void OnRender(int pos) {
            HouseBaseTO house = adapter.GetData(pos);
            Glide.with(itemView).load(house.getImgUrl()).into(binding.img);
            // Location is shown as district and street joined by a bullet.
            binding.locationTxt.setText(house.getDistrict() + "•" + house.getStreet());
            // The price is divided by 100 and then by 10000 before formatting. For example,
            // 250000000 becomes 2500000 and then 250.
            binding.money.setText(StringUtil.FormatNumber(house.getPrice() / 100f / 10000f));
            binding.houseName.setText(house.getHouseName());
            binding.rentDesc.SetText(house.getHouseRentDesc());

            // Area is stored scaled by 100. For example, 8950 displays as 89.5 after
            // FormatNumberOneDecimal.
            String desc = String.format("%s室%s厅%s卫 | %s㎡", house.getBedroomNum(),
                    house.getLivingRoomNum(), house.getToiletNum(), StringUtil.FormatNumberOneDecimal(house.getArea() / 100f));
            binding.baseDesc.setText(desc);
            binding.getRoot().setOnClickListener(v -> {
                // In normal mode, the house and estate ids go to HouseDetailActivity through
                // DXRouter.
                if (!bSelectMode) {
                    Intent intent = new Intent(itemView.getContext(), HouseDetailActivity.class);
                    intent.putExtra("houseId", house.getHid());
                    intent.putExtra("estateId", house.getEstateId());
                    DXRouter.JumpTo(itemView.getContext(), intent);
                } else {
                    // In select mode, the intent only carries the house fields back to the caller.
                    // It is passed to setResult with code 0 and is never started, and this screen
                    // then finishes.
                    Intent intent = new Intent(itemView.getContext(), HouseListActivity.class);
                    intent.putExtra("estateId", house.getEstateId());
                    intent.putExtra("estateName", house.getEstateName());
                    intent.putExtra("city", house.getCity());
                    intent.putExtra("district", house.getDistrict());
                    intent.putExtra("street", house.getStreet());
                    intent.putExtra("houseId", house.getHid());
                    intent.putExtra("price", house.getPrice());
                    intent.putExtra("area", house.getArea());
                    intent.putExtra("roomNo", house.getRoomNo());
                    setResult(0, intent);
                    finish();
                }
            });
        }
    }

}
