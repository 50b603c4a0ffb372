// Stand-in for SmartRefreshLayout 1.x: a text footer ("loading" / "no more data").
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText(REFRESH_FOOTER_LOADING);
    }

    public ClassicsFooter setAccentColorId(int colorId) {
        setTextColor(getResources().getColor(colorId));
        return this;
    }

    public ClassicsFooter setPrimaryColorId(int colorId) {
        setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * Here the size only becomes drawable padding; the library's footer sizes its arrow and
     * progress icons with it.
     */
    public ClassicsFooter setDrawableSize(float size) {
        setCompoundDrawablePadding((int) size);
        return this;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_LOADING);
    }
}
