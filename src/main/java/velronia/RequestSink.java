/*
 * An in-memory stream owned by a RequestBuffer. Both flush and close hand the buffered data to the
 * owner's writeBuffered, and close then closes the owner's output and clears its sink.
 */
package velronia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RequestSink
extends ByteArrayOutputStream {
    final RequestBuffer owner;

    @Override
    public void close() throws IOException {
        try {
            this.owner.writeBuffered();
        }
        finally {
            // Running this in finally means the output is closed even when writeBuffered throws.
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

    RequestSink(RequestBuffer requestBuffer) {
        super();
        this.owner = requestBuffer;
    }
}
