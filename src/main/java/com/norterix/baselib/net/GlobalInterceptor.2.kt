package com.norterix.baselib.net

import com.norterix.baselib.utils.NetMd5Util
import com.norterix.baselib.utils.getDateString

/**
 * Sign input is app id, apiCode, url, date, body, app key in that order, MD5 lowercased.
 */
fun getSign(
        apiCode: String = "",
        url: String = "",
        body: String,
        date: String = getDateString()
): String {
    return NetMd5Util().encode("YOUR_APP_ID" + apiCode + url + date + body + "YOUR_APP_KEY").toLowerCase()
}
