// The view accessors that the kotlin-android-extensions plugin made for layout activity_search_result
// (written out: the plugin does not run on this Kotlin), for the ids the code uses. The stub is null
// once inflated, so that "is ViewStub" tells whether it still has to be inflated.
package kotlinx.android.synthetic.main.activity_search_result

import android.app.Activity
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.empty_page_stub: ViewStub? get() = findViewById(R.id.empty_page_stub)
val Activity.get_search: TextView get() = findViewById(R.id.get_search)
val Activity.input_search: EditText get() = findViewById(R.id.input_search)
val Activity.iv_cart: ImageView get() = findViewById(R.id.iv_cart)
val Activity.iv_scroll_to_top: ImageView get() = findViewById(R.id.iv_scroll_to_top)
val Activity.ll: AutoLinearLayout get() = findViewById(R.id.ll)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.search_back: ImageView get() = findViewById(R.id.search_back)
val Activity.search_clear: ImageView get() = findViewById(R.id.search_clear)
val Activity.tv_empty: TextView get() = findViewById(R.id.tv_empty)
