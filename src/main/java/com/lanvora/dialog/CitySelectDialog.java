/*
 * Three-level cascading picker for city, district and street, shown in a PopupWindow that fills
 * the screen below a reference view. Three CityAdapter lists are chained so that selecting an item
 * in one loads its children into the next and selects an item there, down to the street list. Each
 * tap ends in OnChange, which reports the three selected names to the Listener; the confirm button
 * closes the popup and calls OnFinish, and reset clears the stored names and calls OnClear.
 */
package com.lanvora.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.data.CityData;
import com.lanvora.databinding.ItemLocationBinding;
import com.lanvora.databinding.PopupCitySelectBinding;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CitySelectDialog {
    private CityAdapter districtAdapter;
    private CityAdapter streetAdapter;
    private CityAdapter cityAdapter;
    private Listener listener;

    /**
     * Names to preselect, taken from selectName in Show; each adapter matches its default against
     * item names once.
     */
    private String city;
    private String district;
    private String street;

    /**
     * isUnLimit picks CityData's unlimited list instead of the normal one; selectName holds the
     * city, then an optional district and street, and a shorter array leaves the later levels
     * without a default.
     */
    public void Show(View refView, Listener listener, boolean isUnLimit, String[] selectName) {
        this.listener = listener;
        PopupCitySelectBinding binding = PopupCitySelectBinding.inflate(LayoutInflater.from(refView.getContext()), null, false);
        int screenHeight = ViewUtil.GetScreenHeight();

        if (selectName != null) {
            city = selectName[0];

            if (selectName.length >= 2) {
                district = selectName[1];
            }

            if (selectName.length >= 3) {
                street = selectName[2];
            }
        }

        int[] location = new int[2];
        refView.getLocationOnScreen(location);
        // Popup height is the space under refView: a 2000 px screen with refView at y 300 and 100
        // px tall leaves 1600 px.
        int drawHeight = screenHeight - (location[1] + refView.getHeight());
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, drawHeight, true);
        window.setElevation(3);
        window.setTouchable(true);
        // Built bottom-up because each constructor may push children into its nextAdapter, which
        // must already exist; street and district start empty and are filled when the city adapter
        // selects its default or first city.
        streetAdapter = new CityAdapter(new ArrayList<>(), null, street);
        districtAdapter = new CityAdapter(new ArrayList<>(), streetAdapter, district);
        List<CityData.Info> dataList = null;

        if (!isUnLimit) {
            dataList = CityData.GetCityList();
        } else {
            dataList = CityData.GetUnLimitCityList();
        }

        // During this constructor the cascade reaches OnChange, which returns early because
        // cityAdapter is still null, so the initial selection is not reported to the listener.
        cityAdapter = new CityAdapter(dataList, districtAdapter, city);

        LinearLayoutManager layoutManager = new LinearLayoutManager(refView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.cityRy.setLayoutManager(layoutManager);
        binding.cityRy.setAdapter(cityAdapter);

        layoutManager = new LinearLayoutManager(refView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.districtRy.setLayoutManager(layoutManager);
        binding.districtRy.setAdapter(districtAdapter);

        layoutManager = new LinearLayoutManager(refView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.streetRy.setLayoutManager(layoutManager);
        binding.streetRy.setAdapter(streetAdapter);
        // Shown at the left edge directly under refView, matching the height computed above.
        window.showAtLocation(refView, Gravity.TOP | Gravity.START, 0, location[1] + refView.getHeight());

        binding.sureBtn.setOnClickListener(v -> {
            window.dismiss();
            listener.OnFinish();
        });

        // Fires on any dismissal of the popup, including the one from the confirm button.
        window.setOnDismissListener(() -> {
            listener.OnHide();
        });

        // Clears only the stored default names; the adapters keep their current lists and
        // selection.
        binding.resetBtn.setOnClickListener(v -> {
            city = "";
            district = "";
            street = "";
            listener.OnClear();
        });
    }

    /**
     * Reports the current name at each level, empty where a level has no selection; does nothing
     * until all three adapters exist.
     */
    public void OnChange() {
        if (cityAdapter == null || districtAdapter == null || streetAdapter == null) {
            return;
        }

        listener.OnSelect(cityAdapter.GetSelectName(), districtAdapter.GetSelectName(), streetAdapter.GetSelectName());
    }

    /**
     * One level of the cascade: lastPosition is the selected index or -1 for none, selectMap marks
     * selection per position for rendering, and defaultValue is a name to preselect.
     */
    public class CityAdapter extends RecyclerView.Adapter<CityItemViewHolder> {
        private final CityAdapter nextAdapter;
        private List<CityData.Info> dataList;
        private final HashMap<Integer, Boolean> selectMap = new HashMap<>();
        private int lastPosition = -1;
        private String defaultValue = "";

        /**
         * Selects the item matching defaultValue, or the first item when none matches; notify is
         * false so no refresh or OnChange happens here, but the child cascade still runs.
         */
        public CityAdapter(List<CityData.Info> dataList, CityAdapter adapter, String defaultValue) {
            this.dataList = dataList;
            this.nextAdapter = adapter;
            this.defaultValue = defaultValue;
            int index = 0;

            if (dataList.size() != 0) {
                if (!StringUtil.IsEmpty(defaultValue)) {
                    for (CityData.Info o : dataList) {
                        if (defaultValue.equals(o.getName())) {
                            OnSelectItem(index, false);
                            return;
                        }

                        index++;
                    }
                }
            }

            OnSelectItem(0, false);
        }

        @NonNull
        @Override
        public CityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLocationBinding binding = ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            return new CityItemViewHolder(this, binding.getRoot());
        }

        /**
         * Replaces the list when the parent's selection changes, dropping the old selection; the
         * default is used on the first update and then cleared, so with district default B the
         * first load selects B while a later city change selects the first district.
         */
        public void UpdateData(List<CityData.Info> dataList) {
            this.dataList = dataList;
            selectMap.clear();
            lastPosition = -1;

            int index = 0;

            if (!StringUtil.IsEmpty(defaultValue)) {
                int current = 0;
                for (CityData.Info o : dataList) {
                    if (defaultValue.equals(o.getName())) {
                        index = current;
                        break;
                    }

                    current++;
                }

                defaultValue = "";
            }

            OnSelectItem(index, true);
        }

        /**
         * Empty string when nothing is selected, as after loading an empty list.
         */
        public String GetSelectName() {
            if (lastPosition == -1) {
                return "";
            }

            return this.dataList.get(lastPosition).getName();
        }

        /**
         * With an empty list the selection stays -1 and, when notify is set, every lower level is
         * emptied too before refreshing; otherwise the old mark is cleared, the new one set and
         * the child list loaded, which recurses down the chain, and notify then refreshes this
         * list and reports through OnChange.
         */
        public void OnSelectItem(int position, boolean notify) {
            if (dataList.size() == 0) {
                if (notify) {
                    if (nextAdapter != null) {
                        nextAdapter.UpdateData(new ArrayList<>());
                    }

                    notifyDataSetChanged();
                    OnChange();
                }

                return;
            }

            if (lastPosition != -1) {
                selectMap.put(lastPosition, false);
            }

            selectMap.put(position, true);
            lastPosition = position;

            if (nextAdapter != null) {
                nextAdapter.UpdateData(dataList.get(position).getChildren());
            }

            if (notify) {
                notifyDataSetChanged();
                OnChange();
            }
        }

        public String GetName(int position) {
            return dataList.get(position).getName();
        }

        /**
         * Returns true at most once per default: a match clears defaultValue, so a later call with
         * the same name returns false.
         */
        public boolean IsSelectDefault(String name) {
            if (name.equals(defaultValue)) {
                defaultValue = "";
                return true;
            }

            return false;
        }

        /**
         * Positions never selected have no entry and count as not selected.
         */
        public boolean IsSelect(int position) {
            Boolean value = selectMap.get(position);

            if (value == null) {
                return false;
            }

            return value.booleanValue();
        }

        @Override
        public void onBindViewHolder(@NonNull CityItemViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    public class CityItemViewHolder extends BaseViewHolder {
        private final CityAdapter adapter;
        private final ItemLocationBinding binding;

        public CityItemViewHolder(CityAdapter adapter, View itemView) {
            super(itemView);

            this.adapter = adapter;
            binding = ItemLocationBinding.bind(itemView);
        }

        @Override
        public void OnRender(int position) {
            String name = adapter.GetName(position);

            // Selected rows take one color resource and the rest another.
            if (adapter.IsSelect(position)) {
                binding.name.setTextColor(ResourceUtil.GetColor(R.color.color_ff4747));
            } else {
                binding.name.setTextColor(ResourceUtil.GetColor(R.color.color_1d1d1d));
            }
            binding.name.setText(name);

            // The position is captured at bind time; notifyDataSetChanged rebinds every row after
            // each selection, so these handlers stay current, and the tap cascades to lower levels
            // with notify on.
            binding.getRoot().setOnClickListener(v -> {
                adapter.OnSelectItem(position, true);
            });
        }
    }

    /**
     * OnSelect receives empty strings for levels with no selection; OnHide fires on every
     * dismissal, OnFinish only from the confirm button.
     */
    public interface Listener {
        void OnSelect(String city, String district, String street);

        void OnFinish();

        void OnHide();

        void OnClear();
    }
}
