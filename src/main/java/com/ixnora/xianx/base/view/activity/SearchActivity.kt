/*
 * Shows live search suggestions as the user types and sends the chosen query to the search result
 * screen. onCreate injects the presenter, binds the layout to the presenter's page model, then
 * wires the views in initView. Each non-empty edit asks the presenter for suggestions, and the
 * answer returns through onSearchLenovoSuccess. That callback fills the list the adapter already
 * holds and refreshes it. A suggestion tap, the keyboard search action or the get_search button
 * all end in toSearchResult, which routes away and closes this screen.
 */
package com.ixnora.xianx.base.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerSearchComponent
import com.ixnora.xianx.base.contract.SearchContract
import com.ixnora.xianx.base.databinding.ActivitySearchBinding
import com.ixnora.xianx.base.entity.SearchLenovoResultBean
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.ixnora.xianx.base.module.SearchModule
import com.ixnora.xianx.base.presenter.SearchPresenter
import com.ixnora.xianx.base.view.adapter.SearchAdapter
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.router.RouterUtils

class SearchActivity : BaseActivity<SearchPresenter>(), SearchContract.IView {

    override fun getLayout(): Int = R.layout.activity_search

    lateinit var binding: ActivitySearchBinding

    lateinit var adapter:SearchAdapter

    val list = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the next lines dereference mPresenter with !! and
        // would throw if it were still null.
        DaggerSearchComponent.builder().appComponent(mAppComponent)
                .searchModule(SearchModule(this))
                .repositoryModule(RepositoryModule(this))
                .build().inject(this)

        // The binding is assigned before initView, because initView sets the layout manager and
        // adapter on it.
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.pageModel = mPresenter!!.mPageModel

        // With a lifecycle owner set, the binding can observe LiveData in the page model.
        binding.lifecycleOwner = this

        initView()
        initData()
    }

    private fun initView() {

        // 初始化View
        findViewById<RecyclerView>(R.id.recyclerView).visibility= View.GONE

        // 后退事件
        findViewById<ImageView>(R.id.search_back).setOnClickListener { finish() }

        // 清除输入框事件
        findViewById<ImageView>(R.id.search_clear).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.search_clear).setOnClickListener { findViewById<EditText>(R.id.input_search).setText("") }

        // 输入框监听
        findViewById<EditText>(R.id.input_search).addTextChangedListener(object : TextWatcher{

            // Only non-empty text requests suggestions. Clearing the field hides the clear button
            // but leaves the last suggestions on screen.
            override fun afterTextChanged(s: Editable) {
                if(s.isNotEmpty()){
                    findViewById<ImageView>(R.id.search_clear).visibility = View.VISIBLE
                    if(mPresenter != null){
                        mPresenter!!.searchLenovo(findViewById<EditText>(R.id.input_search).text.toString())
                    }
                }else{
                    findViewById<ImageView>(R.id.search_clear).visibility = View.INVISIBLE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // 处理输入框
        findViewById<EditText>(R.id.input_search).setOnEditorActionListener { _, actionId, _ ->

            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                toSearchResult(findViewById<EditText>(R.id.input_search).text.toString())
                // Returning true consumes the search action so the keyboard takes no default step;
                // any other action is passed on by returning false.
                return@setOnEditorActionListener true
            }else{
                return@setOnEditorActionListener false
            }
        }

        findViewById<TextView>(R.id.get_search).setOnClickListener {
            toSearchResult(findViewById<EditText>(R.id.input_search).text.toString())
        }

        binding.rvLayoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The adapter keeps this same list instance, so onSearchLenovoSuccess only mutates it and
        // notifies instead of creating a new adapter.
        adapter = SearchAdapter(list)
        binding.adapter = adapter

        adapter.addItemClickListener (object : SearchAdapter.ItemClickListener {
            override fun onItemClick(item: String) {
                // Removes the highlight tags added in onSearchLenovoSuccess, so the query sent is
                // plain text; for example, the item with "ab" wrapped in those tags followed by
                // "c" becomes "abc".
                var url  = if(item.isNotEmpty()){
                    item.replace("<font color=\"#808080\"><b>","").replace("</b></font>","")
                }else{
                    item
                }
                toSearchResult(url)
            }
        })

    }

    override fun getViewTag(): String = "SearchActivity"

    fun initData(){
    }

    private fun toSearchResult(str:String){
        if(str.isEmpty()){
            fail("请输入搜索内容")
            return
        }

        RouterUtils().activity(this).host("searchresult").scheme("xianx").put("search",str).exec()
        finish()
    }
    /**
     * Full search results are not handled here.
     */
    override fun onSearchSuccess(result: SearchPageEntity?) {

    }

    override fun onSearchLenovoSuccess(result: SearchLenovoResultBean?) {
        result?.let {
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            //对模糊搜索的数据进行高亮处理
            list.clear()
            // Keywords are escaped so regex symbols match literally. They are sorted longest first
            // so that with keywords "a" and "ab", the text "ab" is wrapped whole rather than only
            // its "a". A null keywords or results list throws here.
            val pattern = Regex(it.keywords!!.sortedByDescending { k -> k.length }.joinToString("|") { k -> Regex.escape(k) })
            for (i in it.results!!.indices) {
                // With no keywords, the joined pattern is empty and would match at every position,
                // so this check skips highlighting.
                if (it.keywords!!.isNotEmpty()) {
                    // Wraps every occurrence of each keyword in grey bold markup in a single pass and
                    // writes it back into the results in place; the tags must match the ones stripped
                    // in the item click handler.
                    var temp = it.results?.get(i)?.let { r -> pattern.replace(r) { m -> "<font color=\"#808080\"><b>" + m.value + "</b></font>" } }
                    // Results are changed in place and only copied into list afterwards.
                    it.results?.set(i,temp!!)
                }
            }
            //高亮处理完后 再给list赋值
            list.addAll(it.results!!)
            // The whole list is refreshed, since every row may have changed.
            adapter.notifyDataSetChanged()
        }
    }
}
