// The view accessors that the kotlin-android-extensions plugin made for layout activity_accountstore
// (written out: the plugin does not run on this Kotlin), for the ids the code uses. The stub is null
// once inflated, so that "is ViewStub" tells whether it still has to be inflated.
package kotlinx.android.synthetic.main.activity_accountstore

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.close_store: TextView get() = findViewById(R.id.close_store)
val Activity.default_store: TextView get() = findViewById(R.id.default_store)
val Activity.empty_page_stub: ViewStub? get() = findViewById(R.id.empty_page_stub)
val Activity.layout_request_btn: View? get() = findViewById(R.id.layout_request_btn)
val Activity.layout_request_img_tv: TextView? get() = findViewById(R.id.layout_request_img_tv)
val Activity.ll: AutoLinearLayout get() = findViewById(R.id.ll)
val Activity.page_back: ImageView get() = findViewById(R.id.page_back)
val Activity.page_error_view: View? get() = findViewById(R.id.page_error_view)
val Activity.page_title: TextView get() = findViewById(R.id.page_title)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.store_list_recyceler: RecyclerView get() = findViewById(R.id.store_list_recyceler)
val Activity.store_location_pic: ImageView get() = findViewById(R.id.store_location_pic)
val Activity.store_name: TextView get() = findViewById(R.id.store_name)
