package com.norterix.baselib.version

/**
 * Told by VersionController when the server has a version newer than the installed one.
 */
interface OnVersionListener {
    fun onNewVersion(version: String?, versionDescription: String?, versionTitle: String?, downloadPath: String?, forceUpdate: Int, extra: String?)
}
