/*
 * A request body sink that frames each non-empty write as one chunk of HTTP/1.1 chunked transfer
 * encoding on the codec's output: a size line, the data, then CRLF. close writes the zero-size
 * terminating chunk once, detaches the forwarding timeout and sets the codec's state field to 3. A
 * write after close goes to ErrorUtils.throwIllegalState.
 */
package unnamed;

public final class ChunkedRequestSink implements op2 {
    public boolean closed;
    public final yx0 codec;
    public final lr0 timeout;

    public ChunkedRequestSink(yx0 codec) {
        this.codec = codec;
        this.timeout = new lr0(codec.d.d());
    }

    @Override
    public final r33 d() {
        return this.timeout;
    }

    @Override
    public final void G(long byteCount, hq source) {
        qq sink = this.codec.d;
        if (this.closed) {
            ErrorUtils.throwIllegalState("closed");
            return;
        }
        // Empty writes must be skipped, because a zero-size chunk marks the end of the body in
        // chunked encoding.
        if (byteCount == 0) {
            return;
        }
        sink.n(byteCount);
        sink.b0("\r\n");
        sink.G(byteCount, source);
        sink.b0("\r\n");
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.codec.d.flush();
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.codec.d.b0("0\r\n\r\n");
        lr0 forwardingTimeout = this.timeout;
        r33 delegate = forwardingTimeout.e;
        forwardingTimeout.e = r33.d;
        delegate.a();
        delegate.b();
        this.codec.e = 3;
    }
}
