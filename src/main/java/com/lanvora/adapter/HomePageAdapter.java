/*
 * Builds a RecyclerView home page from three fixed header rows (banner, grid menu, recommendation
 * bar) followed by house listings fetched page by page from HouseApi. LoadData either restarts
 * from page 1 or, for a footer load, appends the next page. Its callback fills dataList and
 * reports the outcome through Listener so the host can end its refresh or load-more state.
 * ChangeRecommendType changes the filter sent as isSecond and restarts the load.
 */
package com.lanvora.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HouseBasePagerTO;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.service.LocationService;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.viewholder.BannerViewHolder;
import com.lanvora.viewholder.BaseViewHolder;
import com.lanvora.viewholder.HomeGirdMenuViewHolder;
import com.lanvora.viewholder.HouseSaleViewHolder;
import com.lanvora.viewholder.TitleBarViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HomePageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Each header view type equals its adapter position, because getItemViewType returns the
     * position itself for the first three rows.
     */
    private final static int Banner = 0;
    private final static int GridMenu = 1;
    private final static int RecommendBar = 2;
    private final static int HouseBox = 3;

    private final Context context;
    /**
     * The next page to request. It is reset to 1 on a refresh and advanced only after a page that
     * had items.
     */
    private int pageIndex = 1;
    /**
     * Filter selector: 0 sends isSecond -1, 2 sends 0, and any other value sends 1.
     */
    private int recommendType = 0;

    private final List<HouseBaseTO> dataList = new ArrayList<>();

    private final LayoutInflater inflater;
    private HomePageAdapter.Listener listener;

    public interface Listener {
        /**
         * bFoot echoes the request kind. bSuc is false on a network failure or a null body or
         * data. hasData is false on an empty page or a network failure.
         */
        void OnCallback(boolean bFoot, boolean bSuc, boolean hasData);
    }

    public void SetLoadDataListener(HomePageAdapter.Listener listener) {
        this.listener = listener;
    }

    public HomePageAdapter(Context context, LayoutInflater inflater) {
        this.inflater = inflater;
        this.context = context;
        // The callbacks call listener without a null check, so SetLoadDataListener must run before
        // this first response arrives.
        LoadData(false);
    }

    public void LoadData(boolean bFoot) {
        HouseApi houseApi = ApiFactory.GetHouseApi();
        HouseBasePagerTO pagerTO = new HouseBasePagerTO();
        // A refresh empties the list at once, so old rows disappear while the request is in
        // flight.
        if (!bFoot) {
            pageIndex = 1;
            this.dataList.clear();
            this.notifyDataSetChanged();
        }
        pagerTO.setCity(LocationService.GetSelectCity());
        pagerTO.setPageIndex(pageIndex);
        pagerTO.setShowItem(20);
        pagerTO.setEstateId(-1L);
        if (recommendType == 0) {
            pagerTO.setIsSecond(-1);
        } else if (recommendType == 2) {
            pagerTO.setIsSecond(0);
        } else {
            pagerTO.setIsSecond(1);
        }

        houseApi.SearchOnSaleHouse(pagerTO).enqueue(new Callback<Response<PagerResultTO<HouseBaseTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<HouseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseBaseTO>>> response) {
                // When the offline check fires, the method returns without calling the listener,
                // so the host's refresh state is not ended on this path.
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<PagerResultTO<HouseBaseTO>> body = response.body();
                if (body == null) {
                    listener.OnCallback(bFoot, false, true);
                    return;
                }
                PagerResultTO<HouseBaseTO> pagerTO = body.getData();
                if (pagerTO == null) {
                    listener.OnCallback(bFoot, false, true);
                    return;
                }

                // Clearing again on arrival makes a refresh replace whatever the list holds at
                // that moment, not only what it held when the request went out.
                if (!bFoot) {
                    dataList.clear();
                    notifyDataSetChanged();
                }
                if (ContainerUtil.IsEmpty(pagerTO.getItems())) {
                    listener.OnCallback(bFoot, true, false);
                } else {
                    listener.OnCallback(bFoot, true, true);
                    dataList.addAll(pagerTO.getItems());
                    // Example: a refresh that returns 20 items leaves pageIndex at 2 for the next
                    // footer load. An empty page leaves it unchanged.
                    pageIndex++;
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<HouseBaseTO>>> call, Throwable t) {
                ToastUtil.showLongToast(context, "请检查网络是否正常!");
                listener.OnCallback(bFoot, false, false);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Banner) {
            View root = inflater.inflate(R.layout.home_banner, parent, false);
            return new BannerViewHolder("App首页", root);
        }
        if (viewType == GridMenu) {
            View root = inflater.inflate(R.layout.home_menu, parent, false);
            return new HomeGirdMenuViewHolder(root);
        }
        if (viewType == RecommendBar) {
            View root = inflater.inflate(R.layout.recommend_bar, parent, false);
            return new TitleBarViewHolder(root, this);
        }
        // Any view type other than the three headers, which in practice is -1, becomes a house row
        // that shares dataList.
        View root = inflater.inflate(R.layout.item_house_scan, parent, false);
        return new HouseSaleViewHolder(HouseBox, dataList, root);
    }

    public void ChangeRecommendType(int type) {
        if (this.recommendType == type) {
            return;
        }
        this.recommendType = type;
        // Choosing the current type again does nothing. A new type restarts from page 1 with an
        // emptied list.
        this.LoadData(false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.OnRender(position);
    }

    @Override
    public int getItemCount() {
        // Three header rows come before the houses, so 20 loaded houses give 23 rows.
        return this.dataList.size() + 3;
    }

    @Override
    public int getItemViewType(int pos) {
        if (pos < 3) {
            return pos;
        } else {
            return -1;
        }
    }
}
