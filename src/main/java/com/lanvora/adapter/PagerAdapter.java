/*
 * Drives the three pages of the main screen. Position 0 is the home feed, 1 the message page and 2
 * a "me" page whose layout follows the current role. It also owns the contact list behind the
 * message page. LoadContacts pulls contacts, merges entries by contact id and sorts them by update
 * time. It then hands them to MessageAdapter, which shares the same list object, and updates the
 * unread badge on MainActivity. The home and message holders are kept in fields once created, so
 * ShowLocationCity and PullData can reach them later.
 */
package com.lanvora.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.activity.MainActivity;
import com.lanvora.activity.SearchHouseListActivity;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.ChatApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.PageMainBinding;
import com.lanvora.entity.ContactInfoTO;
import com.lanvora.entity.ContactPagerTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.event.NoticeSelectCityEvent;
import com.lanvora.router.DXRouter;
import com.lanvora.service.LocationService;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.AgentMePageViewHolder;
import com.lanvora.viewholder.BaseViewHolder;
import com.lanvora.viewholder.MessagePageHolder;
import com.lanvora.viewholder.OwnerMePageViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

public class PagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View types 0 and 1 equal their positions; the role values 2 and 3 serve as view types for
     * position 2.
     */
    public final static int HomePage=0;
    public final static int MsgPage=1;
    /**
     * Starts at 2, so the owner layout is shown until SwitchRole sets another value.
     */
    private int role=2;
    private MainViewPage mainViewPage;

    private final MainActivity activity;
    private final List<ContactInfoTO> dataList=new ArrayList<>();
    /**
     * Maps contact id to contact, used to merge entries with the same id inside one reply; it is
     * cleared at the start of every LoadContacts.
     */
    private final ConcurrentHashMap<Long,ContactInfoTO> msgMap=new ConcurrentHashMap<>();
    private MessagePageHolder messagePageHolder;
    private final MessageAdapter messageAdapter;
    public PagerAdapter(MainActivity activity) {
        this.activity=activity;
        messageAdapter=new MessageAdapter(this,this.dataList,activity);
    }

    public MainActivity GetActivity() {
        return activity;
    }

    /**
     * Position 2 reports the role as its type, so after SwitchRole(3) it becomes type 3 and
     * RecyclerView builds an AgentMePageViewHolder in place of the owner page. Example: role 2
     * gives types 0, 1, 2 for the three positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position==2?role:position;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 3 each get their own layout; the home and message holders are also stored for
        // later calls.
        if(viewType==HomePage){
            View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.page_main, parent, false);
            this.mainViewPage=new MainViewPage(itemView);
            return this.mainViewPage;
        }else if(viewType==MsgPage){
            View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.page_msg, parent, false);
            messagePageHolder=new MessagePageHolder(itemView,this,messageAdapter);
            return messagePageHolder;
        }
        else if(viewType==2){
            View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.page_owner_me, parent, false);
            return new OwnerMePageViewHolder(this,itemView);
        }else if(viewType==3){
            View itemView=LayoutInflater.from(parent.getContext()).inflate(R.layout.page_agent_me, parent, false);
            return new AgentMePageViewHolder(this,itemView);
        }
        return null;
    }

    /**
     * Always asks for page 1 with 20 items; isLoadMore is only passed on to HideRefresher.
     * UpdateData at the end runs as soon as the call is queued, so the message list redraws before
     * the reply arrives.
     */
    public void LoadContacts(MessagePageHolder messagePageHolder, boolean isLoadMore){
        msgMap.clear();
        ChatApi chatApi= ApiFactory.GetChatApi();
        ContactPagerTO contactPagerTO=new ContactPagerTO();
        contactPagerTO.setPageIndex(1);
        contactPagerTO.setShowItem(20);
        chatApi.PullContact(contactPagerTO).enqueue(new Callback<Response<PagerResultTO<ContactInfoTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<ContactInfoTO>>> call, retrofit2.Response<Response<PagerResultTO<ContactInfoTO>>> response) {
                // When offline, the old list is kept. Otherwise the list is cleared first, so a
                // reply with no body leaves the page empty.
                if(ShowOffLineTipUtil.IsOffLine(activity,response)){
                    return;
                }
                dataList.clear();
                messageAdapter.UpdateData();
                Response<PagerResultTO<ContactInfoTO>> to=response.body();
                if(to==null){
                    return;
                }
                PagerResultTO<ContactInfoTO> result=to.getData();
                // Missing data, missing items and a network failure each end the refresher with a
                // different pair of flags; missing items also reset the badge to 0.
                if(result==null){
                    if(messagePageHolder!=null){
                        messagePageHolder.HideRefresher(isLoadMore,false,false);
                    }
                    return;
                }

                if(result.getItems()==null){
                    if(messagePageHolder!=null){
                        messagePageHolder.HideRefresher(isLoadMore,true,false);
                    }
                    activity.ShowMsgNum(0);
                    return;
                }
                if(messagePageHolder!=null){
                    messagePageHolder.HideEmptyTip();
                }
                // Counts each item whose status is not 6. Example: statuses 6, 3 and 5 give a
                // badge of 2.
                int unReadCount=0;
                if(result.getItems().size()!=0){
                    for(ContactInfoTO info:result.getItems()){
                        if(info.getConfirmStatus()!=6){
                            unReadCount++;
                        }
                        /*更新消息*/
                        ContactInfoTO oldInfo=msgMap.get(info.getCid());
                        // A contact id seen earlier in this reply updates the first entry's date,
                        // type, version and content instead of adding a row. Its status is kept,
                        // but it still adds to the unread count.
                        if(oldInfo!=null){
                            oldInfo.setUpdateDate(info.getUpdateDate());
                            oldInfo.setMsgType(info.getMsgType());
                            oldInfo.setVersion(info.getVersion());
                            oldInfo.setMsgContent(info.getMsgContent());
                        }else{
                            msgMap.put(info.getCid(),info);
                            dataList.add(info);
                        }
                    }
                    // Sorts ascending by update date, so the oldest contact comes first: dates
                    // 300, 100, 200 become 100, 200, 300.
                    Collections.sort(dataList,(e1,e2)-> Long.compare(e1.getUpdateDate(),e2.getUpdateDate()));
                }
                if(messagePageHolder!=null){
                    messagePageHolder.HideRefresher(isLoadMore,true,true);
                }
                // Called again after filling, so the row count and the parse cache match the new
                // data.
                messageAdapter.UpdateData();
                activity.ShowMsgNum(unReadCount);
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<ContactInfoTO>>> call, Throwable throwable) {
                if(messagePageHolder!=null){
                    messagePageHolder.HideRefresher(isLoadMore, false,true);
                }
            }
        });
        messageAdapter.UpdateData();
    }
    /**
     * True once the shared list holds any contact; the list is cleared at the start of each reply
     * that is not offline.
     */
    public boolean HasMsg(){
        return this.dataList.size()!=0;
    }
    public void PullData(){
        // May pass null if the message page was never created. LoadContacts checks the holder
        // before each use.
        this.LoadContacts(messagePageHolder,false);
    }

    /**
     * Needs the home page holder to exist, since mainViewPage is only set in onCreateViewHolder.
     */
    public void ShowLocationCity(){
        this.mainViewPage.ShowCity();
    }
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.OnRender(position);
    }

    /**
     * Stores the role here and in UserDataStore, then refreshes all pages so position 2 is rebuilt
     * with the matching layout.
     */
    public void SwitchRole(int role) {
        this.role=role;
        UserDataStore.SwitchRole(role);
        this.notifyDataSetChanged();
    }

    /**
     * Always three pages: home, messages and the role's "me" page.
     */
    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Home page holder: a two-column feed with a search bar that turns opaque on scroll.
     * Pull-to-refresh and load-more go to HomePageAdapter, which reports back through OnCallback.
     */
    public static class MainViewPage extends BaseViewHolder implements HomePageAdapter.Listener{
        private final PageMainBinding binding;
        private final HomePageAdapter adapter;
        /**
         * Shows the selected city and reloads the feed with LoadData(false).
         */
        public void ShowCity(){
            binding.locationName.setText(LocationService.GetSelectCity());
            adapter.LoadData(false);
        }
        public MainViewPage(@NonNull View itemView) {
            super(itemView);
            binding= PageMainBinding.bind(itemView);
            binding.contentRy.setHasFixedSize(false);
            GridLayoutManager layoutManager=new GridLayoutManager(itemView.getContext(),2);
            // Positions 0 to 2 span both columns; later items take one column each.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position<3){
                        return 2;
                    }
                    return 1;
                }
            });
            binding.contentRy.setLayoutManager(layoutManager);
            // Top padding is the status bar height plus 10 without density conversion; bottom
            // padding converts 10 dp.
            binding.searchBar.setPadding(0, ViewUtil.GetStatusBarHeight()+10,0,DensityUtil.DP2PX(10));
            adapter=new HomePageAdapter(itemView.getContext(),LayoutInflater.from(itemView.getContext()));
            binding.contentRy.setAdapter(adapter);
            adapter.SetLoadDataListener(this);
            this.initEvent();
        }
        private void initEvent(){
            binding.contentRy.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Set once the opaque style has been applied, so further scrolls away from the
                // first item skip applying it again; reset when the first item is visible again.
                private boolean flag=false;
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int pos=((GridLayoutManager)binding.contentRy.getLayoutManager()).findFirstVisibleItemPosition();
                    if(pos!=0){
                        if(flag){
                            return;
                        }
                        flag=true;
                        binding.searchBar.setBackgroundColor(Color.WHITE);
                        binding.locationName.setTextColor(ResourceUtil.GetColor(R.color.color_272727));
                        binding.searchArrow.setImageResource(R.mipmap.drop_arrow_black);
                        binding.searchWrapper.setBackground(ResourceUtil.GetDrawable(R.drawable.white_container_bk_6));
                        binding.searchBar.setAlpha(1f);
                        binding.bottomBorder.setAlpha(1f);
                    }else{
                        // While the first item is visible, the bar's opacity follows how far that
                        // item has scrolled off. Example: height 600 and top -150 give ratio 0.25,
                        // alpha 63 and border alpha 0.25. Since 150 is not over mid 300, the city
                        // text and arrow stay white.
                        flag=false;
                        View view = binding.contentRy.getChildAt(pos);
                        int top = Math.abs(view.getTop());
                        int height = view.getHeight();
                        int mid = height / 2;
                        float ratio = top * 1f / height;
                        // Any offset at all switches the search box to the other background.
                        if(top!=0){
                            binding.searchWrapper.setBackground(ResourceUtil.GetDrawable(R.drawable.white_container_bk_6));
                        }else{
                            binding.searchWrapper.setBackground(ResourceUtil.GetDrawable(R.drawable.white_container_bk_5));
                        }
                        binding.searchBar.setBackgroundColor(Color.WHITE);
                        binding.bottomBorder.setAlpha(ratio);
                        int alpha = (int)(ratio* 255);
                        binding.searchBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        if(top>mid){
                            binding.locationName.setTextColor(ResourceUtil.GetColor(R.color.color_272727));
                            binding.searchArrow.setImageResource(R.mipmap.drop_arrow_black);
                        }else{
                            binding.locationName.setTextColor(ResourceUtil.GetColor(R.color.white));
                            binding.searchArrow.setImageResource(R.mipmap.drop_arrow_white);
                        }
                    }
                }
            });
            // Posts NoticeSelectCityEvent on the default EventBus for its subscribers.
            binding.locationBtn.setOnClickListener(view->{
                EventBus.getDefault().post(new NoticeSelectCityEvent());
            });
            binding.searchBar.setOnClickListener(view->{
                DXRouter.JumpTo(itemView.getContext(), SearchHouseListActivity.class);
            });
            // Refresh calls LoadData(false) and load-more calls LoadData(true); both results come
            // back through OnCallback.
            binding.homeFresher.setOnRefreshListener(refreshLayout -> {
                adapter.LoadData(false);
            });
            binding.homeFresher.setOnLoadMoreListener(refreshLayout ->{
                adapter.LoadData(true);
            });
        }
        /**
         * Nothing to bind per position; the feed loads through ShowCity and the refresh listeners.
         */
        @Override
        public void OnRender(int pos) {

        }
        /**
         * Ends whichever gesture started the load with its success flag, and blocks further
         * load-more when isMore is false.
         */
        @Override
        public void OnCallback(boolean isLoadMore,boolean isSuccess,boolean isMore) {
            if(isLoadMore){
                binding.homeFresher.finishLoadMore(isSuccess);
            }else{
                binding.homeFresher.finishRefresh(isSuccess);

            }
            binding.homeFresher.setNoMoreData(!isMore);
        }
    }
}
