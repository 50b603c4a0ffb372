/*
 * Plain FragmentActivity that only displays the activity_sampletest layout, with no further logic.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.ixnora.xianx.base.R

class SampleTestActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sampletest)
    }
}
