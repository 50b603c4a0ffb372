/*
 * Receives upload results; FileUploader calls uploadFailed and uploadSucceed.
 */
package com.norterix.baselib.net.packagetransfer

/**
 * PS: 上传的消息回调
 */
interface UploadFileCallBack {

    fun uploadFailed(msg: String, code: Int)

    fun uploadSucceed(any: Any)

    fun allFinished()
}
