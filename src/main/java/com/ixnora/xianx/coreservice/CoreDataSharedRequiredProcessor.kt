/*
 * Calls bindDataService on a binder only when its class carries the runtime CoreDataShareRequired
 * annotation. Other annotations are passed over, and any exception from the call is caught and
 * dropped.
 */
package com.ixnora.xianx.coreservice

/**
 * 对标注了 CoreDataShareRequired 的绑定者调用 bindDataService
 */
class CoreDataSharedRequiredProcessor {
    companion object {
        fun bindData(coreDataBinder: CoreDataBinder) {
            val annotations = coreDataBinder::class.java.annotations
            try {
                for (annotation in annotations) when (annotation) {
                    is CoreDataShareRequired -> coreDataBinder.bindDataService()
                    else -> {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
