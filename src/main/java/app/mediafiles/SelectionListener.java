/*
 * Callback that receives the selected indices once a move task finishes.
 */
package app.mediafiles;

import java.util.ArrayList;

public interface SelectionListener {
    void onProcessingDone(ArrayList<Integer> indices);
}
