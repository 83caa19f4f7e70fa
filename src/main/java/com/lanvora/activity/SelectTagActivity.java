/*
 * Shows the tags of one category, fetched from the house API, as a flow of chips that can be
 * toggled, and returns the chosen tag ids. The selection starts from the "tagIds" extra and lives
 * in selectTags. FlowTagAdapter paints each chip from that set when binding it, and a tap updates
 * both the set and the chip's style. finish copies the set into an int array under "tagIds", so
 * every way of closing the screen returns the current selection.
 */
package com.lanvora.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.HouseApi;
import com.lanvora.component.TagView;
import com.lanvora.databinding.ActivitySelectTagBinding;
import com.lanvora.entity.Response;
import com.lanvora.entity.TagInfoTO;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 选择标签
 */
public class SelectTagActivity extends BaseActivity {

    private ActivitySelectTagBinding binding; // 页面绑定
    private FlowTagAdapter adapter;
    private LayoutInflater inflater = null;
    private List<TagInfoTO> tagList = new ArrayList<>();
    /**
     * A set of selected tag ids: duplicates in the incoming extra collapse, and the order of the
     * returned array follows the set's iteration order, not the order of the tags.
     */
    private HashSet<Integer> selectTags = new HashSet<>();
    private String tagType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // activity 弹出动画
        overridePendingTransition(R.anim.activity_show_on_bottom, R.anim.activity_slient);
        super.onCreate(savedInstanceState);
        ViewUtil.SetStatusBarColorToBlack(getWindow()); // 黑色背景
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        inflater = LayoutInflater.from(this);
        binding = ActivitySelectTagBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());
        init();
    }

    /**
     * 初始化页面
     */
    private void init() {
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String tip = intent.getStringExtra("tip");
        // Selects which parent category the API is asked for, with a default category name when
        // the extra is missing or empty.
        tagType = intent.getStringExtra("tagType");
        if (StringUtil.IsEmpty(tagType)) {
            tagType = "房源标签";
        }
        binding.title.setText(title);
        // An empty tip hides its view instead of showing blank text.
        if (StringUtil.IsEmpty(tip)) {
            binding.tip.setVisibility(View.GONE);
        } else {
            binding.tip.setText(tip);
        }

        int[] tagIds = intent.getIntArrayExtra("tagIds");
        if (tagIds != null) {
            for (int id : tagIds) {
                selectTags.add(id);
            }
        }

        adapter = new FlowTagAdapter(this);
        binding.tagFlow.setAdapter(adapter);
        binding.sureBtn.setOnClickListener(v -> finish());
        // Loading starts only after the adapter is attached, so the answer has somewhere to go.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        HouseApi houseApi = ApiFactory.GetHouseApi();
        houseApi.GetTagByParentName(tagType).enqueue(new Callback<Response<List<TagInfoTO>>>() {
            @Override
            public void onResponse(Call<Response<List<TagInfoTO>>> call, retrofit2.Response<Response<List<TagInfoTO>>> response) {
                // When offline, the flow stays empty and the util reports the condition.
                if (ShowOffLineTipUtil.IsOffLine(SelectTagActivity.this, response)) {
                    return;
                }
                Response<List<TagInfoTO>> res = response.body();
                // A null body leaves the flow empty, and onFailure shows a short message.
                if (res == null) {
                    return;
                }
                // The fetched list replaces tagList and is appended to the adapter, which binds
                // each tag through convert.
                tagList = res.getData();
                adapter.addTags(tagList);
            }

            @Override
            public void onFailure(Call<Response<List<TagInfoTO>>> call, Throwable t) {
                ToastUtil.showLongToast(SelectTagActivity.this, "标签加载失败");
            }
        });
    }

    /**
     * 返回时调用
     */
    @Override
    public void finish() {
        Intent intent = new Intent(this, SelectTagActivity.class);
        // The array is sized to the set and filled in a single pass over its iterator.
        int[] stIds = new int[selectTags.size()];
        int index = 0;
        Iterator<Integer> it = selectTags.iterator();
        while (it.hasNext()) {
            stIds[index++] = it.next();
        }
        intent.putExtra("tagIds", stIds);
        setResult(RESULT_CANCELED, intent);
        super.finish();
        // activity 退出动画
        overridePendingTransition(R.anim.activity_slient, R.anim.activity_hide_on_bottom);
    }


    /**
     * 房源标签列表
     */
    public class FlowTagAdapter extends BaseTagAdapter<TagInfoTO, TagView> {

        public FlowTagAdapter(Context context) {
            super(context);
        }

        @Override
        protected TagView newViewHolder(View view) {

            // The item_tag layout's tagName view is itself the holder, so the styling calls go
            // straight to the TagView.
            return view.findViewById(R.id.tagName);
        }

        @Override
        protected void convert(TagView holder, TagInfoTO tag, int position) {
            // Binding only reflects the selection, so preselected ids appear chosen when the tags
            // arrive.
            updateStyle(holder, tag.getTid(), false);
            holder.SetText(tag.getName());
            // The tap handler captures this tag's id and toggles it.
            holder.setOnClickListener(v -> {
                updateStyle(holder, tag.getTid(), true);
            });
        }


        /**
         * With click true, the tag's membership in selectTags flips and its style follows the new
         * state; with click false, the style just mirrors the set. Selected chips use the orange
         * background, white text and draw mode 1, while unselected chips use black for both and
         * draw mode 2.
         */
        private void updateStyle(TagView holder, int tagId, boolean click) {
            if (click) {
                // 点击 和用户操作相关
                if (selectTags.contains(tagId)) {
                    holder.SetBackgroundColor(Color.BLACK);
                    holder.SetColor(Color.BLACK);
                    holder.SetDrawMode(2);
                    selectTags.remove(tagId);
                } else {
                    holder.SetBackgroundColor(ResourceUtil.GetColor(R.color.color_ff5a00));
                    holder.SetColor(ResourceUtil.GetColor(R.color.white));
                    holder.SetDrawMode(1);
                    selectTags.add(tagId);
                }
            } else {
                // 绑定显示 和用户操作无关
                if (selectTags.contains(tagId)) {
                    holder.SetBackgroundColor(ResourceUtil.GetColor(R.color.color_ff5a00));
                    holder.SetColor(ResourceUtil.GetColor(R.color.white));
                    holder.SetDrawMode(1);
                } else {
                    holder.SetBackgroundColor(Color.BLACK);
                    holder.SetColor(Color.BLACK);
                    holder.SetDrawMode(2);
                }
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_tag;
        }
    }

}
