/*
 * Immutable record where driver and plate number are required and mobile may be null.
 */
package com.ixnora.xianx.base.entity

data class TransportInfo(
        val driver: String,
        val mobile: String?,
        val plateNumber: String)
