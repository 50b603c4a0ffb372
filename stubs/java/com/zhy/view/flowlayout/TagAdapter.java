// Stand-in for flowlayout-lib (not served by any registry): the data and selection behind a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> selected = new HashSet<>();
    private Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public void setSelectedList(int... poses) {
        selected.clear();
        for (int pos : poses) selected.add(pos);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> set) {
        selected.clear();
        if (set != null) selected.addAll(set);
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (onChanged != null) onChanged.run();
    }

    void setOnDataChangedListener(Runnable listener) {
        onChanged = listener;
    }
}
