/*
 * Lists the three states a maintenance screen's mode argument can hold.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

enum class MaintenanceMode { maintenance, forceUpdate, normal }
