/*
 * Renders one house-viewing order row from the adapter and decides what a tap does. The row shows
 * the image, location, price, names and a layout/area line. The click handler reads the adapter's
 * data type and the order status at tap time. Type 1 opens house detail, or a customer menu dialog
 * for status 1 or 9. Types 2 and 3 open the agent menu dialog, and any other type does nothing.
 * Both dialogs get the listener passed in at construction.
 */
package com.lanvora.viewholder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.activity.HouseDetailActivity;
import com.lanvora.adapter.LookHouseOrderAdapter;
import com.lanvora.databinding.ItemHouseScan2Binding;
import com.lanvora.dialog.AgentAcceptLookOrderMenuDialog;
import com.lanvora.dialog.CustomerAcceptLookOrderMenuDialog;
import com.lanvora.entity.LookHouseOrderInfoTO;
import com.lanvora.interfaces.ContactListener;
import com.lanvora.router.DXRouter;
import com.lanvora.util.StringUtil;

public class LookHouseOrderViewHolder extends BaseViewHolder {
    private final LookHouseOrderAdapter adapter;
    private final LayoutInflater inflater;
    private final ItemHouseScan2Binding binding;
    /**
     * This contact callback is handed to whichever menu dialog a tap opens.
     */
    private ContactListener listener;

    public LookHouseOrderViewHolder(LookHouseOrderAdapter adapter, View itemView, ContactListener listener) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
        binding = ItemHouseScan2Binding.bind(itemView);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void OnRender(int position) {
        LookHouseOrderInfoTO to = adapter.GetData(position);
        Glide.with(itemView)
                .load(to.getImgUrl())
                .into(binding.img);

        binding.locationTxt.setText(to.getDistrict() + "•" + to.getStreet());

        // Uses the same scaling as the other rows: 250000000 divided by 100 and then by 10,000
        // shows as 250.
        binding.money.setText(StringUtil.FormatNumber(to.getPrice() / 100F / 10000F));

        binding.houseName.setText(to.getHouseName());
        binding.rentDesc.SetText(to.getHouseRentDesc());

        String detailDesc = String.format("%s室%s厅%s卫 | %s㎡",
                to.getBedroomNum(),
                to.getLivingRoomNum(),
                to.getToiletNum(),
                StringUtil.FormatNumberOneDecimal(to.getArea() / 100F));
        binding.baseDesc.setText(detailDesc);

        binding.getRoot().setOnClickListener(view -> {
            int orderStatus = to.getOrderStatus();
            // The data type is read when tapped rather than when rendered, so a change in the
            // adapter's type affects the next tap even without a re-render.
            if (adapter.GetDataType() == 1) {
                // Status 5 goes straight to house detail, and so does any status other than 1 and
                // 9; for example, status 3 also opens detail.
                if (orderStatus == 5) {
                    Intent intent = new Intent(view.getContext(), HouseDetailActivity.class);
                    intent.putExtra("houseId", to.getHid());
                    intent.putExtra("estateId", to.getEstateId());
                    DXRouter.JumpTo(view.getContext(), intent);
                } else if (to.getOrderStatus() == 1 || to.getOrderStatus() == 9) {
                    CustomerAcceptLookOrderMenuDialog.Show(itemView.getContext(), to).SetListener(listener);
                } else {
                    //跳转房源详情
                    Intent intent = new Intent(view.getContext(), HouseDetailActivity.class);
                    intent.putExtra("houseId", to.getHid());
                    intent.putExtra("estateId", to.getEstateId());
                    DXRouter.JumpTo(view.getContext(), intent);
                }
            } else if (adapter.GetDataType() == 2) {
                AgentAcceptLookOrderMenuDialog.Show(itemView.getContext(), to).SetListener(listener);
            } else if (adapter.GetDataType() == 3) {
                AgentAcceptLookOrderMenuDialog.Show(itemView.getContext(), to).SetListener(listener);
            }
        });
    }
}
