/*
 * Shows the logged-in agent's channel company and, for a channel owner, a paged list of that
 * owner's subordinate agents. Each load runs as a chain: loadAgentInfo fetches the agent,
 * loadChannelInfo checks its type and then fetches the company, and for agent type 1 it also
 * starts loadSubAgentData in parallel. All three write shared fields that the adapter reads when
 * rendering. OnCallback closes the pull-to-refresh or load-more spinner that began the chain. A
 * type-4 agent whose status is 3 can accept or refuse joining from the header row.
 */
package com.lanvora.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.databinding.ActivityAgentTeamBinding;
import com.lanvora.databinding.ItemAgentTeamBinding;
import com.lanvora.databinding.ItemAgentTeamDescBinding;
import com.lanvora.entity.DeveloperFillInfoTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.agent.AgentDetailTO;
import com.lanvora.entity.agent.AgentPagerTO;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.service.AgentService;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class AgentTeamActivity extends BaseActivity {

    private ActivityAgentTeamBinding binding;
    private LayoutInflater inflater;
    /**
     * Stays null until the first successful agent fetch; the header row checks for null before
     * reading it.
     */
    private AgentDetailInfoTO agentDetailInfoTO = null; // 经纪人信息
    /**
     * Set only after a successful company fetch; the header leaves its text fields untouched while
     * this is null.
     */
    private DeveloperFillInfoTO developerFillInfoTO = null; // 开发商信息
    private AgentTeamAdapter agentTeamAdapter; // 列表
    /**
     * 1-based number of the next page to request; it is advanced only after a non-empty page
     * arrives.
     */
    private int pageIndex = 1;
    /**
     * Accumulates every page loaded so far; the adapter reads it directly to size and fill the
     * member rows.
     */
    private final List<AgentDetailTO> subAgentList = new ArrayList<>(); // 经纪人信息列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // The transparent status bar lets the layout draw beneath it; init then pads the top bar
        // by the status bar height to compensate.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        inflater = LayoutInflater.from(this);
        binding = ActivityAgentTeamBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        agentTeamAdapter = new AgentTeamAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.subAgentRy.setLayoutManager(linearLayoutManager);
        binding.subAgentRy.setAdapter(agentTeamAdapter);
        init();
    }

    private void init(){
        // Pushes the top bar below the transparent status bar so its buttons are not covered.
        binding.bkLy.setPadding(0,ViewUtil.GetStatusBarHeight(),0,0);
        // initEvent sets the same action again, replacing this listener.
        binding.backBtn.setOnClickListener(v -> finish());

        initEvent();

        // The first load counts as a load-more (bFoot true), but pageIndex is 1 and the list is
        // empty, so it fetches page 1.
        loadAgentInfo(true);
    }

    private void loadAgentInfo(boolean bFoot){
        // A code of 0 means the agent was fetched; any other code shows the message and stops the
        // spinner with no further requests.
        AgentService.GetInstance().GetAgentInfo(this, (code, msg, data) -> {
            if (code != 0){
                ToastUtil.showLongToast(AgentTeamActivity.this,msg);
                OnCallback(bFoot,false,true);
                return;
            }

            // Stored before the channel step because loadChannelInfo and every render read this
            // field.
            agentDetailInfoTO = data;

            loadChannelInfo(bFoot);

            agentTeamAdapter.notifyDataSetChanged();
        });
    }

    private void loadChannelInfo(boolean bFoot){
        // A successful reply with no data is treated as "not an agent", and the screen closes.
        if (agentDetailInfoTO == null){
            OnCallback(bFoot,false,true);
            ToastUtil.showLongToast(this,"您不是经纪人!");
            finish();
            return;
        }

        // Only agent types 4 and 1 with a non-zero channel id can continue; any other combination
        // closes the screen.
        if (!(agentDetailInfoTO.getAgentType() == 4 || agentDetailInfoTO.getAgentType() == 1) || agentDetailInfoTO.getChannelId() == 0){
            ToastUtil.showLongToast(this,"您不是下属经纪人或者渠道商!");
            finish();
            OnCallback(bFoot,false,true);
            return;
        }

        // Runs asynchronously; the type-1 sub-agent request below starts right after without
        // waiting for this one.
        ApiFactory.GetUserApi().GetDeveloperById(agentDetailInfoTO.getChannelId()).enqueue(new Callback<Response<DeveloperFillInfoTO>>() {
            @Override
            public void onResponse(Call<Response<DeveloperFillInfoTO>> call, retrofit2.Response<Response<DeveloperFillInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(AgentTeamActivity.this, response )) {
                    OnCallback(bFoot,false,true);
                    return;
                }

                Response<DeveloperFillInfoTO> res = response.body();
                if (res == null) {
                    OnCallback(bFoot,false,true);
                    ToastUtil.showLongToast(AgentTeamActivity.this, "服务繁忙, 请稍后再试!");
                    return;
                }

                if (res.getErrCode() != 0) {
                    OnCallback(bFoot,false,true);
                    ToastUtil.showLongToast(AgentTeamActivity.this, res.getErrMsg());
                    return;
                }

                developerFillInfoTO = res.getData();
                // For type 1 the spinner is closed by the sub-agent request instead, so it
                // reflects whether the member list loaded.
                if (agentDetailInfoTO.getAgentType() != 1) {
                    OnCallback(bFoot,true,true);
                }
                // Redraws the header row so it shows the company details just stored.
                agentTeamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Response<DeveloperFillInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(AgentTeamActivity.this,"请检测网络是否正常");
                OnCallback(bFoot,false,true);
            }
        });

        // Only type 1 gets a member list; for type 4 the list stays empty and the adapter shows
        // just the header.
        if (agentDetailInfoTO.getAgentType() == 1){
            loadSubAgentData(bFoot);
        }
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to tell
     * this request apart from others.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * The only caller is the header's call button, whose listener is attached only once
     * developerFillInfoTO is non-null. ACTION_DIAL opens the dialer with the number filled in but
     * does not place the call.
     */
    public void CallOffice(){
        // 检查权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // 已有权限
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:"+developerFillInfoTO.getCompanyPhone()));
            startActivity(intent);
        }else{
            // 权限未获取申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PERMISSION){
            // On denial the phone number is copied to the clipboard instead. An empty permissions
            // array, as when the request is interrupted, falls through to opening the dialer.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", developerFillInfoTO.getCompanyPhone());
                cm.setPrimaryClip(mClipData);

                ToastUtil.showLongToast(this,"电话已复制到前切板");
            }else{
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:"+developerFillInfoTO.getCompanyPhone()));
                startActivity(intent);
            }
        }
    }

    private void initEvent(){
        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        // Pull-to-refresh passes bFoot false, which makes loadSubAgentData start again from page
        // 1.
        binding.refresher.setOnRefreshListener(refreshLayout -> {
            loadAgentInfo(false);
        });

        // Load-more re-fetches the agent and company before requesting the next member page.
        binding.refresher.setOnLoadMoreListener(refreshLayout -> {
            loadAgentInfo(true);
        });
    }

    public void loadSubAgentData(boolean bFoot){
        // On a refresh the old rows are cleared and the adapter notified at once, so the stale
        // list disappears before the new page arrives.
        if (!bFoot){
            pageIndex = 1;
            subAgentList.clear();
            agentTeamAdapter.notifyDataSetChanged();
        }

        UserApi userApi = ApiFactory.GetUserApi();
        AgentPagerTO agentPagerTO = new AgentPagerTO();
        agentPagerTO.setChannelId(agentDetailInfoTO.getChannelId());
        agentPagerTO.setPageIndex(pageIndex);
        // Each page holds 20 records for the agent's channel.
        agentPagerTO.setShowItem(20);
        agentPagerTO.setType(4);

        userApi.SearchAgentByOwner(agentPagerTO).enqueue(new Callback<Response<PagerResultTO<AgentDetailTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<AgentDetailTO>>> call, retrofit2.Response<Response<PagerResultTO<AgentDetailTO>>> response) {
                if (ShowOffLineTipUtil.IsOffLine(AgentTeamActivity.this, response)) {
                    return;
                }

                Response<PagerResultTO<AgentDetailTO>> rsp = response.body();
                if (rsp == null) {
                    OnCallback(bFoot, false, true);
                    return;
                }

                if (rsp.getErrCode() != 0) {
                    OnCallback(bFoot, false, true);
                    ToastUtil.showLongToast(AgentTeamActivity.this, rsp.getErrMsg());
                    return;
                }

                PagerResultTO<AgentDetailTO> result = rsp.getData();
                // An empty page ends paging: the spinner closes as successful and no-more-data is
                // set. For example, 45 members load as pages 1–3 with 20, 20 and 5 rows, and page
                // 4 returns empty.
                if (ContainerUtil.IsEmpty(result.getItems())) {
                    OnCallback(bFoot, true, false);
                    return;
                }

                // The counter advances only here, so a failed or empty request retries the same
                // page next time.
                pageIndex++;
                subAgentList.addAll(result.getItems());

                OnCallback(bFoot, true, true);
                agentTeamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<AgentDetailTO>>> call, Throwable t) {
                ToastUtil.showLongToast(AgentTeamActivity.this, "请检查网络是否正常!");
                OnCallback(bFoot, false, true);
            }
        });
    }

    /**
     * Lays out a fixed header at position 0, a title row at 1 and one member row per loaded agent
     * from position 2 on.
     */
    public class AgentTeamAdapter extends RecyclerView.Adapter<BaseViewHolder>{

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View types 0 and 1 are the fixed rows; every later position returns its own number,
            // so all of them land in the member branch.
            if (viewType == 0){
                View view = inflater.inflate(R.layout.item_agent_team_desc,parent,false);
                return new AgentBaseInfoItem(view);
            }else if (viewType == 1){
                View view = inflater.inflate(R.layout.item_agent_team_title,parent,false);
                return new BaseViewHolder(view);
            }else{
                View view = inflater.inflate(R.layout.item_agent_team,parent,false);
                return new AgentMemberItem(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Shifts the adapter position to a list index: position 2 renders subAgentList[0]. The
            // two fixed rows receive -2 and -1.
            holder.OnRender(position - 2);
        }

        @Override
        public int getItemCount() {
            // With no members only the header row shows; otherwise the header, the title and each
            // member. For example, 3 members give 5 rows.
            return subAgentList.size() != 0 ? subAgentList.size() + 2 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every member row its own view type, so rows are not
            // shared between positions.
            return position;
        }
    }

    /**
     * Takes an index already shifted by the adapter, not a raw adapter position.
     */
    private AgentDetailTO getSubAgentInfo(int position){
        return subAgentList.get(position);
    }

    public class AgentMemberItem extends BaseViewHolder{

        private ItemAgentTeamBinding binding ;

        public AgentMemberItem(@NonNull View itemView) {
            super(itemView);
            binding = ItemAgentTeamBinding.bind(itemView);
        }

        @Override
        public void OnRender(final int position) {
            AgentDetailTO member = getSubAgentInfo(position);

            // Shows the default avatar while the portrait loads.
            Glide.with(itemView).load(member.getPortraitUrl()).placeholder(R.mipmap.avatar).into(binding.avatar);
            binding.userName.setText(member.getRealName());
            binding.accMoney.setText(member.getMoney() + "元");
            binding.score.setText(member.getScore() + "");

            // Text and colour both come from the member's confirm status.
            binding.status.setText(ConfirmStatus.GetRefuseString(member.getConfirmStatus()));
            binding.status.setTextColor(ConfirmStatus.GetColor(member.getConfirmStatus()));
        }
    }

    public class AgentBaseInfoItem extends BaseViewHolder {

        private final ItemAgentTeamDescBinding binding;

        public AgentBaseInfoItem(@NonNull View itemView) {
            super(itemView);
            binding = ItemAgentTeamDescBinding.bind(itemView);
        }

        @Override
        public void OnRender(int position) {
            // The call button listener is attached only here, so tapping it before the company
            // loads does nothing.
            if (developerFillInfoTO != null){
                binding.teamName.setText(developerFillInfoTO.getCompanyName());
                binding.phone.setText(developerFillInfoTO.getCompanyPhone());
                binding.address.setText(developerFillInfoTO.getCompanyAddress());
                binding.contactPerson.setText(developerFillInfoTO.getCompanyPhone());
                binding.introduce.setText(developerFillInfoTO.getIntroduce());
                binding.callPhoneBtn.setOnClickListener((v) ->{
                    CallOffice();
                });
            }

            if (agentDetailInfoTO == null){
                return;
            }

            // A type-4 agent with status 3 sees accept and refuse buttons in the header, and the
            // screen-level join label is hidden.
            if (agentDetailInfoTO.getAgentType() == 4 && agentDetailInfoTO.getConfirmStatus() == 3){
                AgentTeamActivity.this.binding.joinStatus.setVisibility(View.GONE);
                binding.toolBar.setVisibility(View.VISIBLE);

                binding.confirmBeBtn.setOnClickListener((view) ->{
                    // Status 6 accepts and 5 refuses, the same values the else branch labels "已加入"
                    // and "已拒绝". The reply triggers a full refresh so the header re-renders with
                    // the new status.
                    AgentService.GetInstance().BeSubordinateAgent(view.getContext(), 6, (code, msg) -> {
                        ToastUtil.showLongToast(view.getContext(), "确认成功");
                        binding.toolBar.setVisibility(View.GONE);
                        loadAgentInfo(false);
                    });
                });

                binding.refuseBeBtn.setOnClickListener((view) -> {
                    AgentService.GetInstance().BeSubordinateAgent(view.getContext(), 5, (code, msg) -> {
                        ToastUtil.showLongToast(view.getContext(), "拒绝成功");
                        binding.toolBar.setVisibility(View.GONE);
                        loadAgentInfo(false);
                    });
                });
            }else{
                AgentTeamActivity.this.binding.joinStatus.setVisibility(View.VISIBLE);
                // Only statuses 6 and 5 set the label text; any other status shows the label with
                // whatever text it already had.
                if (agentDetailInfoTO.getConfirmStatus() == 6){
                    AgentTeamActivity.this.binding.joinStatus.setTextColor(ConfirmStatus.GetColor(6));
                    AgentTeamActivity.this.binding.joinStatus.setText("已加入");
                }else if (agentDetailInfoTO.getConfirmStatus() == 5){
                    AgentTeamActivity.this.binding.joinStatus.setTextColor(ConfirmStatus.GetColor(5));
                    AgentTeamActivity.this.binding.joinStatus.setText("已拒绝");
                }
            }
        }
    }

    /**
     * bFoot picks which spinner to close: load-more for true, refresh for false. Passing hasMore
     * false disables further load-more until a later call passes true.
     */
    public void OnCallback(boolean bFoot,boolean success,boolean hasMore){
        if (bFoot){
            binding.refresher.finishLoadMore(success);
        }else{
            binding.refresher.finishRefresh(success);
        }
        binding.refresher.setNoMoreData(!hasMore);
    }
}
