/*
 * Top-level helpers: a lambda that zeroes AnonymousUtils.anoInt when invoked, and an identity
 * function.
 */
@file:JvmName("AnonymousUtilsKt")

package com.norterix.baselib.utils

fun doNothing(): () -> Unit = { AnonymousUtils.anoInt = 0 }

/**
 * The T : Any bound makes the compiler reject nullable arguments. The value comes back unchanged.
 */
fun <T : Any> assertNotNull(value: T): T = value
