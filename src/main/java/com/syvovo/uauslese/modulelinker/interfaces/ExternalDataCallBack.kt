/*
 * Receives the result of an asynchronous data request, or its failure.
 */
package com.syvovo.uauslese.modulelinker.interfaces

interface ExternalDataCallBack {
    fun onData(data: Any?)
    fun onFailed()
}
