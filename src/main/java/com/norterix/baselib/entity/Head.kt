package com.norterix.baselib.entity

import java.io.Serializable

import org.json.JSONObject

/**
 * The head of a packaged request (PackgeJson); its text is a JSON object, spliced into the package as is.
 */
class Head : Serializable {
    override fun toString(): String = JSONObject().toString()
}
