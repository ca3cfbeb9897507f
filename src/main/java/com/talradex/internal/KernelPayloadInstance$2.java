/*
 * Returns the string given to its constructor as its getSharedInstance value.
 */
package com.talradex.internal;

public final class KernelPayloadInstance$2 implements MatchesConfigMatches.values {
    private String payload;

    KernelPayloadInstance$2(String str) {
        this.payload = str;
    }

    @Override
    public final String getSharedInstance() {
        return this.payload;
    }
}
