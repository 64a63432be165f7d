/*
 * Turns a piece count into line calls for a puzzle layout. layoutLines gets a number from the
 * leading decimal digit of count through getPartitionCount and adds one to it. distributeEvenly
 * then splits count into near-equal group sizes, and layoutLines makes one horizontal addLine call
 * whose length argument is the number of groups. It then walks the sizes and sends each group of 3
 * to 12 to the matching addLinesForSizeN method, with a start index built from a running offset;
 * each of those methods switches on the inherited variant to pick a fixed mix of addLine,
 * addPieces and addPiecesOnly calls anchored at that start. The first pass of the walk also sets
 * the inherited pieceSize from piece 0, before any group method runs, and in this class only the
 * two-argument constructor sets count.
 */
package puzzle.line;

import android.util.Log;

import com.dorrelin.puzzle.Line;
import puzzle.piece.PuzzlePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides layoutLines and getPieceSpan of PuzzleLayout2; variant, pieceSize, getLines, getPiece,
 * addLine, addPieces and addPiecesOnly are used here without being declared in this class, so they
 * come through the superclass chain.
 */
public class LineLayout extends PuzzleLayout2 {
    /**
     * Leaves count at 0, so layoutLines gets the group sizes [1,0] and adds only the line between its two bands.
     */
    public LineLayout(int index) {
        super(index);
    }

    /**
     * Package-private piece count read by getPartitionCount and layoutLines. It must not be
     * negative: for -5, Integer.toString gives "-5", Character.getNumericValue of '-' is -1,
     * getPartitionCount returns -1, layoutLines asks distributeEvenly for 0 segments, and n /
     * segments throws ArithmeticException.
     */
    int count ;

    /**
     * True when each element equals element 0, so an empty or one-element list also counts as
     * equal; distributeEvenly relies on that to bump a single segment to two. The test uses equals
     * rather than ==, so Integer objects are compared by value and not by identity, which matters
     * once values leave the small Integer cache.
     */
    private static Boolean allElementsEqual(List<Integer> list){
        boolean result = true;
        // Starts at index 1 because every element is checked against element 0, and the first
        // mismatch ends the loop.
        for (int i = 1; i<list.size(); i++){
            if (!list.get(i).equals(list.get(0))){
                result = false;
                break;
            }
        }
        return result;
    }


    /**
     * Splits number into segments near-equal sizes, with the larger sizes first. The sizes sum to
     * number + segments - 1, not to number. If every size would come out equal, segments goes up
     * by one and the split is redone, so a returned list holds two distinct sizes unless number is
     * 1, whose splits are all equal for every segments value, so its first split is returned. Example:
     * number 10 with segments 3 gives n 12 and [4,4,4], which are all equal, so it retries with 4
     * segments and returns [4,3,3,3], which sums to 13.
     */
    public static List<Integer> distributeEvenly(int number, int segments) {
        List<Integer> list = new ArrayList<>();
        // Starts true so that the loop body runs at least once, even when the first split turns
        // out to be unequal.
        boolean allEqual = true;
        // Retry with one more segment while every group would get the same size
        while (allEqual){
            // One list object is reused across retries and cleared at the start of each pass, so
            // only the split from the last pass is returned.
            list.clear();
            // Adding segments - 1 before dividing makes min the ceiling of number / segments: for
            // number 10 and segments 4, n is 13 and min is 3, which is ceil(2.5).
            int n = number+segments-1;
            int min = n/segments;
            // The first leftover indexes get min + 1, which puts the larger sizes first; for
            // number 25 and segments 5, n is 29, min 5 and leftover 4, giving [6,6,6,6,5].
            int leftover = n%segments;
            for (int i =0; i<segments; i++){
                if (i<leftover){
                    list.add(min+1);
                } else {
                    list.add(min);
                }
            }
            // A one-element list counts as all equal, so a segments value of 1 is bumped to 2
            // before anything is returned, except for number 1, which is all equal for every
            // segments value and so keeps its first split.
            allEqual = allElementsEqual(list) && number != 1;
            // The split is all equal exactly when leftover is 0, which for number of at least 1
            // means number - 1 is a multiple of segments. Once segments exceeds number - 1, that
            // can't hold for number above 1, so the loop ends. For number 25, 3 and 4 segments
            // both divide 24 and are retried, and 5 segments stop the loop. For number 0, only 1
            // segment splits evenly, so the loop stops at 2.
            if (allEqual){
                segments++;
            }
        }

        // Logs the final split at debug level on every call, so each layoutLines call writes one
        // such entry.
        Log.d("listOFDISTRIBUTION", list.toString());
        return list;
    }

    /**
     * Returns a constant span of 1 in place of the superclass value; no method in this class calls
     * it.
     */
    @Override
    public int getPieceSpan() {
        return 1;
    }

    /**
     * layoutLines calls this for a group of three, with startPiece as the group's first index; it
     * passes lines to addLine and reads the inherited variant. Variants 0 to 13 have their own
     * case, and any other value, negative included, takes default. Several variants make the same
     * calls: 0, 9 and 12 make one three-long horizontal line; 1 and 8 make one three-long vertical
     * line; 2 and 7 make the same horizontal-then-vertical pair; 6 and 10 make the same
     * vertical-then-horizontal pair; and 4, 5 and 11 make a horizontal line at startPiece with a
     * vertical one at startPiece + 1.
     */
    public void addLinesForSize3(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 3 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 1:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 3:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 7:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 8:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 10:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 11:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 12:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 13:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            default:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 14 have cases and any other value takes default. Variants 2 and 7 both call
     * addPieces(startPiece, 1, 1) and make no addLine call. Other variants share calls too: 8 and
     * 11 make one four-long vertical line, 9 and 10 make one four-long horizontal line, 5 and 12
     * make the same three calls, and 3, 6 and 13 make another shared three. No offset added to
     * startPiece goes past +2, which stays below the group size of 4.
     */
    public void addLinesForSize4(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 4 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 1:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addPieces(startPiece, 1, 1, lines);
                break;
            case 3:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addPieces(startPiece, 1, 1, lines);
                break;
            case 8:
                addLine(startPiece, 4, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addLine(startPiece, 4, Line.Direction.HORIZONTAL, lines);
                break;
            case 10:
                addLine(startPiece, 4, Line.Direction.HORIZONTAL, lines);
                break;
            case 11:
                addLine(startPiece, 4, Line.Direction.VERTICAL, lines);
                break;
            case 12:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 13:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 14:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                break;
            default:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 15 have cases, more than any other size in this class, and any other value
     * takes default, which makes two three-long vertical calls at startPiece. Only addLine is used
     * here, never addPieces. Variants 5 and 10 make the same four calls, and 9 and 12 make the
     * same two. Offsets reach +2 at most.
     */
    public void addLinesForSize5(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 5 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 1:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 3:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 3, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 3, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 7:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 8:
                addLine(startPiece, 4, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addLine(startPiece, 4, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 10:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 12:
                addLine(startPiece, 4, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 13:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 14:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 15:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                break;
        }
    }

    /**
     * Cases exist for 0 to 9 and 12 to 14, so variants 10 and 11 take default, like any value
     * above 14 or below 0. Variant 2 calls addPieces(startPiece, 2, 1), variant 7 calls
     * addPieces(startPiece, 1, 2), and variant 12 adds two addLine calls after
     * addPieces(startPiece, 1, 1). Variants 3 and 13 make the same calls, and so do 5 and 14. The
     * largest offset, +5 in variants 4, 5 and 14, is the last index of a six-piece group.
     */
    public void addLinesForSize6(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 6 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 1:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 2:
                addPieces(startPiece, 2, 1, lines);
                break;
            case 3:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 4:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 7:
                addPieces(startPiece, 1, 2, lines);
                break;
            case 8:
                addLine(startPiece, 4, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 9:
                addLine(startPiece, 4, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 12:
                addPieces(startPiece, 1, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 13:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 14:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 12 have cases, any other value takes default, and only addLine is used. Many
     * cases repeat: 0, 9 and 11 make the same five calls, 4, 5, 10 and 12 make another shared
     * five, and the pairs 1 and 8, 2 and 7, and 3 and 6 also match. Default differs from variants
     * 2 and 7 only in starting its last three-long horizontal line at startPiece + 2 rather than +
     * 1. Offsets reach +5.
     */
    public void addLinesForSize7(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 7 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 1:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 2:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 3:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 4:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 3, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 3, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 7:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 8:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 9:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 10:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 3, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 12:
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 3, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 3, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 14 have cases. Variants 0 and 11 both call addPieces(startPiece, 3, 1), and 1
     * and 10 both call addPieces(startPiece, 1, 3), with no addLine call of their own. Variants 5,
     * 6, 12, 13 and 14 and default each follow an addPieces call with addLine calls starting at +2
     * or later. Variant 4 is the only case whose first call starts past startPiece, at +3, and it
     * repeats its vertical and horizontal pair at +6.
     */
    public void addLinesForSize8(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 8 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addPieces(startPiece, 3, 1, lines);
                break;
            case 1:
                addPieces(startPiece, 1, 3, lines);
                break;
            case 2:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 3:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 4:
                addLine(startPiece + 3, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 5:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 8:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 9:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 10:
                addPieces(startPiece, 1, 3, lines);
                break;
            case 11:
                addPieces(startPiece, 3, 1, lines);
                break;
            case 12:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 13:
                addPieces(startPiece, 1, 1, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 14:
                addPieces(startPiece, 1, 1, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 14 have cases, each of them begins with an addPieces call, and variant 13
     * makes only addPieces(startPiece, 2, 2). Default is the one path with addLine calls alone,
     * seven of them. Offsets reach +7, inside the nine indexes of the group.
     */
    public void addLinesForSize9(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 9 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 1:
                addPieces(startPiece, 1, 1, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                break;
            case 2:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                break;
            case 3:
                addPieces(startPiece, 1, 1, lines);
                addLine(startPiece + 1, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addPieces(startPiece, 3, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 8:
                addPieces(startPiece, 1, 3, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                break;
            case 10:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
            case 12:
                addPieces(startPiece, 1, 3, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 13:
                addPieces(startPiece, 2, 2, lines);
                break;
            case 14:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 3, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 12 have cases. Variants 0, 9 and 11 make only addPieces(startPiece, 4, 1), and
     * 1, 8 and 12 make addPieces(startPiece, 2, 2) plus one vertical line at +4. Variants 2 to 7
     * and 10 start with addPieces(startPiece, 2, 1) and then make four addLine calls each, in
     * different offsets and directions. Default uses only addLine, with seven calls, six of them
     * horizontal at startPiece. Offsets reach +8.
     */
    public void addLinesForSize10(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 10 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addPieces(startPiece, 4, 1, lines);
                break;
            case 1:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 3:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 4:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 8:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addPieces(startPiece, 4, 1, lines);
                break;
            case 10:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addPieces(startPiece, 4, 1, lines);
                break;
            case 12:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 11 have cases. The pairs 0 and 9, 1 and 8, 2 and 7, and 3 and 6 each make the
     * same calls. Variant 11 matches 0 and 9, except that it calls addPiecesOnly(startPiece, 2,
     * 2), which takes no lines argument, in place of addPieces. Variants 4, 5 and 10 and default
     * each use eight addLine calls, share the first six and differ only in the last two. Offsets
     * reach +9.
     */
    public void addLinesForSize11(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 11 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 1:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 3:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                break;
            case 5:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addPieces(startPiece, 2, 1, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addPieces(startPiece, 1, 2, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 7, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 8:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 10:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addPiecesOnly(startPiece, 2, 2);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Variants 0 to 11 have cases, and each calls addPieces(startPiece, 2, 2) and then three
     * vertical lines in one of three offset patterns: +1, +4, +8 for variants 0, 5, 6 and 11; +2,
     * +6, +10 for 1, 4, 7 and 10; and +1, +5, +9 for 2, 3, 8 and 9. Default uses only addLine,
     * nine calls. Offsets reach +10.
     */
    public void addLinesForSize12(int startPiece, List<PuzzleLine> lines) {
        // Lines for a group of 12 pieces, chosen by the layout variant
        switch (variant) {
            case 0:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 1:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 10, 2, Line.Direction.VERTICAL, lines);
                break;
            case 2:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 3:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 4:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 10, 2, Line.Direction.VERTICAL, lines);
                break;
            case 5:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 6:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            case 7:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 10, 2, Line.Direction.VERTICAL, lines);
                break;
            case 8:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 9:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 5, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 9, 2, Line.Direction.VERTICAL, lines);
                break;
            case 10:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 2, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 6, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 10, 2, Line.Direction.VERTICAL, lines);
                break;
            case 11:
                addPieces(startPiece, 2, 2, lines);
                addLine(startPiece + 1, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 4, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 8, 2, Line.Direction.VERTICAL, lines);
                break;
            default:
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 3, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece, 2, Line.Direction.VERTICAL, lines);
                addLine(startPiece + 2, 2, Line.Direction.HORIZONTAL, lines);
                addLine(startPiece + 3, 2, Line.Direction.HORIZONTAL, lines);
                break;
        }
    }

    /**
     * Gives layoutLines a number based on the leading decimal digit of count, which layoutLines
     * raises by one before splitting. Worked values: 0 gives 0, 1 gives 2, 7 gives 7, 10 gives 1,
     * 15 gives 2, 25 gives 2, 99 gives 9, and any count of 100 or more gives 20.
     */
    public int getPartitionCount() {

        // Checked first so that the digit rule only covers counts below 100; 150 returns 20 rather
        // than a value from its leading 1.
        if (count >= 100) {
            return 20;
        }

        // Character.getNumericValue turns the first character of the decimal string into its digit
        // value, so 47 yields 4.
        int place = Character.getNumericValue(Integer.toString(count).charAt(0));

        // Must come before the place == 1 test, which would otherwise give 10 the value 2, the
        // same as 1 and 11 to 19.
        if (count == 10) return 1;
        if (place == 1) return 2;

        return place;
    }

    /**
     * Rebuilds the line calls from count on each call and adds them to the list from getLines. The
     * group sizes come from distributeEvenly with one more segment than getPartitionCount returns.
     * Each size from 3 to 12 then runs its addLinesForSizeN method at index i + offset.
     */
    @Override
    public void layoutLines() {
        // Extra indexes taken by earlier groups: each handled group of size s adds s - 1, so i +
        // offset equals the sum of the earlier sizes while every earlier size is 1 or 3 to 12. A
        // group of size 0, 2 or above 12 adds nothing here, so the next start moves by only one.
        int offset = 0;
        // Example: count 25 gives 2, so 3 segments are asked for, and distributeEvenly retries up
        // to 5 and returns [6,6,6,6,5].
        int partitions = getPartitionCount() + 1;
        // The list handed to addLine and addPieces here and in every group method.
        List<PuzzleLine> lines = getLines();
        // For a non-negative count this holds at least two sizes: count 0 becomes [1,0], count 1
        // asks for 3 segments, and every other count asks for at least 2. The sizes add up to more
        // than count, for example 29 for count 25.
        List<Integer> listCount = distributeEvenly(count, partitions);
        // One band per group, so that each group's start is the index of its band.
        addLine(0, listCount.size(), Line.Direction.HORIZONTAL, lines);

        for (int i = 0; i < listCount.size(); i++) {
            // Runs once, at i 0, which always exists, so pieceSize is set before any
            // addLinesForSizeN call in this pass.
            if (i == 0) {
                PuzzlePiece firstPiece = getPiece(0);
                float offsetX = firstPiece.getOffsetX();
                float width = firstPiece.getWidth();
                // pieceSize is the product of the offsetX and width of piece 0, read again through
                // getPiece(0) on every layout.
                pieceSize = offsetX * width;
            }
            // Only sizes 3 to 12 add lines. Smaller and larger groups fall to default and add
            // nothing. With count 0 the sizes are [1,0], so only the band line is added.
            switch (listCount.get(i)) {
                case 3:

                    // Each case raises offset by one less than its size, which moves i + offset to
                    // the first index of the next group.
                    addLinesForSize3(i + offset, lines);
                    offset= offset+2;
                    break;

                case 4:
                    // Count 11 gives 3 segments and sizes [5,4,4], so this case runs at start 5
                    // and again at start 9.
                    addLinesForSize4(i + offset, lines);
                    offset= offset+3;
                    break;

                case 5:
                    addLinesForSize5(i + offset, lines);
                    offset= offset+4;
                    break;

                case 6:
                    // Count 25 gives sizes [6,6,6,6,5], so this case runs at starts 0, 6, 12 and
                    // 18 as offset climbs by 5 each time, and the size-5 group starts at 24.
                    addLinesForSize6(i + offset, lines);
                    offset= offset+5;
                    break;

                case 7:
                    addLinesForSize7(i + offset, lines);
                    offset= offset+6;
                    break;

                case 8:
                    addLinesForSize8(i + offset, lines);
                    offset= offset+7;
                    break;

                case 9:
                    addLinesForSize9(i + offset, lines);
                    offset= offset+8;
                    break;

                case 10:
                    addLinesForSize10(i + offset, lines);
                    offset= offset+9;
                    break;
                case 11:
                    // Count 99 gives 10 segments over n 108, eight 11s and two 10s, so this case
                    // runs at starts 0, 11 and so on up to 77, and the two 10s start at 88 and 98.
                    addLinesForSize11(i + offset, lines);
                    offset= offset+10;
                    break;

                case 12:
                    addLinesForSize12(i + offset, lines);
                    offset= offset+11;
                    break;
                // Counts 2 to 9 ask for count + 1 segments over n = 2 * count, so every size is 1
                // or 2 and no group method runs; count 500 asks for 21 segments and gets sizes 25
                // and 24, which all land here as well.
                default:
                    break;
            }
        }
    }

    /**
     * Unlike the one-argument form, this stores count, which getPartitionCount and layoutLines
     * then use to form the groups; count 25, for example, leads to five groups of sizes 6, 6, 6, 6
     * and 5.
     */
    public LineLayout(int index, int count) {
        super(index);
        this.count = count;
    }
}
