// The view accessors that the kotlin-android-extensions plugin made for layout fragment_return_order_list
// (written out: the plugin does not run on this Kotlin), for the ids the code uses. The stub is null
// once inflated, so that "is ViewStub" tells whether it still has to be inflated.
package kotlinx.android.synthetic.main.fragment_return_order_list

import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.btn_search: TextView get() = requireView().findViewById(R.id.btn_search)
val Fragment.empty_category_page_stub: ViewStub? get() = requireView().findViewById(R.id.empty_category_page_stub)
val Fragment.input_search: EditText get() = requireView().findViewById(R.id.input_search)
val Fragment.ll_empty: TextView get() = requireView().findViewById(R.id.ll_empty)
val Fragment.page_back: ImageView get() = requireView().findViewById(R.id.page_back)
val Fragment.page_title: TextView get() = requireView().findViewById(R.id.page_title)
val Fragment.plus_icon: ImageView get() = requireView().findViewById(R.id.plus_icon)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
val Fragment.search_clear: ImageView get() = requireView().findViewById(R.id.search_clear)
