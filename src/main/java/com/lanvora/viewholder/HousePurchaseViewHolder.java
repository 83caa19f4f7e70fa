/*
 * Renders one purchase-record row. OnRender takes the record for the position from the adapter and
 * fills the name, address, room, layout summary, price and status label. It then adds up to two
 * tags, loads the cover image and sends taps to the purchase detail screen with the record's id.
 * The holder is reused across positions, so each render overwrites every field, clears the tag row
 * and replaces the click listener.
 */
package com.lanvora.viewholder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lanvora.R;
import com.lanvora.activity.HousePurchaseDetailActivity;
import com.lanvora.adapter.HousePurchaseAdapter;
import com.lanvora.component.TagView;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ItemHousePurchaseBinding;
import com.lanvora.entity.PurchaseBaseTO;
import com.lanvora.entity.house.HouseTagInfoTO;
import com.lanvora.enums.PurchaseStatus;
import com.lanvora.router.DXRouter;
import com.lanvora.util.StringUtil;

import java.util.List;

public class HousePurchaseViewHolder extends BaseViewHolder {
    private final ItemHousePurchaseBinding binding;
    private final HousePurchaseAdapter adapter;
    private LayoutInflater inflater = null;

    public HousePurchaseViewHolder(HousePurchaseAdapter adapter, View itemView) {
        super(itemView);
        binding = ItemHousePurchaseBinding.bind(itemView);
        // The inflater is fetched once here so each render can build tag views without looking it
        // up again.
        inflater = LayoutInflater.from(itemView.getContext());
        this.adapter = adapter;
    }

    @Override
    public void OnRender(int position) {
        PurchaseBaseTO to = adapter.GetData(position);

        binding.estateName.setText(to.getEstateName());
        binding.locationName.setText(to.getDetailAddress());
        binding.roomNO.setText(to.getRoomNo());
        String info = to.getBedroomNum() + "室"
                + to.getLivingRoomNum() + "厅"
                + to.getToiletNum() + "卫";
        info += " | ";

        // Area is divided by 100 before formatting, so a stored 8950 is shown as 89.5 with the
        // square-metre sign.
        info += StringUtil.FormatNumber(to.getArea() / 100F) + "㎡";
        binding.layout.setText(info);
        // Price is divided by 100 and then by 10,000, so a stored 250000000 is shown as 250.
        binding.money.setText(StringUtil.FormatNumber(to.getPurchasePrice() / 100F / 10000F));
        binding.statusView.setText(PurchaseStatus.GetString(to.getPurchaseStatus(), UserDataStore.GetUserId(), to.getOwnerId()));
        binding.statusView.SetBackgroundColor(PurchaseStatus.GetColor(to.getPurchaseStatus()));
        // A recycled row still holds the previous item's tags, so without this clear the tags
        // would pile up across renders.
        binding.tagContainer.removeAllViews();

        List<HouseTagInfoTO> tags = to.getTags();
        int size = tags.size();

        // Only the first two tags are shown: a list of five gives two tag views, and an empty list
        // gives none.
        if(size > 2) {
            size = 2;
        }

        for(int i = 0; i < size; ++i){
            HouseTagInfoTO tag = tags.get(i);
            TagView tagView = (TagView) inflater.inflate(R.layout.house_tag, binding.tagContainer, false);
            tagView.SetText(tag.getTagName());
            binding.tagContainer.addView(tagView);
        }

        Glide.with(itemView.getContext())
                .load(to.getImgUrl())
                .placeholder(R.mipmap.img_loading)
                .into(binding.img);

        // The lambda captures this render's record, so a tap opens the item that is currently
        // shown, not one rendered earlier.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(itemView.getContext(), HousePurchaseDetailActivity.class);
            intent.putExtra("purchaseId", to.getPurchaseId());
            DXRouter.JumpTo(itemView.getContext(), intent);
        });
    }
}
