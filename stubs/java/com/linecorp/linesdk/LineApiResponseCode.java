/* Stand-in for the LINE SDK (com.linecorp.linesdk.LineApiResponseCode): how a LINE login ended. */
package com.linecorp.linesdk;

/**
 * Only two codes here; the LINE SDK also reports error codes, such as NETWORK_ERROR.
 */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL
}
