/*
 * Shows a dropdown list of users matching a keyword just below an anchor view and reports the
 * tapped user through the Listener. SearchUser clears the list, starts a one-page search request
 * in the adapter, and opens the popup if it is not already open. bSHow tracks whether it is open:
 * Show sets it and the dismiss listener clears it. Only the most recent request may fill the list,
 * so results from quick successive searches never mix. Item views read the dialog's listener on
 * each tap, so it can be set or replaced at any time.
 */
package com.lanvora.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.databinding.ItemPopupUserListBinding;
import com.lanvora.databinding.PopupUserListBinding;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.entity.user.UserPagerTO;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class UserListPopupDialog {
    private Listener listener;
    private PopupWindow popupWindow;
    /**
     * True from Show until the popup is dismissed; SearchUser checks it so it does not open a
     * second popup.
     */
    private boolean bSHow=false;
    private final PopupUserListBinding binding;
    private final UserListAdapter adapter;
    private final View anchorView;
    /**
     * The layout and adapter are built once here and reused by every PopupWindow that Show
     * creates.
     */
    public UserListPopupDialog(View anchorView){
        this.anchorView=anchorView;
        binding=PopupUserListBinding.inflate(LayoutInflater.from(anchorView.getContext()),null,false);
        adapter=new UserListAdapter(anchorView.getContext());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(anchorView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.userList.setLayoutManager(linearLayoutManager);
        binding.userList.setAdapter(adapter);
    }

    public void SetListener(Listener listener){
        this.listener=listener;
    }

    public void Show(){
        int[] ancoreViewLoc=new int[2];
        anchorView.getLocationOnScreen(ancoreViewLoc);
        // Fixed 200 dp height; width is the anchor's width less 10 dp, left-aligned with the
        // anchor.
        int height=DensityUtil.DP2PX(200);
        int width=anchorView.getWidth()- DensityUtil.DP2PX(10);
        popupWindow=new PopupWindow(binding.getRoot(),width,height,true);
        popupWindow.setTouchable(true);
        // The top edge sits 10 dp below the anchor's bottom: an anchor at y 300 px with height 100
        // px, where DP2PX(10) gives 30, puts the popup at y 430 px.
        popupWindow.showAtLocation(anchorView, Gravity.START|Gravity.TOP,ancoreViewLoc[0],ancoreViewLoc[1]+anchorView.getHeight()+DensityUtil.DP2PX(10));
        // Clearing the flag on dismiss lets the next SearchUser reopen the popup.
        popupWindow.setOnDismissListener(() -> bSHow=false);

        bSHow=true;
    }

    /**
     * Does nothing when the popup was never shown.
     */
    public void Hide(){
        if(popupWindow!=null) popupWindow.dismiss();
    }

    /**
     * Results arrive asynchronously, so the popup may open on an empty list that fills in when the
     * response comes back.
     */
    public void SearchUser(String s) {
        adapter.LoadData(s);
        if(!bSHow){
            Show();
        }
    }

    public interface Listener{
        void OnSelect(UserBriefTO user);
    }
    public class UserListAdapter extends RecyclerView.Adapter<UserListItemViewHolder>{

        private final List<UserBriefTO> userList=new ArrayList<>();
        /**
         * Holds the latest search's call; each callback compares its own call against it to drop
         * results from superseded searches.
         */
        private Call<Response<PagerResultTO<UserBriefTO>>> currentCall;
        private final Context context;
        public UserListAdapter(Context context){
            this.context=context;
        }
        @NonNull
        @Override
        public UserListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPopupUserListBinding itemPopupUserListBinding=
                    ItemPopupUserListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new UserListItemViewHolder(this,itemPopupUserListBinding.getRoot());
        }

        public UserBriefTO GetData(int pos){
            return userList.get(pos);
        }

        /**
         * The list is cleared and the adapter notified at once; only the latest request's
         * callbacks update the list. Each search asks for page 1, 20 items, with realStatus 1.
         */
        private void LoadData(String key){
            userList.clear();
            notifyDataSetChanged();
            UserApi userApi= ApiFactory.GetUserApi();
            UserPagerTO userPagerTO=new UserPagerTO();
            userPagerTO.setRealStatus(1);
            userPagerTO.setKeyword(key);
            userPagerTO.setPageIndex(1);
            userPagerTO.setShowItem(20);
            final Call<Response<PagerResultTO<UserBriefTO>>> searchCall=userApi.SearchUserList(userPagerTO);
            // Recorded before enqueue, so this call's response is accepted only until the next
            // LoadData replaces it.
            currentCall=searchCall;
            searchCall.enqueue(new Callback<Response<PagerResultTO<UserBriefTO>>>() {
                @Override
                public void onResponse(Call<Response<PagerResultTO<UserBriefTO>>> call, retrofit2.Response<Response<PagerResultTO<UserBriefTO>>> response) {
                    if(searchCall!=currentCall) return;
                    // When IsOffLine reports true, the list stays as cleared.
                    if(ShowOffLineTipUtil.IsOffLine(context,response)){
                        return;
                    }
                    Response<PagerResultTO<UserBriefTO>> res=response.body();
                    // A missing body or missing data also leaves the list empty.
                    if(null==res) return;
                    PagerResultTO<UserBriefTO> userPagerResultTO = res.getData();
                    if(null==userPagerResultTO) return;
                    // Appended to the list cleared at the start of this search, so it holds only
                    // this search's items.
                    userList.addAll(userPagerResultTO.getItems());
                    UserListAdapter.this.notifyDataSetChanged();
                }

                @Override
                public void onFailure(Call<Response<PagerResultTO<UserBriefTO>>> call, Throwable t) {
                    // On failure the list stays empty; the notify redraws it that way.
                    if(searchCall!=currentCall) return;
                    UserListAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull UserListItemViewHolder holder, int position) {
            // Rendering is handed to the holder, which looks up its row through the adapter.
            holder.OnRender(position);
        }


        @Override
        public int getItemCount() {
            return userList.size();
        }
    }
    /**
     * Non-static inner class so OnRender can reach the dialog's current listener.
     */
    public class UserListItemViewHolder extends BaseViewHolder{

        private final ItemPopupUserListBinding binding;
        private final UserListAdapter adapter;
        public UserListItemViewHolder(UserListAdapter adapter, @NonNull View view){
            super(view);
            this.adapter=adapter;
            binding=ItemPopupUserListBinding.bind(view);
        }

        @Override
        public void OnRender(int pos) {
            UserBriefTO userBriefTO=adapter.GetData(pos);
            binding.realName.setText(userBriefTO.getRealName());
            binding.phoneNumber.setText(userBriefTO.getPhoneNumber());
            // Each bind captures its own row's user, and the listener is read at click time, so
            // with no listener set a tap does nothing.
            binding.getRoot().setOnClickListener(v->{
                if(null!=listener){
                    listener.OnSelect(userBriefTO);
                }
            });
        }
    }
}
