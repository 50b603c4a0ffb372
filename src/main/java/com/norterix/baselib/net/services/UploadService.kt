/*
 * Retrofit interface posting a raw request body to the base URL's root path, with a JSON Accept
 * header.
 */
package com.norterix.baselib.net.services

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UploadService {

    @Headers(HEADER_API_VERSION)
    @POST("/")
    fun bindValues(@Body body: RequestBody): Observable<String>
}
