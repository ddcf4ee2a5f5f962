/*
 * Wraps an input stream and identifies its format from its leading bytes, while still letting
 * callers read the whole stream from its first byte. The constructor reads once into a buffer of
 * ByteSignatureConstant.maxSignatureLength bytes, tests those bytes against the known signatures
 * to set format, then pushes them back. Every read, skip, mark and availability call is handed to
 * that pushback stream. format stays null when no signature matches.
 */
package app.fileio;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Input stream wrapper that sniffs the format of the data
 * by reading the first bytes.
 */
public class FormatSniffingStream extends InputStream {

    public final PushbackInputStream pushback;
    public final ByteSignatureConstant format;
    public boolean checked = false;

    public FormatSniffingStream(InputStream source) {
        try {
            pushback = new PushbackInputStream(
                    source, ByteSignatureConstant.maxSignatureLength);
            byte[] buffer = new byte[ByteSignatureConstant.maxSignatureLength];
            // A single read call, so its count can be below the buffer size even if the stream is
            // longer; that count, or -1 at end of stream, picks the switch case.
            int bytesRead = pushback.read(buffer);

            // The cases fall through so longer reads also try shorter signatures. For example, a
            // 4-byte read tests EMPTY_THIRD, then EMPTY_FOURTH, then EMPTY_FIRST, then
            // EMPTY_SECOND and TWO_BYTE_HEADER, and the first match wins.
            switch (bytesRead) {
                case 4:
                    if (ByteSignatureConstant.EMPTY_THIRD.matchesPrefix(buffer)) {
                        format = ByteSignatureConstant.EMPTY_THIRD;
                        break;
                    }
                    if (ByteSignatureConstant.EMPTY_FOURTH.matchesPrefix(buffer)) {
                        format = ByteSignatureConstant.EMPTY_FOURTH;
                        break;
                    }
                    // fall through
                case 3:
                    if (ByteSignatureConstant.EMPTY_FIRST.matchesPrefix(buffer)) {
                        format = ByteSignatureConstant.EMPTY_FIRST;
                        break;
                    }
                    // fall through
                case 2:
                    if (ByteSignatureConstant.EMPTY_SECOND.matchesPrefix(buffer)) {
                        format = ByteSignatureConstant.EMPTY_SECOND;
                    } else if (ByteSignatureConstant.TWO_BYTE_HEADER.matchesPrefix(buffer)) {
                        format = ByteSignatureConstant.TWO_BYTE_HEADER;
                    } else {
                        format = null;
                    }
                    break;

                // Any count other than 2, 3 or 4, including -1, 0 and 1, sets format to null.
                default:
                    format = null;
                    break;
            }

            // Unread restores the sniffed bytes so later reads return them first; nothing is
            // unread at end of stream. The pushback capacity equals the buffer length, so all of
            // them fit.
            if (bytesRead > 0) {
                pushback.unread(buffer, 0, bytesRead);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // ---- Stream delegation ----

    public int available() throws IOException {
        return pushback.available();
    }

    public void close() throws IOException {
        pushback.close();
    }

    public synchronized void mark(int readlimit) {
        pushback.mark(readlimit);
    }

    public boolean markSupported() {
        return pushback.markSupported();
    }

    /**
     * Reads go to the pushback stream, so the bytes consumed for sniffing come back before the
     * rest of the source.
     */
    public int read() throws IOException {
        return pushback.read();
    }

    public int read(byte[] b) throws IOException {
        return pushback.read(b, 0, b.length);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return pushback.read(b, off, len);
    }

    public synchronized void reset() throws IOException {
        pushback.reset();
    }

    public long skip(long n) throws IOException {
        return pushback.skip(n);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
