/*
 * Renders one house-for-sale row from a shared list that sits after a number of leading items in
 * the same list view. OnRender maps the adapter position to a list index and loads the image. It
 * fills the location, price, a layout/area/orientation line, the guarantee badge and the names. It
 * also sets a tap handler that opens house detail with the house and estate ids.
 */
package com.lanvora.viewholder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.activity.HouseDetailActivity;
import com.lanvora.databinding.ItemHouseScanBinding;
import com.lanvora.entity.house.HouseBaseTO;
import com.lanvora.enums.DirectType;
import com.lanvora.router.DXRouter;
import com.lanvora.util.StringUtil;

import java.util.List;

public class HouseSaleViewHolder extends BaseViewHolder {

    private ItemHouseScanBinding binding;
    private final List<HouseBaseTO> dataList;

    /**
     * This is the number of rows placed before the houses in the adapter, so positions below it
     * must not be rendered by this holder or the index goes negative.
     */
    private int topItemNum = 0;
    private LayoutInflater inflater = null;


    public HouseSaleViewHolder(int topItemNum, List<HouseBaseTO> dataList, View itemView) {
        super(itemView);
        this.topItemNum = topItemNum;
        this.dataList = dataList;
        binding = ItemHouseScanBinding.bind(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void OnRender(int position) {
        // With topItemNum 2, adapter position 5 reads dataList index 3.
        position -= (topItemNum);
        HouseBaseTO to = dataList.get(position);

        Glide.with(itemView).load(to.getImgUrl())
                .placeholder(R.mipmap.img_loading)
                .into(binding.img);

        binding.locationTxt.setText(to.getDistrict() + "•" + to.getStreet());

        binding.money.setText(StringUtil.FormatNumber(to.getPrice() / 100F / 10000F));

        String detailDesc = String.format("%s室%s厅%s卫 | %s㎡ | %s",
                to.getBedroomNum(),
                to.getLivingRoomNum(),
                to.getToiletNum(),
                StringUtil.FormatNumberOneDecimal(to.getArea() / 100F),
                DirectType.GetString(to.getDirect()));
        binding.baseDesc.setText(detailDesc);

        // Any nonzero flag counts as guaranteed, and the else branch hides the badge again, which
        // a recycled row needs.
        if (to.getIsGuarantee() != 0) {
            binding.guarantee.setVisibility(View.VISIBLE);
            binding.guarantee.SetDrawMode(2);
        } else {
            binding.guarantee.setVisibility(View.GONE);
        }
        binding.houseName.setText(to.getHouseName());
        binding.rentDesc.SetText(to.getHouseRentDesc());

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(itemView.getContext(), HouseDetailActivity.class);
            intent.putExtra("houseId", to.getHid());
            intent.putExtra("estateId", to.getEstateId());
            DXRouter.JumpTo(itemView.getContext(), intent);
        });
    }
}
