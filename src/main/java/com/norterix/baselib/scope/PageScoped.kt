package com.norterix.baselib.scope

import javax.inject.Scope

/**
 * Scope of a component that lives as long as one page.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PageScoped
