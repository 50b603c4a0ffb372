/*
 * Builds fragments by name from a name-to-class table loaded out of the fragment.properties asset,
 * falling back to ErrorFragment for names not in the table. initFragments must run before load.
 * Each load returns a new builder holding a fresh fragment; putData then sets its arguments and
 * build returns it. loadParams copies a fragment's arguments back into an insertion-ordered map.
 */
package com.norterix.baselib.router

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.norterix.baselib.base.ErrorFragment

import java.util.Properties

class FragmentRouterUtils private constructor() {

    companion object {
        /**
         * Stays null until initFragments runs, and is shared by every later load call.
         */
        private var fragmentMap: Map<Any, Any>? = null

        fun loadParams(fragment: Fragment): MutableMap<String, Any> {
            val paramMap = LinkedHashMap<String, Any>()
            val keys = fragment.arguments?.keySet()
            if (keys != null) {
                for (key in keys) {
                    val value = fragment.arguments!!.get(key)
                    paramMap[key] = value
                }
            }
            return paramMap
        }

        fun initFragments(context: Context) {
            val inputStream = context.assets.open("fragment.properties")
            val p = Properties()
            inputStream.use { p.load(it) }
            fragmentMap = p.toMap()
        }

        fun load(name: String): FragmentRouterUtils {
            val fragmentRouterUtils = FragmentRouterUtils()
            // Calling load before initFragments makes this dereference throw.
            if (!fragmentMap!!.containsKey(name)) {
                fragmentRouterUtils.mFragment = ErrorFragment()
            } else {
                val fragmentClassPath = fragmentMap!![name]
                // The mapped value must be the fully qualified name of a Fragment class with a
                // public no-argument constructor, or the reflective call throws.
                fragmentRouterUtils.mFragment = Class.forName(fragmentClassPath as String).newInstance() as Fragment
            }
            return fragmentRouterUtils
        }
    }

    private lateinit var mFragment: Fragment

    fun putData(bundle: Bundle): FragmentRouterUtils {
        mFragment.arguments = bundle
        return this
    }

    fun build(): Fragment {
        return mFragment
    }
}
