/*
 * Declares a single no-argument callback, onCoreServiceConnected, for implementers.
 */
package com.ixnora.xianx.coreservice

interface CoreServiceConnectedListener {
        fun onCoreServiceConnected()
}
