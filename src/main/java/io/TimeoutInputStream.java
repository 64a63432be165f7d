package io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

import com.google.common.base.Preconditions;

/**
 * Reads from the input stream until it reaches the limit or EOF or timeout.
 */
public final class TimeoutInputStream extends BufferedInputStream {

  private int remainingBytes;
  private final int byteLimit;
  private final boolean limited;
  private long startTime;
  /**
   * Zero means no deadline; isTimedOut() then always returns false.
   */
  private long timeoutNanos = 0;
  private boolean interrupted;

  /** Returns true if the stream is timed out. */
  private boolean isTimedOut() {
    if (timeoutNanos == 0) return false;
    return System.nanoTime() - startTime > timeoutNanos;
  }

  private TimeoutInputStream(InputStream in, int bufferSize, int byteLimit) {
    super(in, bufferSize);
    Preconditions.checkArgument(byteLimit >= 0);
    this.byteLimit = byteLimit;
    this.remainingBytes = byteLimit;
    // A byteLimit of 0 means unlimited, not "read nothing".
    this.limited = byteLimit != 0;
    this.startTime = System.nanoTime();
  }

  public static TimeoutInputStream wrap(InputStream in, int bufferSize, int byteLimit) {
    // An existing TimeoutInputStream comes back unchanged, so bufferSize and byteLimit are ignored
    // for it.
    if (in instanceof TimeoutInputStream) {
      return (TimeoutInputStream)in;
    }
    return new TimeoutInputStream(in, bufferSize, byteLimit);
  }

  /** Convenience method to read to buffer. */
  public ByteBuffer readToBuffer(int maxSize) throws IOException {
    Preconditions.checkArgument(maxSize >= 0, "maxSize must be 0 (unlimited) or larger");
    // Passing 0 reads until EOF with no cap.
    final boolean maxSizeUnlimited = (maxSize <= 0);
    // Looks for more data.  Continue until no remaining
    int bytesRead;
    int size = 32768;
    if (!maxSizeUnlimited && maxSize < size) {
      size = maxSize;
    }
    byte[] buffer = new byte[size];
    ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
    while ((bytesRead = read(buffer)) != -1) {
      // See if we're at the max size and if so need to truncate data.
      if (!maxSizeUnlimited) {
        // Keeps only what fits the remaining cap, then stops. With maxSize 100 and reads of 60 and
        // 60, the result holds 60 + 40 bytes.
        if (bytesRead >= maxSize) {
          baos.write(buffer, 0, maxSize);
          break;
        }
        maxSize -= bytesRead;
      }
      baos.write(buffer, 0, bytesRead);
    }
    return ByteBuffer.wrap(baos.toByteArray());
  }


  /**
   * Sets the time in milliseconds after which the call to read
   * will time out.
   * @param startTime - start time
   * @param timeoutMs timeout limit
   */
  public TimeoutInputStream setTimeout(long startTime, long timeoutMs) {
    this.startTime = startTime;
    // Converts ms to ns, e.g. 5000 ms becomes 5,000,000,000 ns.
    this.timeoutNanos = timeoutMs * 1000000L;
    return this;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // Thread.interrupted() clears the thread's flag, so this field keeps the stream at EOF on
    // later reads.
    if (interrupted) return -1;

    // If no more remaining, return EOF
    if (limited && remainingBytes <= 0) return -1;

    // Stop reading if the thread was interrupted.
    if (Thread.interrupted()) {
      interrupted = true;
      return -1;
    }
    if (isTimedOut()) {
      throw new SocketTimeoutException("Read timeout");
    }

    // We're limited in how much we can read.
    if (limited && len > remainingBytes) len = remainingBytes;

    try {
      int readAmount = super.read(b, off, len);
      remainingBytes -= readAmount;
      return readAmount;
    } catch (SocketTimeoutException ste) {
      // A per-read socket timeout returns 0 bytes instead of failing; only the overall deadline
      // above throws.
      return 0;
    }
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    remainingBytes = byteLimit - markpos;
  }
}
