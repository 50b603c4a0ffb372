/*
 * Each of the three overrides forwards to ClassicsFooter and returns this with the narrower type.
 * A chain of setter calls that starts on a FooterView can therefore continue with FooterView
 * members.
 */
package com.norterix.baselib.base

import android.content.Context
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * The app's load-more footer; its setters chain as FooterView.
 */
class FooterView(context: Context) : ClassicsFooter(context) {
    override fun setAccentColorId(colorId: Int): FooterView {
        super.setAccentColorId(colorId)
        return this
    }

    override fun setPrimaryColorId(colorId: Int): FooterView {
        super.setPrimaryColorId(colorId)
        return this
    }

    override fun setDrawableSize(size: Float): FooterView {
        super.setDrawableSize(size)
        return this
    }
}
