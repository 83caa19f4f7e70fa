/*
 * Shows one agent's detail screen as a single vertical RecyclerView: a profile row, a statistics
 * row, a title row, then one row per published evaluation. onCreate reads the agent id from the
 * intent, and init then builds the list and starts three independent requests for the profile,
 * commission counts and evaluation statistics. Creating the adapter starts a fourth request for
 * the first page of evaluations. Each callback stores its result in an activity field and calls
 * notifyDataSetChanged. The view holders read those fields at bind time, so the rows can arrive in
 * any order and each fills in once its data exists.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.EvaluateApi;
import com.lanvora.databinding.ActivityAgentDetailBinding;
import com.lanvora.databinding.ItemAgentDetailBaseBinding;
import com.lanvora.databinding.ItemAgentDetailStaticsBinding;
import com.lanvora.databinding.ItemReadEvalutaBinding;
import com.lanvora.entity.AgentEvaluateStatisticsPO;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.UserBaseCommissionInfoTO;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.service.UserService;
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

/**
 * 经纪人详情
 */
public class AgentDetailActivity extends BaseActivity {

    /**
     * View type ids double as the positions of the first three rows, because getItemViewType
     * returns the position itself for positions 0 to 2. They must stay 0, 1 and 2 in row order.
     * EvaluateBox (3) is also the offset that GetData subtracts.
     */
    private static final int BaseItem = 0;
    private static final int StaticsItem = 1;
    private static final int EvaluateTitleItem = 2;
    private static final int EvaluateBox = 3;

    private long agentId = -1;
    private ActivityAgentDetailBinding binding;

    private DataAdapter adapter;
    private UserBriefTO userBriefTO = null;
    private UserBaseCommissionInfoTO commissionInfoTO = null;
    private AgentEvaluateStatisticsPO statisticsPO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to -1 when the intent carries no "agentId", and that value is still sent with
        // every request below.
        this.agentId = getIntent().getLongExtra("agentId", -1);
        ViewUtil.SetStatusBarColorToBlack (this.getWindow ());
        // The status bar is transparent, so content is drawn beneath it; init pads bkLy by the
        // status bar height so the header is not covered.
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.init();
    }

    private void init() {
        this.binding = ActivityAgentDetailBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(this.binding.getRoot());
        this.binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recordList.setLayoutManager(layoutManager);
        // The adapter constructor immediately fires the evaluation-list request with agentId, so
        // agentId must be set before init runs, as onCreate does.
        this.adapter = new DataAdapter();
        this.binding.recordList.setAdapter(this.adapter);

        this.binding.backBtn.setOnClickListener(view -> this.finish());

        this.loadUser();

        //加载佣金数据
        this.loadCommissionStatics();

        this.loadEvaluateStatics();
    }

    private void loadUser() {
        // Searches by user id with an empty keyword and uses only the first result. A nonzero code
        // or an empty list is ignored silently. A first result whose id differs shows an "agent
        // does not exist" toast, and the profile row then stays unfilled.
        UserService.GetInstance().SearchUserListByKeywordOrUserId(this, "", this.agentId, (code, message, users) -> {
            if( code != 0 ){
                return;
            }
            if( ContainerUtil.IsEmpty (users) ){
                return;
            }
            UserBriefTO user = users.get (0);
            if( user.getUserId () != agentId ){
                ToastUtil.showLongToast (this, "经纪人不存在！");
                return;
            }
            this.userBriefTO = user;
            this.adapter.notifyDataSetChanged ();
        });
    }

    private void loadCommissionStatics(){
        // Response handling: an offline check first, then a "service busy" toast for a null body,
        // then the server's own message for a nonzero errCode. Otherwise the data is stored and
        // the whole list is rebound. A transport failure shows a network toast.
        ApiFactory.GetFinancialApi().GetAgentPublicCommission(this.agentId).enqueue(new Callback<Response<UserBaseCommissionInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserBaseCommissionInfoTO>> call, retrofit2.Response<Response<UserBaseCommissionInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(AgentDetailActivity.this, response)) { return; }
                Response<UserBaseCommissionInfoTO> rb = response.body();
                if (rb == null) {
                    ToastUtil.showLongToast(AgentDetailActivity.this, "服务繁忙，请稍后再试！");
                    return;
                }
                if (rb.getErrCode() != 0) {
                    ToastUtil.showLongToast(AgentDetailActivity.this, rb.getErrMsg());
                    return;
                }
                commissionInfoTO = rb.getData ();
                adapter.notifyDataSetChanged ();
            }

            @Override
            public void onFailure(Call<Response<UserBaseCommissionInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(AgentDetailActivity.this, " 请检查网络是否正常!");
            }
        });
    }

    private void loadEvaluateStatics(){
        // Follows the same response handling as loadCommissionStatics, but fills statisticsPO,
        // which only the statistics row reads.
        ApiFactory.GetEvaluateApi().GetAgentEvaluateById(this.agentId).enqueue(new Callback<Response<AgentEvaluateStatisticsPO>>() {
            @Override
            public void onResponse(Call<Response<AgentEvaluateStatisticsPO>> call, retrofit2.Response<Response<AgentEvaluateStatisticsPO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(AgentDetailActivity.this, response)) { return; }
                Response<AgentEvaluateStatisticsPO> rb = response.body();
                if (rb == null) {
                    ToastUtil.showLongToast(AgentDetailActivity.this, "服务繁忙，请稍后再试！");
                    return;
                }
                if (rb.getErrCode() != 0) {
                    ToastUtil.showLongToast(AgentDetailActivity.this, rb.getErrMsg());
                    return;
                }
                statisticsPO = rb.getData ();
                adapter.notifyDataSetChanged ();
            }

            @Override
            public void onFailure(Call<Response<AgentEvaluateStatisticsPO>> call, Throwable t) {
                ToastUtil.showLongToast(AgentDetailActivity.this, " 请检查网络是否正常!");
            }
        });
    }

    /**
     * Combines three fixed header rows with the evaluation list. Rows are told apart purely by
     * position, and each holder draws itself through OnRender.
     */
    class DataAdapter extends RecyclerView.Adapter<BaseViewHolder>{

        /**
         * Holds only evaluation rows; the three header rows have no entries here.
         */
        private final List<EvaluateShowTO> dataList = new ArrayList<>();

        public DataAdapter(){
            this.LoadData ();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from (parent.getContext ());
            if( viewType == BaseItem ){
                return new BaseItemViewHolder(inflater.inflate(R.layout.item_agent_detail_base, parent, false));
            }
            else if( viewType == StaticsItem ) {
                return new StaticsItemViewHolder(inflater.inflate(R.layout.item_agent_detail_statics, parent, false));
            }
            else if( viewType == EvaluateTitleItem ) {
                return new TitleViewHolder(inflater.inflate(R.layout.item_agent_detail_evaluate_title, parent, false));
            }
            else
                return new EvaluateReadViewHolder(this, inflater.inflate(R.layout.item_read_evaluta, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.OnRender(position);
        }

        /**
         * Requests page index 1 with 20 items and status 1 for this agent. Results are appended to
         * dataList rather than replacing it.
         */
        public void LoadData(){
            EvaluateApi api = ApiFactory.GetEvaluateApi ();
            EvaluatePagerTO pager = new EvaluatePagerTO(  );
            pager.setPageIndex (1);
            pager.setUserId (AgentDetailActivity.this.agentId);
            pager.setShowItem (20);
            pager.setStatus (1);
            api.SearchAgentByPublic(pager).enqueue(new Callback<Response<PagerResultTO<EvaluateShowTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<EvaluateShowTO>>> call, retrofit2.Response<Response<PagerResultTO<EvaluateShowTO>>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(AgentDetailActivity.this, response)) { return; }
                    Response<PagerResultTO<EvaluateShowTO>> rb = response.body();
                    if( rb == null ){ return; }
                    if( rb.getErrCode () != 0 ){
                        ToastUtil.showLongToast (AgentDetailActivity.this, rb.getErrMsg ());
                        return;
                    }
                    // With no items, the list keeps just the three fixed rows.
                    if( ContainerUtil.IsEmpty (rb.getData ().getItems ()) ){
                        return;
                    }
                    dataList.addAll (rb.getData ().getItems ());
                    DataAdapter.this.notifyDataSetChanged ();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<EvaluateShowTO>>> call, Throwable t) {
                    ToastUtil.showLongToast (AgentDetailActivity.this, "请检查网络是否正常!");
                }
            });
        }

        /**
         * Maps an adapter position to a list index: position 3 gives index 0, and position 7 gives
         * index 4. It is valid only for positions of 3 or more.
         */
        public EvaluateShowTO GetData(int position){
            return dataList.get (position - EvaluateBox);
        }

        @Override
        public int getItemCount() {
            // Counts three fixed rows plus the evaluations, so 20 evaluations give 23 rows.
            return dataList.size () + 3;
        }

        @Override
        public int getItemViewType(int position) {
            if( position < 3 ){
                return position;
            }
            else{
                return EvaluateBox;
            }
        }
    }

    /**
     * Fills avatar, name and introduction from userBriefTO once loadUser has set it.
     */
    class BaseItemViewHolder extends BaseViewHolder{

        private final ItemAgentDetailBaseBinding binding;

        public BaseItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = ItemAgentDetailBaseBinding.bind (itemView);
        }

        @Override
        public void OnRender(int position) {
            // Until loadUser stores the user, the row is left as inflated. The later
            // notifyDataSetChanged rebinds it with data.
            if( AgentDetailActivity.this.userBriefTO == null ){
                return;
            }
            Glide.with (this.itemView).load (AgentDetailActivity.this.userBriefTO.getPortraitUrl ()).placeholder (R.mipmap.sys_msg_avatar).into (this.binding.avatar);
            this.binding.userName.setText (AgentDetailActivity.this.userBriefTO.getRealName ());
            // Uses a placeholder text meaning "no introduction yet" when the introduction is
            // empty.
            if( StringUtil.IsEmpty (AgentDetailActivity.this.userBriefTO.getIntroduce ()) ){
                this.binding.desc.setText ("暂无介绍");
            }
            else {
                this.binding.desc.setText (AgentDetailActivity.this.userBriefTO.getIntroduce ());
            }
        }
    }
    
    /**
     * Draws commission counts and the average rating. Each half is filled independently as soon as
     * its own request has succeeded.
     */
    class StaticsItemViewHolder extends BaseViewHolder{

        private ItemAgentDetailStaticsBinding binding;

        public StaticsItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = ItemAgentDetailStaticsBinding.bind (itemView);
        }

        @Override
        public void OnRender(int position) {
            if( AgentDetailActivity.this.commissionInfoTO != null ){
                this.binding.lookHouseNum.setText (AgentDetailActivity.this.commissionInfoTO.getLookHouseNum () + "");
                // The sold count is the sum of new and old house counts, so 3 new and 5 old shows
                // "8".
                long count = AgentDetailActivity.this.commissionInfoTO.getNewHouseNum () + AgentDetailActivity.this.commissionInfoTO.getOldHouseNum ();
                this.binding.saleHouseNum.setText (count + "");
            }
            if( AgentDetailActivity.this.statisticsPO != null ){
                float score = 0;
                // Guards the division below: with zero evaluators, the label shows 0 raters and
                // the score stays 0.
                if( AgentDetailActivity.this.statisticsPO.getEvaluateNum () == 0 ) {
                    this.binding.evaluateNum.setText ( 0 + "人评分");
                }
                else {
                    // The total score is averaged per evaluator and then divided by 20. For
                    // example, a total of 450 from 5 evaluators gives 90, then 4.5, which prints
                    // as "4.5" with the "##.#" pattern.
                    score = (AgentDetailActivity.this.statisticsPO.getTotalScore () * 1.0f) / AgentDetailActivity.this.statisticsPO.getEvaluateNum () / 20;
                    this.binding.evaluateNum.setText ( AgentDetailActivity.this.statisticsPO.getEvaluateNum () + "人评分");
                }
                this.binding.evaluateScore.setText ( StringUtil.FormatNumber ( score, "##.#") );
            }
        }
    }

    class TitleViewHolder extends BaseViewHolder{
        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Being static, this holder has no outer instance and so takes the adapter through its
     * constructor to look up its item.
     */
    public static class EvaluateReadViewHolder extends BaseViewHolder{

        private DataAdapter adapter;
        private ItemReadEvalutaBinding binding;

        public EvaluateReadViewHolder(DataAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.binding = ItemReadEvalutaBinding.bind (itemView);
        }

        @Override
        public void OnRender(int position) {
            // The position is the adapter position, and GetData subtracts the three header rows.
            EvaluateShowTO item = this.adapter.GetData (position);
            Map<Integer, Integer> scores = item.getScores ();
            Integer score = null;

            score = scores.get (1);
            this.binding.userName.setText ( item.getEvaluatorName () );
            // Float division by 20 and then 2, so a total score of 180 shows "评分: 4.5".
            this.binding.totalScore.setText ( "评分: " + StringUtil.FormatNumber ( item.getTotalScore () / 20.0f / 2, "##.#")  );
            this.binding.time.setText ( item.getEvaluateTime () );

            // Keys 1 to 3 are read as yes/no flags, where only a value of exactly 20 counts. For
            // key 1, 20 shows "是" (yes). An absent key falls into the else branch.
            if( score != null && score == 20 )
                this.binding.readHouse.setText ("是");
            else
                this.binding.readHouse.setText ("否");

            score = scores.get (2);
            // The mapping is reversed for key 2: 20 shows "否" (no), and any other or absent value
            // shows "是".
            if( score != null && score == 20 )
                this.binding.isLegal.setText ("否");
            else
                this.binding.isLegal.setText ("是");

            score = scores.get (3);
            // Key 3 follows the same reversed mapping as key 2.
            if( score != null && score == 20 )
                this.binding.offLine.setText ("否");
            else
                this.binding.offLine.setText ("是");

            // Keys 4 and 5 carry raw scores passed to SetScore. When a key is absent, that widget
            // is left as it was.
            score = scores.get (4);
            if( score != null )
                this.binding.attribute.SetScore (score);

            score = scores.get (5);
            if( score != null )
                this.binding.professional.SetScore (score);
        }
    }
}
