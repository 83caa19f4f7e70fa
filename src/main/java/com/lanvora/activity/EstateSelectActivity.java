/*
 * Lets the user pick an estate from a server search filtered by city, district, street and a
 * keyword, then returns the choice to the caller. The filters arrive as intent extras and can be
 * changed by the city dialog, the name field or a row tap. Each change that drops the selection
 * calls loadData, which replaces estateList and redraws the list. Only the reply to the latest
 * request (currentCall) is applied. Rows highlight the entry whose eid equals estateId, and
 * finish() packs the filters, the name and estateId into the result.
 */
package com.lanvora.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.EstateApi;
import com.lanvora.databinding.ActivityEstateSelectBinding;
import com.lanvora.databinding.EstateItemBinding;
import com.lanvora.dialog.CitySelectDialog;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.estate.EstateInfoTO;
import com.lanvora.entity.estate.EstatePagerTO;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class EstateSelectActivity extends Activity {
    ActivityEstateSelectBinding binding;
    private EstateAdapter estateAdapter;
    /**
     * Id of the chosen estate, or -1 when none is chosen. Every new search resets it to -1, and
     * finish() returns it.
     */
    long estateId = -1;
    private int addressPassTime = 0;
    /**
     * Number of upcoming name-field change callbacks to ignore. A row tap sets it to 1 before
     * writing the tapped name into the field, so the next callback is dropped instead of clearing
     * estateId and reloading.
     */
    private int estateNamePassTime = 0;

    String city;
    String district;
    String street;
    private String estateName;

    /**
     * Rows shown by the adapter. loadData clears this list and may swap it for the list from the
     * response, so always read it through the field rather than keeping a reference.
     */
    private List<EstateInfoTO> estateList = new ArrayList<>();
    /**
     * Latest search request. Callbacks for any other call are ignored, so a slow older reply
     * cannot overwrite newer results.
     */
    private Call<Response<PagerResultTO<EstateInfoTO>>> currentCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);

        // The filters and keyword are read from the launch intent before the views exist. Any of
        // them is null if the caller left it out.
        Intent intent = getIntent();
        city = intent.getStringExtra("city");
        district = intent.getStringExtra("district");
        street = intent.getStringExtra("street");
        estateName = intent.getStringExtra("estateName");

        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);


        binding = ActivityEstateSelectBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());

        init();
    }

    /**
     * Overridden so every path that ends in finish(), including the sure button, returns the
     * current city, district, street, name and estateId (-1 if nothing was picked). The result
     * code is 0, and the data travels only in the extras.
     */
    @Override
    public void finish() {
        Intent intent = new Intent(EstateSelectActivity.this, EstateSelectActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("district", district);
        intent.putExtra("street", street);
        intent.putExtra("estateName", estateName);
        intent.putExtra("estateId", estateId);
        setResult(0, intent);
        super.finish();
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }

    private void init() {
        // 设置Status Bar的高度
        int statusHeight = ViewUtil.GetStatusBarHeight();
        binding.bkLy.setPadding(0, statusHeight, 0, 0);
        estateAdapter = new EstateAdapter();
        // The location label is only filled when a city is known.
        if (!StringUtil.IsEmpty(city)) {
            binding.cityShow.setText(city + "/" + district + "/" + street);
        }
        binding.estateName.SetText(estateName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.estateList.setLayoutManager(layoutManager);
        binding.estateList.setAdapter(estateAdapter);
        initEvent();
        // The first search runs at once with the values that came from the intent.
        loadData();
    }

    private void initEvent() {
        binding.locationBtn.setOnClickListener(v -> {
            // The dialog opens on the current city, district and street. OnSelect only updates the
            // fields and the label; the search is rerun in OnFinish.
            new CitySelectDialog().Show(v, new CitySelectDialog.Listener() {
                @Override
                public void OnSelect(String city, String district, String street) {
                    EstateSelectActivity.this.city = city;
                    EstateSelectActivity.this.district = district;
                    // Choosing "不限" as the district also stores "不限" as the street, whatever
                    // street the dialog passed.
                    if (district.equals("不限")) {
                        EstateSelectActivity.this.district = "不限";
                        EstateSelectActivity.this.street = "不限";
                    } else {
                        EstateSelectActivity.this.street = street;
                    }
                    binding.cityShow.setText(city + "/" + district + "/" + street);
                }

                @Override
                public void OnFinish() {
                    // A new location drops the current pick, so the selection is cleared before
                    // reloading.
                    estateId = -1;
                    loadData();
                }

                @Override
                public void OnClear() {

                }

                @Override
                public void OnHide() {

                }
            }, true, new String[]{city, district, street});
        });

        binding.estateName.SetTextChangeListener(text -> {
            // Swallows one callback for each pending count, such as the one following a row tap.
            if (estateNamePassTime > 0) {
                estateNamePassTime--;
                return;
            }

            // Ignoring unchanged text avoids a reload and keeps estateId.
            if (text.equals(estateName)) {
                return;
            }

            estateName = text;
            estateId = -1;
            loadData();
        });

        binding.sureBtn.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Sends one search with the current filters and keyword, asking for page 1 with at most 20
     * results and a fixed audit status of 3.
     */
    final void loadData() {
        EstateApi estateApi = ApiFactory.GetEstateApi();
        EstatePagerTO to = new EstatePagerTO();
        to.setCity(city);
        to.setDistrict(district);
        to.setStreet(street);
        to.setKeyword(estateName);
        to.setAuditStatus(3);
        to.setPageIndex(1);
        to.setShowItem(20);
        // The old rows are cleared here, and the notify at the end of the method redraws the empty
        // list, so stale results disappear while the request runs.
        estateList.clear();
        currentCall = estateApi.SearchEstateByUser(to);
        currentCall.enqueue(new Callback<Response<PagerResultTO<EstateInfoTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<EstateInfoTO>>> call, retrofit2.Response<Response<PagerResultTO<EstateInfoTO>>> response) {
                // Compared by reference against the latest call, so replies to superseded requests
                // are dropped.
                if (call != currentCall) {
                    return;
                }
                // On any of these early returns the list stays empty, because it was cleared when
                // the request was sent.
                if (ShowOffLineTipUtil.IsOffLine(EstateSelectActivity.this, response)) {
                    return;
                }

                Response<PagerResultTO<EstateInfoTO>> body = response.body();
                if (body == null) {
                    return;
                }
                PagerResultTO<EstateInfoTO> data = body.getData();
                if (data == null) {
                    return;
                }
                List<EstateInfoTO> items = data.getItems();
                if (items == null) {
                    return;
                }
                // The adapter reads this field, so swapping the reference and notifying is enough
                // to show the new rows.
                estateList = items;
                estateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<EstateInfoTO>>> call, Throwable t) {
                if (call != currentCall) {
                    return;
                }
                // A failed request leaves an empty list.
                estateList.clear();
                estateAdapter.notifyDataSetChanged();
            }
        });
        // Runs right after enqueue, before any reply arrives, to show the cleared list.
        estateAdapter.notifyDataSetChanged();
    }

    public class EstateAdapter extends RecyclerView.Adapter<EstateItemViewHolder> {
        @NonNull
        @Override
        public EstateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            EstateItemBinding binding = EstateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EstateItemViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull EstateItemViewHolder holder, int position) {
            // Rendering is delegated to the holder, which reads estateList by position.
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {

            return estateList.size();
        }
    }

    public class EstateItemViewHolder extends BaseViewHolder {
        private EstateItemBinding binding;

        public EstateItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = EstateItemBinding.bind(itemView);
        }

        @Override
        public void OnRender(int position) {
            EstateInfoTO to = estateList.get(position);

            // Every other row gets the normal colour, so a recycled view does not keep an old
            // highlight.
            if (to.getEid() == estateId) {
                binding.estateName.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
            } else {
                binding.estateName.setTextColor(ResourceUtil.GetColor(R.color.color_1d1d1d));
            }

            binding.estateName.setText(to.getName());
            binding.developerName.setText(to.getDeveloperName());
            // Tapping a row copies its location and name into the activity, makes it the selection
            // and writes the name into the search field without starting a new search.
            itemView.setOnClickListener(v -> {
                addressPassTime = 1;
                // Set before the SetText call below, so the change callback that follows is
                // ignored and estateId survives.
                estateNamePassTime = 1;
                city = to.getCity();
                district = to.getDistrict();
                street = to.getStreet();
                EstateSelectActivity.this.binding.cityShow.setText(city + "/" + district + "/" + street);

                estateId = to.getEid();
                estateName = to.getName();
                EstateSelectActivity.this.binding.estateName.SetText(estateName);
                // All rows are redrawn, so only the tapped row keeps the highlight colour.
                estateAdapter.notifyDataSetChanged();
            });
        }
    }
}
