package com.norterix.baselib.scope

import javax.inject.Scope

/**
 * Scope of the application-wide component (AppComponent).
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScoped
