/*
 * Keeps screen path templates for performance tracing and builds concrete screen names from three
 * of them by filling in gender, class, query and sort values.
 */
package com.dorritor.ja.catalogue.helper

object FireBasePerformanceHelper {
    val EVENT_HOME = "/app/home"
    val EVENT_CLASS = "/app/class"
    val EVENT_PRODUCTS = "/app/products"

    val EVENT_HOME_TO_L2 = "/app/{custom-gender}"
    val EVENT_HOME_TO_L3 = "/app/category/{gender}/{class}?q=xxx&sort=xxx"
    val EVENT_HOME_TO_SEARCH = "/app/search?q=xxx&sort=xxx"

    fun getScreenName(eventName: String, gender: String, l3Class: String, q: String, sort: String): String {
        // Only the three HOME_TO templates match; any other name returns "". For example,
        // EVENT_HOME_TO_L2 with gender "women" gives "/app/women".
        return when(eventName) {
            EVENT_HOME_TO_L2 -> { "/app/$gender" }
            EVENT_HOME_TO_L3 -> { "/app/category/$gender/$l3Class?q=$q&sort=$sort" }
            EVENT_HOME_TO_SEARCH -> { "/app/search?q=$q&sort=$sort" }
            else -> "" }
    }
}
