/*
 * Holds nested string maps keyed by string, iterated in insertion order.
 */
package com.dorritor.ec.app.domain.domain.entities.commentData

class CommentDataResponse : LinkedHashMap<String, Map<String, String>>()
