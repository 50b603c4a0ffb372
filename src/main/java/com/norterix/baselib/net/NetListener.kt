/*
 * Hook through which NetInterceptor lets callers swap an outgoing request before sending.
 */
package com.norterix.baselib.net

import okhttp3.Request

interface NetListener {
    fun intercept(request: Request?): Request?
}
