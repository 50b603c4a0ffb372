/*
 * Pairs a Head object with a JSONObject body as one serializable package.
 */
package com.norterix.baselib.entity

import java.io.Serializable

import org.json.JSONObject

class PackgeJson : Serializable{
     val Head=Head()
     val Body=JSONObject()

    override fun toString(): String {
        // Head's toString text is inserted unquoted, so it must already be JSON.
        return "{\"Head\":${Head.toString()},\"Body\":${Body.toString()}}"
    }


}
