/*
 * Describes one image attached to a return order; localPath is stored in a JVM transient field, so
 * Java serialization skips it.
 */
package com.ixnora.xianx.base.entity

data class ReturnOrderImage(
    var domain: String?,
    var imageName: String,
    var imageUrl: String,
    @Transient
    var localPath: String = ""
)
