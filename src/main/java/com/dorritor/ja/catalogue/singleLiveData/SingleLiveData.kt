/*
 * Delivers each set value at most once: setValue raises a shared pending flag and each wrapped
 * observer forwards only if it atomically clears that flag, so one observer gets each event and
 * re-attached observers get no replay.
 */
package com.dorritor.ja.catalogue.singleLiveData

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveData<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { t ->
            try {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        try {
            mPending.set(true)
            super.setValue(t)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @MainThread
    fun call() {
        // Emits a null-valued event, for signals that carry no data.
        value = null
    }
}
