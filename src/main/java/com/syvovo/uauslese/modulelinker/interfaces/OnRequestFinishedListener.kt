package com.syvovo.uauslese.modulelinker.interfaces

/**
 * Told when a request of ExternalGeneralInterface (evaluationConversation) has finished. No caller defines its
 * callback yet.
 */
interface OnRequestFinishedListener
