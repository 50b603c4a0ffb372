// The view accessors that the kotlin-android-extensions plugin made for layout fragment_order_list
// (written out: the plugin does not run on this Kotlin), for the ids the code uses. The stub is null
// once inflated, so that "is ViewStub" tells whether it still has to be inflated.
package kotlinx.android.synthetic.main.fragment_order_list

import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.empty_page_stub: ViewStub? get() = requireView().findViewById(R.id.empty_page_stub)
val Fragment.ll_empty: TextView get() = requireView().findViewById(R.id.ll_empty)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
