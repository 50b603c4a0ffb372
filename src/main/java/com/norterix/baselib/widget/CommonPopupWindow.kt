/*
 * Builds a focusable PopupWindow around a content view and dims the window of the activity it was
 * made with while that view is attached. Builder collects the view, dim level, outside-touch flag,
 * size and wiring listener. create applies them, hooks the view's attach and detach events to dim,
 * then hands the view and the popup to the listener so it can wire the content.
 */
package com.norterix.baselib.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup built from a content view: while it shows, the activity behind is dimmed to the
 * background level, and a tap outside closes it when outside touches are allowed.
 */
class CommonPopupWindow private constructor(private val context: Context) : PopupWindow(context) {

    /**
     * Sets the window's alpha, from 0 to 1. When the context is not an Activity, nothing is
     * dimmed.
     */
    private fun dim(level: Float) {
        val window = (context as? Activity)?.window ?: return
        val params = window.attributes
        params.alpha = level
        window.attributes = params
    }

    class Builder(private val context: Context) {
        private var view: View? = null
        /**
         * A value of 1 leaves the activity as it is, while 0.5, for example, halves its alpha
         * while the popup shows.
         */
        private var backgroundLevel = 1f
        private var outsideTouchable = false
        private var listener: ViewInterface? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT

        fun setView(view: View): Builder {
            this.view = view
            return this
        }

        fun setBackGroundLevel(level: Float): Builder {
            backgroundLevel = level
            return this
        }

        fun setOutsideTouchable(touchable: Boolean): Builder {
            outsideTouchable = touchable
            return this
        }

        fun setViewOnClickListener(listener: ViewInterface): Builder {
            this.listener = listener
            return this
        }

        fun setWidthAndHeight(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

        fun create(): CommonPopupWindow {
            val popup = CommonPopupWindow(context)
            popup.contentView = view
            popup.width = width
            popup.height = height
            popup.isFocusable = true
            popup.isOutsideTouchable = outsideTouchable
            // A transparent drawable gives the window a background without changing how the
            // content looks.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // dimmed while the content is on screen
            view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = popup.dim(backgroundLevel)
                // Detaching restores full alpha, so the activity is undimmed however the popup
                // closes.
                override fun onViewDetachedFromWindow(v: View) = popup.dim(1f)
            })
            // The layout id is passed as 0 because only the content view is at hand here.
            listener?.getChildView(view, 0, popup)
            return popup
        }
    }
}
