/* Stand-in for the LINE SDK (com.linecorp.linesdk.auth.LineLoginResult): the outcome of a LINE login. */
package com.linecorp.linesdk.auth;

import androidx.annotation.Nullable;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineIdToken;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult {

    private final LineApiResponseCode responseCode;
    private final LineProfile lineProfile;
    private final LineIdToken lineIdToken;
    private final LineCredential lineCredential;

    private LineLoginResult(LineApiResponseCode responseCode, LineProfile lineProfile,
                            LineIdToken lineIdToken, LineCredential lineCredential) {
        this.responseCode = responseCode;
        this.lineProfile = lineProfile;
        this.lineIdToken = lineIdToken;
        this.lineCredential = lineCredential;
    }

    /**
     * This is the only factory, so every result is CANCEL with no profile, token or credential;
     * the LINE SDK also returns SUCCESS results that carry them.
     */
    public static LineLoginResult canceledError() {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null, null);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    @Nullable
    public LineProfile getLineProfile() {
        return lineProfile;
    }

    @Nullable
    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }

    @Nullable
    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
