// The view accessors that the kotlin-android-extensions plugin made for layout activity_order_detail
// (written out: the plugin does not run on this Kotlin), for the ids the code uses.
package kotlinx.android.synthetic.main.activity_order_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.norterix.baselib.widget.button.ThreeClickButton

/**
 * Each getter calls findViewById on every read and casts the result. The button ids are typed
 * ThreeClickButton, so the layout must declare that class for them or the cast fails.
 */
val Activity.call_yun_xiang: ThreeClickButton get() = findViewById(R.id.call_yun_xiang)
/**
 * ll_content is an AutoLinearLayout, so children inflated into it from XML carry
 * AutoLinearLayout.LayoutParams.
 */
val Activity.ll_content: AutoLinearLayout get() = findViewById(R.id.ll_content)
val Activity.order_calldriver: ThreeClickButton get() = findViewById(R.id.order_calldriver)
val Activity.order_cancel: ThreeClickButton get() = findViewById(R.id.order_cancel)
val Activity.order_confirm: ThreeClickButton get() = findViewById(R.id.order_confirm)
val Activity.order_refund: ThreeClickButton get() = findViewById(R.id.order_refund)
val Activity.order_refund_list: ThreeClickButton get() = findViewById(R.id.order_refund_list)
val Activity.order_retry: ThreeClickButton get() = findViewById(R.id.order_retry)
val Activity.order_state_desc: TextView get() = findViewById(R.id.order_state_desc)
val Activity.order_to_pay: ThreeClickButton get() = findViewById(R.id.order_to_pay)
val Activity.order_unfold: TextView get() = findViewById(R.id.order_unfold)
/**
 * page_back, page_title and recyclerView share their names with Activity accessors in other
 * synthetic packages. The import decides which one a caller gets, and importing two of them makes
 * the name ambiguous.
 */
val Activity.page_back: ImageView get() = findViewById(R.id.page_back)
val Activity.page_title: TextView get() = findViewById(R.id.page_title)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
