/*
 * Holds one optional name, which stays null until something assigns it.
 */
package com.ixnora.xianx.base.entity

class GlobalPageEntity{
    var name: String? = null
}
