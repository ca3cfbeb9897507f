/* Stand-in for the bot-defense SDK's build constants (com.talradex.BuildConfig): `values` is its debug-logging switch, off. */
package com.talradex;

public final class BuildConfig {

    public static final boolean values = false;

    private BuildConfig() {
    }
}
