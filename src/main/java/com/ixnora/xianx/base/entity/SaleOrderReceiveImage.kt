/*
 * Immutable pair of an image name and URL, compared by both fields.
 */
package com.ixnora.xianx.base.entity

data class SaleOrderReceiveImage(
    val imageName: String,
    val imageUrl: String
)
