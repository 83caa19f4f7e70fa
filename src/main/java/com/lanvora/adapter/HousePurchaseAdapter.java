/*
 * Lists purchase entries in pages of 20, filtered by purchaseStatus, and drives a
 * SmartRefreshLayout's refresh and load-more indicators. LoadData(boolean) builds the page request
 * and picks the agent or owner search from the current role. Its local callback appends items,
 * tells Listener whether the page was empty, and calls onDataBack to close the indicator.
 * loadGeneration is bumped on every restart so that replies to a superseded load can be dropped.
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
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PurchaseBaseTO;
import com.lanvora.entity.PurchasePagerTO;
import com.lanvora.entity.Response;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.viewholder.HousePurchaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HousePurchaseAdapter extends RecyclerView.Adapter<HousePurchaseViewHolder> {

    private final List<PurchaseBaseTO> dataList = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Bumped only on a refresh. Each callback captures it when created, so load-more callbacks
     * issued under the same refresh all stay valid.
     */
    private int loadGeneration = 0;
    /**
     * Starts at -1, so calling LoadData(-1) first sends no request.
     */
    private int purchaseStatus = -1;
    private final Context context;
    private SmartRefreshLayout refresher;
    private HousePurchaseAdapter.Listener listener;

    public HousePurchaseAdapter(SmartRefreshLayout refresher, Context context, Listener listener) {
        this.refresher = refresher;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HousePurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_purchase, parent, false);
        return new HousePurchaseViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(@NonNull HousePurchaseViewHolder holder, int position) {
        holder.OnRender(position);
    }

    public PurchaseBaseTO GetData(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void LoadData(int selected) {
        if (selected == this.purchaseStatus) {
            return;
        }
        this.purchaseStatus = selected;
        pageIndex = 1;
        LoadData(false);
    }

    public interface Listener {
        void LoadDataFinish(boolean isEmpty);
    }

    /**
     * Closes whichever indicator the request opened and sets no-more-data from hasMoreData. An
     * empty page therefore disables further load-more, while a failure keeps it enabled.
     */
    public void onDataBack(boolean bFoot, boolean suc, boolean hasMoreData) {
        if (bFoot) {
            refresher.finishLoadMore(suc);
        } else {
            refresher.finishRefresh(suc);
        }
        refresher.setNoMoreData(!hasMoreData);
    }


    public void LoadData(boolean bFoot) {
        if (!bFoot) {
            pageIndex = 1;
            dataList.clear();
            loadGeneration++;
            notifyDataSetChanged();
        }
        HouseApi houseApi = ApiFactory.GetHouseApi();
        PurchasePagerTO purchasePagerTO = new PurchasePagerTO();
        purchasePagerTO.setPageIndex(pageIndex);
        purchasePagerTO.setShowItem(20);
        purchasePagerTO.setPurchaseStatus(purchaseStatus);
        class DataCBack implements Callback<Response<PagerResultTO<PurchaseBaseTO>>> {
            /**
             * Example: a refresh raises loadGeneration to 1 and this callback keeps 1. If the
             * status changes before the reply, the counter reaches 2 and the old reply is dropped
             * before it touches dataList.
             */
            private final int generation = loadGeneration;

            @Override
            public void onResponse(Call<Response<PagerResultTO<PurchaseBaseTO>>> call, retrofit2.Response<Response<PagerResultTO<PurchaseBaseTO>>> response) {
                if (generation != loadGeneration) {
                    return;
                }
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<PagerResultTO<PurchaseBaseTO>> responseRet = response.body();
                // A missing body or data ends the indicator as failed without calling
                // LoadDataFinish.
                if (responseRet == null || responseRet.getData() == null) {
                    onDataBack(bFoot, false, true);
                    return;
                }
                PagerResultTO<PurchaseBaseTO> pagerResultTO = responseRet.getData();
                boolean isEmpty = ContainerUtil.IsEmpty(pagerResultTO.getItems());
                listener.LoadDataFinish(isEmpty);
                if (!isEmpty) {
                    dataList.addAll(responseRet.getData().getItems());
                    onDataBack(bFoot, true, true);
                } else {
                    onDataBack(bFoot, true, false);
                }
                // pageIndex advances even after an empty page, so the next load-more asks for the
                // page after it.
                pageIndex++;
                notifyDataSetChanged();
            }

            /**
             * A failure ends the refresher indicator as failed and leaves load-more on.
             */
            @Override
            public void onFailure(Call<Response<PagerResultTO<PurchaseBaseTO>>> call, Throwable t) {
                onDataBack(bFoot, false, true);
            }
        }
        // role 3 is the agent role
        if (UserDataStore.CurRole() == UserDataStore.AgentMePage) {
            houseApi.SearchByAgent(purchasePagerTO).enqueue(new DataCBack());
        } else {
            houseApi.SearchByOwner(purchasePagerTO).enqueue(new DataCBack());
        }
    }
}
