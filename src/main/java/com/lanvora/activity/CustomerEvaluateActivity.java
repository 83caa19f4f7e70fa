/*
 * Shows a customer's agent evaluations on a two-page pager that the indicator tabs switch between:
 * page 0 lists finished evaluations read-only, and page 1 lists pending ones with an answer form
 * per row. Each page's view holder owns a list adapter. The adapter loads pages of 20 from
 * EvaluateApi.SearchByUser, with the status field choosing which set. It then calls back into its
 * holder to end the refresh or load-more gesture and to toggle the empty tip. Page indexes start
 * at 1 and advance only after a non-empty page arrives. Submitting a pending row posts its answers
 * through EvaluateAgent and, on success, removes that row from its adapter.
 */
package com.lanvora.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.EvaluateApi;
import com.lanvora.component.Indicator;
import com.lanvora.databinding.ActivityCustomerEvaluateBinding;
import com.lanvora.databinding.CustomerOnlyEvaluatePageBinding;
import com.lanvora.databinding.CustomerWriteEvaluatePageBinding;
import com.lanvora.databinding.ItemReadEvalutaBinding;
import com.lanvora.databinding.ItemWriteEvalutaBinding;
import com.lanvora.entity.EvaluatePagerTO;
import com.lanvora.entity.EvaluateShowTO;
import com.lanvora.entity.EvaluateTO;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.util.ContainerUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.lanvora.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Most inner classes are non-static so their callbacks can use this activity as the Context for
 * toasts and for the offline check.
 */
public class CustomerEvaluateActivity extends BaseActivity {

    private ActivityCustomerEvaluateBinding binding;
    private boolean bShowDlg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityCustomerEvaluateBinding.inflate(LayoutInflater.from(CustomerEvaluateActivity.this), null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // The tab order must match adapter positions: the first name selects page 0 (the read-only
        // list) and the second selects page 1 (the pending list).
        binding.evaluateList.setAdapter(new EvaluatePagerAdapter());
        // With swiping disabled, the page changes only through the indicator, so the selected tab
        // and the shown page stay in step.
        binding.evaluateList.setUserInputEnabled(false);
        binding.indicator.AddTabNames("\u5df2\u8bc4\u4ef7", "\u5f85\u8bc4\u4ef7");
        // Top padding equal to the status bar height keeps the content of bkLy below the
        // transparent status bar.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        initEvent();
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(view -> finish());
        binding.indicator.setOnChangeListener(new Indicator.Listener() {
            @Override
            public void OnChange(int position, String name) {
                binding.evaluateList.setCurrentItem(position);
            }

            @Override
            public boolean BeforeChange(int position, String name) {
                // Returning true lets every tab change go through to OnChange.
                return true;
            }
        });
    }

    /**
     * Has a fixed two pages. The view type equals the position, so position 0 inflates the
     * read-only page and any other type inflates the write page.
     */
    public class EvaluatePagerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                View view = from.inflate(R.layout.customer_only_evaluate_page, parent, false);
                return new EvaluateOnlyReadPageViewHolder(view);
            } else {
                View view = from.inflate(R.layout.customer_write_evaluate_page, parent, false);
                return new EvaluateWritePageViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // OnRender is empty for both page holders. Their data loads start in their
            // constructors, not on bind.
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    public class EvaluateOnlyReadPageViewHolder extends BaseViewHolder {
        private final CustomerOnlyEvaluatePageBinding binding;
        private final EvaluateReadAdapter adapter;

        /**
         * The binding is assigned before the adapter is created. The adapter's constructor starts
         * the first request, so loading begins as soon as the pager creates this page.
         */
        public EvaluateOnlyReadPageViewHolder(View view) {
            super(view);
            binding = CustomerOnlyEvaluatePageBinding.bind(view);
            adapter = new EvaluateReadAdapter(this);
            LinearLayoutManager gridLayoutManage = new LinearLayoutManager(view.getContext());
            gridLayoutManage.setOrientation(RecyclerView.VERTICAL);
            binding.ryList.setLayoutManager(gridLayoutManage);
            binding.ryList.setAdapter(adapter);
            initEvent();
        }

        @Override
        public void OnRender(int position) {

        }

        /**
         * Shows the empty tip when an empty result leaves the list with no rows, and hides it
         * otherwise.
         */
        void LoadDataFinish(boolean isEmpty) {
            binding.emptyTip.setVisibility(isEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * Ends whichever gesture started the load: load-more when isLoadMore is true, refresh
         * otherwise, passing bSuccess. hasData false sets no-more-data, so load-more stays off
         * until a later call passes true.
         */
        void updateRefresher(boolean isLoadMore, boolean bSuccess, boolean hasData) {
            if (isLoadMore) {
                binding.refresher.finishLoadMore(bSuccess);
            } else {
                binding.refresher.finishRefresh(bSuccess);
            }
            binding.refresher.setNoMoreData(!hasData);
        }

        private void initEvent() {
            // Pull-to-refresh reloads from page 1 and clears the list. Load-more appends the next
            // page.
            binding.refresher.setOnRefreshListener(a -> adapter.LoadData(false));
            binding.refresher.setOnLoadMoreListener(a -> adapter.LoadData(true));
        }
    }

    /**
     * Pages through evaluated items for the read-only page. dataList holds every page loaded so
     * far, and pageIndex is the next page to request.
     */
    public class EvaluateReadAdapter extends RecyclerView.Adapter<EvaluateReadViewHolder> {
        private final List<EvaluateShowTO> dataList = new ArrayList<>();
        private int pageIndex = 1;
        private final EvaluateOnlyReadPageViewHolder viewHolder;

        public EvaluateReadAdapter(EvaluateOnlyReadPageViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            LoadData(false);
        }

        @Override
        public EvaluateReadViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemReadEvalutaBinding binding = ItemReadEvalutaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new EvaluateReadViewHolder(this, binding.getRoot());
        }

        /**
         * A refresh (bFoot false) clears the list and notifies before the request, so rows vanish
         * at once. Trace: a refresh asks for page 1 with 20 items. A non-empty reply appends its
         * items and sets pageIndex to 2, so the next load-more asks for page 2. An empty reply
         * leaves pageIndex alone and sets no-more-data.
         */
        public void LoadData(boolean bFoot) {
            EvaluateApi api = ApiFactory.GetEvaluateApi();
            EvaluatePagerTO evaluatePagerTO = new EvaluatePagerTO();
            if (!bFoot) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            }
            evaluatePagerTO.setPageIndex(pageIndex);
            evaluatePagerTO.setShowItem(20);
            // 1: already evaluated
            evaluatePagerTO.setStatus(1);
            api.SearchByUser(evaluatePagerTO)
                    .enqueue(new Callback<Response<PagerResultTO<EvaluateShowTO>>>() {
                        @Override
                        public void onResponse(Call<Response<PagerResultTO<EvaluateShowTO>>> call, retrofit2.Response<Response<PagerResultTO<EvaluateShowTO>>> response) {
                            // When IsOffLine returns true, the callback returns without ending the
                            // refresher gesture or changing the list.
                            if (ShowOffLineTipUtil.IsOffLine(CustomerEvaluateActivity.this, response)) {
                                return;
                            }
                            Response<PagerResultTO<EvaluateShowTO>> data = response.body();
                            // A missing body or data reports the gesture as failed but keeps load-more
                            // available. pageIndex is unchanged, so a retry asks for the same
                            // page.
                            if (data == null || data.getData() == null) {
                                viewHolder.updateRefresher(bFoot, false, true);
                                return;
                            }
                            boolean isEmpty = ContainerUtil.IsEmpty(data.getData().getItems());
                            // This runs before rows are appended. After a refresh the list is
                            // empty, so an empty reply shows the tip. After a load-more with rows
                            // already present, the tip stays hidden.
                            viewHolder.LoadDataFinish(isEmpty);
                            if (isEmpty) {
                                viewHolder.updateRefresher(bFoot, true, false);
                                return;
                            }
                            dataList.addAll(data.getData().getItems());
                            viewHolder.updateRefresher(bFoot, true, true);
                            // Advancing only after items arrive means a failed or empty load never
                            // skips a page.
                            pageIndex++;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call<Response<PagerResultTO<EvaluateShowTO>>> call, Throwable t) {
                            // A transport failure shows a toast and reports the gesture as failed.
                            // Load-more stays enabled and pageIndex is unchanged, so a retry
                            // repeats the same page.
                            ToastUtil.showLongToast(CustomerEvaluateActivity.this, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u6b63\u5e38!");
                            viewHolder.updateRefresher(bFoot, false, true);
                        }
                    });
        }

        @Override
        public void onBindViewHolder(EvaluateReadViewHolder evaluateWriteViewHolder, int i) {
            evaluateWriteViewHolder.OnRender(i);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Plain ArrayList.get, so a position outside 0..getItemCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public EvaluateShowTO GetData(int position) {
            return dataList.get(position);
        }
    }

    /**
     * Static, so it reaches the data only through the adapter passed to its constructor.
     */
    public static class EvaluateReadViewHolder extends BaseViewHolder {
        private final ItemReadEvalutaBinding binding;
        private final EvaluateReadAdapter adapter;

        public EvaluateReadViewHolder(EvaluateReadAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            binding = ItemReadEvalutaBinding.bind(view);
        }

        @Override
        public void OnRender(int position) {
            EvaluateShowTO evaluateTO = adapter.GetData(position);
            // Keys 1 to 3 are yes/no items compared against 20. Keys 4 and 5 are rated items
            // passed to SetScore.
            Map<Integer, Integer> scores = evaluateTO.getScores();
            Integer realHouseScore = scores.get(1);

            binding.userName.setText(evaluateTO.getAgentName());
            // Divides the total by 20 before formatting with "##.#". For example, a total of 90
            // becomes 4.5.
            binding.totalScore.setText("\u8bc4\u5206: " + StringUtil.FormatNumber(evaluateTO.getTotalScore() / 20.0F, "##.#"));
            binding.time.setText(evaluateTO.getEvaluateTime());
            // Item 1 shows one label only when its score is exactly 20. A missing score or any
            // other value shows the other label.
            if (realHouseScore == null || realHouseScore != 20) {
                binding.readHouse.setText("\u5426");
            } else {
                binding.readHouse.setText("\u662f");
            }

            Integer isLegalScore = scores.get(2);
            // Items 2 and 3 map the other way round: a score of 20 shows the label that item 1
            // uses for any other value.
            if (isLegalScore == null || isLegalScore != 20) {
                binding.isLegal.setText("\u662f");
            } else {
                binding.isLegal.setText("\u5426");
            }

            Integer offLineScore = scores.get(3);
            if (offLineScore == null || offLineScore != 20) {
                binding.offLine.setText("\u662f");
            } else {
                binding.offLine.setText("\u5426");
            }

            Integer attributeScore = scores.get(4);
            if (attributeScore != null) {
                binding.attribute.SetScore(attributeScore);
            }

            Integer professionalScore = scores.get(5);
            if (professionalScore != null) {
                binding.professional.SetScore(professionalScore);
            }
        }
    }

    /**
     * Same layout wiring and refresher handling as the read-only page, but its adapter lists
     * pending items that can be answered.
     */
    public class EvaluateWritePageViewHolder extends BaseViewHolder {
        private final CustomerWriteEvaluatePageBinding binding;
        private final EvaluateWriteAdapter adapter;

        public EvaluateWritePageViewHolder(View view) {
            super(view);
            binding = CustomerWriteEvaluatePageBinding.bind(view);
            adapter = new EvaluateWriteAdapter(this);
            LinearLayoutManager gridLayoutManage = new LinearLayoutManager(view.getContext());
            gridLayoutManage.setOrientation(RecyclerView.VERTICAL);
            binding.ryList.setLayoutManager(gridLayoutManage);
            binding.ryList.setAdapter(adapter);
            initEvent();
        }

        @Override
        public void OnRender(int position) {

        }

        void updateRefresher(boolean isLoadMore, boolean bSuccess, boolean hasData) {
            if (isLoadMore) {
                binding.refresher.finishLoadMore(bSuccess);
            } else {
                binding.refresher.finishRefresh(bSuccess);
            }
            binding.refresher.setNoMoreData(!hasData);
        }

        void LoadDataFinish(boolean isEmpty) {
            binding.emptyTip.setVisibility(isEmpty && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        private void initEvent() {
            binding.refresher.setOnRefreshListener(a -> adapter.LoadData(false));
            binding.refresher.setOnLoadMoreListener(a -> adapter.LoadData(true));
        }
    }

    /**
     * Pages through pending items with the same paging rules as the read-only adapter. It adds
     * RemoveData so a submitted row can leave the list.
     */
    public class EvaluateWriteAdapter extends RecyclerView.Adapter<EvaluateWriteViewHolder> {
        private final List<EvaluateShowTO> dataList = new ArrayList<>();
        private int pageIndex = 1;
        private final EvaluateWritePageViewHolder viewHolder;

        public EvaluateWriteAdapter(EvaluateWritePageViewHolder viewHolder) {
            this.viewHolder = viewHolder;
            LoadData(false);
        }

        @Override
        public EvaluateWriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ItemWriteEvalutaBinding binding = ItemWriteEvalutaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new EvaluateWriteViewHolder(this, binding.getRoot());
        }

        @Override
        public void onBindViewHolder(EvaluateWriteViewHolder evaluateWriteViewHolder, int i) {
            evaluateWriteViewHolder.OnRender(i);
        }

        /**
         * A refresh resets pageIndex to 1 and clears the list before the request. A non-empty
         * reply appends items and advances pageIndex by one.
         */
        public void LoadData(boolean bFoot) {
            EvaluateApi api = ApiFactory.GetEvaluateApi();
            EvaluatePagerTO evaluatePagerTO = new EvaluatePagerTO();
            if (!bFoot) {
                pageIndex = 1;
                dataList.clear();
                notifyDataSetChanged();
            }
            evaluatePagerTO.setPageIndex(pageIndex);
            evaluatePagerTO.setShowItem(20);
            // 0: not yet evaluated
            evaluatePagerTO.setStatus(0);
            api.SearchByUser(evaluatePagerTO)
                    .enqueue(new Callback<Response<PagerResultTO<EvaluateShowTO>>>() {
                        @Override
                        public void onResponse(Call<Response<PagerResultTO<EvaluateShowTO>>> call, retrofit2.Response<Response<PagerResultTO<EvaluateShowTO>>> response) {
                            // When IsOffLine returns true, the callback stops without finishing
                            // the refresher gesture.
                            if (ShowOffLineTipUtil.IsOffLine(CustomerEvaluateActivity.this, response)) {
                                return;
                            }

                            Response<PagerResultTO<EvaluateShowTO>> data = response.body();
                            if (data == null || data.getData() == null) {
                                viewHolder.updateRefresher(bFoot, false, true);
                                return;
                            }
                            boolean isEmpty = ContainerUtil.IsEmpty(data.getData().getItems());
                            viewHolder.LoadDataFinish(isEmpty);
                            if (ContainerUtil.IsEmpty(data.getData().getItems())) {
                                viewHolder.updateRefresher(bFoot, true, false);
                                return;
                            }
                            dataList.addAll(data.getData().getItems());
                            viewHolder.updateRefresher(bFoot, true, true);
                            pageIndex++;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call<Response<PagerResultTO<EvaluateShowTO>>> call, Throwable t) {
                            ToastUtil.showLongToast(CustomerEvaluateActivity.this, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u6b63\u5e38!");
                            // Leaves load-more enabled and pageIndex unchanged, so the next
                            // attempt asks for the same page.
                            viewHolder.updateRefresher(bFoot, false, true);
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public EvaluateShowTO GetData(int position) {
            return dataList.get(position);
        }

        /**
         * notifyDataSetChanged rebinds every visible row, which also reattaches each submit
         * listener with the shifted positions.
         */
        public void RemoveData(int position) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * One pending evaluation row. OnRender copies the item's scores into the yes/no buttons and
     * rating widgets, and doSubmit reads the widgets back into a request.
     */
    public class EvaluateWriteViewHolder extends BaseViewHolder {
        private final ItemWriteEvalutaBinding binding;
        final List<String> mOptionsItems = new ArrayList<>();
        private final EvaluateWriteAdapter adapter;

        public EvaluateWriteViewHolder(EvaluateWriteAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            binding = ItemWriteEvalutaBinding.bind(view);
            mOptionsItems.add("\u662f");
            mOptionsItems.add("\u5426");
        }

        @Override
        public void OnRender(int position) {
            EvaluateShowTO evaluateTO = adapter.GetData(position);

            Map<Integer, Integer> scores = evaluateTO.getScores();
            Integer realHouseScore = scores.get(1);
            // A missing yes/no score is stored as 20 in the item's own map, so any later bind of
            // this item sees 20. This bind clears the row, which may hold another item's answers.
            if (realHouseScore == null) {
                scores.put(1, 20);
                binding.realHouseIs.setChecked(false);
                binding.realHouseNot.setChecked(false);
            } else {
                // For item 1, a score of 20 checks the "Is" button, and any other value checks
                // "Not".
                if (realHouseScore == 20) {
                    binding.realHouseIs.setChecked(true);
                    binding.realHouseNot.setChecked(false);
                } else {
                    binding.realHouseIs.setChecked(false);
                    binding.realHouseNot.setChecked(true);
                }
            }

            Integer isLegalScore = scores.get(2);
            if (isLegalScore == null) {
                scores.put(2, 20);
                binding.isLegalIs.setChecked(false);
                binding.isLegalNot.setChecked(false);
            } else {
                // Items 2 and 3 are reversed: 20 checks the "Not" button. This matches doSubmit,
                // which sends 20 for these items when "Not" is checked.
                if (isLegalScore == 20) {
                    binding.isLegalIs.setChecked(false);
                    binding.isLegalNot.setChecked(true);
                } else {
                    binding.isLegalIs.setChecked(true);
                    binding.isLegalNot.setChecked(false);
                }
            }

            binding.userName.setText(evaluateTO.getAgentName());
            binding.phoneNumber.setText(evaluateTO.getAgentPhone());

            Integer offLineScore = scores.get(3);
            if (offLineScore == null) {
                scores.put(3, 20);
                binding.offLineIs.setChecked(false);
                binding.offLineNot.setChecked(false);
            } else {
                if (offLineScore == 20) {
                    binding.offLineIs.setChecked(false);
                    binding.offLineNot.setChecked(true);
                } else {
                    binding.offLineIs.setChecked(true);
                    binding.offLineNot.setChecked(false);
                }
            }

            Integer attributeScore = scores.get(4);
            // A missing rated score is shown as 0 but, unlike the yes/no items, is not written
            // back into the map.
            binding.attribute.SetScore(attributeScore != null ? attributeScore : 0);

            Integer professionalScore = scores.get(5);
            binding.professional.SetScore(professionalScore != null ? professionalScore : 0);

            // The position and item are captured at bind time. The row to remove is looked up by
            // the item when the submit succeeds.
            binding.submitBtn.setOnClickListener(view -> doSubmit(position, evaluateTO));
        }

        /**
         * Builds the request from the widget state, not from the item's scores map. A yes/no item
         * with neither button checked is therefore sent as 0, even though OnRender stored 20 for
         * it. For example, on an untouched fresh row items 1 to 3 are all sent as 0.
         */
        private void doSubmit(int position, EvaluateShowTO evaluateTO) {
            EvaluateApi api = ApiFactory.GetEvaluateApi();
            EvaluateTO etv = new EvaluateTO();
            etv.setEid(evaluateTO.getEid());
            // Yes/no items are sent as 20 or 0
            Map<Integer, Float> scores = new HashMap<>();
            if (binding.realHouseIs.isChecked()) {
                scores.put(1, 20.0F);
            } else {
                scores.put(1, 0.0F);
            }
            if (binding.isLegalNot.isChecked()) {
                scores.put(2, 20.0F);
            } else {
                scores.put(2, 0.0F);
            }
            if (binding.offLineNot.isChecked()) {
                scores.put(3, 20.0F);
            } else {
                scores.put(3, 0.0F);
            }
            // The rated items are taken as whatever the two rating widgets currently hold.
            scores.put(4, binding.attribute.GetScore());
            scores.put(5, binding.professional.GetScore());
            etv.setScores(scores);
            api.EvaluateAgent(etv)
                    .enqueue(new Callback<Response<Void>>() {
                        @Override
                        public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                            if (ShowOffLineTipUtil.IsOffLine(CustomerEvaluateActivity.this, response)) {
                                return;
                            }
                            Response<Void> body = response.body();
                            // A missing body ends silently, with no toast, and the row is kept.
                            if (body == null) {
                                return;
                            }
                            // A non-zero errCode shows the server's message and keeps the row, so
                            // the user can change the answers and submit again.
                            if (body.getErrCode() != 0) {
                                ToastUtil.showLongToast(CustomerEvaluateActivity.this, body.getErrMsg());
                                return;
                            }
                            // Looks the row up by item instead of using the captured position,
                            // because a refresh or another removal may have changed the list since
                            // bind. When the item is gone, indexOf gives -1 and only the success
                            // toast is shown.
                            int index = adapter.dataList.indexOf(evaluateTO);
                            if (index >= 0) {
                                adapter.RemoveData(index);
                            }
                            ToastUtil.showLongToast(CustomerEvaluateActivity.this, "\u8bc4\u4ef7\u6210\u529f!");
                        }

                        @Override
                        public void onFailure(Call<Response<Void>> call, Throwable t) {
                            // A transport failure only shows a toast. The row and its entered
                            // answers stay as they are, so the user can submit again.
                            ToastUtil.showLongToast(CustomerEvaluateActivity.this, "\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u6b63\u5e38!");
                        }
                    });
        }
    }
}
