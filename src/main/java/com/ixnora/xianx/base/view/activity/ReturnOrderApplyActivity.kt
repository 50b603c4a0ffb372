/*
 * Runs a return-order form: it loads refundable items for an order code, collects per-item refund
 * amounts, a return type, a remark and up to five uploaded photos, then hands everything to the
 * presenter and swaps to a success panel. Dagger injection fills mPresenter before the layout is
 * bound, and initData issues the load request whose callback, onGetReturnOrderApplySuccess, builds
 * the item adapter. applyData accumulates the request as the user edits, and the submit handler
 * finishes it. Photos go from the picker result through FileUploader, and each successful upload
 * adds to dataPhotoList and refreshes the photo strip.
 */
package com.ixnora.xianx.base.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixnora.xianx.base.R
import com.ixnora.xianx.base.component.DaggerReturnOrderApplyComponent
import com.ixnora.xianx.base.contract.ReturnOrderApplyContract
import com.ixnora.xianx.base.databinding.ActivityReturnOrderApplyBinding
import com.ixnora.xianx.base.entity.CreateRefundOrderCommodityDTO
import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderApplyPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderImage
import com.ixnora.xianx.base.entity.ReturnOrderSuccessPageEntity
import com.ixnora.xianx.base.module.ReturnOrderApplyModule
import com.ixnora.xianx.base.presenter.ReturnOrderApplyPresenter
import com.ixnora.xianx.base.view.adapter.ItemOnClickListener
import com.ixnora.xianx.base.view.adapter.PhotoItemOnClickListener
import com.ixnora.xianx.base.view.adapter.ReturnApplyItemAdapter
import com.ixnora.xianx.base.view.adapter.ReturnApplyPhotoAdapter
import com.ixnora.xianx.base.view.dialog.ListChooseDialog
import com.norterix.baselib.base.BaseActivity
import com.norterix.baselib.net.RepositoryModule
import com.norterix.baselib.net.packagetransfer.FileUploader
import com.norterix.baselib.net.packagetransfer.UploadFileCallBack
import com.norterix.baselib.plugins.setOnClick
import com.norterix.baselib.router.RouterUtils
import com.norterix.baselib.widget.autolayout.AutoLinearLayout
import com.norterix.baselib.widget.button.ThreeClickButton
import com.norterix.baselib.widget.dialog.MessageBox

import lib.PictureSelector
import lib.config.PictureMimeType
import lib.gallery.commentgallerylib.Utils
import lib.tools.PictureFileUtils

import org.json.JSONObject

class ReturnOrderApplyActivity : BaseActivity<ReturnOrderApplyPresenter>(), ReturnOrderApplyContract.IView{
    companion object{
        /**
         * These two codes are the keys of mapStatus and the values written to
         * applyData.refundOrderType.
         */
        const val RETURN_ORDER_TYPE_AMOUNT_REFUND = 2 //退货退款
        const val RETURN_ORDER_TYPE_REFUND = 1 //仅退款
    }
    lateinit var binding: ActivityReturnOrderApplyBinding
    override fun getLayout(): Int {
        return R.layout.activity_return_order_apply
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView and initData so that mPresenter is set when
        // initData asks it for refund info.
        DaggerReturnOrderApplyComponent.builder()
            .appComponent(mAppComponent)
            .returnOrderApplyModule(ReturnOrderApplyModule(this))
            .repositoryModule(RepositoryModule(this))
            .build().inject(this)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        binding.rvLayoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        initView()
        initData()
    }

    /**
     * Guards the one-time creation of photoAdapter; photoAdapter is lateinit, so it must be built
     * here before any refresh touches it.
     */
    var photoAdapterInit = false
    /**
     * Called after every successful upload: the first call builds the horizontal photo list and
     * its adapter, and every call then refreshes visibility.
     */
    fun photoAdapterDataChange(){
        if(!photoAdapterInit){
            photoAdapter =  ReturnApplyPhotoAdapter(this,dataPhotoList,object : PhotoItemOnClickListener{
                // Deleting a thumbnail drops it from dataPhotoList and re-runs the layout check,
                // so the add button reappears once the count falls below five.
                override fun onDeleteClick(position: Int) {
                    dataPhotoList.removeAt(position)
                    photoLayoutUpdate()
                }
                override fun onItemOnClick(position: Int) {
                }
            })

            findViewById<RecyclerView>(R.id.recyclerView_Photo).run {

                layoutManager = LinearLayoutManager(
                    this@ReturnOrderApplyActivity,
                    LinearLayoutManager.HORIZONTAL, false
                )
                findViewById<RecyclerView>(R.id.recyclerView_Photo).adapter = photoAdapter
            }
            photoAdapterInit = true
        }
        photoLayoutUpdate()
    }
    fun  photoLayoutUpdate(){

        // With 3 photos the strip and the add button both show; at 5 the add button hides; at 0
        // the strip hides and only the add button remains.
        if(dataPhotoList.size>0){
            findViewById<RecyclerView>(R.id.recyclerView_Photo).visibility =View.VISIBLE
            photoAdapter.notifyDataSetChanged()
            if(dataPhotoList.size>=5){
                findViewById<AutoLinearLayout>(R.id.layout_image_add).visibility = View.GONE
            }else{
                findViewById<AutoLinearLayout>(R.id.layout_image_add).visibility = View.VISIBLE
            }
        }else{
            findViewById<RecyclerView>(R.id.recyclerView_Photo).visibility =View.GONE
            findViewById<AutoLinearLayout>(R.id.layout_image_add).visibility = View.VISIBLE
        }
    }

    var adapter: ReturnApplyItemAdapter? = null
    var getData: ReturnApplyInfoPageEntity? =null
    val applyData = ReturnOrderApplyPageEntity(
        ArrayList<CreateRefundOrderCommodityDTO>(),
        ArrayList<ReturnOrderImage>(),
        "",0.0,2,"")
    val dataPhotoList = ArrayList<ReturnOrderImage>()
    lateinit var photoAdapter: ReturnApplyPhotoAdapter;
    /**
     * The label shown for each refund type; listType is filled from it in initView as type 2 then
     * type 1, so dialog index 0 means type 2 and index 1 means type 1.
     */
    var mapStatus = mapOf(2 to "退货退款", 1 to "仅退款")
    var listType = ArrayList<String>()
    var refundOrderCode = ""
    private fun initView(){
        findViewById<TextView>(R.id.page_title).text = "退单申请"
        findViewById<ImageView>(R.id.page_back).setOnClick{
            finish()
        }
        findViewById<ThreeClickButton>(R.id.btn_submit).setOnClick{
            applyData.imageList = dataPhotoList
            val commodityList = ArrayList<CreateRefundOrderCommodityDTO>()

            // Only items with a positive refund amount or return count go into the request; an
            // item with 0.0 money and 0 pieces is left out, and if every item is like that the
            // submit stops with an error.
            for(item in getData?.getRefundInfoCommodityDTOList.orEmpty()){
                if(item.refundMoney  > 0 || item.returnGoodsNumber > 0){
                    val tmpItem = CreateRefundOrderCommodityDTO(item.commodityCode, item.refundMoney, item.returnGoodsNumber)
                    commodityList.add(tmpItem)
                }
            }
            if(commodityList.size==0){
                fail("退货商品不能为空")
            }else{
                applyData.createRefundOrderCommodityDTOList = commodityList
                // The remark is read at submit time, not as the user types.
                applyData.refundRemark = findViewById<EditText>(R.id.refundRemark).text.toString()
                mPresenter?.createReturnOrder(applyData)

            }
        }
        listType.add(mapStatus[RETURN_ORDER_TYPE_AMOUNT_REFUND]!!)
        listType.add(mapStatus[RETURN_ORDER_TYPE_REFUND]!!)
       // The label starts at type 2, matching the check in openChooseTypeDialog that maps
       // refundOrderType 2 to index 0.
       findViewById<TextView>(R.id.tv_ReturnStyle).text = mapStatus[RETURN_ORDER_TYPE_AMOUNT_REFUND]
        findViewById<TextView>(R.id.tv_ReturnStyle).setOnClick {
            openChooseTypeDialog()
        }
        findViewById<ImageView>(R.id.img_arrow).setOnClick {
            openChooseTypeDialog()
        }
    }
    /**
     * Hides the form and shows the success panel; with a null info the panel shows but its text
     * fields and refundOrderCode are left unchanged.
     */
    fun  applyReturnOrderSuccess(info: ReturnOrderSuccessPageEntity?) {
        findViewById<AutoLinearLayout>(R.id.layout_normal).visibility = View.GONE
        findViewById<View>(R.id.layout_order_return_success).visibility = View.VISIBLE
        if (info != null) {
            findViewById<TextView>(R.id.pay_time_text ).text = info.refundOrderDate
            findViewById<TextView>(R.id.pay_return_code )  .text = info.refundOrderCode
            findViewById<TextView>(R.id.order_state_desc )  .text = info.returnOrderStateTitle
            refundOrderCode = info.refundOrderCode
        }
    }
    fun openChooseTypeDialog(){
        // Preselects the current type, so if refundOrderType is 1 the dialog opens on index 1, the
        // "仅退款" entry.
        val selectIndex = if(applyData.refundOrderType == 2) 0 else 1
        ListChooseDialog.show(this,object : ListChooseDialog.CallBack{
            override fun onCallBack(index: Int) {
                if(index==0){
                    applyData.refundOrderType = 2
                }else{
                    applyData.refundOrderType = 1
                }
                findViewById<TextView>(R.id.tv_ReturnStyle).text = mapStatus[applyData.refundOrderType]
                // The chosen type is also copied onto the loaded refund info before the item
                // adapter is redrawn, so the rows are refreshed after the new type is set.
                if(getData!=null){
                    getData!!.refundOrderType = applyData.refundOrderType
                }
                adapter?.notifyDataSetChanged()
            }
        },listType,selectIndex,"退货类型选择")
    }
    private fun initData() {
        // Without this extra no refund info is requested and applyData.orderCode keeps its initial
        // value.
        val returnOrderCode = intent.getStringExtra("key_return_order_code")
        returnOrderCode?.let {
                applyData.orderCode = it
                mPresenter?.getRefundInfo(it)
        }
        findViewById<AutoLinearLayout>(R.id.layout_image_add).setOnClick {
           showPicSelector()

        }

        // Leaving via either button finishes this screen so the finished form is not left on the
        // back stack.
        findViewById<TextView>(R.id.shopping_btn).setOnClick {
            RouterUtils()
                .activity(this)
                .host("main")
                .scheme("xianx")
                .exec()
            finish()
        }
        findViewById<TextView>(R.id.order_btn).text = "我的退单"
        findViewById<TextView>(R.id.order_btn).setOnClick {
            startActivity(Intent( this,  ReturnOrderActivity::class.java))
            finish()
        }

    }

    override fun onGetReturnOrderApplySuccess(rA: ReturnApplyInfoPageEntity?) {
            getData = rA
        // The adapter and its listener are built only on the first callback; later callbacks
        // replace getData and just notify the adapter when the new data is non-null.
        if (adapter == null) {
            adapter = ReturnApplyItemAdapter(
                this,
                getData,
                object : ItemOnClickListener {
                    // Recomputes the total over every item, not only the edited row; items
                    // refunding 12.5 and 7.5 give 20.0.
                    override fun onRefundAfterChanged(position: Int, refund: Double) {
                       var  allRefund = 0.0;
                        for(item in getData!!.getRefundInfoCommodityDTOList){
                            allRefund = allRefund.plus(item.refundMoney)
                        }
                       // When prices are hidden the total shows a placeholder string, yet
                       // applyData.refundMoney still receives the computed sum.
                       if(getData!!.showPrice){
                           findViewById<TextView>(R.id.allRefundMoney).text =  Utils.getFormatDouble_String(allRefund)
                        }else{
                           findViewById<TextView>(R.id.allRefundMoney).setText(R.string.price_hint)
                        }
                        applyData.refundMoney=allRefund
                    }
                })
            binding?.setAdapter(adapter)
        }
        if (getData != null) {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun showPicSelector() {
        // Clears the picker's cache directory before each selection; at most five images per pick,
        // and request code 188 is the one onActivityResult matches.
        PictureFileUtils.deleteCacheDirFile(this)
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(5)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(2)
            .previewImage(true)
            .previewVideo(false)
            .isCamera(true)
            .hideBottomControls(false)
            .enableCrop(false)
            .compress(true)
            .freeStyleCropEnabled(false)
            .circleDimmedLayer(false)
            .openClickSound(false)
            .previewEggs(true)
            .cropCompressQuality(90)
            .minimumCompressSize(100)
            .synOrAsy(true)
            .isDragFrame(false)
            .forResult(188)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker adds nothing.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                188 -> {
                    // The loading indicator shown here is hidden by the upload callbacks in
                    // uploadImageFile.
                    showLoading()
                    val resultMedia = PictureSelector.obtainMultipleResult(data)
                    if (resultMedia[0] == null) {
                        return
                    }
                    if (PictureSelector.obtainMultipleResult(data).size > 0) {
                        for (i in 0 until PictureSelector.obtainMultipleResult(data).size) {
                            // Each selected file is uploaded on its own; this cap only counts
                            // photos whose upload has already succeeded, so the success callback
                            // checks the limit again.
                            if( dataPhotoList.size>=5){
                                fail("最多只能添加5张")
                                break
                            }
                            // The compressed file is uploaded when the picker produced one,
                            // otherwise the original path.
                            val path =  if (PictureSelector.obtainMultipleResult(data)[i].isCompressed) {
                                PictureSelector.obtainMultipleResult(data)[i].compressPath
                            } else {
                                PictureSelector.obtainMultipleResult(data)[i].path
                            }
                            uploadImageFile(path);
                        }
                    }
                }
            }
        }
    }

    private fun uploadImageFile(path: String) {
        FileUploader().uploadImage(object : UploadFileCallBack{
            override fun uploadFailed(msg: String, code: Int) {
                hideLoading()
                MessageBox.message(this@ReturnOrderApplyActivity, "上传失败" + msg, Toast.LENGTH_LONG)
                    .show()
                hideLoading()
            }
            override fun uploadSucceed(any: Any) {
                // Re-checks the five-photo cap because several uploads from one pick can finish
                // after the list is already full.
                if( dataPhotoList.size>=5){
                    fail("最多只能添加5张")
                    return
                } else{
                    val imgResult = any.toString()
                    var jo = JSONObject(imgResult).getJSONObject("data")
                    if(jo!=null){
                        dataPhotoList.add(ReturnOrderImage(
                        jo!!.getString("domain"),
                        jo!!.getString("imageName"),
                        jo!!.getString("domain")+ jo!!.getString("imageUrl"),
                        "file://" + path))
                    }
                }
                photoAdapterDataChange()
                hideLoading()
            }
            override fun allFinished() {
                hideLoading()
            }
        },this,path);
    }

    /**
     * Returns the class name as this screen's view tag.
     */
    override fun getViewTag(): String {
        return "ReturnOrderApplyActivity";
    }
}
