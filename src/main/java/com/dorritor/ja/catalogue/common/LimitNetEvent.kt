/*
 * Carries no data. It is posted to EventBus when the network-limit dialog is confirmed.
 */
package com.dorritor.ja.catalogue.common

class LimitNetEvent
