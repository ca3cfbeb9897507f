/* Stand-in for the LINE SDK (com.linecorp.linesdk.LineIdToken). */
package com.linecorp.linesdk;

public class LineIdToken {

    private final String email;

    public LineIdToken(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
