/*
 * Opens a popup panel directly below a target view for choosing a price range. The user can tap
 * one of eight preset ranges or type min and max values. Each preset fills both fields and moves
 * the highlight through onSelectPrice. Show also highlights the preset that matches the starting
 * range. Confirming checks the upper limit, calls Listener.OnFinish and closes the popup, and the
 * caller then reads the range with GetMinPrice and GetMaxPrice. The listener must be set before
 * the popup is confirmed or dismissed, since both paths call it.
 */
package com.lanvora.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvora.R;
import com.lanvora.databinding.PopupPriceSelectBinding;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

public class PriceSelectDialog {
    private PopupPriceSelectBinding binding;
    /**
     * The currently highlighted preset, or null when none is highlighted; onSelectPrice uses it to
     * restore the previous preset's colour.
     */
    private TextView priceTxView = null;
    private Listener listener;
    /**
     * Starting range passed to Show, used only by selectDefaultPrice to pick a preset to
     * highlight.
     */
    private int defaultMinPrice = 0, defaultMaxPrice = 0;

    /**
     * OnFinish fires only after a confirm that passes the limit check. OnHide fires on every
     * dismissal, including the one that follows OnFinish.
     */
    public interface Listener {
        void OnFinish();

        void OnHide();
    }

    public void SetListener(Listener listener) {
        this.listener = listener;
    }


    /**
     * Builds a fresh binding on each call. The popup fills the space from the target's bottom edge
     * to the screen bottom: a 2000 px screen with the target at y 300 and 100 px tall gives a 1600
     * px popup placed at y 400.
     */
    public void Show(View targetView, int minPrice, int maxPrice) {
        binding = PopupPriceSelectBinding.inflate(LayoutInflater.from(targetView.getContext()), null, false);
        int screenHeight = ViewUtil.GetScreenHeight();
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int height = screenHeight - (location[1] + targetView.getHeight());
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, height, true);
        window.setElevation(3f);
        window.setTouchable(true);
        // Adding the two gravity constants gives the same value as OR-ing them, because their bits
        // do not overlap.
        window.showAtLocation(targetView, Gravity.TOP + Gravity.START, 0, location[1] + targetView.getHeight());
        this.defaultMinPrice = minPrice;
        this.defaultMaxPrice = maxPrice;
        // A price of 0 means no bound and is shown as an empty field; GetMinPrice and GetMaxPrice
        // turn an empty field back into 0.
        if (minPrice == 0)
            binding.minPrice.setText("");
        else
            binding.minPrice.setText("" + minPrice);
        if (maxPrice == 0)
            binding.maxPrice.setText("");
        else
            binding.maxPrice.setText("" + maxPrice);
        // Reset clears the highlight and both fields, which reads back as 0 to 0.
        binding.resetBtn.setOnClickListener(v -> {
            onSelectPrice(null);
            binding.minPrice.setText("");
            binding.maxPrice.setText("");
        });
        binding.price1.setOnClickListener(v -> {
            onSelectPrice(binding.price1);
            binding.minPrice.setText("0");
            binding.maxPrice.setText("200000");
        });
        binding.price2.setOnClickListener(v -> {
            onSelectPrice(binding.price2);
            binding.minPrice.setText("200000");
            binding.maxPrice.setText("250000");
        });
        binding.price3.setOnClickListener(v -> {
            onSelectPrice(binding.price3);
            binding.minPrice.setText("250000");
            binding.maxPrice.setText("300000");
        });
        binding.price4.setOnClickListener(v -> {
            onSelectPrice(binding.price4);
            binding.minPrice.setText("300000");
            binding.maxPrice.setText("350000");
        });
        binding.price5.setOnClickListener(v -> {
            onSelectPrice(binding.price5);
            binding.minPrice.setText("350000");
            binding.maxPrice.setText("400000");
        });
        binding.price6.setOnClickListener(v -> {
            onSelectPrice(binding.price6);
            binding.minPrice.setText("400000");
            binding.maxPrice.setText("450000");
        });
        binding.price7.setOnClickListener(v -> {
            onSelectPrice(binding.price7);
            binding.minPrice.setText("450000");
            binding.maxPrice.setText("500000");
        });

        // The top preset has no upper bound: the max field is left empty, so GetMaxPrice returns
        // 0.
        binding.price8.setOnClickListener(v -> {
            onSelectPrice(binding.price8);
            binding.price8.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
            binding.minPrice.setText("500000");
            binding.maxPrice.setText("");
        });
        // Runs after the presets are wired, so the starting range's preset is highlighted through
        // the same path a tap would use.
        selectDefaultPrice();
        binding.sureBtn.setOnClickListener(v -> {
            // Caps the upper bound at 10,000,000; an empty max reads as 0 and passes.
            if (GetMaxPrice() > 10000000) {
                ToastUtil.showLongToast(binding.getRoot().getContext(), "最高价格为1000万");
                return;
            }
            listener.OnFinish();
            window.dismiss();
        });
        window.setOnDismissListener(() -> {
            listener.OnHide();
        });
    }


    /**
     * An empty field returns 0. Text that Integer.parseInt rejects, such as letters or a number
     * beyond the int range, shows a toast and also returns 0.
     */
    public int GetMinPrice() {
        String str = binding.minPrice.getText().toString().trim();
        if (StringUtil.IsEmpty(str))
            return 0;
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception ignored) {
            ToastUtil.showLongToast(binding.getRoot().getContext(), "请输入正确的数值");
        }
        return result;
    }

    public int GetMaxPrice() {
        String str = binding.maxPrice.getText().toString().trim();
        if (StringUtil.IsEmpty(str))
            return 0;
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception ignored) {
            ToastUtil.showLongToast(binding.getRoot().getContext(), "请输入正确的数值");
        }
        return result;
    }

    /**
     * Each preset needs an exact min and max pair, except the top one, which needs only min
     * 500000. Since no two conditions can both hold, at most one preset is highlighted; for
     * example, 200000 to 250000 highlights price2.
     */
    private void selectDefaultPrice() {
        if (this.defaultMinPrice == 0 && defaultMaxPrice == 200000)
            onSelectPrice(binding.price1);
        if (defaultMinPrice == 200000 && defaultMaxPrice == 250000)
            onSelectPrice(binding.price2);
        if (defaultMinPrice == 250000 && defaultMaxPrice == 300000)
            onSelectPrice(binding.price3);
        if (defaultMinPrice == 300000 && defaultMaxPrice == 350000)
            onSelectPrice(binding.price4);
        if (defaultMinPrice == 350000 && defaultMaxPrice == 400000)
            onSelectPrice(binding.price5);
        if (defaultMinPrice == 400000 && defaultMaxPrice == 450000)
            onSelectPrice(binding.price6);
        if (defaultMinPrice == 450000 && defaultMaxPrice == 500000)
            onSelectPrice(binding.price7);
        if (defaultMinPrice == 500000)
            onSelectPrice(binding.price8);
    }


    /**
     * Restores the previous preset to the normal colour, highlights the new one and remembers it;
     * passing null only clears the highlight.
     */
    private void onSelectPrice(TextView target) {
        if (priceTxView != null)
            priceTxView.setTextColor(ResourceUtil.GetColor(R.color.color_343434));
        if (target != null)
            target.setTextColor(ResourceUtil.GetColor(R.color.color_ff5a00));
        priceTxView = target;
    }
}
