/*
 * Shows a scrolling list of houses returned by the owner search API. Init binds the back button
 * and RecyclerView, attaches a HouseAdapter that wraps this page's own houseData list, and then
 * starts one asynchronous request for the first page of results. The response callback appends the
 * returned items to that shared list and tells the adapter to redraw, so the adapter needs no copy
 * of the data. The adapter inflates each row, and HouseViewHolder.UpdateData fills it with the
 * estate, the address and room number, the room layout, the area and a coloured confirm-status
 * label.
 */
package com.lanvora.page.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.house.HousePagerTO;
import com.lanvora.entity.house.HouseTO;
import com.lanvora.page.IPage;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class HouseApplyRightPage extends ConstraintLayout implements IPage {
    private View backBtn;
    private RecyclerView houseList;
    private HouseAdapter adapter;
    /**
     * The adapter reads this same list by reference. loadData appends to it and then calls
     * notifyDataSetChanged, so rows appear without creating a new adapter.
     */
    private List<HouseTO> houseData = new ArrayList<>();

    public HouseApplyRightPage(@NonNull Context context) {
        super(context);
    }

    public HouseApplyRightPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseApplyRightPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HouseApplyRightPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void Init() {
        // Top padding equal to the status bar height keeps the back button and list from drawing
        // under the status bar.
        this.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        backBtn = this.findViewById(R.id.backBtn);
        houseList = this.findViewById(R.id.houseList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // The adapter is created and attached before loadData runs, so the response callback
        // always has an adapter to notify.
        adapter = new HouseAdapter(houseData);
        houseList.setAdapter(adapter);
        houseList.setLayoutManager(layoutManager);
        initEvent();
        // loadData is called only here, once per Init. Because the callback appends rather than
        // replaces, a second call would add the same page of items again.
        loadData();
    }

    private void initEvent() {
        backBtn.setOnClickListener(v -> {
            DXRouter.PopPage();
        });
    }

    /**
     * Builds a single search for page 1 with 20 items per page and sends -1 in each of the confirm
     * status, developer, estate, status and auditor fields. The call is asynchronous, and its
     * callbacks update the list.
     */
    private void loadData() {
        HouseApi houseApi = ApiFactory.GetHouseApi();
        HousePagerTO housePagerTO = new HousePagerTO();
        housePagerTO.setPageIndex(1);
        housePagerTO.setShowItem(20);
        housePagerTO.setConfirmStatus(-1);
        housePagerTO.setDeveloperId(-1L);
        housePagerTO.setEstateId(-1L);
        housePagerTO.setStatus(-1);
        housePagerTO.setAuditorId(-1L);
        Call<Response<PagerResultTO<HouseTO>>> call = houseApi.SearchHouseByOwner(housePagerTO);
        call.enqueue(new Callback<Response<PagerResultTO<HouseTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<HouseTO>>> call, retrofit2.Response<Response<PagerResultTO<HouseTO>>> response) {
                // When IsOffLine reports the offline state, nothing more is done here and the list
                // keeps its current contents.
                boolean bOffline = ShowOffLineTipUtil.IsOffLine(HouseApplyRightPage.this.getContext(), response);
                if (bOffline) {
                    return;
                }
                Response<PagerResultTO<HouseTO>> body = response.body();
                // A missing body or missing data ends the callback silently, so the list stays as
                // it was and no message is shown.
                if (body == null || body.getData() == null) {
                    return;
                }
                houseData.addAll(body.getData().getItems());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<HouseTO>>> call, Throwable t) {
                // A transport failure shows a long toast asking the user to check the network, and
                // the list stays empty.
                ToastUtil.showLongToast(HouseApplyRightPage.this.getContext(), "请检查网络是否正常!");
            }
        });
    }

    /**
     * Adapter that keeps the caller's list rather than a copy. Item count and binding therefore
     * always reflect the list's current contents, but the owner must call a notify method after
     * changing it.
     */
    public static class HouseAdapter extends RecyclerView.Adapter<HouseViewHolder> {
        private List<HouseTO> dataList;

        public HouseAdapter(List<HouseTO> iDataList) {
            dataList = iDataList;
        }

        @NonNull
        @Override
        public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent so layout params resolve, but without attaching, because
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_right_apply, parent, false);
            HouseViewHolder holder = new HouseViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull HouseViewHolder holder, int position) {
            HouseTO item = dataList.get(position);
            holder.UpdateData(item);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Looks up the five row views once in the constructor, so each bind only sets text, colour and
     * image without searching the view tree.
     */
    public static class HouseViewHolder extends BaseViewHolder {
        private ImageView houseImgView;
        private TextView estateTextView;
        private TextView locationTextView;
        private TextView descTextView;
        private TextView statusTextView;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);
            houseImgView = itemView.findViewById(R.id.houseImage);
            estateTextView = itemView.findViewById(R.id.estateName);
            locationTextView = itemView.findViewById(R.id.locationName);
            descTextView = itemView.findViewById(R.id.descView);
            statusTextView = itemView.findViewById(R.id.statusView);
        }

        /**
         * Left empty: this holder is bound through UpdateData, which the adapter calls from
         * onBindViewHolder.
         */
        @Override
        public void OnRender(int iPosition) {
        }

        public void UpdateData(HouseTO item) {
            estateTextView.setText(item.getEstateName());
            // Joins the detail address and room number with a bar separator, for example "Block A
            // | 1203".
            locationTextView.setText(item.getDetailAddress() + " | " + item.getRoomNo());
            // Builds the layout text from the bedroom, living-room and toilet counts, for example
            // 3, 2 and 1 give "3室2厅1卫".
            String desc = item.getBedroomNum() + "室" + item.getLivingRoomNum() + "厅" + item.getToiletNum() + "卫";
            // Divides the stored area by 100F before formatting, so a stored 8950 is passed to
            // FormatNumber as 89.5 and then followed by the square-metre sign.
            desc += " | " + StringUtil.FormatNumber(item.getArea() / 100F) + "㎡";
            descTextView.setText(desc);

            // Only confirm status codes 0, 1, 3, 5 and 6 set a label. Any other code clears the
            // text, so a recycled row shows no label.
            if (0 == item.getConfirmStatus()) {
                statusTextView.setText("未认证");
                statusTextView.setTextColor(ResourceUtil.GetColor(R.color.color_f51b1b));
            } else if (1 == item.getConfirmStatus()) {
                statusTextView.setText("等待写入");
                statusTextView.setTextColor(ResourceUtil.GetColor(R.color.color_ff9801));
            } else if (3 == item.getConfirmStatus()) {
                statusTextView.setText("等待确认");
                statusTextView.setTextColor(ResourceUtil.GetColor(R.color.color_488eff));
            } else if (5 == item.getConfirmStatus()) {
                statusTextView.setText("认证失败");
                statusTextView.setTextColor(ResourceUtil.GetColor(R.color.color_f51b1b));
            } else if (6 == item.getConfirmStatus()) {
                statusTextView.setText("认证完成");
                statusTextView.setTextColor(ResourceUtil.GetColor(R.color.color_32be0f));
            } else {
                statusTextView.setText("");
            }
        }
    }
}
