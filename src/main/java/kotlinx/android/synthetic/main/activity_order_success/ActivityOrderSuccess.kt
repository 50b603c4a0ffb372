// The view accessors that the kotlin-android-extensions plugin made for layout activity_order_success
// (written out: the plugin does not run on this Kotlin), for the ids the code uses. The stub is null
// once inflated, and the error view is null until then.
package kotlinx.android.synthetic.main.activity_order_success

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnora.xianx.base.R

val Activity.empty_success_page_stub: ViewStub? get() = findViewById(R.id.empty_success_page_stub)
val Activity.layout_request_btn: View? get() = findViewById(R.id.layout_request_btn)
val Activity.layout_request_img_tv: TextView? get() = findViewById(R.id.layout_request_img_tv)
val Activity.order_btn: TextView get() = findViewById(R.id.order_btn)
val Activity.order_code_text: TextView get() = findViewById(R.id.order_code_text)
val Activity.order_price_text: TextView get() = findViewById(R.id.order_price_text)
val Activity.page_back: ImageView get() = findViewById(R.id.page_back)
val Activity.page_error_view: View? get() = findViewById(R.id.page_error_view)
val Activity.page_title: TextView get() = findViewById(R.id.page_title)
val Activity.pay_time_text: TextView get() = findViewById(R.id.pay_time_text)
val Activity.shopping_btn: TextView get() = findViewById(R.id.shopping_btn)
val Activity.unpay_header: TextView get() = findViewById(R.id.unpay_header)
val Activity.unpay_layout: LinearLayout get() = findViewById(R.id.unpay_layout)
