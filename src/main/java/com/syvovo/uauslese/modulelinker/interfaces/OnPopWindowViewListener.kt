package com.syvovo.uauslese.modulelinker.interfaces

/**
 * Hands a shown popup window's views to its caller (ExternalGeneralInterface.showPopupWindow). No caller
 * defines its callback yet.
 */
interface OnPopWindowViewListener
