/*
 * Opens a full-screen dialog whose only content is a ViewPager2. The adapter makes one full-size
 * ImageView per entry, fills it through Glide from the entry's url when the page is bound, and
 * dismisses the dialog when any page is tapped. The varargs overload wraps its array and forwards
 * to the list overload, which picks the start page without animation before showing the dialog.
 */
package com.lanvora.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

/**
 * Full-screen preview of images (URLs or local paths), swiped sideways; a tap closes it.
 */
public class ImgPreviewUtil {

    /**
     * Holds the address or path handed to Glide for one page.
     */
    public static class ImageViewInfo {
        private final String url;
        // On-screen bounds of the tapped thumbnail; null for the others.
        private final Rect bounds;

        public ImageViewInfo(String url) {
            this(url, null);
        }

        public ImageViewInfo(String url, Rect bounds) {
            this.url = url;
            this.bounds = bounds;
        }
    }

    public static void ShowImgPreview(Context context, int index, ImageViewInfo... infos) {
        // Arrays.asList gives a fixed-size list backed by the array; passing no entries gives a
        // pager with no pages.
        ShowImgPreview(context, index, Arrays.asList(infos));
    }

    // Opens at infos[index].
    public static void ShowImgPreview(Context context, int index, List<ImageViewInfo> infos) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView img = new ImageView(parent.getContext());
                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The listener captures the dialog, so a tap on any page closes the whole preview.
                img.setOnClickListener(v -> dialog.dismiss());
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(img) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(infos.get(position).url).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return infos.size();
            }
        });
        // With no smooth scroll, the pager starts on that page instead of animating there from the
        // first.
        pager.setCurrentItem(index, false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
