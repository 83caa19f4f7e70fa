/*
 * Shows the logged-in agent's estates on a pager whose pages are list holders, switched only by a
 * tab indicator. The number of pages comes from the agent type at construction. Page 0 lists the
 * agent's own estates. An optional page 1 lists estates from SearchUnResponseEstateByAgent,
 * filtered by city, district and street. Each page holder creates a list adapter that at once
 * requests page 1 of 20 items through Retrofit, appends the results, and reports back to the
 * holder. The holder then ends the refresh or load-more gesture and toggles its empty tip.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.EstateApi;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.ActivityAgentEstateBinding;
import com.lanvora.databinding.AgentNoResponEstateLayoutBinding;
import com.lanvora.databinding.CommonRecylerViewBinding;
import com.lanvora.databinding.ItemAgentEstateBinding;
import com.lanvora.dialog.ApplyResponseHouseMenuDialog;
import com.lanvora.dialog.CitySelectDialog;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.estate.EstateInfoESPO;
import com.lanvora.entity.estate.EstateInfoTO;
import com.lanvora.entity.estate.EstatePagerTO;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.service.AgentService;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * pageNum is read by the pager adapter as its page count, by init for the tab names and by
 * EstateAdapter to pick an endpoint, so it must be settled before onCreate runs.
 */
public class AgentEstateActivity extends BaseActivity {
    private ActivityAgentEstateBinding binding;

    /**
     * The field initializer of pageNum runs before this body despite its position, so agent types
     * other than 1, 3 and 4 keep 1, while type 3 or a missing agent gives 2.
     */
    public AgentEstateActivity() {
        AgentDetailInfoTO agentDetailInfoTO = AgentService.GetInstance().GetAgentInfo();
        if(agentDetailInfoTO != null) {
            if(agentDetailInfoTO.getAgentType() == 3) {
                pageNum = 2;
            } else if(agentDetailInfoTO.getAgentType() == 4 || agentDetailInfoTO.getAgentType() == 1) {
                pageNum = 1;
            }
        } else {
            pageNum = 2;
        }
    }

    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        Window window = getWindow();
        // With a transparent status bar the layout draws under it; init later pads bkLy by the
        // status bar height to push the header back below the bar.
        window.setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityAgentEstateBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.estateVP.setAdapter(new EstatePagerAdapter());
        // Swiping is disabled, so pages change only through the indicator listener set in
        // initEvent.
        binding.estateVP.setUserInputEnabled(false);
        // The tab names must match getItemCount: one name when there is one page, two names when
        // there are two.
        if(pageNum == 1) {
            binding.indicator.AddTabNames("负责小区");
        } else {
            binding.indicator.AddTabNames("负责小区", "未负责小区");
        }
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(),0,0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> {
            AgentEstateActivity.this.finish();
        });
        // BeforeChange always returns true, so every tab change is allowed and moves the pager to
        // the same index.
        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public void OnChange(int index, String tabName) {
                binding.estateVP.setCurrentItem(index);
            }

            @Override
            public boolean BeforeChange(int index, String tabName) {
                return true;
            }
        });
    }

    /**
     * Serves pageNum pages. The view type equals the position, so page 0 is built as the
     * own-estate list and any later page as the filtered list.
     */
    public class EstatePagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType == 0) {
                CommonRecylerViewBinding binding1 = CommonRecylerViewBinding.inflate(getLayoutInflater(), parent, false);
                return new EstatePagerViewHolder(binding1.getRoot());
            } else {
                AgentNoResponEstateLayoutBinding binding1 = AgentNoResponEstateLayoutBinding.inflate(getLayoutInflater(), parent, false);
                return new UnResponseEstatePagerViewHolder(binding1.getRoot());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            // pageNum is fixed once the activity is constructed, so the page count never changes
            // while the activity lives.
            return pageNum;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Page holder for the agent's own estates; it owns an EstateAdapter and receives its load
     * results through LoadDataFinish and OnDataBack.
     */
    public class EstatePagerViewHolder extends BaseViewHolder {

        private final int houseStatus;

        private int pageIndex;

        private final CommonRecylerViewBinding binding;

        private final EstateAdapter adapter;

        public EstatePagerViewHolder(View itemView) {
            super(itemView);
            houseStatus = -1;
            pageIndex = 1;
            // binding is assigned before the adapter is created because the adapter's constructor
            // starts a request whose callbacks use this binding.
            binding = CommonRecylerViewBinding.bind(itemView);
            adapter = new EstateAdapter(this);
            binding.ryList.setAdapter(adapter);
            binding.ryList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            initEvent();
        }

        private void initEvent() {
            // Pull-to-refresh reloads from page 1, while load-more asks for the next page index
            // the adapter keeps.
            binding.fresher.setOnRefreshListener((refreshLayout -> {
                adapter.LoadData(false);
            }));
            binding.fresher.setOnLoadMoreListener(refreshLayout -> {
                adapter.LoadData(true);
            });
        }

        /**
         * Left empty because the adapter loads its data when it is constructed, not on bind.
         */
        @Override
        public void OnRender(int position) {

        }

        /**
         * Shows the empty tip for an empty result and hides it otherwise.
         */
        void LoadDataFinish(boolean isEmpty) {
            if (!isEmpty) {
                binding.emptyTip.setVisibility(View.GONE);
            } else {
                binding.emptyTip.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Ends whichever gesture started the load. Passing haveData false marks no more data, so
         * load-more stays off until a later call passes true.
         */
        public void OnDataBack(boolean isFoot, boolean success, boolean haveData) {
            if (isFoot) {
                binding.fresher.finishLoadMore(success);
            } else {
                binding.fresher.finishRefresh(success);
            }
            binding.fresher.setNoMoreData(!haveData);
        }
    }

    /**
     * Page holder for the filtered list; it keeps the chosen city, district and street and hands
     * them to its adapter when the city dialog finishes.
     */
    public class UnResponseEstatePagerViewHolder extends BaseViewHolder {
        final UnResponseEstateAdapter adapter;
        final AgentNoResponEstateLayoutBinding binding;

        public UnResponseEstatePagerViewHolder(View itemView) {
            super(itemView);
            binding = AgentNoResponEstateLayoutBinding.bind(itemView);
            adapter = new UnResponseEstateAdapter(this);
            binding.estateList.setAdapter(adapter);
            binding.estateList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            initEvent();
        }

        private void initEvent() {
            binding.fresher.setOnRefreshListener((refreshLayout -> {
                adapter.LoadData(false);
            }));
            binding.fresher.setOnLoadMoreListener(refreshLayout -> {
                adapter.LoadData(true);
            });
        }

        public void OnDataBack(boolean isFoot, boolean success, boolean haveData) {
            if (isFoot) {
                binding.fresher.finishLoadMore(success);
            } else {
                binding.fresher.finishRefresh(success);
            }
            binding.fresher.setNoMoreData(!haveData);
        }

        /**
         * The tip shows only when the adapter reports that both the new page and its existing list
         * are empty.
         */
        void LoadDataFinish(boolean isEmpty) {
            if (!isEmpty) {
                binding.emptyTip.setVisibility(View.GONE);
            } else {
                binding.emptyTip.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs on every bind and replaces the button listener. The dialog opens pre-filled with
         * the current selection, which is null until the first pick.
         */
        @Override
        public void OnRender(int position) {
            binding.locationBtn.setOnClickListener(v -> {
                CitySelectDialog citySelectDialog = new CitySelectDialog();
                citySelectDialog.Show(v, new CitySelectDialog.Listener() {
                    @Override
                    public void OnSelect(String city, String district, String street) {
                        // Choosing "不限" (no limit) for the district sets the street to "不限" too.
                        UnResponseEstatePagerViewHolder.this.city = city;
                        UnResponseEstatePagerViewHolder.this.district = district;
                        if (district.equals("不限")) {
                            UnResponseEstatePagerViewHolder.this.district = "不限";
                            UnResponseEstatePagerViewHolder.this.street = "不限";
                        } else {
                            UnResponseEstatePagerViewHolder.this.street = street;
                        }

                        binding.locationShow.setText(city + "·" + district + "·" + street);
                    }

                    @Override
                    public void OnClear() {

                    }

                    // The reload happens only when the dialog finishes, not on each selection;
                    // UpdateLocation restarts the list from page 1.
                    @Override
                    public void OnFinish() {
                        adapter.UpdateLocation(city, district, street);
                    }

                    @Override
                    public void OnHide() {

                    }
                }, true, new String[]{city, district, street});
            });
        }

        String city;
        String district;
        String street;
    }

    /**
     * Holds the agent's own estates in dataList. pageIndex is the next page to request and grows
     * by one only when a page returns items.
     */
    public class EstateAdapter extends RecyclerView.Adapter<EstateViewHolder> {
        private final EstatePagerViewHolder pagerViewHolder;
        private final List<EstateInfoESPO> dataList = new ArrayList<>();
        private int pageIndex = 1;

        /**
         * Starts loading page 1 right away, so creating the page holder triggers the first
         * request.
         */
        public EstateAdapter(EstatePagerViewHolder pagerViewHolder) {
            this.pagerViewHolder = pagerViewHolder;
            LoadData( false);
        }

        @Override
        public EstateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_estate, parent, false);
            EstateViewHolder holder = new EstateViewHolder(this, view);
            return holder;
        }

        public EstateInfoESPO GetDataByPosition(int position) {
            return dataList.get(position);
        }

        @Override
        public void onBindViewHolder(@NonNull EstateViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * isFoot false is a refresh: the list is cleared and pageIndex reset before the request,
         * so rows vanish until the response arrives. isFoot true requests the stored pageIndex and
         * appends.
         */
        public void LoadData(boolean isFoot) {
            EstateApi estateApi = ApiFactory.GetEstateApi();
            EstatePagerTO estatePagerTO = new EstatePagerTO();

            if (!isFoot) {
                dataList.clear();
                pageIndex = 1;
                notifyDataSetChanged();
            }

            estatePagerTO.setKeyword("");
            estatePagerTO.setPageIndex(pageIndex);
            estatePagerTO.setShowItem(20);
            // One local callback class serves all three endpoints below; it captures isFoot so the
            // holder ends the right gesture.
            class CallbackOnRsp implements retrofit2.Callback<Response<PagerResultTO<EstateInfoESPO>>>{

                @Override
                public void onResponse(Call<Response<PagerResultTO<EstateInfoESPO>>> call, retrofit2.Response<Response<PagerResultTO<EstateInfoESPO>>> response) {
                    // When the offline helper reports offline, the method returns at once and the
                    // holder's OnDataBack is not called.
                    if (ShowOffLineTipUtil.IsOffLine(AgentEstateActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<EstateInfoESPO>> body = response.body();
                    // A missing body or data counts as a failed load but keeps haveData true, so
                    // load-more is still offered for a retry.
                    if (body == null) {
                        pagerViewHolder.OnDataBack(isFoot, false, true);
                        return;
                    }
                    PagerResultTO<EstateInfoESPO> estateInfoPagerResultTO = body.getData();
                    if (estateInfoPagerResultTO == null) {
                        pagerViewHolder.OnDataBack(isFoot, false, true);
                        return;
                    }
                    // The tip needs both an empty page and an empty list, so an empty trailing
                    // page during load-more keeps the rows already shown visible.
                    boolean isEmpty = ContainerUtil.IsEmpty(estateInfoPagerResultTO.getItems()) && dataList.isEmpty();
                    pagerViewHolder.LoadDataFinish(isEmpty);

                    // An empty page ends paging. A page with items is appended and advances
                    // pageIndex; for example, after pages 1 and 2 load, pageIndex is 3.
                    if (ContainerUtil.IsEmpty(estateInfoPagerResultTO.getItems())) {
                        pagerViewHolder.OnDataBack(isFoot, true, false);
                    } else {
                        dataList.addAll(estateInfoPagerResultTO.getItems());
                        pageIndex += 1;
                        pagerViewHolder.OnDataBack(isFoot, true, true);
                    }

                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<EstateInfoESPO>>> call, Throwable t) {
                    dataList.clear();
                    notifyDataSetChanged();
                    pagerViewHolder.OnDataBack(isFoot, false, true);
                }
            };

            // With one page, agent type 2 calls SearchEstatePlatformAgentBySelf, and any other
            // type or a missing agent calls SearchEstateBySubAgent. With two pages,
            // AgentSearchSelfEstate is used.
            if(pageNum == 1) {
                AgentDetailInfoTO agentInfo = AgentService.GetInstance().GetAgentInfo();
                if(agentInfo == null) {
                    estateApi.SearchEstateBySubAgent(estatePagerTO).enqueue(new CallbackOnRsp());
                    return;
                }

                if(agentInfo.getAgentType() == 2) {
                    estateApi.SearchEstatePlatformAgentBySelf(estatePagerTO).enqueue(new CallbackOnRsp());
                } else {
                    estateApi.SearchEstateBySubAgent(estatePagerTO).enqueue(new CallbackOnRsp());
                }
            } else {
                estateApi.AgentSearchSelfEstate(estatePagerTO).enqueue(new CallbackOnRsp());
            }
        }
    }

    /**
     * Renders one own-estate row from the adapter's list at the bound position.
     */
    public class EstateViewHolder extends BaseViewHolder {

        private final ItemAgentEstateBinding binding;
        private final EstateAdapter adapter;

        public EstateViewHolder(EstateAdapter adapter, View itemView) {
            super(itemView);
            binding = ItemAgentEstateBinding.bind(itemView);
            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            EstateInfoESPO estateInfoTO = adapter.GetDataByPosition(position);
            Glide.with(itemView).load(estateInfoTO.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.estateImage);
            binding.estateName.setText(estateInfoTO.getName());
            binding.locationName.setText(estateInfoTO.getCity() + "·" + estateInfoTO.getDistrict() + "·" + estateInfoTO.getStreet());
            binding.saleHouseNum.setText("在售房源" + estateInfoTO.getHouseSaleNum() + "套");
            // The unit price is total price over total area in float. A zero area shows -- instead
            // of dividing; for a price of 3000000 and an area of 100, the value before
            // FormatNumber is 30000.0.
            if(estateInfoTO.getTotalArea() == 0) {
                binding.money.setText("--");
            } else {
                binding.money.setText(StringUtil.FormatNumber(estateInfoTO.getTotalPrice() * 1.0f / estateInfoTO.getTotalArea()));
            }

            // A tap opens EstateDetailActivity through DXRouter, passing the estate id under the
            // key estateId.
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), EstateDetailActivity.class);
                intent.putExtra("estateId", estateInfoTO.getEid());
                DXRouter.JumpTo(v.getContext(), intent);
            });
        }
    }

    /**
     * Filtered list for the second page. It pages like EstateAdapter but adds a location filter
     * and skips empty pages while the server total says more exist.
     */
    public class UnResponseEstateAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final UnResponseEstatePagerViewHolder pagerViewHolder;
        private final List<EstateInfoTO> dataList = new ArrayList<>();
        private int pageIndex = 1;

        public UnResponseEstateAdapter(UnResponseEstatePagerViewHolder pagerViewHolder) {
            this.pagerViewHolder = pagerViewHolder;
            LoadData(false);
        }

        /**
         * Stores the new filter and reloads from page 1, dropping the rows loaded under the old
         * filter.
         */
        public void UpdateLocation(String city, String district, String street) {
            this.city = city;
            this.district = district;
            this.street = street;
            LoadData(false);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_estate, parent, false);
            UnResponseEstateViewHolder holder = new UnResponseEstateViewHolder(this, view);
            return holder;
        }

        public EstateInfoTO GetDataByPosition(int position) {
            return dataList.get(position);
        }

        private String city;
        private String district;
        private String street;

        /**
         * Builds the request from the stored filter. 不限 means no filter and is sent as an empty
         * string, and a 不限 district also clears the street: district 不限 with any street sends both
         * as empty. Before any selection all three values are null.
         */
        private void LoadData(boolean isFoot) {
            EstateApi estateApi = ApiFactory.GetEstateApi();
            EstatePagerTO estatePagerTO = new EstatePagerTO();
            estatePagerTO.setCity(city);
            String districtV = district;
            String streetV = street;
            if ("不限".equals(districtV)) {
                districtV = "";
                streetV = "";
            }
            if ("不限".equals(streetV)) {
                streetV = "";
            }
            estatePagerTO.setDistrict(districtV);
            estatePagerTO.setStreet(streetV);
            estatePagerTO.setKeyword("");

            if (!isFoot) {
                dataList.clear();
                pageIndex = 1;
                notifyDataSetChanged();
            }

            // Audit status 3 is sent on every request of this list.
            estatePagerTO.setAuditStatus(3);

            estatePagerTO.setPageIndex(pageIndex);
            estatePagerTO.setShowItem(20);

            estateApi.SearchUnResponseEstateByAgent(estatePagerTO).enqueue(new retrofit2.Callback<Response<PagerResultTO<EstateInfoTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<EstateInfoTO>>> call, retrofit2.Response<Response<PagerResultTO<EstateInfoTO>>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(AgentEstateActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<EstateInfoTO>> body = response.body();
                    if (body == null) {
                        pagerViewHolder.OnDataBack(isFoot, false, true);
                        return;
                    }
                    PagerResultTO<EstateInfoTO> estateInfoPagerResultTO = body.getData();
                    if (estateInfoPagerResultTO == null) {
                        pagerViewHolder.OnDataBack(isFoot, false, true);
                        return;
                    }
                    // Unlike EstateAdapter, a null item list here counts as a failed load rather
                    // than as an empty page.
                    if(estateInfoPagerResultTO.getItems() == null) {
                        pagerViewHolder.OnDataBack(isFoot, false, true);
                        return;
                    }
                    boolean isEmpty = estateInfoPagerResultTO.getItems().size() == 0 && dataList.isEmpty();
                    pagerViewHolder.LoadDataFinish(isEmpty);

                    if (estateInfoPagerResultTO.getItems().size() == 0) {
                        // page count at 20 items per page
                        int totalPage = (estateInfoPagerResultTO.getTotalItems() + 19) / 20;
                        // An empty page is not taken as the end while the server's total says more
                        // pages exist. With 41 items the count is (41 + 19) / 20 = 3, so at
                        // pageIndex 1 the check 2 <= 3 moves on to page 2 and chains another
                        // request without clearing the list. The indicator is not finished for the
                        // skipped page; the chained request reports instead.
                        if (pageIndex + 1 <= totalPage) {
                            pageIndex += 1;
                            LoadData(true);
                        } else {
                            pagerViewHolder.OnDataBack(isFoot, true, false);
                        }
                    } else {
                        dataList.addAll(estateInfoPagerResultTO.getItems());
                        pageIndex += 1;
                        pagerViewHolder.OnDataBack(isFoot, true, true);
                    }

                    // This also runs after a chained skip, when the list itself is unchanged.
                    notifyDataSetChanged();
                }


                @Override
                public void onFailure(Call<Response<PagerResultTO<EstateInfoTO>>> call, Throwable t) {
                    dataList.clear();
                    notifyDataSetChanged();
                    pagerViewHolder.OnDataBack(isFoot, false, true);
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Renders a filtered-list row with the same layout and price rule as EstateViewHolder.
     */
    public class UnResponseEstateViewHolder extends BaseViewHolder {

        private final ItemAgentEstateBinding binding;
        private final UnResponseEstateAdapter adapter;

        public UnResponseEstateViewHolder(UnResponseEstateAdapter adapter, View itemView) {
            super(itemView);
            binding = ItemAgentEstateBinding.bind(itemView);
            this.adapter = adapter;
        }

        @Override
        public void OnRender(int position) {
            EstateInfoTO estateInfoTO = adapter.GetDataByPosition(position);
            Glide.with(itemView).load(estateInfoTO.getImgUrl()).placeholder(R.mipmap.img_loading).into(binding.estateImage);
            binding.estateName.setText(estateInfoTO.getName());
            binding.locationName.setText(estateInfoTO.getCity() + "·" + estateInfoTO.getDistrict() + "·" + estateInfoTO.getStreet());
            Glide.with(itemView).load(estateInfoTO.getImgUrl()).placeholder(R.mipmap.house_sch).into(binding.estateImage);
            binding.saleHouseNum.setText("在售房源" + estateInfoTO.getHouseSaleNum() + "套");

            if(estateInfoTO.getTotalArea() == 0) {
                binding.money.setText("--");
            } else {
                binding.money.setText(StringUtil.FormatNumber(estateInfoTO.getTotalPrice() * 1.0f / estateInfoTO.getTotalArea()));
            }

            // A tap opens ApplyResponseHouseMenuDialog for the estate id instead of the detail
            // screen.
            binding.getRoot().setOnClickListener(v -> {
                ApplyResponseHouseMenuDialog.Show(v.getContext(), estateInfoTO.getEid());
            });
        }
    }
}
