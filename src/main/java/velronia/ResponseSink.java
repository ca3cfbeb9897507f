/*
 * An in-memory stream tied to a ResponseBuffer. flush calls the owner's writeBuffered, and close
 * calls it too, then closes the owner's output and drops its sink reference.
 */
package velronia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ResponseSink
extends ByteArrayOutputStream {
    final ResponseBuffer owner;

    @Override
    public void close() throws IOException {
        try {
            this.owner.writeBuffered();
        }
        finally {
            // Running this in finally means the output is closed even when writeBuffered throws an
            // exception.
            if (this.owner.output != null) {
                this.owner.output.close();
                this.owner.sink = null;
            }
        }
    }

    @Override
    public void flush() throws IOException {
        this.owner.writeBuffered();
        super.flush();
    }

    ResponseSink(ResponseBuffer responseBuffer) {
        super();
        this.owner = responseBuffer;
    }
}
