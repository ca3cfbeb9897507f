/*
 * Declares an empty interface with no members to implement.
 */
package com.dorritor.ec.app.domain.domain.repositories

interface LanguageSelectRepository {
}
