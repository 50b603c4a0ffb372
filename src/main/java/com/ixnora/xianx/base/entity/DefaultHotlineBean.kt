/*
 * Holds two mutable nullable hotline strings; the data class compares instances by both values.
 */
package com.ixnora.xianx.base.entity

data class DefaultHotlineBean (var winchainDefaultHotline: String?,var bkHotline: String?)
