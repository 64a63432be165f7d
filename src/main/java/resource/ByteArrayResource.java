package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A simple wrapper for a byte array that provides it directly as the resource.
 */
public class ByteArrayResource implements Resource<byte[]> {

  private final byte[] bytes;

  public ByteArrayResource(byte[] input) {
    this.bytes = Preconditions.checkNotNull(input);
  }

  @Override
  @NonNull
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    // Returns the held array itself, so changes made by callers show up in this resource.
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  /**
   * Nothing to release; the array is left to the garbage collector.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
