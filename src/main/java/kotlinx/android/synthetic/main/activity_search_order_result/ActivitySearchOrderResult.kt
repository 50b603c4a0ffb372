// The view accessors that the kotlin-android-extensions plugin made for layout activity_search_order_result
// (written out: the plugin does not run on this Kotlin), for the ids the code uses.
package kotlinx.android.synthetic.main.activity_search_order_result

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ixnora.xianx.base.R

val Activity.btn_search: TextView get() = findViewById(R.id.btn_search)
val Activity.input_search: EditText get() = findViewById(R.id.input_search)
val Activity.page_back: ImageView get() = findViewById(R.id.page_back)
val Activity.page_title: TextView get() = findViewById(R.id.page_title)
val Activity.plus_icon: ImageView get() = findViewById(R.id.plus_icon)
val Activity.search_clear: ImageView get() = findViewById(R.id.search_clear)
