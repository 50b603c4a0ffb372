/*
 * Callback that reports a changed refund amount for a position.
 */
package com.ixnora.xianx.base.view.adapter

interface ItemOnClickListener {
    fun onRefundAfterChanged(position: Int, refund: Double)
}
