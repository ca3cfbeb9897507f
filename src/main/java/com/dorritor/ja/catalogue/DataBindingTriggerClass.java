/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorritor.ja.catalogue;

public class DataBindingTriggerClass {
}
