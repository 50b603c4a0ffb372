/*
 * Turns an integer mock error type into the exception a live network call might raise, so mocked
 * requests fail the way real ones do. The type constants are the inputs the mapping recognises,
 * and every HTTP case shares one empty-JSON body.
 */
package com.norterix.baselib.net.mock

import android.accounts.NetworkErrorException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

class MockErrorBuilder {

    companion object {

        /**
         * Construct MockException
         * @param type mock error type
         * @return mock error exception
         */
        fun createFailureException(type: Int = MOCK_ERROR_TYPE_UNKNOWNERROR): Exception {
            // Each listed type yields a new exception; type 12, the default, and any number
            // outside 1 to 11 fall through to a plain Exception.
            return when(type) {
                MOCK_ERROR_TYPE_SOCKETTIMEOUTERROR -> SocketTimeoutException()
                // HTTP cases wrap a Retrofit error Response with the given status, so handlers
                // that read the status code see 500, 404, 403 and so on.
                MOCK_ERROR_TYPE_HTTP500ERROR -> HttpException(Response.error<Any>(500, responseBody))
                MOCK_ERROR_TYPE_HTTP404ERROR -> HttpException(Response.error<Any>(404, responseBody))
                MOCK_ERROR_TYPE_HTTP403ERROR -> HttpException(Response.error<Any>(403, responseBody))
                MOCK_ERROR_TYPE_HTTP307ERROR -> HttpException(Response.error<Any>(307, responseBody))
                // The catch-all HTTP type uses status 405.
                MOCK_ERROR_TYPE_HTTPOTHERERROR -> HttpException(Response.error<Any>(405, responseBody))
                MOCK_ERROR_TYPE_DATAERROR -> JSONException("json error")
                MOCK_ERROR_TYPE_NETWORKERROR -> NetworkErrorException()
                MOCK_ERROR_TYPE_CONNECTERROR -> ConnectException()
                MOCK_ERROR_TYPE_SOCKETERROR -> SocketException()
                MOCK_ERROR_TYPE_UNKNOWNHOSTERROR -> UnknownHostException()
                else -> Exception()
            }
        }

        const val MOCK_ERROR_TYPE_SOCKETTIMEOUTERROR = 1
        const val MOCK_ERROR_TYPE_HTTP500ERROR = 2
        const val MOCK_ERROR_TYPE_HTTP404ERROR = 3
        const val MOCK_ERROR_TYPE_HTTP403ERROR = 4
        const val MOCK_ERROR_TYPE_HTTP307ERROR = 5
        const val MOCK_ERROR_TYPE_HTTPOTHERERROR = 6
        const val MOCK_ERROR_TYPE_DATAERROR = 7
        const val MOCK_ERROR_TYPE_NETWORKERROR = 8
        const val MOCK_ERROR_TYPE_CONNECTERROR = 9
        const val MOCK_ERROR_TYPE_SOCKETERROR = 10
        const val MOCK_ERROR_TYPE_UNKNOWNHOSTERROR = 11
        const val MOCK_ERROR_TYPE_UNKNOWNERROR = 12

        /**
         * Created once with the companion and reused by every HttpException built above.
         */
        val responseBody = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")
    }
}
