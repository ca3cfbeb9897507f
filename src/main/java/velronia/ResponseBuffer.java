package velronia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects a response body in its sink and writes it to the real output.
 */
public class ResponseBuffer {
    OutputStream output;
    ResponseSink sink;

    ResponseBuffer(OutputStream outputStream) {
        this.output = outputStream;
        this.sink = new ResponseSink(this);
    }

    void writeBuffered() throws IOException {
        // Returns without writing when the sink or the output is null, so there is nothing to
        // flush.
        if (this.sink == null || this.output == null) return;
        this.sink.writeTo(this.output);
        // Runs only after writeTo returns; if writing throws, the sink is not reset.
        this.sink.reset();
    }
}
