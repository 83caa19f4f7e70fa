// Stand-in for XUI's SimpleImageBanner (not served on Maven Central): a ViewPager with one
// Glide-loaded image per BannerItem that turns to the next page every few seconds.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a bare ViewPager with no page indicator, unlike XUI's banner, which shows one under
 * its pages.
 */
public class SimpleImageBanner extends ViewPager {
    /**
     * The auto-scroll delay is fixed at five seconds in this stub, while XUI's banner takes its
     * delay from XML attributes.
     */
    private static final long SCROLL_DELAY = 5000;

    public interface OnItemClickListener {
        void onItemClick(View view, BannerItem item, int position);
    }

    private List<BannerItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean scrolling = false;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % items.size());
            }
            postDelayed(this, SCROLL_DELAY);
        }
    };

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Copies the list, so the caller may change its own list afterwards. */
    public SimpleImageBanner setSource(List<BannerItem> source) {
        items = new ArrayList<>(source);
        setAdapter(new ImageAdapter());
        return this;
    }

    public void startScroll() {
        scrolling = true;
        removeCallbacks(nextPage);
        postDelayed(nextPage, SCROLL_DELAY);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height (e.g. wrap_content in a list) the banner takes a 16:9 shape.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrolling) {
            startScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerItem item = items.get(position);
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, item, position);
                }
            });
            container.addView(image);
            Glide.with(image).load(item.imgUrl).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
