/*
 * Shows a paged list of contacts in one of two modes, picked by comparing UserDataStore.CurRole()
 * with UserDataStore.AgentMePage. In that role rows show the friend side and requests send isAgent
 * 1; otherwise rows show the owner side and requests send isAgent 0. The inner CustomerAdapter
 * owns the loaded rows and the page counter, fetches 20 items per page through
 * UserApi.GetFriendList, and reports each result to the refresh layout through updateRefresher.
 * Tapping a row branches on its confirm status and the role: it opens a menu dialog, the agent
 * detail screen, or a confirm dialog that posts accept or reject through ConfirmAdd. The add
 * button starts a QR scan, and the JSON it yields is parsed to forward a phone number to
 * AddCustomerActivity.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityAgentCustomerBinding;
import com.lanvora.databinding.ItemAgentFriendBinding;
import com.lanvora.dialog.AgentCustomerMenuDialog;
import com.lanvora.dialog.ConfirmDialog;
import com.lanvora.entity.ContactPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.qrcode.UserQRInfoTO;
import com.lanvora.entity.user.FriendInfoTO;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.DXTimeUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class AgentCustomerActivity extends BaseActivity {
    private CustomerAdapter adapter;
    private ActivityAgentCustomerBinding binding;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        // This runs after the helper call, so transparent is the colour the status bar ends with;
        // init pads the layout to make room for it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        inflater = LayoutInflater.from(this);
        // The binding is inflated with no parent and then set as the content view, so every later
        // binding access depends on this order.
        binding = ActivityAgentCustomerBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        // The same role comparison picks the scan prompt, the isAgent flag in LoadData and the
        // fields shown per row, so a change to the role logic has to reach all of them.
        if (UserDataStore.CurRole() != UserDataStore.AgentMePage)
        {
            binding.title.setText("我的经纪人");
            binding.tipText.setText("暂无经纪人");
        }
        else
        {
            binding.title.setText("我的客户");
            binding.tipText.setText("暂无客户");
        }

        init();
    }

    private void init()
    {
        // The top padding equals the status bar height, which keeps content below the transparent
        // bar.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.memberList.setLayoutManager(linearLayoutManager);
        // Building the adapter sends the first page request at once, before initEvent attaches the
        // refresh listeners; its callback still closes the indicator through binding.refresher.
        adapter = new CustomerAdapter();
        binding.memberList.setAdapter(adapter);
        initEvent();
    }

    private void initEvent()
    {
        binding.backBtn.setOnClickListener(v -> {
           finish();
        });

        binding.addSubAgentBtn.setOnClickListener(v -> {
            // The scan accepts QR codes only, uses camera 0 with no beep, and its result comes
            // back through onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(this);
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
            if (UserDataStore.CurRole() != UserDataStore.AgentMePage)
            {
                integrator.setPrompt("扫描添加经纪人");
            }
            else
            {
                integrator.setPrompt("扫描添加客户");
            }

            integrator.setCameraId(0);
            integrator.setBeepEnabled(false);
            integrator.setBarcodeImageEnabled(true);
            integrator.initiateScan();
        });

        // Pull to refresh reloads from page 1, while load more appends the next page.
        binding.refresher.setOnRefreshListener(r->{
            adapter.LoadData(false);
        });

        binding.refresher.setOnLoadMoreListener(r->{
            adapter.LoadData(true);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to super. A cancelled scan gives a non-null result with null contents and is
        // ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if (result != null) {
            if (result.getContents() != null)
            {
                String content = result.getContents();
                ObjectMapper mapper = new ObjectMapper();
                try {
                    // The content must be JSON that maps to UserQRInfoTO. Any other text throws
                    // JsonProcessingException and shows a toast without opening a screen; only the
                    // phone number is passed on.
                    UserQRInfoTO qrInfo = mapper.readValue(content, UserQRInfoTO.class);

                    Intent intent = new Intent(this, AddCustomerActivity.class);
                    intent.putExtra("phoneNumber", qrInfo.getPhoneNumber());
                    DXRouter.JumpTo(this, intent);
                } catch (JsonProcessingException e) {
                    ToastUtil.showLongToast(this, "无法识别内容");
                    e.printStackTrace();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * bFoot picks which indicator to close, and bMoredata false stops further load more. For
     * example, an empty page on load more gives (true, true, false), so finishLoadMore(true) is
     * called and then setNoMoreData(true). Failures pass bMoredata true so the user can try again.
     */
    void updateRefresher(boolean bFoot, boolean bSucceed, boolean bMoredata)
    {
        if (bFoot)
        {
            binding.refresher.finishLoadMore(bSucceed);
        }
        else
        {
            binding.refresher.finishRefresh(bSucceed);
        }
        binding.refresher.setNoMoreData(!bMoredata);
    }

    public class CustomerAdapter extends RecyclerView.Adapter<CustomerViewHolder>
    {
        /**
         * The next page to request; it starts at 1 and grows only after a non-empty page is
         * appended.
         */
        private int pageIndex = 1;
        /**
         * Holds every page loaded so far, in order; adapter positions index straight into it.
         */
        private final List<FriendInfoTO> contactList = new ArrayList<>();
        public CustomerAdapter()
        {
            LoadData(false);
        }

        @Override
        public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            ItemAgentFriendBinding binding = ItemAgentFriendBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // The holder gets this adapter so it can read rows through GetData and refresh a
            // single row after a confirm.
            return new CustomerViewHolder(this, binding.getRoot());
        }

        @Override
        public void onBindViewHolder(CustomerViewHolder holder, int position)
        {
            holder.OnRender(position);
        }

        public FriendInfoTO GetData(int position)
        {
            // position must lie in 0..size-1, because List.get throws outside that range.
            return contactList.get(position);
        }
        public void LoadData(boolean bFoot)
        {
            UserApi api = ApiFactory.GetUserApi();
            ContactPagerTO data = new ContactPagerTO();
            // A refresh resets the counter and clears and redraws the list before the request, so
            // old rows disappear while the new page loads.
            if (!bFoot)
            {
                pageIndex = 1;
                contactList.clear();
                notifyDataSetChanged();
            }

            data.setPageIndex(pageIndex);
            // Page size 20 and friend type 8 are sent unchanged with every request; only the page
            // index and isAgent vary.
            data.setShowItem(20);
            data.setFriendType(8);
            if (UserDataStore.CurRole() == UserDataStore.AgentMePage)
            {
                data.setIsAgent(1);
            }
            else
            {
                data.setIsAgent(0);
            }

            api.GetFriendList(data).enqueue(new Callback<Response<PagerResultTO<FriendInfoTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<FriendInfoTO>>> call, retrofit2.Response<Response<PagerResultTO<FriendInfoTO>>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(AgentCustomerActivity.this, response))
                    {
                        return;
                    }
                    Response<PagerResultTO<FriendInfoTO>> r = response.body();
                    // A missing body, like missing data below, counts as a failed load that may
                    // still have more data, so pageIndex stays put and the same page is asked for
                    // again.
                    if (r == null)
                    {
                        updateRefresher(bFoot, false, true);
                        return;
                    }
                    PagerResultTO<FriendInfoTO> result = r.getData();
                    if (result == null)
                    {
                        updateRefresher(bFoot, false, true);
                        return;
                    }
                    // The empty tip is hidden once a page with items arrives, and shown again when a load leaves
                    // the list empty.
                    boolean isEmpty = ContainerUtil.IsEmpty(result.getItems());
                    if (!isEmpty) {
                        binding.emptyTip.setVisibility(View.GONE);
                    } else if (contactList.isEmpty()) {
                        binding.emptyTip.setVisibility(View.VISIBLE);
                    }
                    // An empty page is a success with no more data, and the list is left as it
                    // was.
                    if (isEmpty)
                    {
                        updateRefresher(bFoot, true, false);
                        return;
                    }

                    // Example: a refresh that returns 20 items leaves 20 rows and pageIndex 2, so
                    // the next load more asks for page 2 and appends to those rows.
                    contactList.addAll(result.getItems());
                    pageIndex += 1;
                    updateRefresher(bFoot, true, true);

                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<FriendInfoTO>>> call, Throwable t) {
                    // A network failure shows a toast and closes the active indicator as failed,
                    // leaving the list and page counter untouched.
                    ToastUtil.showLongToast(AgentCustomerActivity.this ,"请检查网络是否正常!");
                    updateRefresher(bFoot, false, true);
                }
            });
        }


        @Override
        public int getItemCount() {
            return contactList.size();
        }
    }

    public class CustomerViewHolder extends BaseViewHolder {
        private final ItemAgentFriendBinding binding;
        /**
         * Shared with the adapter that created this holder, used to read the row and to redraw it
         * after a confirm.
         */
        final CustomerAdapter adapter;
        public CustomerViewHolder(CustomerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            binding = ItemAgentFriendBinding.bind(itemView);
        }

        @Override
        public void OnRender(int position) {
            // The click listener below captures this contact and position; it is replaced on each
            // bind, so it always matches the row now shown.
            FriendInfoTO contact = adapter.GetData(position);
            // 5: rejected
            if (contact.getFriendConfirmStatus() == 5)
            {
                // Rejected rows show a dash in place of a formatted bind end date.
                binding.bindEndTime.setText("--");
            }
            else
            {
                binding.bindEndTime.setText(DXTimeUtil.TimestampToStr(contact.getBindEndDate()));
            }

            String userName, imageUrl;
            // The role picks which side of the relation is shown: the friend in the agent role,
            // the owner otherwise.
            if (UserDataStore.CurRole() == UserDataStore.AgentMePage)
            {
                userName = contact.getFriendName();
                imageUrl = contact.getFriendPortraitUrl();
            }
            else
            {
                userName = contact.getOwnerName();
                imageUrl = contact.getOwnerPortraitUrl();
            }
            binding.userName.setText(userName);

            // The avatar placeholder is shown while Glide loads the portrait URL.
            Glide.with(itemView).load(imageUrl).placeholder(R.mipmap.avatar).into(binding.avatar);


            // Expiry takes priority over the confirm status for both the label and its colour.
            if (contact.isExpire())
            {
                binding.status.setText("已过期");
                binding.status.setTextColor(ResourceUtil.GetColor(R.color.color_f51b1b));
            }
            else
            {
                binding.status.setText(ConfirmStatus.GetFriendString(contact.getFriendConfirmStatus()));
                binding.status.setTextColor(ConfirmStatus.GetColor(contact.getFriendConfirmStatus()));
            }



            // Tap handling: expired rows only show a toast. Status 3 opens the invite dialog
            // outside the agent role and otherwise shows a waiting toast. Status 5 shows a
            // rejected toast. Status 6 goes to handleInvite outside the agent role and to the menu
            // dialog in it. Any other status does nothing.
            binding.getRoot().setOnClickListener(v -> {
                if (contact.isExpire())
                {
                    ToastUtil.showLongToast(AgentCustomerActivity.this, "绑定已过期");
                }
                else
                {
                    //待确认
                    if (contact.getFriendConfirmStatus() == 3)
                    {
                        if (UserDataStore.CurRole() != UserDataStore.AgentMePage)
                        {
                            handleInvite(position, contact);
                        }
                        else
                        {
                            ToastUtil.showLongToast(AgentCustomerActivity.this, "等待客户确认中");
                        }
                    }
                    else if (contact.getFriendConfirmStatus() == 5)
                    {
                        ToastUtil.showLongToast(AgentCustomerActivity.this, "客户拒绝");
                    }
                    else if (contact.getFriendConfirmStatus() == 6)
                    {
                        if (UserDataStore.CurRole() != UserDataStore.AgentMePage)
                        {
                            handleInvite(position, contact);
                        }
                        else
                        {
                            doAsAgent(position, contact);
                        }
                    }
                }
            });
        }

        private void doAsAgent(int position, FriendInfoTO adviser)
        {
            // Opens the agent-side menu for this contact.
            AgentCustomerMenuDialog.Show(AgentCustomerActivity.this, adviser);
        }

        private void handleInvite(int position, FriendInfoTO to)
        {
            // Any status other than 3 opens AgentDetailActivity with the owner id; from the click
            // handler this happens for status 6.
            if (to.getFriendConfirmStatus() != 3)
            {
                Intent intent = new Intent(AgentCustomerActivity.this, AgentDetailActivity.class);
                intent.putExtra("agentId", to.getOwnerId());
                DXRouter.JumpTo(AgentCustomerActivity.this, intent);
                return;
            }
            String tipText = String.format("%s邀请你成为其客户是否同意?", to.getOwnerName());
            ConfirmDialog dialog = ConfirmDialog.Show(itemView.getContext(), tipText);
            // The choice is read only after the dialog closes. A result of -1 sends no request and
            // leaves the row as it is.
            dialog.setOnDismissListener(dialog1 -> {
                if (dialog.GetResult() == -1)
                {
                    return;
                }
                // 6: accept, 5: reject
                int confirm = 6;
                // Example: result 0 maps to 5 and sends a reject; any other result besides -1
                // keeps 6 and sends an accept.
                if (dialog.GetResult() == 0)
                {
                    confirm = 5;
                }
                // An effectively final copy is needed because the anonymous callback below
                // captures it.
                final int finalConfirmStatus = confirm;

                ApiFactory.GetChatApi().ConfirmAdd(to.getOwnerId(), finalConfirmStatus).enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        if (ShowOffLineTipUtil.IsOffLine(AgentCustomerActivity.this, response))
                        {
                            return;
                        }
                        Response<Void> r = response.body();
                        if (r == null)
                        {
                            ToastUtil.showLongToast(AgentCustomerActivity.this, "服务繁忙请稍后再试");
                        }
                        else if (r.getErrCode() != 0)
                        {
                            ToastUtil.showLongToast(AgentCustomerActivity.this, r.getErrMsg());
                        }
                        else
                        {
                            ToastUtil.showLongToast(AgentCustomerActivity.this, "操作成功!");
                            // On success the status is changed locally and only this row is
                            // redrawn. After a reject the row shows a dash for the end date; after
                            // an accept, tapping it opens the detail screen.
                            to.setFriendConfirmStatus(finalConfirmStatus);
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        // Network failure only shows a toast; the local status keeps its old
                        // value, so the row can be tapped again to retry.
                        ToastUtil.showLongToast(AgentCustomerActivity.this, "请检查网络是否正常!");
                    }
                });
            });
        }
    }
}
