/*
 * Delegates are kept in the order they were added, and each delegate's index in that list serves
 * as its view type. getItemViewType finds the index, onCreateViewHolder inflates that delegate's
 * layout and attaches click listeners, and onBindViewHolder searches again for the delegate that
 * takes the item.
 */
package com.norterix.baselib.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norterix.baselib.recyclerview.base.ItemViewDelegate;
import com.norterix.baselib.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows come in several kinds: each item is shown by the first delegate that takes it
 * (isForViewType), in that delegate's layout, bound by its convert.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * The index is the view type, so an earlier delegate wins when two accept the same item, and
     * the order must stay fixed once holders exist.
     */
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each query tests delegates from index 0. For example, with a header delegate at 0 and a
        // row delegate at 1, an item that only the row delegate takes gets type 1.
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) return i;
        }
        // An item that no delegate takes fails here, during layout, with IllegalArgumentException.
        throw new IllegalArgumentException("No ItemViewDelegate takes the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the delegate index from getItemViewType, so it selects the layout directly.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(delegates.get(viewType).getItemViewLayoutId(), parent, false);
        final ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at creation, because a
            // recycled holder shows other items. NO_POSITION during a pending layout change skips
            // the callback.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, holder, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returning false when there is no listener or no position leaves the long press
            // unconsumed.
            return onItemClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemClickListener.onItemLongClick(v, holder, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs the delegate search again for each bind instead of reading the holder's type; the
        // result is the same while the item and the delegates are unchanged.
        delegates.get(getItemViewType(position)).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and getItemViewType and onBindViewHolder are only called
        // for positions below this count.
        return mDatas == null ? 0 : mDatas.size();
    }
}
