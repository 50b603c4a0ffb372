package com.ixnora.xianx.core

/**
 * Keys of the version fields in the "updatedetected" broadcast's Bundle.
 */
const val FORCE_UPDATE = "force_update"
const val VERSION_NAME = "version_name"
const val VERSION_DESC = "version_desc"
const val VERSION_TITLE = "version_title"
const val DOWNLOAD_PATH = "download_path"
const val VERSION_EXTRA = "version_extra"
