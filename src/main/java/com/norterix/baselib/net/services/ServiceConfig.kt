/*
 * Header constants; HEADER_API_VERSION is the same Accept header string.
 */
package com.norterix.baselib.net.services

const val ACCEPT_TYPE = "Accept:application/json;"
const val HEADER_API_VERSION = ACCEPT_TYPE
const val HEADER_API_ACCEPT = "application/json;"
