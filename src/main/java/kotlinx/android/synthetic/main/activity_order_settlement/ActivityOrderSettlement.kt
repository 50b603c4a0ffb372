// The view accessors that the kotlin-android-extensions plugin made for layout activity_order_settlement
// (written out: the plugin does not run on this Kotlin), for the ids the code uses.
package kotlinx.android.synthetic.main.activity_order_settlement

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.ixnora.xianx.base.R

val Activity.page_back: ImageView get() = findViewById(R.id.page_back)
val Activity.page_title: TextView get() = findViewById(R.id.page_title)
