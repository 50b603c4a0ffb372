package com.norterix.baselib.entity.networkbean

/**
 * Envelope of every backend answer: success decides the outcome, msg explains a failure, code
 * carries the reason (-401/-402: the session is gone), data is the payload.
 */
class ResponseBean<T>(
    var code: Int = 0,
    var msg: String? = null,
    var success: Boolean? = null,
    var data: T? = null
)
