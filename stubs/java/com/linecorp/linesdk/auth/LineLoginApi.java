/*
 * Stand-in for the LINE SDK (com.linecorp.linesdk.auth.LineLoginApi). LINE sign-in is not
 * available here: the login intent names no activity, so nothing signs in, and every login result
 * read back is CANCEL.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public final class LineLoginApi {

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        return new Intent();
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return LineLoginResult.canceledError();
    }
}
