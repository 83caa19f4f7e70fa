/*
 * Builds a nested scrolling test screen. The root view is itself a RecyclerView with six rows:
 * rows 0 to 4 are plain test items, and row 5 holds a paging view `vp` with two pages. Each page
 * is a RecyclerView of 100 numbered items laid out by FullyLinearLayoutManager, which measures
 * itself as the sum of all its children rather than the visible ones. Outer rows and pages set up
 * their content in their holder constructors, and only the innermost items bind per-position text.
 */
package com.lanvora.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvora.databinding.ActivityNestScrollBinding;
import com.lanvora.databinding.CommonRecylerView2Binding;
import com.lanvora.databinding.TestItemBinding;
import com.lanvora.databinding.Vp2PageBinding;
import com.lanvora.viewholder.BaseViewHolder;

public class NestScrollActivity extends BaseActivity {
    private ActivityNestScrollBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNestScrollBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        // The binding's root view is the outer RecyclerView, so the layout manager and adapter go
        // straight onto it.
        binding.getRoot().setLayoutManager(new LinearLayoutManager(this));
        binding.getRoot().setAdapter(new NestAdapter());
    }

    public class NestAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Because getItemViewType returns the position, viewType is the row index: indices 0
            // to 4 get a test item and index 5 gets the pager row.
            if (viewType < 5) {
                TestItemBinding binding = TestItemBinding.inflate(inflater, parent, false);
                return new VpViewHolder(binding.getRoot());
            }
            Vp2PageBinding binding = Vp2PageBinding.inflate(inflater, parent, false);
            return new NestViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 6;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }


    public class VpViewHolder extends BaseViewHolder {

        public VpViewHolder(View v) {
            super(v);
        }

        @Override
        public void OnRender(int position) {

        }
    }

    public class NestViewHolder extends BaseViewHolder {
        Vp2PageBinding binding;

        public NestViewHolder(View view) {
            super(view);
            binding = Vp2PageBinding.bind(view);
            // Each pager row creates its own two-page adapter once, when the holder is created.
            Vp2pPageAdapter vp2pPageAdapter = new Vp2pPageAdapter();
            binding.vp.setAdapter(vp2pPageAdapter);
        }

        @Override
        public void OnRender(int position) {

        }
    }

    class Vp2pPageAdapter extends RecyclerView.Adapter<VP2PageViewHolder> {

        @NonNull
        @Override
        public VP2PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CommonRecylerView2Binding binding = CommonRecylerView2Binding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new VP2PageViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull VP2PageViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }


    class VP2PageViewHolder extends BaseViewHolder {
        private CommonRecylerView2Binding binding;

        public VP2PageViewHolder(View v) {
            super(v);
            binding = CommonRecylerView2Binding.bind(v);
            // The inner list sizes itself from every child, so the page is as tall as all of its
            // items together.
            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(v.getContext());
            linearLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);

            binding.list.setLayoutManager(linearLayoutManager);
            binding.list.setAdapter(new VP2InnerItemAdapter());
            // Nested scrolling stays on for the inner list, which lets its scrolls be passed
            // through to the enclosing scrolling parents.
            binding.list.setNestedScrollingEnabled(true);
        }

        @Override
        public void OnRender(int position) {


        }
    }

    /**
     * 按全部子项的尺寸测量自身的 LinearLayoutManager
     */
    class FullyLinearLayoutManager extends LinearLayoutManager {
        private final String TAG = FullyLinearLayoutManager.class.getSimpleName();

        /**
         * Scratch pair reused for every child: width then height in pixels, margins included. If
         * measuring a child throws, the previous child's values remain and are added again.
         */
        private int[] mMeasuredDimension = new int[2];

        public FullyLinearLayoutManager(Context context) {
            super(context);
        }

        public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Totals the children along the orientation and takes the cross size from the first child
         * only, then lets an EXACTLY spec override either total.
         */
        @Override
        public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            int width = 0;
            int height = 0;
            Log.i(TAG, "onMeasure called. \nwidthMode " + widthMode + " \nheightMode " + heightMode + " \nwidthSize " + widthSize + " \nheightSize " + heightSize + " \ngetItemCount() " + getItemCount());
            // Every adapter item is fetched and measured on each pass, so with the 100 inner
            // items, 100 views are obtained from the recycler per measure.
            for (int i = 0; i < getItemCount(); i++) {

                // The spec uses size i with mode UNSPECIFIED, which sets no limit. A child with a
                // fixed size in its layout params is measured at that size, and match_parent or
                // wrap_content children are measured unbounded.
                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);

                // Vertical example: children measuring 300x100, 300x120 and 280x80 give width 300,
                // from the first child, and height 300, the sum.
                if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }

            // EXACTLY replaces the total with the spec size; the empty cases after it make the
            // fall-through harmless. AT_MOST and UNSPECIFIED keep the summed total, even above an
            // AT_MOST limit.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }

        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                       int heightSpec, int[] measuredDimension) {

            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Padding is subtracted from the parent spec so each child gets the space
                    // inside it.
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Returns the measured view to the recycler so later layout can reuse it
                    // instead of creating another.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // Any failure, such as layout params of another type, is printed, and the output
                // array keeps its earlier contents.
                e.printStackTrace();
            }
        }


    }


    public class VP2InnerItemAdapter extends RecyclerView.Adapter<VP2InnerItemViewHolder> {

        @NonNull
        @Override
        public VP2InnerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.d("+----", "onCreateViewHolder: +++++:" + viewType);
            // With a null parent, the item root's layout_ attributes are dropped, and RecyclerView
            // assigns its default layout params when the item is added.
            TestItemBinding binding = TestItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
            return new VP2InnerItemViewHolder(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull VP2InnerItemViewHolder holder, int position) {
            holder.OnRender(position);
        }

        @Override
        public int getItemCount() {
            return 100;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so holders are never shared between positions
            // and all 100 items create their own holder.
            return position;
        }
    }

    class VP2InnerItemViewHolder extends BaseViewHolder {
        private TestItemBinding binding;

        public VP2InnerItemViewHolder(View v) {
            super(v);
            binding = TestItemBinding.bind(v);
        }

        @Override
        public void OnRender(int position) {
            // Shows the position number, from 0 to 99.
            binding.tx.setText("" + position);
        }
    }

}
