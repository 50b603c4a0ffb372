/*
 * Wraps one cart summary that cannot be null; only the fields inside it may be null.
 */
package com.norterix.baselib.net.cart

data class EditCartEntity constructor(
    var cartBrief:CartBriefEntity
)
