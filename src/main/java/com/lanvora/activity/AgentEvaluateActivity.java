/*
 * Shows an agent's average evaluation score above a paged list of single evaluations, fed by two
 * separate network requests. loadData fetches the statistics into statisticsPO, and updateData
 * turns them into the score header. EvaluateReadAdapter requests evaluations twenty at a time and
 * reports each page's outcome back through updateRefresher, which ends the pull gesture.
 * Pull-to-refresh sends the adapter back to page one, and load-more asks for the next page; both
 * gestures also reload the statistics. Each row reads its evaluation from the adapter by position
 * through EvaluateReadViewHolder.
 */
package com.lanvora.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.EvaluateApi;
import com.lanvora.databinding.ActivityAgentEvaluateBinding;
import com.lanvora.databinding.ItemReadEvalutaBinding;
import com.lanvora.entity.AgentEvaluateStatisticsPO;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class AgentEvaluateActivity extends BaseActivity {
    private ActivityAgentEvaluateBinding binding;
    private EvaluateReadAdapter adapter;
    /**
     * Holds the last statistics received; it stays null until the first usable response, and
     * updateData runs only after it has been set.
     */
    private AgentEvaluateStatisticsPO statisticsPO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 深色背景状态栏字体颜色
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // 状态栏颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding= ActivityAgentEvaluateBinding.inflate(LayoutInflater.from(AgentEvaluateActivity.this),null,false);
        setContentView(binding.getRoot());
        init();
    }
    private void init() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.evaluateList.setLayoutManager(manager);
        adapter =new EvaluateReadAdapter();
        binding.evaluateList.setAdapter(adapter);
        // Offsets the layout by the status bar height, to go with the transparent status bar set
        // in onCreate.
        binding.bkLy.setPadding(0,ViewUtil.GetStatusBarHeight(),0,0);
        initEvent();
    }
    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());
        // Refresh empties the adapter and restarts it at page one, then reloads the statistics so
        // the score header stays current.
        binding.refresher.setOnRefreshListener(refresh -> {
            adapter.LoadData(false);
            loadData();
        });

        // Load-more asks for the adapter's next page and also requests the statistics again.
        binding.refresher.setOnLoadMoreListener(refresh -> {
            adapter.LoadData(true);
            loadData();
        });
        // Only the statistics are requested here, because the adapter's constructor already asked
        // for the first page of evaluations in init.
        loadData();
    }
    /**
     * Ends whichever gesture started the load and turns load-more off once hasMore is false; only
     * the adapter's page callbacks call it.
     */
    void updateRefresher(boolean isLoadMore,boolean success,boolean hasMore){
        if(isLoadMore){
            binding.refresher.finishLoadMore(success);
        }
        else {
            binding.refresher.finishRefresh(success);
        }
        binding.refresher.setNoMoreData(!hasMore);
    }
    private void loadData() {
        EvaluateApi evaluateApi= ApiFactory.GetEvaluateApi();
        evaluateApi.GetAgentEvaluate().enqueue(new Callback<Response<AgentEvaluateStatisticsPO>>() {
            @Override
            public void onResponse(Call<Response<AgentEvaluateStatisticsPO>> call, retrofit2.Response<Response<AgentEvaluateStatisticsPO>> response) {
                // The statistics callbacks never finish the refresher; that is left to the
                // adapter's page request.
                if (ShowOffLineTipUtil.IsOffLine(AgentEvaluateActivity.this, response)) {
                    return;
                }
                Response<AgentEvaluateStatisticsPO> data = response.body();
                if (data == null || data.getData() == null) {
                    return;
                }
                statisticsPO = data.getData();
                updateData();
            }

            @Override
            public void onFailure(Call<Response<AgentEvaluateStatisticsPO>> call, Throwable t) {
                // A failure only shows a toast, and the header keeps its previous value.
                ToastUtil.showLongToast(AgentEvaluateActivity.this, "请检查网络是否正常!");
            }
        });

    }
    public void updateData() {
        // With no evaluations the average would divide by zero, so a fixed 0.0 is shown instead.
        if(statisticsPO.getEvaluateNum()==0){
            binding.myScore.setText("0.0");
            return;
        }
        // Averages the total per evaluation and divides by 20, and the 1f forces floating-point
        // division; for example, a total of 450 over 5 evaluations gives 90, and 90 / 20 = 4.5.
        float score=statisticsPO.getTotalScore()*1f/statisticsPO.getEvaluateNum()/20;
        binding.myScore.setText(StringUtil.FormatNumber(score,"##.#"));
    }

    public class EvaluateReadAdapter extends RecyclerView.Adapter<EvaluateReadViewHolder> {
        /**
         * Keeps every page loaded so far, in request order.
         */
        private List<EvaluateShowTO> dataList=new ArrayList<>();
        /**
         * Holds the next 1-based page to request; it advances only after a non-empty page arrives.
         */
        private int pageIndex = 1;
        public EvaluateReadAdapter() {
            LoadData(false);
        }
        @NonNull
        @Override
        public EvaluateReadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemReadEvalutaBinding b = ItemReadEvalutaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EvaluateReadViewHolder(this,b.getRoot());
        }
        public void LoadData(boolean isLoadMore){
            EvaluateApi evaluateApi= ApiFactory.GetEvaluateApi();
            EvaluatePagerTO evaluatePagerTO=new EvaluatePagerTO();
            // A refresh empties the list at once, so old rows disappear before the new response
            // comes in.
            if (!isLoadMore) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            }
            evaluatePagerTO.setPageIndex(pageIndex);
            // Every request uses a page size of 20 and status 1.
            evaluatePagerTO.setShowItem(20);
            evaluatePagerTO.setStatus(1);
            Call<Response<PagerResultTO<EvaluateShowTO>>> call=evaluateApi.SearchByAgent(evaluatePagerTO);
            call.enqueue(new Callback<Response<PagerResultTO<EvaluateShowTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<EvaluateShowTO>>> call, retrofit2.Response<Response<PagerResultTO<EvaluateShowTO>>> response) {
                    // The offline path returns without calling updateRefresher, so the gesture is
                    // not finished here.
                    if (ShowOffLineTipUtil.IsOffLine(AgentEvaluateActivity.this, response)) {
                        return;
                    }
                    Response<PagerResultTO<EvaluateShowTO>> data = response.body();
                    if (data == null || data.getData() == null) {
                        // A missing body or data finishes as unsuccessful but leaves load-more enabled so
                        // the same page can be retried.
                        updateRefresher(isLoadMore, false, true);
                        return;
                    }
                    // An empty page ends successfully and turns load-more off, and pageIndex stays
                    // unchanged.
                    if (ContainerUtil.IsEmpty(data.getData().getItems())) {
                        updateRefresher(isLoadMore, true, false);
                        return;
                    }
                    // A non-empty page keeps load-more on even when it holds fewer than 20 rows;
                    // only the next empty page stops it. For example, with 25 evaluations, page 1
                    // returns 20, page 2 returns 5, and page 3 returns none, which sets no more
                    // data.
                    updateRefresher(isLoadMore, true, true);
                    dataList.addAll(data.getData().getItems());
                    pageIndex += 1;
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<EvaluateShowTO>>> call, Throwable t) {
                    ToastUtil.showLongToast(AgentEvaluateActivity.this, "请检查网络是否正常!");
                    // A failure keeps hasMore true and leaves pageIndex unchanged, so the next
                    // load-more asks for the same page again.
                    updateRefresher(isLoadMore, false, true);
                }
            });
        }
        @Override
        public void onBindViewHolder(@NonNull EvaluateReadViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
        public EvaluateShowTO GetData(int position){
            return dataList.get(position);
        }
    }
    /**
     * Being static, the holder gets its adapter through the constructor to look up rows by
     * position.
     */
    public static class EvaluateReadViewHolder extends BaseViewHolder {
        private final EvaluateReadAdapter adapter;
        private final ItemReadEvalutaBinding binding;
        public EvaluateReadViewHolder( EvaluateReadAdapter adapter,@NonNull View itemView) {
            super(itemView);
            this.adapter=adapter;
            binding= ItemReadEvalutaBinding.bind(itemView);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void OnRender(int position) {
            EvaluateShowTO data=adapter.GetData(position);
            // Maps item numbers 1 to 5 to their scores for this evaluation.
            Map<Integer,Integer> scores=data.getScores();
            Integer readHouse=scores.get(1);
            binding.userName.setText(data.getEvaluatorName());
            // Uses the same divide-by-20 scale as the header, so a total of 90 is shown as 4.5.
            binding.totalScore.setText("评分: "+ StringUtil.FormatNumber(data.getTotalScore()/20f,"##.#"));
            binding.time.setText(data.getEvaluateTime());
            // Item 1 reads 是 only when its score is exactly 20; a missing item or any other value
            // reads 否.
            if(readHouse!=null&&readHouse==20){
                binding.readHouse.setText("是");
            }
            else binding.readHouse.setText("否");
            Integer wasLegal=scores.get(2);
            // Items 2 and 3 map the other way round: exactly 20 reads 否, and anything else,
            // including a missing item, reads 是.
            if(wasLegal!=null&&wasLegal==20){
                binding.isLegal.setText("否");
            }
            else binding.isLegal.setText("是");
            Integer offLine=scores.get(3);
            if(offLine!=null&&offLine==20){
                binding.offLine.setText("否");
            }
            else binding.offLine.setText("是");
            Integer attribute=scores.get(4);
            // Items 4 and 5 are passed to the rating widgets only when present.
            if(attribute!=null){
                binding.attribute.SetScore(attribute);
            }
            Integer professional=scores.get(5);
            if(professional!=null){
                binding.professional.SetScore(professional);
            }
        }
    }
}
