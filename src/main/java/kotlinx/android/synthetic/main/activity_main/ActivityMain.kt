// The view accessors that the kotlin-android-extensions plugin made for layout activity_main
// (written out: the plugin does not run on this Kotlin), for the ids the code uses.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.TextView
import com.ixnora.xianx.base.R
import com.norterix.baselib.widget.autolayout.AutoLinearLayout

val Activity.main_bottomtab: AutoLinearLayout get() = findViewById(R.id.main_bottomtab)
val Activity.main_category_btn: AutoLinearLayout get() = findViewById(R.id.main_category_btn)
val Activity.main_minebtn: AutoLinearLayout get() = findViewById(R.id.main_minebtn)
val Activity.main_msgnum: TextView get() = findViewById(R.id.main_msgnum)
val Activity.main_shoppingCart_btn: AutoLinearLayout get() = findViewById(R.id.main_shoppingCart_btn)
