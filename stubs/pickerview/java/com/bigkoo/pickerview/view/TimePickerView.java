// Stand-in for Android-PickerView's TimePickerView (not served on Maven Central): a bottom Dialog
// with one WheelView per chosen field and a confirm button that hands the picked Date, kept within
// the start and end dates, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A Dialog pinned to the bottom of the window here; the library's TimePickerView extends
 * BasePickerView, which by default lays its view over the activity's content instead of opening a
 * dialog.
 */
public class TimePickerView extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final String[] labels;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    /** Field value of each wheel's first item. */
    private final int[] base = {0, 0, 1, 0, 0, 0};
    private final TextView confirmBtn;

    public TimePickerView(Context context, OnTimeSelectListener listener, String[] labels, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context);
        this.listener = listener;
        this.labels = labels;
        this.start = start;
        this.end = end;
        this.date = (Calendar) date.clone();
        if (this.date.before(start)) {
            this.date.setTimeInMillis(start.getTimeInMillis());
        } else if (this.date.after(end)) {
            this.date.setTimeInMillis(end.getTimeInMillis());
        }
        base[0] = start.get(Calendar.YEAR);
        int[] last = {end.get(Calendar.YEAR), 11, 31, 23, 59, 59};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancelBtn = button(context, "取消");
        cancelBtn.setOnClickListener(v -> dismiss());
        confirmBtn = button(context, "确定");
        confirmBtn.setGravity(Gravity.END);
        confirmBtn.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancelBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirmBtn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheels[i] = wheel;
            fill(i, last[i]);
            wheel.setCurrentItem(this.date.get(FIELDS[i]) - base[i]);
            if (i < 2) {
                wheel.setOnItemSelectedListener(index -> updateDays());
            }
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        updateDays();
        root.addView(row);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Gives wheel i the values base[i]..last, each followed by its label (months shown from 1). */
    private void fill(int i, int last) {
        List<String> items = new ArrayList<>();
        for (int v = base[i]; v <= last; v++) {
            items.add((i == 1 ? v + 1 : v) + labels[i]);
        }
        wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** Keeps the day wheel as long as the picked month. */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], base[i] + wheels[i].getCurrentItem());
            }
        }
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getAdapter().getItemsCount() != days) {
            int current = wheels[2].getCurrentItem();
            fill(2, days);
            wheels[2].setCurrentItem(current);
        }
    }

    /** The Date the wheels show, moved into the start..end range, handed to the listener. */
    public void returnData() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], base[i] + wheels[i].getCurrentItem());
            } else if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        // The confirm button is passed as the View; the library passes the view that was given to
        // show(View).
        listener.onTimeSelect(c.getTime(), confirmBtn);
    }

    public View getConfirmButton() {
        return confirmBtn;
    }
}
