/*
 * A base fragment that inflates the layout id its subclass supplies and keeps a list of request
 * observers. The observers can be disposed by tag or all together. The list is exposed as
 * disposibles, so observers added there are the ones disposed. Leaving the view disposes each of
 * them before the superclass teardown runs.
 */
package com.norterix.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.trello.rxlifecycle2.android.FragmentEvent
import com.norterix.baselib.base.lifecycle.Lifecycleable
import com.norterix.baselib.net.DisposableBase
import com.norterix.baselib.net.ErrorConsumerObserver

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class LowerBaseFragment : Fragment(), Lifecycleable<FragmentEvent>, DisposableBase {
    var requestList: MutableList<ErrorConsumerObserver<*>> = mutableListOf()

    override val disposibles: MutableList<ErrorConsumerObserver<*>>
        get() = requestList

    override fun disposeAll() {
        requestList.forEach {
            it.dispose()
        }
    }

    override fun dispose(tag: String) {
        requestList.forEach {
            if (it.tag == tag)
                it.dispose()
        }
    }

    /**
     * A BehaviorSubject hands each new subscriber the latest event; callers reach it through
     * provideLifecycleSubject.
     */
    private val mLifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = mLifecycleSubject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the view itself.
        return inflater.inflate(getLayout(), container, false)
    }

    abstract fun getLayout(): Int

    override fun onDestroyView() {
        requestList.forEach {
            it.dispose()
        }
        super.onDestroyView()
    }
}
