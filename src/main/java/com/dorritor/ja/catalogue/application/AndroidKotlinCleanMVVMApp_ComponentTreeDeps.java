/*
 * Declares a final, empty class that has no members and cannot be subclassed.
 */
package com.dorritor.ja.catalogue.application;

public final class AndroidKotlinCleanMVVMApp_ComponentTreeDeps {
}
