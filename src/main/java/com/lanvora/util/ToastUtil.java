/*
 * Shows custom-styled toast messages. Each public method resolves the text, either from a string
 * resource id or as given, and passes it with a duration to toast(). toast() fetches the shared
 * instance, inflates a fresh text view for the message, sets the duration and a top position, and
 * shows it. getInstance() uses double-checked locking on a volatile field, so the instance is
 * created once even if several threads ask for it at the same time.
 */
package com.lanvora.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvora.R;

/**
 * One Toast instance serves the whole process and is built with the application Context.
 * Every later message reuses it, changing its view, duration and position before showing.
 */
public class ToastUtil {

    /**
     * volatile makes the assignment in getInstance visible to threads that read the field outside
     * the synchronized block.
     */
    private volatile static Toast mToast;

    //获取实例
    private static Toast getInstance(Context context) {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from replacing the instance another thread just created.
        if (mToast == null) {
            synchronized (ToastUtil.class) {
                if (mToast == null) {
                    // Built from the application context rather than the caller's, because the
                    // cached instance outlives any single screen.
                    mToast = new Toast(context.getApplicationContext());
                }
            }
        }
        return mToast;
    }

    //展示Toast
    private static void toast(Context context,String message,int duration){
        Toast customToast = getInstance(context);
                // A new view is inflated on every call, so a message that is still showing has its
                // view swapped for the new text.
                customToast.setView(buildToastTextView(context.getApplicationContext(),message));
                customToast.setDuration(duration);
                // The vertical offset is 10 dp converted to pixels, so the toast sits just below
                // the top edge on any screen density.
                customToast.setGravity(Gravity.TOP, 0, DensityUtil.DP2PX(10));
                customToast.show();
    }


    private static View buildToastTextView(Context context,String message) {
        // Inflated with no parent. The layout must contain a view with id message, or findViewById
        // returns null and setText fails.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_transient_notification, null);
        TextView tv = v.findViewById(R.id.message);
        tv.setText(message);
        return v;
    }



    /**
     * 显示短时间Toast
     * @param context
     * @param message
     */
    public static void showShortToast(Context context, int message) {
        // The resource id becomes a string here; an id with no matching string makes getString
        // throw Resources.NotFoundException.
        String messageValue = context.getResources().getString(message);
        toast(context,messageValue,Toast.LENGTH_SHORT);

    }

    public static void showShortToast(Context context, String messageValue) {
        toast(context,messageValue,Toast.LENGTH_SHORT);

    }

    /**
     * 显示长时间Toast
     * @param context
     * @param message
     */
    public static void showLongToast(Context context, int message) {
        String messageValue = context.getResources().getString(message);
        toast(context,messageValue,Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String messageValue) {
        toast(context,messageValue,Toast.LENGTH_LONG);
    }
}
