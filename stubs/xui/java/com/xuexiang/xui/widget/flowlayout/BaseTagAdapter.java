// Stand-in for XUI's BaseTagAdapter (not served on Maven Central): inflates getLayoutId() per tag
// and lets the subclass bind it through newViewHolder and convert.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mData = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        mContext = context;
    }

    public void addTags(List<T> tags) {
        mData.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        // A new holder is made on every call here, while XUI's adapter stores the holder in the
        // view's tag and reuses it with convertView.
        convert(newViewHolder(view), getItem(position), position);
        return view;
    }

    protected abstract H newViewHolder(View view);

    protected abstract void convert(H holder, T item, int position);

    protected abstract int getLayoutId();
}
