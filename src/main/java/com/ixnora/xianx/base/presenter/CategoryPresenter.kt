/*
 * Drives the category screen: it loads the top-level category list, one category's sub-categories
 * and a paged commodity list, and writes each result into the CategoryFragment that acts as its
 * view. Every request runs on the IO scheduler, is bound to the view's lifecycle and delivers on
 * the main thread. Most of the state these calls depend on lives on the fragment, not here: the
 * left list, the selected index, the current page number and the right-hand data. Loading the
 * top-level list starts the first commodity request itself, so the first screen fills in one
 * chain.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.AccountStoreContract
import com.ixnora.xianx.base.contract.CategoryContract
import com.ixnora.xianx.base.entity.CategoryDTO
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.view.fragment.CategoryFragment
import com.norterix.baselib.base.BaseFragment
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.net.ErrorConsumerObserver
import com.norterix.baselib.net.RepositoryManager
import com.norterix.baselib.utils.RxLifeCycleUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.jvm.JvmField

open class CategoryPresenter(view: CategoryContract.IView, model: CategoryContract.IModel, storeModel: AccountStoreContract.IModel, pageModel: GlobalPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<CategoryContract.IView, CategoryContract.IModel, GlobalPageEntity>(view) {

    /**
     * Assigned from the constructor argument in init, and exposed as a plain Java field so it can
     * also be an injection target.
     */
    @Inject
    @JvmField
    var  storeModel :AccountStoreContract.IModel?=null

    /**
     * Copies the constructor arguments into the base presenter's fields, because the superclass
     * constructor receives only the view; the request methods read mModel and mRootView from
     * these.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
        this.storeModel = storeModel
    }

    //获取分类
    fun getCategoryList() {
        // Both the error path and the next path hide the loading indicator, so it is cleared
        // however the request ends.
        showLoading()
        mModel?.getCategoryList()
                ?.subscribeOn(Schedulers.io())
                ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(ErrorConsumerObserver(error = { code, msg ->
                    hideLoading()
                    getCategoryFragment()?.showNetWorkStub("网络错误，请重新刷新页面",0)
                    fail(msg)
                }, next = {
                    hideLoading()
                    if (it.success!!) {
                        // Only a non-empty list is applied; an empty or missing list reports
                        // failure without touching the left list or showing the stub.
                        if (it.data != null && it.data!!.categoryDTOList != null && it.data!!.categoryDTOList!!.size > 0) {
                            //加载成功移除 通知view
                            getCategoryFragment()?.hideNetWorkStub()
                            // The existing list is emptied before the fragment's reference is
                            // pointed at the response list.
                            getCategoryFragment()?.leftDataList!!.clear()
                            getCategoryFragment()?.leftDataList = it.data!!.categoryDTOList as ArrayList<CategoryDTO>
                            //刷新 Left
                            getCategoryFragment()?.refreshLeft()
                            // The first entry becomes the default: its commodities are requested
                            // with the fragment's current page number and no sub-category code,
                            // and index 0 is marked selected.
                            var categoryCode=it.data!!.categoryDTOList!![0].categoryCode
                            getCommodityList(categoryCode!!,getCategoryFragment()!!.pageNum)
                            //设置左边选中
                            it.data!!.categoryDTOList!![0].isSelected=true
                            getCategoryFragment()?.setSelectedTitle(0)
                            // If the first category already carries sub-categories they are shown
                            // at once; otherwise the sub-title strip is hidden and no request for
                            // them is made here.
                            if((it.data!!.categoryDTOList!![0].subCategoryList?.size ?: 0)>0){
                                var listTitle=ArrayList<String>()
                                // The fixed leading entry shifts positions by one: with
                                // sub-categories A and B the titles are [全部, A, B], so title 2
                                // maps to sub-category index 1.
                                listTitle.add("全部")
                               for(categoryDTO in it.data!!.categoryDTOList!![0].subCategoryList!!){
                                   listTitle.add(categoryDTO.categoryName!!)
                               }
                                getCategoryFragment()?.showScrollView(true)
                                getCategoryFragment()?.addSubTitle(listTitle)
                            }else{
                                getCategoryFragment()?.showScrollView(false)
                            }
                        } else {
                            fail("获取商品分类失败")
                        }
                    } else {
                        // A response with success false shows the stub with code 1, whereas the
                        // transport error path above uses code 0.
                        fail(it.msg!!)
                        //提示显示  刷新页面
                        getCategoryFragment()?.showNetWorkStub("页面出错啦",1)
                    }

                }))

    }
    //获取二级分类
    fun getCategoryList(parentCategoryCode:String) {
        // Uses the same threading and lifecycle binding as the top-level load, and the same
        // loading, error and stub handling.
        showLoading()
        mModel?.getCategoryList(parentCategoryCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver(error = { code, msg ->
                hideLoading()
                getCategoryFragment()?.showNetWorkStub("网络错误，请重新刷新页面",0)
                fail(msg)
            }, next = {
                hideLoading()
                if (it.success!!) {
                    if (it.data != null && it.data!!.categoryDTOList != null && it.data!!.categoryDTOList!!.size > 0) {
                        // The sub-categories are stored and shown only while that entry is
                        // still the selected one, so a response for a category the user has since
                        // left is not applied to the newly selected entry.
                        if(parentCategoryCode == getCategoryFragment()?.leftDataList!![getCategoryFragment()?.selectedTitle!!]?.categoryCode){
                        getCategoryFragment()?.showScrollView(true)
                            // The children are stored on the selected entry's subCategoryList, the
                            // same field the top-level load reads for the first entry.
                            getCategoryFragment()?.leftDataList!![getCategoryFragment()?.selectedTitle!!]?.subCategoryList = it.data!!.categoryDTOList!!
                        //添加 二级 列表
                        var listTitle=ArrayList<String>()
                        listTitle.add("全部")
                        for(categoryDTO in it.data!!.categoryDTOList!!){
                            listTitle.add(categoryDTO.categoryName!!)
                        }
                        getCategoryFragment()?.addSubTitle(listTitle)
                        }
                    } else {
                        // An empty child list hides the sub-title strip whichever entry is
                        // selected, while the filled case above first checks the selection.
                        getCategoryFragment()?.showScrollView(false)
                    }
                } else {
                    fail(it.msg!!)
                    //提示显示  刷新页面
                    getCategoryFragment()?.showNetWorkStub("页面出错啦",1)
                }
            }))

    }

    //获取商品列表
    fun getCommodityList(categoryCode:String,pageNum: Int,subCategoryCode:String=""){
        //显示加载页面
        if(pageNum==1){
            // Only the first page shows the loading indicator; later pages load while the existing
            // list stays on screen.
            showLoading()
        }
        mModel?.getCommodityList(categoryCode, pageNum,subCategoryCode)
            ?.subscribeOn(Schedulers.io())
            ?.compose(RxLifeCycleUtils.bindToLifecycle(mRootView as BaseView))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(ErrorConsumerObserver(error = { code, msg ->
                    hideLoading()
                    getCategoryFragment()?.showNetWorkStub("网络错误，请重新刷新页面",0)
                    fail(msg)
            }, next = {
                hideLoading()
                if (it.success!!) {
                    if (it.data != null && it.data!!.commodityInfoList != null && it.data!!.commodityInfoList!!.size > 0) {
                        // Page count and buy limit are copied to the fragment only when the page
                        // has items.
                        getCategoryFragment()!!.pageMaxCount=it.data?.pageCount!!
                        getCategoryFragment()!!.maxBuyLimit=it.data?.maxBuyLimit!!

                        // Replace or append is decided by the fragment's pageNum when the response
                        // arrives, not by the pageNum argument: page 1 replaces the right data,
                        // while page 3 appends its items to the list already shown.
                        if(getCategoryFragment()!!.pageNum==1){
                            getCategoryFragment()?.setRightData(it.data)
                        }else{
                            if(it.data!!.commodityInfoList!=null){
                                getCategoryFragment()?.rightData!!.commodityInfoList!!.addAll(it.data!!.commodityInfoList!!)
                            }
                        }
                        //更新商品列表
                        getCategoryFragment()?.refreshRight()
                    }else{
                    //无数据
                        getCategoryFragment()!!.scrollListInit()
                        // An empty page resets the list's scroll state and clears the shown
                        // commodities, and this also happens when a later page comes back empty.
                        getCategoryFragment()?.rightData?.commodityInfoList?.clear()
                        getCategoryFragment()?.refreshRight()
                    }
                }else{
                    // Unlike the category loads, a failed commodity response only reports the
                    // message and does not show the stub.
                    fail(it.msg!!)
                }
            }))
    }


    /**
     * Returns the view as a CategoryFragment when it is a fragment and null otherwise, so every ?.
     * call on the result is skipped for a view that is not a fragment.
     */
    fun getCategoryFragment():CategoryFragment?{
        if(mRootView is BaseFragment<*>){
            return ((mRootView!! as BaseFragment<*>) as CategoryFragment)
        }
        return null
    }


}
