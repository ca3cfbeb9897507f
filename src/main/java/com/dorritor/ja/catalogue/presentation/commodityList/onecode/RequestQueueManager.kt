/*
 * Holds requests in first-in, first-out order and runs them in a fragment's lifecycle scope, which
 * cancels a running request when the fragment is destroyed.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.util.LinkedList
import java.util.Queue

import kotlinx.coroutines.launch

class RequestQueueManager {
    private val queue: Queue<Request> = LinkedList()

    fun addRequest(request: Request) {
        queue.add(request)
    }

    fun clear(){
        queue.clear()
    }

    fun processRequests(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            if (queue.isNotEmpty()) {
                // Each call runs at most one request, the oldest one.
                queue.poll()?.execute()
            }
        }
    }
}
