/*
 * A unit of work that RequestQueueManager runs in a coroutine; execute may suspend.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

abstract class Request {
    abstract suspend fun execute()
}
