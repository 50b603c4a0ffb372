/*
 * Lets a component expose a subject that carries its lifecycle events of type E.
 */
package com.norterix.baselib.base.lifecycle

import io.reactivex.subjects.Subject

/**
 * 提供生命周期事件的Subject
 */
interface Lifecycleable<E> {

    fun provideLifecycleSubject(): Subject<E>
}
