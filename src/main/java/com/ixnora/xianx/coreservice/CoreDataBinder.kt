/*
 * Lets CoreDataSharedRequiredProcessor ask an object to bind to its data service.
 */
package com.ixnora.xianx.coreservice

/**
 * 必要出席
 */
interface CoreDataBinder {
    fun bindDataService()
}
