/*
 * Maps three names to fixed, distinct int ids numbered 0 to 2, so code can refer to each entry by
 * constant rather than by raw number.
 */
package com.dorritor.ja.catalogue;

public class BR {
    public static final int _all = 0;
    public static final int actionHandler = 1;
    public static final int viewModel = 2;
}
