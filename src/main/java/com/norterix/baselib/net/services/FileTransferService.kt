/*
 * Retrofit interface for file transfer; both methods take the full target URL through @Url instead
 * of a relative path.
 */
package com.norterix.baselib.net.services

import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FileTransferService {

    /**
     * Multipart upload: an interactionFile part, then the file part; the reply is parsed as a JSON
     * object.
     */
    @Headers(HEADER_API_VERSION)
    @Multipart
    @POST
    fun uploadFile(@Url requestUrl: String, @Part("interactionFile") firstBody: RequestBody, @Part file: MultipartBody.Part): Observable<JsonObject>

    @GET
    fun downloadAction(@Url fileUrl: String): Call<ResponseBody>
}
