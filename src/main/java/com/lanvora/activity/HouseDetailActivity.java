/*
 * Shows one house for sale as a vertical list: a photo banner with a favorite heart, house and
 * estate facts, furnishing icons, a map of the estate, other houses in the same estate, a
 * consulting row and the estate's agents. The activity reads the house and estate ids from its
 * intent and builds DataAdapter, whose constructor starts four requests in parallel. Each
 * successful reply stores its data in the adapter and calls notifyDataSetChanged, so rows appear
 * and refill in whatever order the replies arrive. Each view holder pulls what it needs from the
 * adapter at bind time and skips parts not loaded yet. The activity also tracks the user's viewing
 * appointment, opens the login, booking and rights screens, and dials numbers, keeping the number
 * in a shared field so a call can go on after the permission prompt.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.map.ItemizedOverlay;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.OverlayItem;
import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.FavoriteApi;
import com.lanvora.api.HouseApi;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityHouseDetailBinding;
import com.lanvora.databinding.HomeDetailBannerBinding;
import com.lanvora.databinding.HouseConsultingServiceBinding;
import com.lanvora.databinding.ItemHouseAgentBinding;
import com.lanvora.databinding.ItemHouseBaseBinding;
import com.lanvora.databinding.ItemHouseIntroduceBinding;
import com.lanvora.databinding.ItemHouseLocationBinding;
import com.lanvora.databinding.ItemHousePageAgentBinding;
import com.lanvora.databinding.ItemHouseScan2Binding;
import com.lanvora.databinding.ItemImageTxtBinding;
import com.lanvora.databinding.LocationMarkerBinding;
import com.lanvora.entity.LookHouseOrderBaseInfoTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.agent.AgentBaseTO;
import com.lanvora.entity.agent.AgentPagerTO;
import com.lanvora.entity.estate.EstateDetailInfoTO;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.entity.house.HouseDetailInfoTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.entity.user.UserFullInfoTO;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The inner classes are non-static, so every adapter and holder reads and writes this activity's
 * houseId, estateId, phoneNumber and canAddLook directly.
 */
public class HouseDetailActivity extends BaseActivity {
    /**
     * Read from the "houseId" extra in onCreate, -1 when absent; used by every request here and
     * put into the intents this screen starts.
     */
    long houseId = -1;
    /**
     * Read from the "estateId" extra; drives the estate detail, same-estate houses and agent
     * requests, and is sent along when a favorite is added.
     */
    private long estateId = -1;
    private ActivityHouseDetailBinding binding;
    /**
     * Banner through Location are both the positions and the view types of the first four rows.
     */
    private static final int Banner = 0;
    private static final int BaseDesc = 1;
    private static final int IntroduceDesc = 2;
    private static final int Location = 3;
    /**
     * Position 4: the title of the same-estate list when other houses exist, or the consult row
     * when there are none.
     */
    private static final int SameEstate = 4;
    private static final int SameHouse = 5;
    /**
     * Used both as the consult row's view type when there are no other houses and as an offset
     * when there are: with n houses the consult row sits at position n + 5 with view type n + 6,
     * e.g. 9 for 3 houses, which cannot clash with 0 to 6, -1 or Agent.
     */
    private static final int Consult = 6;
    /** The estate's agents, the last row. */
    private static final int Agent = -2;
    /**
     * Number picked for the next call, by the consult service or an agent card;
     * onRequestPermissionsResult dials from this field, so it must be set before callPhone runs.
     */
    private String phoneNumber = "";
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to pick out the
     * answer to this screen's call prompt.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Cleared by loadLookHouseOrder when an appointment exists in a status other than 10, 12, 13
     * or 14; while false, a tap on the look-house button only shows a toast.
     */
    private boolean canAddLook = true;

    /**
     * Holds the loaded data and turns it into rows. The detail fields start null and the lists
     * empty, and only the load callbacks fill them, so every holder has to cope with data that has
     * not arrived yet.
     */
    public class DataAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private final LayoutInflater inflater;
        private HouseDetailInfoTO houseDetailInfoTO = null;
        private EstateDetailInfoTO estateDetailInfoTO = null;
        /**
         * Other on-sale houses of the same estate, at most 20 from page 1 with this house excluded
         * by the request; rows from position 5 onward show them in this order.
         */
        private final List<HouseBaseTO> dataList = new ArrayList<>();
        /**
         * Agents of the estate, at most 20, all drawn inside the single last row.
         */
        private final List<AgentBaseTO> agentList = new ArrayList<>();

        public HouseDetailInfoTO GetHouseDetail() {
            return houseDetailInfoTO;
        }

        public EstateDetailInfoTO GetEstateDetailInfo() {
            return estateDetailInfoTO;
        }

        /**
         * Hands out the adapter's own list; HouseAgentViewHolder iterates it on every render.
         */
        public List<AgentBaseTO> GetAgentInfo() {
            return agentList;
        }

        /**
         * House rows start at position 5, after the four fixed rows and the title, so position 5
         * maps to index 0 and, with 3 houses, position 7 to index 2; any other position gives the
         * wrong house or an IndexOutOfBoundsException.
         */
        public HouseBaseTO GetHouseInfo(int pos) {
            return dataList.get(pos - 5);
        }

        /**
         * The four requests are fired at once and run in parallel; they read houseId and estateId
         * right away, so onCreate must set those before this adapter is built.
         */
        public DataAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            loadHouseDetailInfo();
            loadEstateDetailInfo();
            loadHouseListByEstate();
            loadAgentInfo();
        }

        /**
         * Until this reply lands getItemCount is 0 and nothing is shown; an offline reply, a
         * missing body or a non-zero error code leave the detail null, the last with a toast
         * carrying the server message.
         */
        private void loadHouseDetailInfo() {
            ApiFactory.GetHouseApi().GetHouseDetail(houseId).enqueue(new Callback<Response<HouseDetailInfoTO>>() {
                @Override
                public void onResponse(Call<Response<HouseDetailInfoTO>> call, retrofit2.Response<Response<HouseDetailInfoTO>> response) {
                    // Every callback checks IsOffLine first and returns on true, skipping all
                    // further handling of that reply.
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<HouseDetailInfoTO> resp = response.body();
                    if (resp == null) {
                        return;
                    }
                    if (resp.getErrCode() != 0) {
                        ToastUtil.showLongToast(HouseDetailActivity.this, resp.getErrMsg());
                        return;
                    }
                    // A non-null detail makes getItemCount non-zero, so the refresh below is what
                    // first fills the list.
                    houseDetailInfoTO = resp.getData();
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<HouseDetailInfoTO>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                }
            });
        }

        /**
         * The estate detail feeds the estate half of the facts row and the map row; both render
         * without it and fill in on the refresh this reply triggers.
         */
        private void loadEstateDetailInfo() {
            ApiFactory.GetEstateApi().GetEstateDetailInfo(estateId).enqueue(new Callback<Response<EstateDetailInfoTO>>() {
                @Override
                public void onResponse(Call<Response<EstateDetailInfoTO>> call, retrofit2.Response<Response<EstateDetailInfoTO>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<EstateDetailInfoTO> resp = response.body();
                    if (resp == null) {
                        return;
                    }
                    if (resp.getErrCode() != 0) {
                        ToastUtil.showLongToast(HouseDetailActivity.this, resp.getErrMsg());
                        return;
                    }
                    estateDetailInfoTO = resp.getData();
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<EstateDetailInfoTO>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                }
            });
        }

        /**
         * First page of 20 on-sale houses in the same estate, with this house excluded so it does
         * not list itself.
         */
        private void loadHouseListByEstate() {
            HouseApi houseApi = ApiFactory.GetHouseApi();
            HouseBasePagerTO pagerTO = new HouseBasePagerTO();
            pagerTO.setPageIndex(1);
            pagerTO.setShowItem(20);
            pagerTO.setEstateId(estateId);
            pagerTO.setExcludeHouseId(houseId);

            houseApi.SearchOnSaleHouse(pagerTO).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<HouseBaseTO>> resp = response.body();
                    if (resp == null) {
                        return;
                    }
                    PagerResultTO<HouseBaseTO> data = resp.getData();
                    if (data == null) {
                        return;
                    }
                    // An empty result leaves dataList empty, which keeps the six-row layout with
                    // the consult row at position 4.
                    if (ContainerUtil.IsEmpty(data.getItems())) {
                        return;
                    }
                    // Items are appended; this loader runs once per adapter, so the list holds a
                    // single page.
                    dataList.addAll(data.getItems());
                    // The row count jumps from 6 to n + 7 and the view types shift, e.g. position
                    // 4 turns from the consult row into the list title.
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                }
            });
        }

        /**
         * First 20 agents of the estate; the type value 2 is sent to SearchEstateAgentBase as
         * given.
         */
        private void loadAgentInfo() {
            UserApi api = ApiFactory.GetUserApi();
            AgentPagerTO pagerTO = new AgentPagerTO();
            pagerTO.setEstateId(estateId);
            pagerTO.setPageIndex(1);
            pagerTO.setShowItem(20);
            pagerTO.setType(2);
            api.SearchEstateAgentBase(pagerTO).enqueue(new Callback<Response<PagerResultTO<AgentBaseTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<AgentBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<AgentBaseTO>>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<AgentBaseTO>> resp = response.body();
                    if (resp == null) {
                        return;
                    }
                    PagerResultTO<AgentBaseTO> data = resp.getData();
                    if (data == null) {
                        return;
                    }
                    if (ContainerUtil.IsEmpty(data.getItems())) {
                        return;
                    }
                    // Appending and then refreshing makes the last row rebuild its agent cards.
                    agentList.addAll(data.getItems());
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<AgentBaseTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                }
            });
        }

        /**
         * The consult row. Each tap on its button asks the contact API for a service number and
         * passes it to callPhone; OnRender is empty because the row binds no data.
         */
        public class HouseConsultViewHolder extends BaseViewHolder {
            private HouseConsultingServiceBinding binding;

            public HouseConsultViewHolder(DataAdapter adapter, @NonNull View itemView) {
                super(itemView);
                LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                binding = HouseConsultingServiceBinding.bind(itemView);

                binding.consultBtn.setOnClickListener((v) -> {
                    ApiFactory.GetContactApi().GetPhoneNumber().enqueue(new Callback<Response<String>>() {
                        @Override
                        public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                            // A missing body gets a busy-service toast and a non-zero code the
                            // server message; neither path dials.
                            Response<String> tmp = response.body();
                            if (tmp == null) {
                                ToastUtil.showLongToast(HouseDetailActivity.this, "服务繁忙,请稍后再试!");
                                return;
                            }
                            if (tmp.getErrCode() != 0) {
                                ToastUtil.showLongToast(HouseDetailActivity.this, tmp.getErrMsg());
                                return;
                            }
                            // 保存号码，授权后拨号时使用
                            phoneNumber = tmp.getData();
                            callPhone(phoneNumber);
                        }

                        @Override
                        public void onFailure(Call<Response<String>> call, Throwable t) {
                            ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                        }
                    });
                });
            }

            @Override
            public void OnRender(int pos) {

            }
        }

        /**
         * Maps positions to view types. With 3 houses the count is 10: positions 0–4 return
         * themselves, 5–7 return -1 (house rows), 8 returns 9 (consult) and 9 Agent. With no
         * houses the count is 6, and position 4 returns Consult instead of the title.
         */
        @Override
        public int getItemViewType(int position) {
            // The agent row is always last and is tested first, so in the six-row layout position
            // 5 returns Agent rather than 5.
            if (position == getItemCount() - 1) {
                return Agent;
            }
            //状态为没有同小区的房子时候
            if (dataList.size() == 0) {
                //最后一项显示咨询服务
                if (position == SameEstate) {
                    return Consult;
                }
                return position;
            } else {
                if (position <= SameEstate) {
                    return position;
                }
                // The row just before the agent row: for n houses position n + 5, which returns n
                // + 6, the value onCreateViewHolder compares against.
                if (position == dataList.size() + Consult - 1) {
                    return dataList.size() + Consult;
                }
                // -1 marks a same-estate house row; onCreateViewHolder falls through to the house
                // layout for it.
                return -1;
            }
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
            // pos is the view type returned by getItemViewType, not the adapter position.
            if (pos == Banner) {
                View itemView = inflater.inflate(R.layout.home_detail_banner, parent, false);
                return new HouseImageViewHolder(this, itemView);
            } else if (pos == BaseDesc) {
                View itemView = inflater.inflate(R.layout.item_house_base, parent, false);
                return new HouseBaseViewHolder(this, itemView);
            } else if (pos == IntroduceDesc) {
                View itemView = inflater.inflate(R.layout.item_house_introduce, parent, false);
                return new HouseIntroduceViewHolder(this, itemView);
            } else if (pos == Location) {
                View itemView = inflater.inflate(R.layout.item_house_location, parent, false);
                return new HouseLocationViewHolder(this, itemView);
            }
            // Agent is -2 and is tested before the branches below, which would otherwise take it
            // for a consult or house row.
            if (pos == Agent) {
                return new HouseAgentViewHolder(this, inflater.inflate(R.layout.item_house_agent, parent, false));
            }
            // With no other houses only Consult (6) can reach this point, and it gets the consult
            // layout.
            if (dataList.size() == 0) {
                View itemView = inflater.inflate(R.layout.house_consulting_service, parent, false);
                return new HouseConsultViewHolder(this, itemView);
            }
            // Title of the same-estate list; a plain BaseViewHolder, as the row binds no data.
            if (pos == SameEstate) {
                View itemView = inflater.inflate(R.layout.item_house_detail_list_title, parent, false);
                return new BaseViewHolder(itemView);
            } else if (pos == dataList.size() + Consult) {
                View itemView = inflater.inflate(R.layout.house_consulting_service, parent, false);
                return new HouseConsultViewHolder(this, itemView);
            }
            // Anything left, which is -1, is a house row.
            View itemView = inflater.inflate(R.layout.item_house_scan_2, parent, false);
            return new HouseSameEstateViewHolder(this, itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Each holder reads the current adapter data itself; since every load calls
            // notifyDataSetChanged, OnRender can run several times on the same holder.
            holder.OnRender(position);
        }

        /**
         * Returns 0 until the house detail has loaded. Otherwise there are six fixed rows, or,
         * when houses exist, five header rows, one row per house, the consult and agent rows (3
         * houses give 10).
         */
        @Override
        public int getItemCount() {
            if (houseDetailInfoTO == null) {
                return 0;
            }
            //没有同小区房子时候
            if (dataList.size() == 0) {
                // Banner, facts, introduction, location, consult and agent rows.
                return 6;
            }
            //有同小区房子时候
            return dataList.size() + 7;
        }
    }

    /**
     * The banner row: every house photo except the group keyed "物业证明" in an auto-scrolling pager
     * with a page counter, a full-screen preview on tap, and the favorite heart.
     */
    public class HouseImageViewHolder extends BaseViewHolder {
        private HomeDetailBannerBinding binding;
        private final DataAdapter adapter;
        /**
         * mData and imgUrls are filled in the same loop, so index i in both is the same photo,
         * which the click handler relies on.
         */
        private final List<BannerItem> mData = new ArrayList<>();
        private final List<String> imgUrls = new ArrayList<>();
        /**
         * Favorite state as last reported or changed by the server; false until
         * loadFavoriteHouseFlag answers.
         */
        private boolean bFavorite = false;
        /**
         * Lets OnRender build the banner only once per holder; later refreshes would otherwise
         * append every photo to mData again and add another page listener.
         */
        private boolean hasSet = false;

        public HouseImageViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            binding = HomeDetailBannerBinding.bind(itemView);
            this.adapter = adapter;
            // Logged-in users toggle the favorite; others are sent to password login and nothing
            // changes.
            binding.favoriteImg.setOnClickListener((v) -> {
                if (UserDataStore.IsLogin()) {
                    doFavoriteAction();
                    return;
                }
                DXRouter.JumpTo(HouseDetailActivity.this, PasswordLoginActivity.class);
            });
            // Runs once, when the holder is created; logged-out users get no request and the heart
            // keeps its initial image.
            loadFavoriteHouseFlag();
        }

        private void loadFavoriteHouseFlag() {
            if (!UserDataStore.IsLogin()) {
                return;
            }

            FavoriteApi api = ApiFactory.GetFavoriteApi();
            api.JudgeFavoriteExist(houseId).enqueue(new Callback<Response<Boolean>>() {
                @Override
                public void onResponse(Call<Response<Boolean>> call, retrofit2.Response<Response<Boolean>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<Boolean> body = response.body();
                    if (body == null) {
                        return;
                    }
                    Boolean data = body.getData();
                    if (data == null) {
                        return;
                    }
                    bFavorite = data;
                    updateFavoriteStatus();
                }

                // Failures are ignored here, leaving the heart as it was.
                @Override
                public void onFailure(Call<Response<Boolean>> call, Throwable t) {
                }
            });
        }

        /**
         * Red heart for a favorite, white otherwise; it is only called after a server answer,
         * never ahead of one.
         */
        private void updateFavoriteStatus() {
            if (bFavorite) {
                binding.favoriteImg.setImageResource(R.mipmap.red_heart);
            } else {
                binding.favoriteImg.setImageResource(R.mipmap.white_heart);
            }
        }

        private void doFavoriteAction() {
            // The direction is fixed here from the current flag. The callback flips bFavorite
            // when the server accepts the change, so the heart then shows the opposite of the
            // state before the tap.
            boolean bAdd = !bFavorite;
            FavoriteApi api = ApiFactory.GetFavoriteApi();
            // One local callback class serves both the add and the delete call, so either path
            // flips the same flag on success.
            class FavoriteCallback implements Callback<Response<Void>> {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                        return;
                    }
                    Response<Void> body = response.body();
                    if (body == null) {
                        return;
                    }
                    if (body.getErrCode() != 0) {
                        ToastUtil.showLongToast(HouseDetailActivity.this, body.getErrMsg());
                        return;
                    }
                    bFavorite = !bFavorite;
                    updateFavoriteStatus();
                }

                @Override
                public void onFailure(Call<Response<Void>> call, Throwable t) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                }
            }
            ;
            if (bAdd) {

                // Adding sends both the estate id and the house id; deleting needs only the house
                // id.
                api.AddFavoriteHouse(estateId, houseId).enqueue(new FavoriteCallback());
            } else {
                api.DeleteFavoriteHouse(houseId).enqueue(new FavoriteCallback());
            }
        }

        @Override
        public void OnRender(int pos) {
            // Without house detail there are no photos yet; the first call that has them builds
            // the banner and sets hasSet.
            HouseDetailInfoTO houseDetailInfoTO = adapter.GetHouseDetail();
            if (houseDetailInfoTO == null) {
                return;
            }
            if (hasSet) {
                return;
            }
            hasSet = true;
            imgUrls.clear();
            // Goes through each image group in the map's order, skipping the "物业证明" key and taking
            // every URL of the others; groups of 3 and 2 photos beside a skipped group give 5
            // pages and the counter "1/5".
            for (Map.Entry<String, List<String>> item : houseDetailInfoTO.getImages().entrySet()) {
                if (item.getKey().equals("物业证明")) {
                    continue;
                }
                for (String url : item.getValue()) {
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.setImgUrl(url);
                    mData.add(bannerItem);
                    imgUrls.add(url);
                }
            }
            binding.indicator.SetText("1/" + mData.size());
            binding.sibBanner.setSource(mData).startScroll();
            binding.sibBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the third page reads "3/5".
                    binding.indicator.SetText((position + 1) + "/" + mData.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.sibBanner.setOnItemClickListener((v, b, position) -> {
                // Only the tapped photo gets a rectangle, the on-screen bounds of the whole banner
                // row, for the preview to open from; the others carry just their URL.
                List<ImgPreviewUtil.ImageViewInfo> imgs = new ArrayList<>(imgUrls.size());
                for (int i = 0; i < imgUrls.size(); i++) {
                    if (i == position) {
                        Rect tmp = new Rect();
                        itemView.getGlobalVisibleRect(tmp);
                        imgs.add(new ImgPreviewUtil.ImageViewInfo(imgUrls.get(i), tmp));
                    } else {
                        imgs.add(new ImgPreviewUtil.ImageViewInfo(imgUrls.get(i)));
                    }
                }

                ImgPreviewUtil.ShowImgPreview(HouseDetailActivity.this, position, imgs);
            });
        }
    }

    /**
     * The facts row. House facts are filled when the house detail exists, then estate facts once
     * the estate detail has arrived, so before the estate loads only the upper part is set.
     */
    public class HouseBaseViewHolder extends BaseViewHolder {
        private LayoutInflater inflater = null;
        private ItemHouseBaseBinding binding;
        private final DataAdapter adapter;

        public HouseBaseViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            InitStaggeredGridLayout();
            inflater = LayoutInflater.from(itemView.getContext());
            binding = ItemHouseBaseBinding.bind(itemView);
        }

        @Override
        public void OnRender(int pos) {
            HouseDetailInfoTO infoTO = adapter.GetHouseDetail();
            if (infoTO != null) {
                // The stored price is divided by 100 and then by 10000: 150000000 is shown as 150.
                binding.money.setText(StringUtil.FormatNumber(infoTO.getPrice() / 100f / 10000));
                // The stored area is divided by 100 before formatting and ㎡ is appended: 8950
                // gives 89.5.
                binding.area.setText(StringUtil.FormatNumber(infoTO.getArea() / 100F) + "㎡");
                binding.rentDesc.SetText(infoTO.getHouseRentDesc());
                binding.houseName.setText(infoTO.getHouseName());
                binding.detailAddress.setText(infoTO.getDetailAddress());
                binding.layout.setText(infoTO.getBedroomNum() + "室" + infoTO.getLivingRoomNum() + "厅");
                binding.floor.setText(infoTO.getFloorNumber() + "/" + infoTO.getMaxFloorNumber() + "层");
                binding.direct.setText(DirectType.GetString(infoTO.getDirect()));
                binding.roomNO.setText(infoTO.getRoomNo());
                binding.decorateName.setText(infoTO.getDecorateName());
                binding.estateName.setText(infoTO.getEstateName());
                boolean hasLift = false;
                // The lift field reads "有" when any tag is named "电梯" and "无" otherwise, an empty
                // tag list included.
                for (HouseTagInfoTO tag : infoTO.getTags()) {
                    if ("电梯".equals(tag.getTagName())) {
                        hasLift = true;
                        break;
                    }
                }
                if (hasLift) {
                    binding.hashLift.setText("有");
                } else {
                    binding.hashLift.setText("无");
                }
            }
            EstateDetailInfoTO infoTO1 = adapter.GetEstateDetailInfo();
            // Estate facts need the estate detail; returning leaves those views as they were until
            // a later refresh.
            if (infoTO1 == null) {
                return;
            }
            binding.buildDate.setText(DXTimeUtil.TimestampToStr(infoTO1.getBuildDate(), "yyyy-MM-dd"));
            // An empty end date shows "未知"; otherwise only the text before the first space is
            // kept, so "2045-06-30 00:00:00" shows "2045-06-30".
            if (StringUtil.IsEmpty(infoTO.getEndDateStr())) {
                binding.lastyear.setText("未知");
            } else {
                String[] tmp = infoTO.getEndDateStr().split(" ");
                binding.lastyear.setText(tmp[0]);
            }
            // A zero guidance price is shown as "0元/㎡" directly; other values are divided by 100,
            // so 1234500 shows 12345 per ㎡.
            if (infoTO1.getGuidancePrice() == 0) {
                binding.guidancePrice.setText("0元/㎡");
            } else {
                binding.guidancePrice.setText(StringUtil.FormatNumber(infoTO1.getGuidancePrice() / 100f) + "元/㎡");
            }
            float avePrice = 0;
            // Total price over total area, left at 0 when the area is 0 so there is no division by
            // zero.
            if (infoTO1.getTotalArea() != 0) {
                avePrice = infoTO1.getTotalPrice() / infoTO1.getTotalArea();
            }
            binding.avaPrice.setText(StringUtil.FormatNumber(avePrice) + "元/㎡");
            // Plot ratio divided by 100, 250 giving 2.5; the greening ratio is scaled the same way
            // with "%", 3500 giving 35%.
            binding.plotRatio.setText(StringUtil.FormatNumber(infoTO1.getPlotRatio() / 100f));
            binding.greeningRatio.setText(StringUtil.FormatNumber(infoTO1.getGreeningRatio() / 100f) + "%");
            binding.parkingSpaceRatio.setText(infoTO1.getParkingSpaceRatio());
            // Only 1 counts as separated and shows 是; any other value shows 否.
            if (infoTO1.getSepPeopleVehicles() == 1) {
                binding.sepPeopleVehicles.setText("是");
            } else {
                binding.sepPeopleVehicles.setText("否");
            }
            binding.developerName.setText(infoTO1.getDeveloperName());
            binding.propertyName.setText(infoTO1.getPropertyComName());
        }
    }

    /**
     * The introduction row: the house description plus one icon-and-label cell per furnishing tag.
     */
    public class HouseIntroduceViewHolder extends BaseViewHolder {
        private LayoutInflater inflater = null;
        private final DataAdapter adapter;
        private final ItemHouseIntroduceBinding binding;

        public HouseIntroduceViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            InitStaggeredGridLayout();
            inflater = LayoutInflater.from(itemView.getContext());
            binding = ItemHouseIntroduceBinding.bind(itemView);
        }

        @Override
        public void OnRender(int pos) {
            // Cleared first because OnRender runs on every refresh and the cells below attach
            // themselves on inflation, which would stack duplicates.
            binding.imgContainer.removeAllViews();
            HouseDetailInfoTO houseDetailInfoTO = adapter.GetHouseDetail();
            if (houseDetailInfoTO == null) {
                // Hides the row while the house detail is absent.
                binding.getRoot().setVisibility(View.GONE);
                return;
            }
            binding.houseDesc.setText(houseDetailInfoTO.getIntroduce());

            for (HouseTagInfoTO tagInfoTO : houseDetailInfoTO.getItemList()) {
                // Inflated with attachToRoot true, so the cell is added to imgContainer at once.
                ItemImageTxtBinding itemImageTxtBinding = ItemImageTxtBinding.inflate(inflater, binding.imgContainer, true);
                // The bed icon is the fallback for any tag name not matched below.
                int id = R.mipmap.bed;
                if ("洗衣机".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.washing_machine;
                } else if ("宽带".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.wifi;
                } else if ("冰箱".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.refrigerator;
                } else if ("电视".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.tv;
                } else if ("空调".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.air_conditioner;
                } else if ("热水器".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.heater;
                } else if ("微波炉".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.microwave_oven;
                } else if ("衣柜".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.wardrobe;
                } else if ("天然气".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.natural_gas;
                } else if ("桌子".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.desk;
                } else if ("电话".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.phone;
                } else if ("暖气".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.heating;
                } else if ("饮水机".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.water_dispenser;
                } else if ("书架".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.bookshelf;
                } else if ("智能锁".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.smart_locker;
                } else if ("浴霸".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.bath_heater;
                } else if ("煤气灶".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.gas_cooker;
                } else if ("电脑".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.computer;
                } else if ("沙发".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.sofa;
                } else if ("阳台".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.balcony;
                } else if ("椅子".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.chair;
                } else if ("茶几".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.tea_table;
                } else if ("油烟机".equals(tagInfoTO.getTagName())) {
                    id = R.mipmap.smoke_lampblack_machine;
                }
                // Glide loads the chosen local mipmap resource into the cell.
                Glide.with(itemView).load(id).into(itemImageTxtBinding.img);
                itemImageTxtBinding.txt.setText(tagInfoTO.getTagName());
            }
        }
    }

    /**
     * The map row: a Baidu MapView built in code and added under the row's own views, centred and
     * marked on the estate once its detail has arrived.
     */
    public class HouseLocationViewHolder extends BaseViewHolder {
        private final DataAdapter adapter;
        private ItemHouseLocationBinding binding;
        private MapView mapView;
        private boolean isRender = false;

        public HouseLocationViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            binding = ItemHouseLocationBinding.bind(itemView);
            this.adapter = adapter;
            // Zoom buttons and the scale bar are switched off in the options handed to the MapView
            // constructor.
            BaiduMapOptions options = new BaiduMapOptions();
            options.zoomControlsEnabled(false);
            options.scaleControlEnabled(false);
            mapView = new MapView(itemView.getContext(), options);
            // 150dp tall with a 16dp top margin, converted by DensityUtil, which onCreate sets up
            // before the adapter exists.
            int height = DensityUtil.DP2PX(150);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // The row's root view is cast to LinearLayout when the map is added, so
            // item_house_location must keep a LinearLayout root.
            params.topMargin = DensityUtil.DP2PX(16);
            ((LinearLayout) itemView).addView(mapView, params);
        }

        @Override
        public void OnRender(int pos) {
            EstateDetailInfoTO estateDetailInfoTO = adapter.GetEstateDetailInfo();
            if (estateDetailInfoTO == null) {
                return;
            }
            // isRender is set before the try, so the map is set up once and a failed parse is not
            // retried on later refreshes.
            if (isRender) {
                return;
            }
            isRender = true;
            try {
                BaiduMap mBaiduMap = mapView.getMap();
                // Coordinates arrive as strings; a null or non-numeric value throws, and the empty
                // catch leaves the map uncentred and without a marker.
                double lat = Double.parseDouble(estateDetailInfoTO.getLatitude());
                double lng = Double.parseDouble(estateDetailInfoTO.getLongitude());
                LatLng cenpt = new LatLng(lat, lng);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Animates to zoom level 18 centred on the estate.
                builder.target(cenpt).zoom(18f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // The marker icon is an inflated view showing the estate name, turned into a
                // bitmap by BitmapDescriptorFactory.fromView.
                LocationMarkerBinding locationMarkerBinding = LocationMarkerBinding.inflate(LayoutInflater.from(itemView.getContext()), null, false);
                locationMarkerBinding.txt.setText(estateDetailInfoTO.getName());
                //构建Marker图标
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromView(locationMarkerBinding.getRoot());
                //构建MarkerOption，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions()
                        .icon(bitmap)
                        .position(cenpt);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);

                // The map's location data also uses the estate coordinates, so it points at the
                // estate, not at the device.
                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(lat)
                        .longitude(lng)
                        .build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Passes its drawable and either kind of map view straight to ItemizedOverlay and adds nothing
     * of its own.
     */
    public class CustomItemizedOverlay extends ItemizedOverlay<OverlayItem> {
        public CustomItemizedOverlay(Drawable drawable, MapSurfaceView view) {
            super(drawable, view);
        }

        public CustomItemizedOverlay(Drawable drawable, MapTextureView view) {
            super(drawable, view);
        }
    }

    /**
     * The last row: one card per agent with portrait, name, introduction and phone number; tapping
     * a card calls that agent.
     */
    public class HouseAgentViewHolder extends BaseViewHolder {
        private final DataAdapter adapter;
        private final LayoutInflater inflater;
        private final ItemHouseAgentBinding binding;

        public HouseAgentViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            inflater = LayoutInflater.from(itemView.getContext());
            InitStaggeredGridLayout();
            binding = ItemHouseAgentBinding.bind(itemView);
        }

        @Override
        public void OnRender(int pos) {
            List<AgentBaseTO> agentBaseTOS = adapter.GetAgentInfo();
            // With no agents the row is left as it is until loadAgentInfo adds some.
            if (agentBaseTOS.size() == 0) {
                return;
            }
            // Cleared before rebuilding, as every refresh renders again and the cards attach
            // themselves on inflation.
            binding.container.removeAllViews();
            for (AgentBaseTO item : agentBaseTOS) {
                ItemHousePageAgentBinding itemBinding = ItemHousePageAgentBinding.inflate(inflater, binding.container, true);
                // The avatar placeholder shows until the portrait loads.
                Glide.with(itemView).load(item.getPortraitUrl()).placeholder(R.mipmap.avatar).into(itemBinding.avatar);
                itemBinding.userName.setText(item.getRealName());
                itemBinding.introduce.setText(item.getIntroduce());
                itemBinding.phoneNumber.setText(item.getPhoneNumber());
                itemBinding.getRoot().setOnClickListener((v) -> {
                    // The field is set before callPhone because, without permission, the dial
                    // happens later in onRequestPermissionsResult from this field.
                    phoneNumber = item.getPhoneNumber();
                    callPhone(phoneNumber);
                });
            }
        }
    }

    /**
     * One row per other house in the estate; a tap opens another HouseDetailActivity for that
     * house.
     */
    public class HouseSameEstateViewHolder extends BaseViewHolder {
        private final DataAdapter adapter;
        private ItemHouseScan2Binding binding;
        private LayoutInflater inflater = null;

        public HouseSameEstateViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            InitStaggeredGridLayout();
            this.adapter = adapter;
            binding = ItemHouseScan2Binding.bind(itemView);
            inflater = LayoutInflater.from(itemView.getContext());
        }

        @Override
        public void OnRender(int pos) {
            // pos is the adapter position; GetHouseInfo takes 5 off it to find the house.
            HouseBaseTO house = adapter.GetHouseInfo(pos);
            Glide.with(itemView).load(house.getImgUrl()).into(binding.img);
            binding.locationTxt.setText(house.getDistrict() + "•" + house.getStreet());
            // Same price scaling as the facts row: 98000000 shows as 98.
            binding.money.setText(StringUtil.FormatNumber(house.getPrice() / 100f / 10000));
            binding.houseName.setText(house.getHouseName());
            binding.rentDesc.SetText(house.getHouseRentDesc());
            // %s prints the counts as given, so 3, 2 and 1 give "3室2厅1卫"; with an area of 8950 the
            // line reads "3室2厅1卫 | 89.5㎡", formatted to one decimal.
            String layout = String.format("%s室%s厅%s卫", house.getBedroomNum(), house.getLivingRoomNum(), house.getToiletNum());
            String baseDesc = String.format("%s | %s㎡", layout, StringUtil.FormatNumberOneDecimal(house.getArea() / 100f));
            binding.baseDesc.setText(baseDesc);
            binding.getRoot().setOnClickListener((v) -> {
                Intent intent = new Intent(itemView.getContext(), HouseDetailActivity.class);
                // The same extra keys onCreate reads, so the new screen loads that house and its
                // estate.
                intent.putExtra("houseId", house.getHid());
                intent.putExtra("estateId", house.getEstateId());
                DXRouter.JumpTo(itemView.getContext(), intent);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read before init, because the adapter constructor sends its requests with these ids
        // straight away.
        houseId = intent.getLongExtra("houseId", -1);
        estateId = intent.getLongExtra("estateId", -1);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // Gives DensityUtil this context before any holder converts dp to px.
        DensityUtil.SetContext(this);
        // The status bar turns transparent after the black-status-bar helper runs; initEvent then
        // moves the back button below it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityHouseDetailBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Two spans, but getSpanSize returns 2 for every position, so each row takes the full
        // width.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        binding.houseRy.setLayoutManager(manager);
        DataAdapter adapter = new DataAdapter(this);
        binding.houseRy.setAdapter(adapter);
        initEvent();
        // Agents see different button text; initEvent gives the same role a different tap action.
        if (UserDataStore.CurRole() == UserDataStore.AgentMePage) {
            binding.lookHouseBtn.setText("带客看房");
        }
    }

    /**
     * Checks whether a logged-in user who is not an agent already has a viewing appointment for
     * this house, and marks the button as booked if so.
     */
    private void loadLookHouseOrder() {
        if (!UserDataStore.IsLogin()) {
            return;
        }
        if (UserDataStore.CurRole() == UserDataStore.AgentMePage) {
            return;
        }
        HouseApi api = ApiFactory.GetHouseApi();
        api.GetLookHouseOrderByHouseId(houseId).enqueue(new Callback<Response<LookHouseOrderBaseInfoTO>>() {
            @Override
            public void onResponse(Call<Response<LookHouseOrderBaseInfoTO>> call, retrofit2.Response<Response<LookHouseOrderBaseInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                    return;
                }
                Response<LookHouseOrderBaseInfoTO> body = response.body();
                if (body == null) {
                    // A missing body shows a busy-server toast; a non-zero code shows the server
                    // message.
                    ToastUtil.showLongToast(HouseDetailActivity.this, "服务器繁忙,请稍后再试!");
                    return;
                }
                if (body.getErrCode() != 0) {
                    ToastUtil.showLongToast(HouseDetailActivity.this, body.getErrMsg());
                    return;
                }
                LookHouseOrderBaseInfoTO data = body.getData();
                if (data == null) {
                    return;
                }
                //状态为10、12、13、14时可以再次预约
                if (data.getStatus() == 12 || data.getStatus() == 13 || data.getStatus() == 14 || data.getStatus() == 10) {
                    return;
                }
                // Any other status means a live appointment: the button reads 预约中 and further taps
                // only toast.
                canAddLook = false;
                binding.lookHouseBtn.setText("预约中");
            }

            @Override
            public void onFailure(Call<Response<LookHouseOrderBaseInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a booking made on BuildLookOrderActivity shows on return.
        loadLookHouseOrder();
    }

    private void initEvent() {
        //防止状态栏遮住按钮
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.backBtn.getLayoutParams();
        layoutParams.topMargin = ViewUtil.GetStatusBarHeight();
        binding.backBtn.setLayoutParams(layoutParams);

        binding.backBtn.setOnClickListener(v -> finish());

        // Checks run in order: the agent role goes to the agent's appointment list, then an
        // existing booking stops with a toast, then a logged-out user goes to login; only a
        // logged-in user without a booking reaches the user-detail request.
        binding.lookHouseBtn.setOnClickListener((v -> {
            if (UserDataStore.CurRole() == UserDataStore.AgentMePage) {
                DXRouter.JumpTo(HouseDetailActivity.this, AgentLookHouseListActivity.class);
                return;
            }
            if (!canAddLook) {
                ToastUtil.showLongToast(HouseDetailActivity.this, "已经预约");
                return;
            }
            if (UserDataStore.IsLogin()) {
                UserApi api = ApiFactory.GetUserApi();
                api.GetUserDetailInfo().enqueue(new Callback<Response<UserFullInfoTO>>() {
                    @Override
                    public void onResponse(Call<Response<UserFullInfoTO>> call, retrofit2.Response<Response<UserFullInfoTO>> response) {
                        if (ShowOffLineTipUtil.IsOffLine(HouseDetailActivity.this, response)) {
                            return;
                        }
                        Response<UserFullInfoTO> body = response.body();
                        if (body == null) {
                            ToastUtil.showLongToast(HouseDetailActivity.this, "请先登录!");
                            return;
                        }
                        if (body.getErrCode() != 0) {
                            ToastUtil.showLongToast(HouseDetailActivity.this, body.getErrMsg());
                            return;
                        }
                        UserFullInfoTO userBaseInfo = body.getData();
                        if (userBaseInfo == null) {
                            return;
                        }
                        // The fresh user info is stored in UserDataStore before the real-name
                        // check, whatever its outcome.
                        UserDataStore.SetUserFullInfoTO(userBaseInfo);
                        // Only realStatus 1 may go on to booking; any other value stops with a
                        // toast.
                        if (userBaseInfo.getRealStatus() != 1) {
                            ToastUtil.showLongToast(HouseDetailActivity.this, "请先完成实名认证!");
                            return;
                        }
                        Intent intent = new Intent(HouseDetailActivity.this, BuildLookOrderActivity.class);
                        intent.putExtra("houseId", houseId);
                        DXRouter.JumpTo(HouseDetailActivity.this, intent);
                    }

                    @Override
                    public void onFailure(Call<Response<UserFullInfoTO>> call, Throwable t) {
                        ToastUtil.showLongToast(HouseDetailActivity.this, "请检查网络是否正常!");
                    }
                });
            } else {
                DXRouter.JumpTo(HouseDetailActivity.this, PasswordLoginActivity.class);
            }
        }));
        // The rights screen gets only the house id.
        binding.rightInfoBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(HouseDetailActivity.this, HouseRightInfoActivity.class);
            intent.putExtra("houseId", houseId);
            DXRouter.JumpTo(HouseDetailActivity.this, intent);
        });
    }

    /**
     * With CALL_PHONE granted it opens the dialer on tel: plus the number; otherwise it only asks
     * for the permission, and onRequestPermissionsResult dials later from phoneNumber, which is
     * why callers set that field first. ACTION_DIAL fills in the number and the user still places
     * the call.
     */
    private void callPhone(String phone) {
        int permission = ContextCompat.checkSelfPermission(HouseDetailActivity.this, Manifest.permission.CALL_PHONE);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(myIntentDial);
        } else {
            String[] permissions = new String[1];
            permissions[0] = Manifest.permission.CALL_PHONE;
            ActivityCompat.requestPermissions(HouseDetailActivity.this, permissions, REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers to other request codes are ignored here.
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Dials when granted or when the arrays are empty, which Android passes when the
            // request is interrupted; the short-circuit means grantResults[0] is read only when
            // the array is not empty. A denial shows a toast.
            if (permissions.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(myIntentDial);
            } else {
                ToastUtil.showLongToast(HouseDetailActivity.this, "请允许拨号权限后再试");
            }
        }
    }
}
