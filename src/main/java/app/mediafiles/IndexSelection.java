package app.mediafiles;

import java.util.ArrayList;

// Custom object to hold both the label and the selected indices
public
class IndexSelection {
    private final String label;
    ArrayList<Integer> indices;

    /**
     * The indices list is stored as given, not copied, so later changes by the caller show through
     * here.
     */
    public IndexSelection(String label, ArrayList<Integer> indices) {
        this.label = label;
        this.indices = indices;
    }

    public ArrayList<Integer> getIndices() {
        return indices;
    }
}
