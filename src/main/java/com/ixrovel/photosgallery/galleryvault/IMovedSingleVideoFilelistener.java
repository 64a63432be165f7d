/*
 * Callback fired after a single video file is moved, with an int size.
 */
package com.ixrovel.photosgallery.galleryvault;

public interface IMovedSingleVideoFilelistener {
  void onMovedFileSuccessfully(int size);
}
