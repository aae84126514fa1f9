/*
 * Passes writes and flushes straight to an underlying file stream. The first close flushes, syncs
 * the descriptor and closes, and later closes do nothing.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Like {@link FileOutputStream} except sync's the file when closing the file.
 */
public final class SyncFileOutputStream extends OutputStream {

  public boolean closed;
  public final FileOutputStream stream;

  /**
   * FileOutputStream truncates an existing file and throws FileNotFoundException when the file
   * cannot be opened.
   */
  public SyncFileOutputStream(File file) throws FileNotFoundException {
    this.closed = false;
    this.stream = new FileOutputStream(file);
  }

  @Override
  public void close() throws IOException {
    FileOutputStream fileOutputStream = this.stream;
    if (!this.closed) {
      // The flag is set before flushing, so if flush throws, the exception propagates and a later
      // close returns without trying again.
      this.closed = true;
      flush();
      try {
        fileOutputStream.getFD().sync();
      } catch (IOException e) {
        // A sync failure is only logged, and the stream is still closed.
        ListUtil.warn("Failed to sync file descriptor:", e);
      }
      fileOutputStream.close();
    }
  }

  @Override
  public void flush() throws IOException {
    this.stream.flush();
  }

  @Override
  public void write(int b) throws IOException {
    this.stream.write(b);
  }

  @Override
  public void write(byte[] buffer) throws IOException {
    this.stream.write(buffer);
  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws IOException {
    this.stream.write(buffer, offset, length);
  }
}
