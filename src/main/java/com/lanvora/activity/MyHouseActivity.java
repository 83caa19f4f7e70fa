/*
 * Shows the signed-in owner's houses on three pages of a pager: a house list, a list of houses
 * under audit and a purchase list. Swiping is turned off, so only the tab indicator switches
 * pages. HousePagerAdapter makes one page holder per position, and each bind of a page reloads it
 * from page 1. The first two pages request 20 rows at a time from HouseApi through Retrofit, add
 * to the list on load-more, replace it on refresh, and then end the refresh layout's gesture. The
 * third page hands loading to HousePurchaseAdapter. A status popup on each page stores a filter
 * and starts over, and onResume rebinds the visible page after every resume except the first.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.adapter.HousePurchaseAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.ActivityMyHouseBinding;
import com.lanvora.databinding.ItemHouseAuditBinding;
import com.lanvora.databinding.MyHouseAuditLayoutBinding;
import com.lanvora.databinding.MyHouseListPageBinding;
import com.lanvora.databinding.MyHousePurchasePageBinding;
import com.lanvora.databinding.PopupAuditStatusBinding;
import com.lanvora.databinding.PopupHouseStatusBinding;
import com.lanvora.databinding.PopupPurchaseStatusBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.house.HouseAuditPagerTO;
import com.lanvora.entity.house.HousePagerTO;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.enums.AuditStatus;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.enums.HouseStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.PopupWindowUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Activity holding the three-page pager. The inner holders and adapters that call Glide, the
 * offline check or navigation are non-static, so they can reach the activity through
 * MyHouseActivity.this.
 */
public class MyHouseActivity extends BaseActivity {

    /**
     * Root view binding, set in onCreate before init() reads its pager, indicator, padding view
     * and buttons.
     */
    private ActivityMyHouseBinding binding;
    /**
     * Lets onResume skip the resume that comes straight after onCreate, because the pages already
     * load when they are first bound.
     */
    private boolean bFirst = true;
    /**
     * Set to true on each resume after the first.
     */
    private boolean bResume = false;
    /**
     * Kept so onResume can ask it to rebind the page currently shown.
     */
    private HousePagerAdapter pagerAdapter;
    /**
     * Second page: houses under audit. Its rows, page index and audit filter live in
     * HouseAuditAdapter, which calls back into this holder's LoadDataFinish and onDataBack when a
     * reply arrives.
     */
    public class HouseAuditPagerViewHolder extends BaseViewHolder {
        private final MyHouseAuditLayoutBinding binding;
        private final HouseAuditAdapter adapter;

        public HouseAuditPagerViewHolder(View itemView) {
            super(itemView);
            binding = MyHouseAuditLayoutBinding.bind(itemView);
            // The adapter is given this holder so its Retrofit callbacks can reach the refresh
            // layout and the empty tip.
            adapter = new HouseAuditAdapter(this);
            binding.houseList.setAdapter(adapter);
            binding.houseList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            initEvent();
        }

        @Override
        public void OnRender(int page) {
            adapter.LoadData(false);
        }

        /**
         * Shows the empty tip only when the reply had no rows and the adapter holds none. On a
         * refresh the adapter has already cleared its rows, so an empty reply shows the tip. After
         * earlier rows, an empty load-more page leaves it hidden.
         */
        public void LoadDataFinish(boolean bEmpty) {
            binding.emptyTip.setVisibility(bEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Ends whichever gesture started the load, passing whether it worked, then sets
         * no-more-data from bHasMore. Failures pass true for bHasMore, so load-more stays open for
         * another try.
         */
        private void onDataBack(boolean bLoadMore, boolean bResult, boolean bHasMore) {
            if (bLoadMore) {
                binding.refresh.finishLoadMore(bResult);
            } else {
                binding.refresh.finishRefresh(bResult);
            }
            binding.refresh.setNoMoreData(!bHasMore);
        }

        private void initEvent() {
            // Pull-to-refresh starts over at page 1. Load-more asks the adapter for its next page.
            binding.refresh.setOnRefreshListener(refreshLayout -> adapter.LoadData(false));
            binding.refresh.setOnLoadMoreListener(refreshLayout -> adapter.LoadData(true));
            binding.selectBtn.setOnClickListener(v -> {
                PopupAuditStatusBinding popupBinding = PopupAuditStatusBinding.inflate(LayoutInflater.from(v.getContext()), null, false);

                // A new popup is inflated and shown on each click. Each option sets the button
                // label, reloads through adapter.LoadData(int) and closes the popup.
                PopupWindow popupWindow = PopupWindowUtil.Show(popupBinding.getRoot(), v, DensityUtil.DP2PX(8.0f), DensityUtil.DP2PX(5.0f));
                popupBinding.allBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("全部");
                    // -1 is the adapter's starting auditStatus, so this option returns the request
                    // to its initial filter.
                    adapter.LoadData(-1);
                    popupWindow.dismiss();
                });
                popupBinding.waitBtn.setOnClickListener(view -> {
                    binding.selectBtn.setText("待审核");
                    adapter.LoadData(1);
                    popupWindow.dismiss();
                });
                popupBinding.refuseBtn.setOnClickListener(view -> {
                    binding.selectBtn.setText("不通过");
                    adapter.LoadData(2);
                    popupWindow.dismiss();
                });
            });
        }
    }

    /**
     * First page: the owner's houses. Unlike the audit page, this holder keeps the rows, page
     * index and both filters itself, and runs the search. HouseAdapter only draws the rows.
     */
    public class HousePagerViewHolder extends BaseViewHolder {
        private final MyHouseListPageBinding binding;
        /**
         * The same list instance is given to HouseAdapter. Every clear or addAll here needs a
         * notify afterwards, or the RecyclerView goes out of step with its data.
         */
        private final List<HouseTO> dataList = new ArrayList<>();
        private final HouseAdapter adapter;
        /**
         * Both filters start at -1. Each popup option sets one of them and puts the other back to
         * -1.
         */
        private int houseStatus = -1;
        private int confirmStatus = -1;
        /**
         * Next page to request. It is reset to 1 on a refresh and goes up by one after each reply
         * that has data.
         */
        private int pageIndex = 1;

        public HousePagerViewHolder(View itemView) {
            super(itemView);
            binding = MyHouseListPageBinding.bind(itemView);
            adapter = new HouseAdapter(dataList);
            binding.houseList.setAdapter(adapter);
            binding.houseList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            initEvent();
        }

        /**
         * Adds one reply's rows to the shared list and redraws the whole adapter. loadData calls
         * it only when the reply's items are not empty.
         */
        public void AddData(List<HouseTO> dataList) {
            // The empty tip is hidden here; a refresh shows it again before any rows are added.
            if (dataList.size() != 0) {
                binding.emptyTip.setVisibility(View.GONE);
            }
            this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void OnRender(int page) {
            loadData(false);
            binding.selectBtn.setOnClickListener(v -> {
                PopupHouseStatusBinding popupBinding = PopupHouseStatusBinding.inflate(LayoutInflater.from(v.getContext()), null, false);
                PopupWindow popupWindow = PopupWindowUtil.Show(popupBinding.getRoot(), v, DensityUtil.DP2PX(8.0f), DensityUtil.DP2PX(5.0f));

                popupBinding.all.setOnClickListener(view2 -> {
                    // Each option passes a house status and a confirm status, one of them -1, plus
                    // the label for the button. The request sends these numbers unchanged as its
                    // status and confirmStatus.
                    loadData(-1, -1, "全部");
                    popupWindow.dismiss();
                });

                popupBinding.notConfirm.setOnClickListener(view -> {
                    loadData(-1, 0, "未认证");
                    popupWindow.dismiss();
                });

                popupBinding.waitAudit.setOnClickListener(view -> {
                    loadData(-1, 1, "等待写入");
                    popupWindow.dismiss();
                });

                popupBinding.waitConfirm.setOnClickListener(view -> {
                    loadData(-1, 3, "等待确认");
                    popupWindow.dismiss();
                });

                popupBinding.confirmFailed.setOnClickListener(view -> {
                    loadData(-1, 5, "认证失败");
                    popupWindow.dismiss();
                });

                popupBinding.idle.setOnClickListener(view -> {
                    loadData(3, -1, "空置中");
                    popupWindow.dismiss();
                });

                popupBinding.saleWaitAudit.setOnClickListener(view -> {
                    loadData(6, -1, "出售审核");
                    popupWindow.dismiss();
                });

                popupBinding.saleWaitAuditSyncing.setOnClickListener(view -> {
                    loadData(11, -1, "出售审核同步中");
                    popupWindow.dismiss();
                });

                popupBinding.saleOnWaitConfirm.setOnClickListener(view -> {
                    loadData(7, -1, "出售确认");
                    popupWindow.dismiss();
                });

                popupBinding.frozen.setOnClickListener(view -> {
                    loadData(18, -1, "锁定中");
                    popupWindow.dismiss();
                });

                popupBinding.sale.setOnClickListener(view -> {
                    loadData(8, -1, "出售中");
                    popupWindow.dismiss();
                });

                popupBinding.saleFail.setOnClickListener(view -> {
                    loadData(9, -1, "出售失败");
                    popupWindow.dismiss();
                });
            });
        }

        /**
         * Stores the filter and clears the rows at once, so old houses are gone while the request
         * runs. Then it fetches page 1.
         */
        private void loadData(int houseStatus, int confirmStatus, String label) {
            this.houseStatus = houseStatus;
            this.confirmStatus = confirmStatus;
            binding.selectBtn.setText(label);
            dataList.clear();
            adapter.notifyDataSetChanged();
            loadData(false);
        }

        private void initEvent() {
            // Pull-to-refresh starts over at page 1. Load-more goes on from pageIndex.
            binding.refresh.setOnRefreshListener(refreshLayout -> loadData(false));
            binding.refresh.setOnLoadMoreListener(refreshLayout -> loadData(true));
        }

        /**
         * Same contract as the audit page's onDataBack: end the gesture that started the load,
         * then set no-more-data from bHasMore.
         */
        private void onDataBack(boolean bLoadMore, boolean bResult, boolean bHasMore) {
            if (bLoadMore) {
                binding.refresh.finishLoadMore(bResult);
            } else {
                binding.refresh.finishRefresh(bResult);
            }
            binding.refresh.setNoMoreData(!bHasMore);
        }

        /**
         * Builds the search request and fills the list when the reply comes. Example: a refresh
         * sends page 1. A reply with rows moves pageIndex to 2, so the next load-more asks for
         * page 2, again with 20 rows.
         */
        private void loadData(boolean bLoadMore) {
            HouseApi houseApi = ApiFactory.GetHouseApi();
            HousePagerTO pagerTO = new HousePagerTO();
            if (!bLoadMore) {
                pageIndex = 1;
            }
            pagerTO.setPageIndex(pageIndex);
            pagerTO.setShowItem(20);
            pagerTO.setConfirmStatus(confirmStatus);
            // Developer, estate and auditor IDs are always sent as -1. Only the two status filters
            // change between requests.
            pagerTO.setDeveloperId(-1L);
            pagerTO.setEstateId(-1L);
            pagerTO.setStatus(houseStatus);
            pagerTO.setAuditorId(-1L);
            houseApi.SearchHouseByOwner(pagerTO).enqueue(new Callback<com.lanvora.entity.Response<PagerResultTO<HouseTO>>>() {
                @Override
                public void onResponse(Call<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> response) {
                    // If the helper reports the reply as offline, the callback returns at once.
                    // The gesture is not ended here, and pageIndex and the rows stay as they were.
                    if (ShowOffLineTipUtil.IsOffLine(MyHouseActivity.this, response)) {
                        return;
                    }
                    com.lanvora.entity.Response<PagerResultTO<HouseTO>> body = response.body();

                    // A missing body or data counts as a failure. The gesture ends unsuccessfully,
                    // the rows are kept, and pageIndex does not move, so another try asks for the
                    // same page.
                    if (body == null || body.getData() == null) {
                        onDataBack(bLoadMore, false, true);
                        return;
                    }
                    // On a refresh the old rows are only removed now, once the reply is here, and
                    // the empty tip is shown. AddData hides it again when rows came back.
                    if (!bLoadMore) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        binding.emptyTip.setVisibility(View.VISIBLE);
                    }
                    // Only an empty page is taken as the end of the list. A full page of 20 and a
                    // shorter page both leave load-more open.
                    boolean bHasMore = !ContainerUtil.IsEmpty(body.getData().getItems());
                    if (bHasMore) {
                        AddData(body.getData().getItems());
                        onDataBack(bLoadMore, true, true);
                    } else {
                        onDataBack(bLoadMore, true, false);
                    }
                    // Advances after every reply that has data, even an empty page. A refresh sets
                    // it back to 1.
                    pageIndex++;
                }

                @Override
                public void onFailure(Call<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> call, Throwable t) {
                    // A network failure ends the gesture unsuccessfully and leaves load-more open.
                    onDataBack(bLoadMore, false, true);
                }
            });
        }
    }

    /**
     * Third page. It is static because it uses nothing from the activity. Loading and paging
     * belong to HousePurchaseAdapter, and this holder is passed to it as its listener.
     */
    public static class HousePurchasePagerViewHolder extends BaseViewHolder implements HousePurchaseAdapter.Listener {
        private final MyHousePurchasePageBinding binding;
        private final HousePurchaseAdapter adapter;

        public HousePurchasePagerViewHolder(View itemView) {
            super(itemView);
            binding = MyHousePurchasePageBinding.bind(itemView);

            // The adapter receives the refresh layout itself as well as this holder as its
            // listener. The list page and the audit page instead keep the refresh layout in their
            // holders.
            adapter = new HousePurchaseAdapter(binding.refresh, itemView.getContext(),this);
            binding.houseList.setAdapter(adapter);
            binding.houseList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            initEvent();
        }

        @Override
        public void OnRender(int page) {
            adapter.LoadData(false);
        }

        @Override
        public void LoadDataFinish(boolean bEmpty) {
            // Shows the empty tip only when the reply was empty and the adapter holds no rows, as
            // on the audit page.
            binding.emptyTip.setVisibility(bEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        private void initEvent() {
            binding.refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    adapter.LoadData(false);
                }
            });

            binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    adapter.LoadData(true);
                }
            });

            binding.selectBtn.setOnClickListener(v -> {
                PopupPurchaseStatusBinding popupBinding = PopupPurchaseStatusBinding.inflate(LayoutInflater.from(v.getContext()), null, false);
                // Each option sets the button label, passes a status number to
                // adapter.LoadData(int) and closes the popup.
                PopupWindow popupWindow = PopupWindowUtil.Show(popupBinding.getRoot(), v, DensityUtil.DP2PX(8.0f), DensityUtil.DP2PX(5.0f));
                popupBinding.allBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("全部");
                    adapter.LoadData(-1);
                    popupWindow.dismiss();
                });

                popupBinding.waitConfirmBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("空置中");
                    adapter.LoadData(1);
                    popupWindow.dismiss();
                });

                popupBinding.waitConfirmBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("待确认");
                    adapter.LoadData(1);
                    popupWindow.dismiss();
                });

                popupBinding.waitPayBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("待支付");
                    adapter.LoadData(2);
                    popupWindow.dismiss();
                });

                popupBinding.waitTransferNTFBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("待转移NFT");
                    adapter.LoadData(3);
                    popupWindow.dismiss();
                });

                popupBinding.finishBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("交易成功");
                    adapter.LoadData(4);
                    popupWindow.dismiss();
                });

                popupBinding.failBtn.setOnClickListener(view2 -> {
                    binding.selectBtn.setText("交易失败");
                    adapter.LoadData(5);
                    popupWindow.dismiss();
                });
            });
        }

    }

    /**
     * Pager adapter with a fixed three pages. The view type equals the position, so each position
     * gets its own holder class and layout, and the pages never share a holder.
     */
    public class HousePagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 is the house list and type 1 the audit list. Any other type builds the
            // purchase page.
            if (viewType == 0) {
                MyHouseListPageBinding binding = MyHouseListPageBinding.inflate(getLayoutInflater(), parent, false);
                return new HousePagerViewHolder(binding.getRoot());
            } else if (viewType == 1) {
                MyHouseAuditLayoutBinding binding = MyHouseAuditLayoutBinding.inflate(getLayoutInflater(), parent, false);
                return new HouseAuditPagerViewHolder(binding.getRoot());
            }
            MyHousePurchasePageBinding binding = MyHousePurchasePageBinding.inflate(getLayoutInflater(), parent, false);
            return new HousePurchasePagerViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Binding is what starts a page's load, so notifyItemChanged from onResume causes that
            // page to reload.
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            // Must match the three tab names given to the indicator in init(), because the tab
            // index is used as the pager position.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Row adapter for the first page. It keeps a reference to the holder's list rather than a copy
     * of its own, so it only changes when the holder changes that list.
     */
    public class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {

        private final List<HouseTO> dataList;

        public HouseAdapter(List<HouseTO> dataList) {
            this.dataList = dataList;
        }

        @Override
        public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same row layout as the audit list. The two row holders fill it differently.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_audit, parent, false);
            return new HouseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HouseViewHolder holder, int position) {
            holder.UpdateData(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Owns the audit page's rows, page index and audit filter, and runs the search. Each result
     * goes back to the page holder for the empty tip and the refresh layout.
     */
    public class HouseAuditAdapter extends RecyclerView.Adapter<HouseAuditViewHolder> {

        private final List<HouseTO> dataList = new ArrayList<>();
        /**
         * Next page to request. It is reset by a refresh and goes up after each reply that has
         * data.
         */
        private int pageIndex = 1;
        private int auditStatus = -1;
        private final HouseAuditPagerViewHolder pagerViewHolder;

        public HouseAuditAdapter(HouseAuditPagerViewHolder pagerViewHolder) {
            this.pagerViewHolder = pagerViewHolder;
        }

        @Override
        public HouseAuditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_audit, parent, false);
            return new HouseAuditViewHolder(this, view);
        }

        @Override
        public void onBindViewHolder(HouseAuditViewHolder holder, int position) {
            holder.OnRender(position);
        }

        /**
         * Row holders call this at bind time to read their row by position.
         */
        public HouseTO GetData(int position) {
            return dataList.get(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Stores the new filter and starts over from page 1.
         */
        public void LoadData(int auditStatus) {
            this.auditStatus = auditStatus;
            this.LoadData(false);
        }

        /**
         * Unlike the house list, a refresh clears the rows before the request is sent. The list
         * stays blank until the reply arrives.
         */
        public void LoadData(boolean bLoadMore) {
            if (!bLoadMore) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            }

            HouseApi houseApi = ApiFactory.GetHouseApi();
            HouseAuditPagerTO pagerTO = new HouseAuditPagerTO();

            pagerTO.setPageIndex(pageIndex);
            pagerTO.setShowItem(20);
            pagerTO.setDeveloperId(-1L);
            pagerTO.setEstateId(-1L);
            pagerTO.setAuditStatus(auditStatus);

            houseApi.OwnerSearchAuditHouse(pagerTO).enqueue(new Callback<com.lanvora.entity.Response<PagerResultTO<HouseTO>>>() {
                @Override
                public void onResponse(Call<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> response) {
                    // An offline reply returns at once, leaving the gesture open and pageIndex
                    // unchanged.
                    if (ShowOffLineTipUtil.IsOffLine(MyHouseActivity.this, response)) {
                        return;
                    }
                    com.lanvora.entity.Response<PagerResultTO<HouseTO>> body = response.body();
                    // A missing body or data ends the gesture unsuccessfully and leaves pageIndex
                    // alone, so another try asks for the same page.
                    if (body == null || body.getData() == null) {
                        pagerViewHolder.onDataBack(bLoadMore, false, true);
                        return;
                    }
                    PagerResultTO<HouseTO> pagerResultTO = body.getData();
                    // Whether the reply was empty goes to the page holder, which shows or hides its
                    // empty tip.
                    boolean bEmpty = ContainerUtil.IsEmpty(pagerResultTO.getItems());
                    pagerViewHolder.LoadDataFinish(bEmpty);

                    if (!bEmpty) {
                        dataList.addAll(pagerResultTO.getItems());
                        pagerViewHolder.onDataBack(bLoadMore, true, true);
                    } else {
                        pagerViewHolder.onDataBack(bLoadMore, true, false);
                    }
                    // Runs even when the page is empty. After a refresh this redraws the list that
                    // was cleared earlier.
                    notifyDataSetChanged();
                    // Advances after every reply that has data, empty or not.
                    pageIndex++;
                }

                @Override
                public void onFailure(Call<com.lanvora.entity.Response<PagerResultTO<HouseTO>>> call, Throwable t) {
                    pagerViewHolder.onDataBack(bLoadMore, false, true);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // With a transparent status bar, init pads bkLy by the status bar height so the content
        // starts below the bar.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityMyHouseBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        init();
    }

    private void init() {
        pagerAdapter = new HousePagerAdapter();
        binding.houseVP.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through the indicator tabs. Their three
        // names match the adapter's three pages by index.
        binding.houseVP.setUserInputEnabled(false);
        binding.indicator.AddTabNames("我的房源", "待审核房源", "待签约");
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());
        // Opens the add-house screen. When the user comes back, onResume rebinds and reloads the
        // page being shown.
        binding.addHouseBtn.setOnClickListener(v -> DXRouter.JumpTo(this, AddHouseActivity.class));
        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public void OnChange(int page, String name) {
                // Passing false changes page at once, without a scrolling animation.
                binding.houseVP.setCurrentItem(page, false);
            }

            @Override
            public boolean BeforeChange(int page, String name) {
                // Every tab change is allowed.
                return true;
            }
        });
    }

    /**
     * Row of the first page. HouseAdapter fills it through UpdateData, not OnRender.
     */
    public class HouseViewHolder extends BaseViewHolder {
        private final ItemHouseAuditBinding binding;

        public HouseViewHolder(View itemView) {
            super(itemView);
            binding = ItemHouseAuditBinding.bind(itemView);
        }

        public void UpdateData(HouseTO to) {
            binding.estateName.setText(to.getEstateName());
            // The location line is the detail address and the room number, separated by a bar.
            String location = String.format("%s | %s", to.getDetailAddress(), to.getRoomNo());
            binding.locationName.setText(location);
            // Room layout text followed by the area. The area is divided by 100 before formatting,
            // so a stored 8950 reaches FormatNumber as 89.5.
            String desc = to.getBedroomNum() + "室" + to.getLivingRoomNum() + "厅" + to.getToiletNum() + "卫";
            desc += " | " + StringUtil.FormatNumber(to.getArea() / 100F) + "㎡";
            binding.descView.setText(desc);
            // Reset first, because a recycled row may still carry the tag from an earlier house.
            binding.confirmTag.setVisibility(View.GONE);
            // Status choice: confirm status 6 shows the house status and the confirm tag.
            // Otherwise a self-confirm status other than 3 shows a fixed label coloured by that
            // status, and 3 falls back to the confirm status for both text and colour.
            if (to.getConfirmStatus() == 6) {
                binding.statusView.setText(HouseStatus.GetString(to.getStatus()));
                binding.statusView.SetBackgroundColor(HouseStatus.GetColor(to.getStatus()));
                binding.confirmTag.setVisibility(View.VISIBLE);
            } else if (to.getSelfConfirmStatus() != 3) {
                binding.statusView.setText("已确认");
                binding.statusView.SetBackgroundColor(ConfirmStatus.GetColor(to.getSelfConfirmStatus()));
            } else {
                binding.statusView.setText(ConfirmStatus.GetString(to.getConfirmStatus()));
                binding.statusView.SetBackgroundColor(ConfirmStatus.GetColor(to.getConfirmStatus()));
            }
            // Glide tied to the activity loads the house image into the row, showing the loading
            // image until it arrives.
            Glide.with(MyHouseActivity.this).load(to.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.houseImage);
            // Opens the house detail with the house id and a type extra of 2.
            binding.getRoot().setOnClickListener((v) -> {
                Intent intent = new Intent(MyHouseActivity.this, HouseBaseInfoActivity.class);
                intent.putExtra("houseId", to.getHid());
                intent.putExtra("type", 2);
                DXRouter.JumpTo(MyHouseActivity.this, intent);
            });
        }

        @Override
        public void OnRender(int page) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bFirst) {
            bFirst = false;
            return;
        }
        bResume = true;
        pagerAdapter.notifyItemChanged(binding.houseVP.getCurrentItem());
    }

    /**
     * Row of the audit page. It reads its HouseTO from the adapter by position each time it is
     * bound.
     */
    public class HouseAuditViewHolder extends BaseViewHolder {

        private final ItemHouseAuditBinding binding;
        private final HouseAuditAdapter adapter;

        public HouseAuditViewHolder(HouseAuditAdapter adapter, View itemView) {
            super(itemView);
            binding = ItemHouseAuditBinding.bind(itemView);

            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            HouseTO to = adapter.GetData(position);
            binding.estateName.setText(to.getEstateName());
            String location = String.format("%s | %s", to.getDetailAddress(), to.getRoomNo());
            binding.locationName.setText(location);

            String desc = to.getBedroomNum() + "室" + to.getLivingRoomNum() + "厅" + to.getToiletNum() + "卫";
            desc += " | " + StringUtil.FormatNumber(to.getArea() / 100F) + "㎡";
            binding.descView.setText(desc);
            // Text and colour here come from the audit status, where the first page's rows use the
            // confirm or house status.
            binding.statusView.setText(AuditStatus.GetString(to.getAuditStatus()));
            binding.statusView.SetBackgroundColor(AuditStatus.GetColor(to.getAuditStatus()));

            Glide.with(MyHouseActivity.this).load(to.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.houseImage);

            binding.getRoot().setOnClickListener((v) -> {
                Intent intent = new Intent(MyHouseActivity.this, HouseBaseInfoActivity.class);
                // Unlike the first page's rows, no type extra is sent, only the house id.
                intent.putExtra("houseId", to.getHid());
                DXRouter.JumpTo(MyHouseActivity.this, intent);
            });
        }
    }
}
