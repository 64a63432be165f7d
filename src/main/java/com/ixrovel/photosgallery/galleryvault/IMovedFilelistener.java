/*
 * Callback reporting the list positions of files moved successfully.
 */
package com.ixrovel.photosgallery.galleryvault;

import java.util.ArrayList;

public interface IMovedFilelistener {
  void onMovedFileSuccessfully(ArrayList<Integer> positionList);
}
