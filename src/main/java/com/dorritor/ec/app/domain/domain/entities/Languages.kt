/*
 * Empty class with no members; TimestampBean uses it as a nullable field type.
 */
package com.dorritor.ec.app.domain.domain.entities

class Languages
