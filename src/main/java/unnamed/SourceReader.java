/*
 * Reader over a BufferedSource that creates its InputStreamReader only on first read. The charset
 * comes from ArrayChecks.readBomAsCharset, given the source and the supplied charset. close shuts
 * the reader if one was created, otherwise the source itself.
 */
package unnamed;

import kotlin.Unit;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
    public final Charset charset;
    public InputStreamReader reader;
    public boolean closed;
    public final BufferedSource source;

    public SourceReader(BufferedSource source, Charset charSet) {
        this.source = source;
        this.charset = charSet;
    }

    @Override
    public final void close() throws IOException {
        // Set first, so any later read throws even if closing below fails.
        this.closed = true;
        InputStreamReader inputStreamReader = this.reader;
        Unit unit = null;
        if (inputStreamReader != null) {
            inputStreamReader.close();
            unit = Unit.INSTANCE;
        }
        // unit stays null only when no read ever happened, so the source is closed directly.
        // Otherwise closing the InputStreamReader closes the stream it wraps.
        if (unit == null) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cArr, int i, int i2) throws IOException {
        if (this.closed) {
            Fail.throwIoException("Stream closed");
            return 0;
        }
        InputStreamReader inputStreamReader = this.reader;
        // Creation waits until the first read, so charset detection touches the source only when
        // characters are actually requested.
        if (inputStreamReader == null) {
            BufferedSource bufferedSource = this.source;
            inputStreamReader = new InputStreamReader(bufferedSource.inputStream(), ArrayChecks.readBomAsCharset(bufferedSource, this.charset));
            this.reader = inputStreamReader;
        }
        return inputStreamReader.read(cArr, i, i2);
    }
}
