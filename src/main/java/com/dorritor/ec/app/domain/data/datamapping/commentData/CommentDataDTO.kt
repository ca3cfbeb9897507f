/*
 * A list of string-to-string maps whose search and removal overrides only call through to
 * ArrayList, so it behaves like a plain list.
 */
package com.dorritor.ec.app.domain.data.datamapping.commentData

class CommentDataDTO : ArrayList<Map<String, String>>(){

    override fun removeAt(index: Int): Map<String, String> = super.removeAt(index)

    /**
     * Matching uses map equality, so any map with the same entries counts as this element.
     */
    override fun remove(element: Map<String, String>): Boolean = super.remove(element)

    override fun lastIndexOf(element: Map<String, String>): Int = super.lastIndexOf(element)

    override fun indexOf(element: Map<String, String>): Int = super.indexOf(element)

    override operator fun contains(element: Map<String, String>): Boolean = super.contains(element)
}
