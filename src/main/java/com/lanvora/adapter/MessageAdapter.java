/*
 * Shows the system-notice rows of the message page, one row per ContactInfoTO in a list shared
 * with PagerAdapter, which fills and re-sorts it. Each bind picks the row's title, preview text,
 * status label and tap action from its friend type. Where the preview needs it, the JSON message
 * content is parsed into a typed object through a per-contact cache. A tap opens another screen
 * and may send a confirm request. confirmMsg first asks PagerAdapter to reload contacts, then on a
 * reply updates the row's status, redraws it and posts NoticePullMsgEvent.
 */
package com.lanvora.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanvora.R;
import com.lanvora.activity.AgentCustomerActivity;
import com.lanvora.activity.AgentTeamActivity;
import com.lanvora.activity.MainActivity;
import com.lanvora.activity.MyRightActivity;
import com.lanvora.activity.WalletActivity;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.ChatApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ItemMsgBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.AddCustomerTO;
import com.lanvora.entity.ConfirmMsgTO;
import com.lanvora.entity.ContactInfoTO;
import com.lanvora.entity.InviteBeDeveloper;
import com.lanvora.entity.Response;
import com.lanvora.entity.agent.InviteAgentTO;
import com.lanvora.enums.ConfirmStatus;
import com.lanvora.event.NoticePullMsgEvent;
import com.lanvora.router.DXRouter;
import com.lanvora.service.AgentService;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.TimeUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

public class MessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Owner of the shared list; confirmMsg calls back into it through updateUnReadMsgNum to reload
     * contacts.
     */
    private PagerAdapter pagerAdapter;
    /**
     * The same list object that PagerAdapter owns and refills; this adapter only reads it, so
     * getItemCount and positions follow whatever that adapter last loaded.
     */
    private List<ContactInfoTO> dataList = null;
    private ObjectMapper objectMapper=new ObjectMapper();
    /*用于缓存解析后的消息内容，避免重新渲染时重复解析json*/
    private HashMap<Long,Object> msgContentMap=new HashMap<>();
    /**
     * Used to reach the clipboard service when a friend type 7 row is tapped.
     */
    private MainActivity activity;
    public MessageAdapter(PagerAdapter pagerAdapter,List<ContactInfoTO> dataList, MainActivity activity) {
        this.pagerAdapter = pagerAdapter;
        this.dataList = dataList;
        this.activity=activity;
    }

    /**
     * Only one row type exists, so viewType is ignored; the binding is inflated unattached because
     * RecyclerView adds the row view itself.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMsgBinding binding =ItemMsgBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new NormalMsgViewHolder(this,binding.getRoot(),binding);
    }

    /**
     * Delegates to the holder, which reads the row through GetDataByIndex and GetMsgContent.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.OnRender(position);
    }
    /**
     * A full refresh is used because PagerAdapter rebuilds and re-sorts the whole shared list
     * rather than changing single rows. The parsed contents are dropped with it, since a contact's
     * content changes with its latest message.
     */
    public void UpdateData(){
        msgContentMap.clear();
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Throws IndexOutOfBoundsException if pos is outside the shared list.
     */
    public ContactInfoTO GetDataByIndex(int pos){
        return this.dataList.get(pos);
    }
    /**
     * Returns the cached object for cid if there is one, cast unchecked to T. Until the next
     * UpdateData, a later call for the same cid gets that object back whatever tClass is. A parse
     * failure returns null and caches nothing, so the next render tries again.
     */
    public <T> T GetMsgContent(int pos,long cid,Class<T> tClass){
        ContactInfoTO to =dataList.get(pos);
        Object obj=msgContentMap.get(cid);
        if(obj!=null){
            return (T)obj;
        }
        try {
            obj=objectMapper.readValue(to.getMsgContent(),tClass);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return null;
        }
        msgContentMap.put(cid,obj);
        return (T)obj;
    }
    /**
     * Binds one notice row. Each branch below sets the texts and the click listener of the row it
     * draws, and the listener captures pos and data from this bind.
     */
    class NormalMsgViewHolder extends BaseViewHolder {
        private MessageAdapter adapter;
        private ItemMsgBinding binding;
        public NormalMsgViewHolder(MessageAdapter adapter, @NonNull View itemView, ItemMsgBinding binding) {
            super(itemView);
            this.adapter=adapter;
            this.binding=binding;
        }

        @Override
        public void OnRender(int pos) {
            ContactInfoTO data=adapter.GetDataByIndex(pos);
            // Every row uses the same system avatar, whatever its friend type.
            Glide.with(itemView).load(R.mipmap.sys_msg_avatar).centerCrop().into(binding.avatar);
            // Friend types 4 and 5 need no parsed content; the preview comes from msgType 5 or 6,
            // or is fixed text. Their taps open a screen and confirm with status 6 only when the
            // row's status is 3.
            if(data.getFriendType()== 4){
                binding.userName.setText("秘钥绑定通知");
                if(data.getMsgType()== 5){
                    binding.msgScan.setText("请去确认绑定秘钥");
                }else if(data.getMsgType()==6){
                    binding.msgScan.setText("绑定秘钥完成");
                }
                binding.msgTime.setText(TimeUtil.FormatAsIMTime(data.getUpdateDate(),true));
                itemView.setOnClickListener(view -> {
                    DXRouter.JumpTo(itemView.getContext(), WalletActivity.class);
                    if(data.getConfirmStatus()== 3){
                        confirmMsg(pos,data,6);
                    }
                });
                this.showStatus(true,data);
            }else if(data.getFriendType()== 5){
                binding.userName.setText("系统通知");
                this.showStatus(true,data);
                binding.msgScan.setText("房屋认证通知");
                binding.msgTime.setText(TimeUtil.FormatAsIMTime(data.getUpdateDate(),true));
                binding.getRoot().setOnClickListener(view -> {
                    DXRouter.JumpTo(view.getContext(), MyRightActivity.class);
                    if(data.getConfirmStatus()== 3){
                        confirmMsg(pos,data,6);
                    }
                });
            }else if(data.getFriendType()== 9){
                binding.userName.setText("系统通知");
                // Parsed once per contact id and then served from the cache; a null result means
                // the JSON could not be read, and the row shows an empty preview.
                AddCustomerTO response=adapter.GetMsgContent(pos,data.getCid(),AddCustomerTO.class);
                this.showStatus(true,data);
                if(response==null){
                    binding.msgScan.setText("");
                }else if(UserDataStore.CurRole()==UserDataStore.AgentMePage){
                    if(response.getConfirmStatus()== 6){
                        binding.msgScan.setText(response.getCustomerName() + "已成为您的客户");
                    }else{
                        binding.msgScan.setText(response.getCustomerName()+"拒绝成为您的客户");
                    }
                }else{
                    if(response.getMsgType()== AddCustomerTO.getResponse()){
                        if(response.getConfirmStatus()== 6){
                            binding.msgScan.setText(response.getCustomerName() + "已成为您的客户");
                        }else{
                            binding.msgScan.setText(response.getCustomerName()+"拒绝成为您的客户");
                        }
                    }else{
                        binding.msgScan.setText(response.getAgentName()+"邀请您成为其客户");
                    }
                }
                binding.msgTime.setText(TimeUtil.FormatAsIMTime(data.getUpdateDate(),true));
                binding.getRoot().setOnClickListener(view -> {
                    // A response opened outside role 3 first loads agent info, then switches to
                    // role 3. Code 2 (not an agent) stops silently, any other error code shows the
                    // error, and frozen status 2 blocks the switch. The loading dialog is dismissed
                    // in every case.
                    if(response!=null&&response.getMsgType()== AddCustomerTO.getResponse()&&UserDataStore.CurRole()!=UserDataStore.AgentMePage){
                        LoadingDialog dialog=LoadingDialog.Show(itemView.getContext(),"正在切换身份中...");
                        AgentService.GetInstance().GetAgentInfo(itemView.getContext(),(code,msg,data1)->{
                            dialog.dismiss();
                            if(code!=0&&code!=2){
                                MessageTipDialog.ShowError(itemView.getContext(),"",msg);
                                return;
                            }else if(code==2){
                                return;
                            }
                            if(data1.getFrozenStatus()== 2){
                                MessageTipDialog.ShowInfo(itemView.getContext(),"","经纪人账号已经被冻结!");
                                return;
                            }
                            UserDataStore.SwitchRole(UserDataStore.AgentMePage);
                            DXRouter.JumpTo(itemView.getContext(),AgentCustomerActivity.class);
                        });
                    }else{
                        DXRouter.JumpTo(itemView.getContext(),AgentCustomerActivity.class);
                    }
                    // Unlike the other branches, this one confirms with status 6 on every tap,
                    // whatever the current status. It runs right after the jump or the start of
                    // the async agent lookup, not after the lookup ends.
                    confirmMsg(pos,data,6);
                });
            }
            else if(data.getFriendType()== 6){
                binding.userName.setText("系统通知");
                this.showStatus(true,data);
                // A non-null result picks one of three inviter previews when its type is 1, 2 or
                // 3.
                InviteAgentTO response=adapter.GetMsgContent(pos,data.getCid(),InviteAgentTO.class);
                if(response==null){
                    binding.msgScan.setText("");
                }else if(response.getType()== 1){
                    binding.msgScan.setText(response.getInviterName()+"邀请您成为其下属经纪人");
                }else if(response.getType()== 2){
                    binding.msgScan.setText(response.getInviterName()+"已成为您的下属经纪人");
                }else if(response.getType()== 3){
                    binding.msgScan.setText(response.getInviterName()+"拒绝成为您的下属经纪人");
                }
                binding.msgTime.setText(TimeUtil.FormatAsIMTime(data.getUpdateDate(),true));
                binding.getRoot().setOnClickListener(view -> {
                    DXRouter.JumpTo(view.getContext(), AgentTeamActivity.class);
                    if(data.getConfirmStatus()== 3){
                        confirmMsg(pos,data,6);
                    }
                });
            }
            else if(data.getFriendType()== 7){
                binding.userName.setText("系统通知");
                this.showStatus(true,data);
                InviteBeDeveloper response=adapter.GetMsgContent(pos,data.getCid(),InviteBeDeveloper.class);
                if(response==null){
                    binding.msgScan.setText("");
                }else if(response.getDeveloperType()==1){
                    binding.msgScan.setText("平台邀请您成为开发商,请登录网站:"+response.getLoginUrl()+", 完成相关信息填写。");
                }else{
                    binding.msgScan.setText("平台邀请您成为渠道商,请登录网站:"+response.getLoginUrl());
                }
                binding.getRoot().setOnClickListener(view -> {
                    // Needed because a failed parse leaves response null; the tap then only
                    // confirms.
                    if(response!=null){
                        ClipboardManager clip = (ClipboardManager) (activity.getSystemService(Context.CLIPBOARD_SERVICE));
                        ClipData clipData = ClipData.newPlainText("text", response.getLoginUrl());
                        clip.setPrimaryClip(clipData);
                        ToastUtil.showLongToast(view.getContext(),"已经复制网址,请登录相应后台");
                    }
                    if(data.getConfirmStatus()== 3){
                        confirmMsg(pos,data,6);
                    }
                });
            }
        }
        /**
         * Label text and color both come from ConfirmStatus for the row's current status, so a
         * status set by confirmMsg shows once notifyItemChanged rebinds the row.
         */
        private void showStatus(boolean isShow, ContactInfoTO data) {
            if (isShow) {
                binding.status.setText(ConfirmStatus.GetHandleString(data.getConfirmStatus()));
                binding.status.setTextColor(ConfirmStatus.GetColor(data.getConfirmStatus()));
                binding.status.setVisibility(View.VISIBLE);
            } else {
                binding.status.setVisibility(View.GONE);
            }
        }

        /**
         * Sends the confirm request for the whole contact, with msgId -1, the contact id and its
         * version. The contact reload starts first and does not wait for this request.
         */
        private void confirmMsg(int pos,ContactInfoTO data,int confirmStatus){
            this.updateUnReadMsgNum();
            ChatApi chatApi= ApiFactory.GetChatApi();
            ConfirmMsgTO to=new ConfirmMsgTO();
            to.setMsgId(-1L);
            to.setContactId(data.getCid());
            to.setVersion(data.getVersion());
            to.setConfirmStatus(confirmStatus);
            chatApi.ConfirmMsg(to).enqueue(new Callback<Response<Void>>() {
                @Override
                public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                    // An offline reply is handled by ShowOffLineTipUtil and leaves the row
                    // untouched; so does a reply without a body.
                    if(ShowOffLineTipUtil.IsOffLine(binding.getRoot().getContext(),response)){
                        return;
                    }
                    Response<Void> resp=response.body();
                    if(resp==null){
                        return;
                    }
                    // The local status is set before redrawing so showStatus reads the new value;
                    // NoticePullMsgEvent is then posted on the default EventBus for any
                    // subscriber.
                    data.setConfirmStatus(confirmStatus);
                    adapter.notifyItemChanged(pos);
                    EventBus.getDefault().post(new NoticePullMsgEvent());
                }

                // A network failure leaves the row as it was: no status change, no redraw and no
                // event.
                @Override
                public void onFailure(Call<Response<Void>> call, Throwable throwable) {

                }
            });
        }
        /**
         * Reloads the contact list through PagerAdapter, which also refreshes the unread badge
         * from the new list.
         */
        private void updateUnReadMsgNum(){
            pagerAdapter.PullData();
        }
    }
}
