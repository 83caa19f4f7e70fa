/*
 * Shows a paged, searchable list of on-sale houses for the currently selected city. onCreate
 * builds the layout and the HouseAdapter, whose constructor sends the first page-1 request. init
 * then wires pull-to-refresh, load-more and the keyword field, and each of these ends in
 * HouseAdapter.LoadData. Each search answer is merged into the adapter's dataList and reported
 * through onDataBack, which closes the matching indicator and sets the no-more-data flag. The
 * adapter's pageIndex, keyword and loadSeq are shared between the request code and its callbacks,
 * so a refresh changes how answers still in flight are treated.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.databinding.ActivitySearchHouseListBinding;
import com.lanvora.databinding.ItemHouseScan2Binding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.router.DXRouter;
import com.lanvora.service.LocationService;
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

/**
 * 搜索房源列表
 */
public class SearchHouseListActivity extends BaseActivity {

    private ActivitySearchHouseListBinding binding;
    private HouseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent, and init pads bkLy by the status bar height so the
        // content is not drawn under it.
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        binding = ActivitySearchHouseListBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        binding.locationName.setText(LocationService.GetSelectCity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.houseList.setLayoutManager(layoutManager);

        // Creating the adapter already starts the first search, before init registers any
        // listeners; binding is set by this point, so the callback can reach it.
        adapter = new HouseAdapter(inflater);
        binding.houseList.setAdapter(adapter);

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        binding.backBtn.setOnClickListener(l -> finish());

        // A pull-down restarts from page 1 with the current keyword, while load-more requests the
        // next page and keeps the rows already shown.
        binding.fresher.setOnRefreshListener(refreshLayout -> adapter.LoadData(false));
        binding.fresher.setOnLoadMoreListener(refreshLayout -> adapter.LoadData(true));
        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit starts a fresh page-1 search with the trimmed text, so typing sends
                // one request per change; loadSeq ensures only the latest answer is applied.
                adapter.LoadData(binding.keywordInput.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * bFoot chooses which indicator to close: load-more when true, refresh when false. bHasMore
     * false disables further load-more. The failure paths pass true, so the user can retry by
     * loading more.
     */
    private void onDataBack(boolean bFoot, boolean bSuccess, boolean bHasMore) {
        if (bFoot) {
            binding.fresher.finishLoadMore(bSuccess);
        } else {
            binding.fresher.finishRefresh(bSuccess);
        }
        binding.fresher.setNoMoreData(!bHasMore);
    }


    /**
     * 房源列表
     */
    public class HouseAdapter extends RecyclerView.Adapter<HouseItemViewHolder> {

        private LayoutInflater inflater;
        private final List<HouseBaseTO> dataList = new ArrayList<>();
        /**
         * Next page to request, counted from 1; it is advanced only when a usable answer arrives.
         */
        private int pageIndex = 1;
        /**
         * Kept so that load-more repeats the search for the same text.
         */
        private String keyword = "";
        /**
         * Counts loads from page 1, so that answers to older requests are ignored.
         */
        private int loadSeq = 0;

        public HouseAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
            LoadData(false);
        }

        @Override
        public HouseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_house_scan_2, parent, false);
            return new HouseItemViewHolder(inflater, this, v);
        }

        @Override
        public void onBindViewHolder(HouseItemViewHolder holder, int position) {
            holder.OnRender(position);
        }

        /**
         * 取数据
         *
         * @param index
         */
        public HouseBaseTO GetData(int index) {
            // index must lie within dataList, which holds exactly getItemCount() rows.
            return dataList.get(index);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * 加载数据
         */
        public void LoadData(String keyword) {
            // Stores the new text first, so the refresh below and any later load-more both send
            // it.
            this.keyword = keyword;
            LoadData(false);
        }

        /**
         * With bFoot false, the list is emptied at once and loadSeq is bumped, so older answers
         * are dropped. For example, typing "a" sends seq 1 and "ab" sends seq 2; when seq 1's
         * answer arrives, loadSeq is 2 and it is ignored. With bFoot true, loadSeq is left alone,
         * so a load-more answer arriving after a refresh is discarded as well.
         */
        public void LoadData(boolean bFoot) {
            if (!bFoot) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
                loadSeq += 1;
            }
            // The callback compares this captured value with the live field to decide whether its
            // answer is still current.
            final int seq = loadSeq;

            HouseApi houseApi = ApiFactory.GetHouseApi();
            HouseBasePagerTO req = new HouseBasePagerTO();
            req.setCity(LocationService.GetSelectCity());
            // Only city, keyword and page vary between requests; the price, bedroom, district,
            // street, estate and other filters are sent with fixed values.
            req.setMinPrice(0);
            req.setMaxPrice(0);
            req.setBedroomNum(0);
            req.setKeyword(keyword);
            req.setDistrict("");
            req.setStreet("");
            req.setPageIndex(pageIndex);
            // Pages hold 20 rows.
            req.setShowItem(20);
            req.setEstateId(-1L);
            req.setIsSecond(-1);
            req.setFilter(-1);
            houseApi.SearchOnSaleHouse(req).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> response) {
                    // A stale answer returns without touching the indicators, because the newer
                    // request will close them.
                    if (seq != loadSeq) {
                        return;
                    }
                    // An offline response is left to the util to report, and the indicator is
                    // closed as failed.
                    if (ShowOffLineTipUtil.IsOffLine(SearchHouseListActivity.this, response)) {
                        onDataBack(bFoot, false, true);
                        return;
                    }
                    Response<PagerResultTO<HouseBaseTO>> res = response.body();
                    // A missing body or missing data is treated like a failure: the indicator
                    // closes as failed and load-more stays enabled.
                    if (res == null) {
                        onDataBack(bFoot, false, true);
                        return;
                    }
                    PagerResultTO<HouseBaseTO> pagerData = res.getData();
                    if (pagerData == null) {
                        onDataBack(bFoot, false, true);
                        return;
                    }
                    // A refresh's answer replaces the list, so answers to requests sent while
                    // typing do not add up; the page after it is page 2.
                    if (!bFoot) {
                        pageIndex = 1;
                        dataList.clear();
                    }
                    // The empty tip is shown when the list stays empty, and hidden otherwise.
                    boolean bEmpty = ContainerUtil.IsEmpty(pagerData.getItems());
                    binding.emptyTip.setVisibility(bEmpty && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    // An empty page switches on no-more-data. A non-empty page keeps load-more
                    // open even if it held fewer than 20 rows.
                    if (bEmpty) {
                        onDataBack(bFoot, true, false);
                    } else {
                        onDataBack(bFoot, true, true);
                        dataList.addAll(pagerData.getItems());
                    }
                    // The page counter advances after every usable answer, including an empty one.
                    // For example, after page 1 is answered, pageIndex goes from 1 to 2, and the
                    // next load-more asks for page 2.
                    pageIndex += 1;
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                    // The toast appears for every failed request, stale or not, but only the
                    // current request closes the indicator.
                    ToastUtil.showLongToast(SearchHouseListActivity.this, "请检查网络是否正常!");
                    if (seq == loadSeq) {
                        onDataBack(bFoot, false, true);
                    }
                }
            });
        }
    }

    /**
     * item 数据对象
     */
    public class HouseItemViewHolder extends BaseViewHolder {

        private final HouseAdapter adapter;
        private final LayoutInflater inflater;
        private final ItemHouseScan2Binding binding;

        /**
         * Provide a reference to the type of views that you are using
         * (custom ViewHolder)
         *
         * @param v view
         */
        public HouseItemViewHolder(LayoutInflater inflater, HouseAdapter adapter, View v) {
            super(v);
            this.adapter = adapter;
            this.inflater = inflater;
            binding = ItemHouseScan2Binding.bind(v);
        }

        @Override
        public void OnRender(int position) {
            // position comes from onBindViewHolder, so it indexes the adapter's current dataList.
            HouseBaseTO house = adapter.GetData(position);
            Glide.with(itemView).load(house.getImgUrl()).into(binding.img);
            binding.locationTxt.setText(house.getDistrict() + "•" + house.getStreet());
            // The raw price is divided by 1,000,000 before formatting; for example, 2500000
            // becomes 2.5.
            binding.money.setText(StringUtil.FormatNumber(house.getPrice() / 100.0f / 10000.0f));
            binding.houseName.setText(house.getHouseName());
            binding.rentDesc.SetText(house.getHouseRentDesc());

            // The area is divided by 100 and shown with one decimal; for example, 8950 gives 89.5.
            String sb = String.format("%s室%s厅%s卫 | %s㎡",
                    house.getBedroomNum(),
                    house.getLivingRoomNum(),
                    house.getToiletNum(),
                    StringUtil.FormatNumberOneDecimal(house.getArea() / 100.0f));
            binding.baseDesc.setText(sb);

            // The listener is set again on every bind and captures this row's house, so a recycled
            // holder opens the row it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(itemView.getContext(), HouseDetailActivity.class);
                intent.putExtra("houseId", house.getHid());
                intent.putExtra("estateId", house.getEstateId());
                DXRouter.JumpTo(itemView.getContext(), intent);
            });
        }
    }


}
