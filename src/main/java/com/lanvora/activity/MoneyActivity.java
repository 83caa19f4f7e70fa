/*
 * Shows the user's commission total and a paged list of commission records. onCreate reads two
 * optional titles from the Intent and falls back to defaults. init then builds the layout; its
 * RecordAdapter loads the first page as soon as it is constructed, while loadDetail fetches the
 * totals separately. Pull-to-refresh restarts the list at page 1, and load-more asks for the next
 * page of 20. Each reply reports back through updateRefresher, which ends the matching refresher
 * animation and sets whether more data can load.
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

import com.lanvora.api.ApiFactory;
import com.lanvora.api.FinancialApi;
import com.lanvora.databinding.ActivityMoneyBinding;
import com.lanvora.databinding.ItemMoneyRecordBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.PagerTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.UserCommissionInfoTO;
import com.lanvora.entity.UserCommissionRecordTO;
import com.lanvora.enums.CommissionType;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MoneyActivity extends BaseActivity {

    private ActivityMoneyBinding binding;
    private String moneyName;
    private String listName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        // Both titles are optional extras; an empty or missing value falls back to a default
        // label.
        moneyName = intent.getStringExtra("moneyName");
        if(StringUtil.IsEmpty(moneyName))
            moneyName = "收益结算";
        listName = intent.getStringExtra("listName");
        if(StringUtil.IsEmpty(listName))
            listName = "收益记录";
        init();
    }

    private RecordAdapter adapter;

    private void init(){
        // The binding is created before the adapter because the adapter's first load starts in its
        // constructor and writes to binding.emptyTip when it answers.
        binding = ActivityMoneyBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(binding.getRoot());
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(),0,0);
        adapter = new RecordAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recordList.setLayoutManager(manager);
        binding.recordList.setAdapter(adapter);
        binding.moneyName.setText(moneyName);
        binding.listName.setText(listName);

        initEvent();
        loadDetail();
    }

    private void initEvent(){
        binding.backBtn.setOnClickListener(v -> finish());
        // A refresh reloads from page 1; a load-more appends the next page to the current list.
        binding.refresher.setOnRefreshListener(refreshLayout -> {
            adapter.LoadData(false);
        });

        binding.refresher.setOnLoadMoreListener(refreshLayout -> {
            adapter.LoadData(true);
        });
    }

    private UserCommissionInfoTO detailTO = null;

    private void loadDetail(){
        ApiFactory.GetFinancialApi().GetSelfCommission().enqueue(new Callback<Response<UserCommissionInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserCommissionInfoTO>> call, retrofit2.Response<Response<UserCommissionInfoTO>> response) {
                if(ShowOffLineTipUtil.IsOffLine(MoneyActivity.this,response))
                    return;

                Response<UserCommissionInfoTO> obj = response.body();
                if(obj == null){
                    ToastUtil.showLongToast(MoneyActivity.this," 服务器繁忙,请稍后再试!");
                }
                else{
                    // A non-null body is taken as is; updateDetail returns early when its data is
                    // null.
                    detailTO = obj.getData();
                    updateDetail();
                }
            }

            @Override
            public void onFailure(Call<Response<UserCommissionInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(MoneyActivity.this,"请检查网络是否正常!");
            }
        });
    }

    private void updateDetail(){
        if(detailTO == null)
            return;

        // Casting the first term makes the whole sum use long arithmetic, so six large amounts
        // added together do not wrap as int would.
        long money = (long) detailTO.getSysMoney()
                + detailTO.getCheckHouseMoney()
                + detailTO.getOldHouseMoney()
                + detailTO.getSellHouseMoney()
                + detailTO.getNewHouseMoney()
                + detailTO.getLookHouseMoney();

        // The total is divided by 10000 and then by 100, a million in all: a sum of 2500000
        // reaches FormatNumber as 2.5.
        float moneyFloat = money / 10000f;
        moneyFloat = moneyFloat / 100;
        binding.money.setText(StringUtil.FormatNumber(moneyFloat));
    }

    /**
     * isLoad picks which animation ends: load-more for appended pages, refresh for page 1. hasMore
     * false puts the footer in its no-more-data state, and true clears that state.
     */
    void updateRefresher(boolean isLoad,boolean success,boolean hasMore){
        if(isLoad){
            binding.refresher.finishLoadMore(success);
        }
        else{
            binding.refresher.finishRefresh(success);
        }
        binding.refresher.setNoMoreData(hasMore == false);
    }

    public class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder>{
        /**
         * Next page to request, starting at 1; it advances only after a page with a non-null item
         * list arrives.
         */
        private int pageIndex = 1;

        final private List<UserCommissionRecordTO> dataList;

        public RecordAdapter(){
            dataList = new ArrayList<>();
            LoadData(false);
        }

        public void LoadData(boolean bFoot){
            FinancialApi api = ApiFactory.GetFinancialApi();

            // A refresh empties the list at once, before the request returns, and restarts at page
            // 1.
            if(bFoot == false){
                pageIndex = 1;
                this.dataList.clear();
                notifyDataSetChanged();
            }

            PagerTO pager = new PagerTO();
            pager.setPageIndex(pageIndex);
            pager.setShowItem(20);

            api.SearchCommissionRecord(pager).enqueue(new Callback<Response<PagerResultTO<UserCommissionRecordTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<UserCommissionRecordTO>>> call, retrofit2.Response<Response<PagerResultTO<UserCommissionRecordTO>>> response) {
                    if(ShowOffLineTipUtil.IsOffLine(MoneyActivity.this,response))
                        return;

                    Response<PagerResultTO<UserCommissionRecordTO>> obj = response.body();
                    if(obj == null){
                        // A missing body or a missing page counts as a failure but keeps load-more
                        // available so the user can retry.
                        updateRefresher(bFoot,false,true);
                    }
                    else{
                        PagerResultTO<UserCommissionRecordTO> result = obj.getData();
                        if(result == null){
                            updateRefresher(bFoot,false,true);
                        }
                        else if(result.getItems() == null){
                            // A page without an item list counts as a success with nothing more to
                            // load.
                            updateRefresher(bFoot,true,false);
                        }
                        else{
                            // The empty tip shows only when the new page is empty and nothing was
                            // loaded before it, as with a refresh that returns no records; an
                            // empty later page keeps the tip hidden.
                            binding.emptyTip.setVisibility(result.getItems().isEmpty() && dataList.isEmpty() ? View.VISIBLE : View.GONE);
                            dataList.addAll(result.getItems());
                            // The index advances even for an empty page, and hasMore stays true,
                            // so load-more stays enabled.
                            pageIndex++;
                            updateRefresher(bFoot,true,true);
                            notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<UserCommissionRecordTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(MoneyActivity.this,"请检查网络是否正常!");
                    // A network failure ends the animation as failed and leaves load-more enabled.
                    updateRefresher(bFoot,false,true);
                }
            });
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMoneyRecordBinding binding = ItemMoneyRecordBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            // The holder keeps the adapter so OnRender can read its row from the adapter's list.
            return new RecordViewHolder(this,binding.getRoot());
        }

        UserCommissionRecordTO GetData(int position){
            return dataList.get(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public class RecordViewHolder extends BaseViewHolder{

        private RecordAdapter adapter;
        private ItemMoneyRecordBinding itemBinding;

        public RecordViewHolder(RecordAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemBinding = ItemMoneyRecordBinding.bind(itemView);
        }

        @Override
        public void OnRender(int position) {
            UserCommissionRecordTO data = adapter.GetData(position);
            itemBinding.time.setText(DXTimeUtil.TimestampToStr(data.getCreateDate()));
            itemBinding.type.setText(CommissionType.GetString(data.getCommissionType()));
            // Record amounts are divided by 100, so a stored 1250 reaches FormatNumber as 12.5 and
            // is shown with a plus sign and the 元 unit.
            itemBinding.money.setText("+" + StringUtil.FormatNumber((float)data.getMoney()/100) + "元");
        }
    }
}
