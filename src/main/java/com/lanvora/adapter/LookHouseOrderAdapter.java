/*
 * Shows look-house orders in pages of 20 from one of three sources set by dataType at
 * construction. A value of 1 searches by customer, 2 searches by agent, and any other value lists
 * orders waiting for an agent to accept. LoadData decides whether to restart or append, then
 * innerLoadData sends the request with the current pageIndex and status. DataCallback appends the
 * results and reports through Listener.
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
import com.lanvora.entity.LookHouseOrderInfoTO;
import com.lanvora.entity.OrderPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.interfaces.ContactListener;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.viewholder.LookHouseOrderViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class LookHouseOrderAdapter extends RecyclerView.Adapter<LookHouseOrderViewHolder> {

    private final List<LookHouseOrderInfoTO> dataList = new ArrayList<>();
    private final int dataType;
    private int pageIndex = 1;
    /**
     * Starts at -1, so the first LoadData call always restarts, whatever status it asks for.
     */
    private int lastStatus = -1;
    private final Context context;
    private Listener listener;
    private ContactListener customerContactListener;
    /**
     * DataCallback reads this when the reply arrives, so a callback reports the bFoot of the
     * latest LoadData call rather than that of the request that produced it.
     */
    private boolean bFoot = false;
    /**
     * Raised on every restart. DataCallback compares it with the value it captured, to drop
     * replies that belong to an earlier status or refresh.
     */
    private int loadGeneration = 0;

    public interface Listener {
        void LoadDataFinish(boolean isEmpty);

        void OnCallback(boolean bFoot, boolean bSuc, boolean hasMore);
    }

    public void SetLoadDataListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before view holders are created, because onCreateViewHolder passes the current
     * value into each one.
     */
    public void SetCustomerContactListener(ContactListener customerContactListener) {
        this.customerContactListener = customerContactListener;
    }

    public LookHouseOrderAdapter(int dataType, Context context) {
        this.dataType = dataType;
        this.context = context;
    }

    @Override
    public LookHouseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_scan_2, parent, false);
        return new LookHouseOrderViewHolder(this, root, customerContactListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LookHouseOrderViewHolder holder, int position) {
        holder.OnRender(position);
    }

    public LookHouseOrderInfoTO GetData(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void LoadData(int status, boolean bFoot) {
        // Appends only on a footer load for the status already shown. A changed status restarts
        // even when bFoot is true.
        if (bFoot && this.lastStatus == status) {
            // 加载更多
        } else {
            pageIndex = 1;
            dataList.clear();
            loadGeneration++;
        }
        this.bFoot = bFoot;
        this.lastStatus = status;
        innerLoadData(lastStatus);
        // Runs right after the request is queued, so a restart shows an empty list until the reply
        // arrives.
        notifyDataSetChanged();
    }

    public int GetDataType() {
        return dataType;
    }

    public void innerLoadData(int status) {
        HouseApi houseApi = ApiFactory.GetHouseApi();
        OrderPagerTO lookHouseOrderPagerTO = new OrderPagerTO();
        lookHouseOrderPagerTO.setPageIndex(pageIndex);
        lookHouseOrderPagerTO.setShowItem(20);
        lookHouseOrderPagerTO.setOrderStatus(status);
        if (dataType == 1) {
            houseApi.SearchByCustomer(lookHouseOrderPagerTO).enqueue(new LookHouseOrderAdapter.DataCallback());
        } else if (dataType == 2) {
            houseApi.SearchByAgent(lookHouseOrderPagerTO).enqueue(new LookHouseOrderAdapter.DataCallback());
        } else {
            houseApi.SearchWaitAgentAcceptOrder(lookHouseOrderPagerTO).enqueue(new LookHouseOrderAdapter.DataCallback());
        }
    }

    class DataCallback implements Callback<Response<PagerResultTO<LookHouseOrderInfoTO>>> {
        private final int generation = loadGeneration;

        @Override
        public void onResponse(Call<Response<PagerResultTO<LookHouseOrderInfoTO>>> call, retrofit2.Response<Response<PagerResultTO<LookHouseOrderInfoTO>>> response) {
            if (generation != loadGeneration) {
                return;
            }
            if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                return;
            }
            Response<PagerResultTO<LookHouseOrderInfoTO>> responseRet = response.body();
            // A null body or null data reports failure with hasMore true and skips LoadDataFinish.
            if (responseRet == null || responseRet.getData() == null) {
                listener.OnCallback(bFoot, false, true);
                return;
            }
            boolean isEmpty = ContainerUtil.IsEmpty(responseRet.getData().getItems());
            listener.LoadDataFinish(isEmpty);
            if (!isEmpty) {
                dataList.addAll(responseRet.getData().getItems());
            } else {
                listener.OnCallback(bFoot, true, false);
                return;
            }
            pageIndex++;

            listener.OnCallback(bFoot, true, true);
            notifyDataSetChanged();
        }

        @Override
        public void onFailure(Call<Response<PagerResultTO<LookHouseOrderInfoTO>>> call, Throwable t) {
            // A network failure reports hasMore false, unlike the null-body case, which reports
            // true.
            listener.OnCallback(bFoot, false, false);
        }
    }
}
