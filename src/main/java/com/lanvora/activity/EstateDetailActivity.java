/*
 * Shows one estate on a single RecyclerView: an image banner, a base-info card, a map pinned at
 * the estate's coordinates, a section title, then a two-column grid of houses on sale in the
 * estate. The inner DataAdapter starts two Retrofit requests when it is created, one for the
 * estate detail and one for the first page of houses. Each reply fills adapter state and calls
 * notifyDataSetChanged. Positions 0 to 3 double as view types for the fixed rows, and every later
 * position maps to a house card at index position minus 4. Each holder reads the adapter's shared
 * estate detail or house list when it renders.
 */
package com.lanvora.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.component.TagView;
import com.lanvora.databinding.ActivityEstateDetailBinding;
import com.lanvora.databinding.ItemEstateBaseBinding;
import com.lanvora.databinding.ItemHouseLocationBinding;
import com.lanvora.databinding.ItemHouseScanBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.TagBaseInfo;
import com.lanvora.entity.agent.AgentBaseTO;
import com.lanvora.entity.estate.EstateDetailTO;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.enums.DirectType;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ImgPreviewUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Reads the estate id from its intent, and its adapter loads everything else for that id.
 */
public class EstateDetailActivity extends BaseActivity {
    private ActivityEstateDetailBinding binding = null;
    private long estateId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is both the default and the sentinel for a missing extra.
        this.estateId = this.getIntent().getLongExtra("estateId", -1);
        // Returning here skips setContentView and init, so no layout is built and no request is
        // sent.
        if (this.estateId == -1) {
            ToastUtil.showLongToast(EstateDetailActivity.this, "参数错误!");
            return;
        }

        ViewUtil.SetStatusBarColorToBlack(this.getWindow());

        // Set before the layout and the view holders are built, since their constructors and
        // render methods call DP2PX.
        DensityUtil.SetContext(this);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.binding = ActivityEstateDetailBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(this.binding.getRoot());

        init();
    }

    private void init() {
        // Two spans per row: the fixed rows take both spans and each house card takes one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // 图片 基础信息 位置 小区名称 占满一行
                if (i <= 3) {
                    return 2;
                }

                // Positions 4 and up are house cards, so houses show two per row.
                return 1;
            }
        });

        this.binding.estateRy.setLayoutManager(gridLayoutManager);
        this.binding.estateRy.setAdapter(new DataAdapter(this));
        initEvent();
    }

    private void initEvent() {
        // The transparent status bar overlaps the content, so the back button's top margin is set
        // to the status bar height while its other margins are kept.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.binding.backBtn.getLayoutParams();
        lp.setMargins(lp.leftMargin, ViewUtil.GetStatusBarHeight(), lp.rightMargin, lp.bottomMargin);
        this.binding.backBtn.setLayoutParams(lp);
        this.binding.backBtn.setOnClickListener(view -> {
            EstateDetailActivity.this.finish();
        });
    }

    /**
     * The first four values equal the adapter positions of the fixed rows, since getItemViewType
     * returns the position itself for 0 to 3.
     */
    static private final int Banner = 0;
    static private final int BaseDesc = 1;
    static private final int Location = 2;
    static private final int SameEstate = 3;
    static private final int SameHouse = 4;

    /**
     * Card for one house on sale in the estate, bound at positions 4 and up.
     */
    class EstateSameEstateViewHolder extends BaseViewHolder {
        private DataAdapter adapter = null;
        private ItemHouseScanBinding binding = null;
        private LayoutInflater inflater = null;

        public EstateSameEstateViewHolder(DataAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.binding = ItemHouseScanBinding.bind(itemView);
            this.inflater = LayoutInflater.from(itemView.getContext());
        }

        @Override
        public void OnRender(int position) {
            // Adapter position 4 maps to the first house in the list.
            HouseBaseTO houseBaseInfo = this.adapter.GetHouseInfo(position);
            Glide.with(this.itemView).load(houseBaseInfo.getImgUrl()).into(this.binding.img);
            this.binding.locationTxt.setText(houseBaseInfo.getDistrict() + "•" + houseBaseInfo.getStreet());
            // The price is divided by 100 and then by 10000, so 250000000 gives 2500000 and then
            // 250 before formatting.
            this.binding.money.setText(StringUtil.FormatNumber((houseBaseInfo.getPrice() / 100f) / 10000f));
            // Area is divided by 100 and shown with one decimal, so 8950 gives 89.5.
            this.binding.baseDesc.setText(String.format("%s室%s厅%s卫 | %s㎡ | %s",
                    houseBaseInfo.getBedroomNum(),
                    houseBaseInfo.getLivingRoomNum(),
                    houseBaseInfo.getToiletNum(),
                    StringUtil.FormatNumberOneDecimal(houseBaseInfo.getArea() / 100f),
                    DirectType.GetString(houseBaseInfo.getDirect())));

            // Held views are reused, so tags from the house bound earlier are cleared first.
            this.binding.tagContainer.removeAllViews();
            // At most two tags fit: the guarantee tag plus one house tag, or two house tags when
            // there is no guarantee.
            int tagMaxCount = 1;
            if (houseBaseInfo.getIsGuarantee() != 0) {
                // 担保标签
                TagView tag = (TagView) this.inflater.inflate(R.layout.house_guarantee_tag, this.binding.tagContainer, false);
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.DP2PX(10f);
                tag.setLayoutParams(layoutParams);
                tag.SetDrawMode(2);
                this.binding.tagContainer.addView(tag);
            } else {
                tagMaxCount = 2;
            }

            List<HouseTagInfoTO> tagInfoList = houseBaseInfo.getTags();
            // Capped by the list size, so a house with one tag and no guarantee shows one tag
            // instead of reading past the end of the list.
            if (tagInfoList.size() < tagMaxCount) {
                tagMaxCount = tagInfoList.size();
            }
            for (int i = 0; i < tagMaxCount; ++i) {
                HouseTagInfoTO tagInfoTO = tagInfoList.get(i);
                TagView tag = (TagView) this.inflater.inflate(R.layout.house_tag, this.binding.tagContainer, false);
                tag.SetText(tagInfoTO.getTagName());
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.DP2PX(10f);
                tag.setLayoutParams(layoutParams);
                this.binding.tagContainer.addView(tag);
            }

            // 事件相关
            this.binding.getRoot().setOnClickListener(v -> {
                // Opens the house detail with both the house id and its estate id.
                Intent intent = new Intent(v.getContext(), HouseDetailActivity.class);
                intent.putExtra("houseId", houseBaseInfo.getHid());
                intent.putExtra("estateId", houseBaseInfo.getEstateId());
                DXRouter.JumpTo(v.getContext(), intent);
            });
        }
    }

    /**
     * Banner row at position 0, built from every image URL in the estate's image map.
     */
    class EstateImageViewHolder extends BaseViewHolder {
        private final List<BannerItem> mData = new ArrayList<>();
        private final List<String> imgUrls = new ArrayList<>();
        private DataAdapter adapter = null;
        private SimpleImageBanner simpleImageBanner = null;

        public EstateImageViewHolder(DataAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            InitStaggeredGridLayout();
            this.simpleImageBanner = (SimpleImageBanner) view;
        }

        @Override
        public void OnRender(int position) {
            EstateDetailTO estateDetailInfo = this.adapter.GetEstateDetailInfo();
            if (estateDetailInfo == null) {
                return;
            }

            // Both lists are cleared before the refill, so each render rebuilds them and they stay
            // index-aligned with the banner items.
            this.imgUrls.clear();
            this.mData.clear();
            // 添加数据
            Set<Map.Entry<String, List<String>>> entry = estateDetailInfo.getImages().entrySet();
            // Image URLs are flattened from every group in the map, in the map's iteration order.
            for (Map.Entry<String, List<String>> e : entry) {
                for (String imgUrl : e.getValue()) {
                    BannerItem item = new BannerItem();
                    item.setImgUrl(imgUrl);
                    this.mData.add(item);
                    this.imgUrls.add(imgUrl);
                }
            }

            // startScroll is called on every bind after the source is set.
            this.simpleImageBanner.setSource(this.mData).startScroll();

            // 图片点击事件
            this.simpleImageBanner.setOnItemClickListener((view, item, position1) -> {
                // Builds a preview list over every URL in the same order as the banner items, so
                // the clicked index picks the same image.
                List<ImgPreviewUtil.ImageViewInfo> imageInfoList = new ArrayList<>(this.imgUrls.size());
                for (int i = 0; i < this.imgUrls.size(); ++i) {
                    // Only the clicked image gets on-screen bounds, taken from this whole row,
                    // which the preview uses as its start rectangle.
                    if (i == position1) {
                        Rect bounds = new Rect();
                        this.itemView.getGlobalVisibleRect(bounds);
                        imageInfoList.add(new ImgPreviewUtil.ImageViewInfo(this.imgUrls.get(i), bounds));
                    } else {
                        imageInfoList.add(new ImgPreviewUtil.ImageViewInfo(this.imgUrls.get(i)));
                    }
                }

                ImgPreviewUtil.ShowImgPreview(EstateDetailActivity.this, position1, imageInfoList);
            });
        }
    }

    /**
     * Base-info row at position 1; it stays blank until the estate detail has loaded.
     */
    class EstateBaseViewHolder extends BaseViewHolder {
        private DataAdapter adapter = null;
        private ItemEstateBaseBinding binding = null;
        private LayoutInflater inflater = null;

        public EstateBaseViewHolder(DataAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            InitStaggeredGridLayout();
            this.inflater = LayoutInflater.from(view.getContext());
            this.binding = ItemEstateBaseBinding.bind(view);
        }

        @Override
        public void OnRender(int position) {
            EstateDetailTO estateDetailInfo = this.adapter.GetEstateDetailInfo();
            if (estateDetailInfo == null) {
                return;
            }

            this.binding.estateName.setText(estateDetailInfo.getName());
            // District and street are joined with a dot, as on the house cards.
            this.binding.locationTxt.setText(estateDetailInfo.getDistrict() + "•" + estateDetailInfo.getStreet());
            this.binding.estateName2.setText(estateDetailInfo.getName());
            this.binding.developerName.setText(estateDetailInfo.getDeveloperName());
            this.binding.areaCover.setText(estateDetailInfo.getAreaCover() + "㎡");
            // Full address is city, district, street and detailed address joined with no
            // separator.
            this.binding.detailAddress.setText(estateDetailInfo.getCity()+ estateDetailInfo.getDistrict() + estateDetailInfo.getStreet() + estateDetailInfo.getDetailAddress());
            this.binding.parkingSpaceRatio.setText(estateDetailInfo.getParkingSpaceRatio());

            // 设置标签信息
            this.binding.tagContainer.removeAllViews();
            // Tags are cleared first so a rebind does not stack them, then one tag view is added
            // per estate tag.
            for (TagBaseInfo tagBaseInfo : estateDetailInfo.getTags()) {
                TagView tag = (TagView) this.inflater.inflate(R.layout.house_tag, this.binding.tagContainer, false);
                tag.SetText(tagBaseInfo.getName());
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tag.getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.DP2PX(10f);
                tag.setLayoutParams(layoutParams);
                this.binding.tagContainer.addView(tag);
            }

            // 楼盘数据
            this.binding.buildDate.setText(DXTimeUtil.TimestampToStr(estateDetailInfo.getBuildDate(), "yyyy-MM-dd"));
            // Guidance price is divided by 100, so 1850000 is shown as 18500 with the
            // per-square-metre suffix.
            this.binding.guidancePrice.setText(StringUtil.FormatNumber((estateDetailInfo.getGuidancePrice() / 100f) ) + "元/㎡");

            // A zero total area gives 0 and skips the division.
            float avaPrice = estateDetailInfo.getTotalArea() == 0 ? 0 : estateDetailInfo.getTotalPrice() / estateDetailInfo.getTotalArea();
            this.binding.avaPrice.setText(StringUtil.FormatNumber(avaPrice) + "元/㎡");
            this.binding.onSaleNum.setText(estateDetailInfo.getHouseSaleNum() + "套");
            this.binding.plotRatio.setText(StringUtil.FormatNumber(estateDetailInfo.getPlotRatio() / 100f));
            this.binding.greeningRatio.setText(StringUtil.FormatNumber(estateDetailInfo.getGreeningRatio() / 100f)+ "%");
            this.binding.parkingSpaceRatio.setText(estateDetailInfo.getParkingSpaceRatio());
            // Only the value 1 shows "是"; any other value shows "否".
            if (estateDetailInfo.getSepPeopleVehicles() == 1) {
                this.binding.sepPeopleVehicles.setText("是");
            } else {
                this.binding.sepPeopleVehicles.setText("否");
            }

            this.binding.developerName.setText(estateDetailInfo.getDeveloperName());
            this.binding.propertyName.setText(estateDetailInfo.getPropertyComName());
        }
    }

    /**
     * Map row at position 2; the map view is built in code and appended under the inflated layout.
     */
    class EstateLocationViewHolder extends BaseViewHolder {
        private DataAdapter adapter = null;
        private MapView mapView = null;
        private ItemHouseLocationBinding binding = null;

        public EstateLocationViewHolder(DataAdapter adapter, View view) {
            super(view);
            this.InitStaggeredGridLayout();

            this.binding = ItemHouseLocationBinding.bind(view);
            this.adapter = adapter;
            // 先屏蔽控制条
            BaiduMapOptions mapOptions = new BaiduMapOptions();
            // Zoom and scale controls are turned off before the MapView is created, because the
            // options are passed to its constructor.
            mapOptions.zoomControlsEnabled(false);
            mapOptions.scaleControlEnabled(false);
            this.mapView = new MapView(view.getContext(), mapOptions);

            // The map is 150dp high with a 16dp gap above it, both converted to pixels; the root
            // of this row must be a LinearLayout for the cast below.
            int height = DensityUtil.DP2PX(150f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            layoutParams.topMargin = DensityUtil.DP2PX(16f);
            ((LinearLayout) view).addView(this.mapView, layoutParams);
        }

        @Override
        public void OnRender(int position) {
            EstateDetailTO estateDetailInfo = this.adapter.GetEstateDetailInfo();
            if (estateDetailInfo == null) {
                return;
            }

            // A coordinate that is null or not a number throws out of parsing, and the catch
            // leaves the map at its default view.
            try {
                BaiduMap baiduMap = this.mapView.getMap();
                double lat = Double.parseDouble(estateDetailInfo.getLatitude());
                double lng = Double.parseDouble(estateDetailInfo.getLongitude());
                LatLng point = new LatLng(lat, lng);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Centres on the estate at zoom 18 and animates there on each bind.
                builder.target(point).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } catch (Exception e) {
                // 经纬度不对
            }
        }
    }

    /**
     * Owns the estate detail and the house list that every holder reads, and maps positions to the
     * fixed rows or to houses.
     */
    class DataAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final List<HouseBaseTO> dataList = new ArrayList<>();
        private final List<AgentBaseTO> agentList = new ArrayList<>();
        private EstateDetailTO estateDetailInfoTO = null;
        private final LayoutInflater inflater;

        public DataAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            // The two requests run at once and may finish in either order; each reply calls
            // notifyDataSetChanged.
            loadEstateDetailInfo();
            loadHouseListByEstate();
        }

        public HouseBaseTO GetHouseInfo(int position) {
            // Precondition: position is 4 or more; position 4 gives index 0.
            return this.dataList.get(position - 4);
        }

        public EstateDetailTO GetEstateDetailInfo() {
            return this.estateDetailInfoTO;
        }

        public List<AgentBaseTO> GetAgentInfo() {
            return this.agentList;
        }

        private void loadEstateDetailInfo() {
            // A reply that is offline, has no body or has a non-zero error code leaves the detail
            // null, so getItemCount stays 0 and nothing shows.
            ApiFactory.GetEstateApi().GetEstateDetailInfoById(EstateDetailActivity.this.estateId).enqueue(new Callback<Response<EstateDetailTO>>() {
                @Override
                public void onResponse(Call<Response<EstateDetailTO>> call, retrofit2.Response<Response<EstateDetailTO>> data) {
                    if (ShowOffLineTipUtil.IsOffLine(EstateDetailActivity.this, data)) {
                        return;
                    }

                    Response<EstateDetailTO> resp = data.body();
                    if (resp == null) {
                        return;
                    }

                    if (resp.getErrCode() != 0) {
                        ToastUtil.showLongToast(EstateDetailActivity.this, resp.getErrMsg());
                        return;
                    }

                    // Once this is set getItemCount turns non-zero, so the whole list first
                    // appears on this notify.
                    estateDetailInfoTO = resp.getData();
                    DataAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<EstateDetailTO>> call, Throwable t) {
                    // Any transport failure shows the same network tip, and the detail stays null.
                    ToastUtil.showLongToast(EstateDetailActivity.this,"请检查网络是否正常!");
                }
            });
        }

        private void loadHouseListByEstate() {
            HouseApi houseApi = ApiFactory.GetHouseApi();
            // Asks for the first page of 20 houses on sale in this estate; no further pages are
            // requested.
            HouseBasePagerTO houseBasePagerTO = new HouseBasePagerTO();
            houseBasePagerTO.setPageIndex(1);
            houseBasePagerTO.setShowItem(20);
            houseBasePagerTO.setEstateId(EstateDetailActivity.this.estateId);

            houseApi.SearchOnSaleHouse(houseBasePagerTO).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> data) {
                    if (ShowOffLineTipUtil.IsOffLine(EstateDetailActivity.this, data)) {
                        return;
                    }

                    Response<PagerResultTO<HouseBaseTO>> resp = data.body();
                    if (resp == null) {
                        return;
                    }

                    PagerResultTO<HouseBaseTO> list = resp.getData();
                    if (list == null) {
                        return;
                    }

                    // An empty or missing page returns early, leaving dataList empty, so the title
                    // row stays hidden.
                    if (ContainerUtil.IsEmpty(list.getItems())) {
                        return;
                    }

                    // Houses can arrive before the estate detail; they are held here but not shown
                    // until the detail sets a non-zero count.
                    DataAdapter.this.dataList.addAll(list.getItems());
                    DataAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(EstateDetailActivity.this,"请检查网络是否正常!");
                }
            });
        }

        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types 0 to 3 pick the fixed rows; any other type, which is -1 for every house
            // position, falls to the house card.
            if (viewType == Banner) {
                return new EstateImageViewHolder(this, inflater.inflate(R.layout.home_banner, parent, false));
            } else if (viewType == BaseDesc) {
                return new EstateBaseViewHolder(this, inflater.inflate(R.layout.item_estate_base, parent, false));
            } else if (viewType == Location) {
                return new EstateLocationViewHolder(this, inflater.inflate(R.layout.item_house_location, parent, false));
            } else if (viewType == SameEstate) {
                // The title row has no holder subclass, so the base holder is used with nothing to
                // render.
                View view = inflater.inflate(R.layout.estate_detail_list_title, parent, false);
                BaseViewHolder holder = new BaseViewHolder(view);
                holder.InitStaggeredGridLayout();
                return holder;
            } else {
                return new EstateSameEstateViewHolder(this, inflater.inflate(R.layout.item_house_scan, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            // Nothing is shown until the estate detail has arrived, even if houses are already
            // loaded.
            if (this.estateDetailInfoTO == null) {
                return 0;
            }

            // With no houses only the banner, base-info and map rows show, and the title row at
            // position 3 is left out.
            if (this.dataList.size() == 0) {
                return 3;
            }

            // Four fixed rows plus one per house, so 20 houses give 24 items.
            return this.dataList.size() + 4;
        }

        @Override
        public int getItemViewType(int position) {
            // 根据索引返回对应的type
            if (position <= 3) {
                // Position 0 to 3 is returned as its own type, matching the constants above.
                return position;
            }

            // Every house position shares this one type, so house cards are only reused for other
            // house cards.
            return -1;
        }
    }
}
