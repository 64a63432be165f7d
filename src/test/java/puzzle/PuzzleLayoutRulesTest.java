/*
 * Checks the grid collage's layouts as geometry and its view as drawing. The first test builds
 * every layout offered for 2 to 24 photos on a 1200x900 area and checks that the pieces cover it
 * exactly once. The second moves the single line of a two-piece layout and checks that the pieces
 * beside it follow. The third lays out a real view, draws it into a bitmap and taps it, using
 * helpers that build solid-colour bitmaps and send a down-up touch.
 */
package puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dorrelin.puzzle.CollageFragment;
import com.dorrelin.puzzle.PuzzleLayout;
import com.dorrelin.puzzle.PuzzlePiece;
import com.dorrelin.puzzle.PuzzleView;
import com.dorrelin.puzzle.SquarePuzzleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import puzzle.line.LineSecondLayout;
import puzzle.line.PuzzleLine;
import puzzle.piece.PuzzleDialogs;

/** The grid collage's layout rules: the pieces of every layout tile the area; a line moves its neighbours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleLayoutRulesTest {

    @Test
    public void everyLayoutsPiecesCoverTheAreaWithoutOverlap() {
        for (int photos = 2; photos <= 24; photos++) {
            // A layout may hold more pieces than photos, as the check below allows, but never
            // fewer.
            for (PuzzleLayout layout : PuzzleDialogs.createLayouts(photos)) {
                layout.setOuterBounds(new RectF(0, 0, 1200, 900));
                String name = layout.getClass().getSimpleName() + " for " + photos;
                assertTrue(name, layout.getPieceCount() >= photos);
                float sum = 0;
                for (int i = 0; i < layout.getPieceCount(); i++) {
                    RectF a = layout.getPiece(i).getBounds();
                    sum += layout.getPiece(i).getArea();
                    for (int j = i + 1; j < layout.getPieceCount(); j++) {
                        RectF b = layout.getPiece(j).getBounds();
                        // w and h are the lengths of the two rectangles' shared interval on each
                        // axis; touching edges give 0 and separate pieces a negative value. For
                        // a=(0,0,600,900) and b=(600,0,1200,900), w = 600 - 600 = 0, so they do
                        // not overlap; 0.01 absorbs float error.
                        float w = Math.min(a.right, b.right) - Math.max(a.left, b.left);
                        float h = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
                        assertTrue(name + " pieces " + i + "," + j + " overlap", w <= 0.01f || h <= 0.01f);
                    }
                }
                // Together with the overlap checks, a total area of 1,080,000 (within 1) means the
                // pieces fill the area with no gap.
                assertEquals(name, 1200f * 900f, sum, 1f);
            }
        }
    }

    @Test
    public void aMovedLineResizesThePiecesBesideItAndStopsShortOfTheEdge() {
        // With type 0 the pieces are stacked vertically, split by one line that starts at
        // mid-height, 500 on a 1000 area.
        PuzzleLayout layout = new LineSecondLayout(0);
        layout.setOuterBounds(new RectF(0, 0, 1000, 1000));
        PuzzleLine line = layout.getLines().get(0);
        assertEquals(500f, line.position(), 0.01f);

        // Moving the line to 300 makes the top piece 300 high, and the bottom piece starts at 300
        // and is 1000 - 300 = 700 high.
        layout.moveLine(line, 300);
        assertEquals(300f, layout.getPiece(0).getHeight(), 0.01f);
        assertEquals(700f, layout.getPiece(1).getHeight(), 0.01f);
        assertEquals(300f, layout.getPiece(1).getTop(), 0.01f);

        // Moving the line to the outer edge at 1000 must still leave the bottom piece a positive
        // height.
        layout.moveLine(line, 1000);
        assertTrue(layout.getPiece(1).getHeight() > 0);

        // Padding 10 insets each piece: its left becomes 0 + 10 = 10 and its width 1000 - 10 - 10
        // = 980.
        layout.setPadding(10);
        RectF inset = layout.getPiece(0).getBounds();
        assertEquals(10f, inset.left, 0.01f);
        assertEquals(980f, inset.width(), 0.01f);
    }

    /** Two photos in the collage view: each piece shows its photo, the border shows between, a tap selects. */
    @Test
    public void theViewDrawsEachPhotoInItsPieceAndATapSelectsIt() {
        PuzzleView view = new SquarePuzzleView(RuntimeEnvironment.getApplication());
        view.setPuzzleLayout(new LineSecondLayout(1)); // two side-by-side pieces
        view.setPiecePadding(10);
        view.setBackgroundColor(Color.WHITE);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setFirstTime(true);
        // The photos go into pieces in list order, red then blue, which the pixel checks below
        // expect in the left and right pieces.
        view.setCollageList(new CollageFragment.CollageList(
                Arrays.asList(filled(Color.RED), filled(Color.BLUE)), new ArrayList<>(),
                Collections.singletonList(false), new ArrayList<>(), Collections.singletonList(0),
                new ArrayList<>(), new ArrayList<>()));

        Bitmap out = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        // (100,200) and (300,200) are the centres of the left and right halves of 400; (5,200)
        // lies inside the 10-pixel padding, where the white background shows.
        assertEquals(Color.RED, out.getPixel(100, 200));
        assertEquals(Color.BLUE, out.getPixel(300, 200));
        assertEquals(Color.WHITE, out.getPixel(5, 200));

        List<Integer> selected = new ArrayList<>();
        view.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            public void onPieceSwapped(int prev, int curr) { }
            public void onPieceSelected(PuzzlePiece piece, int position) { selected.add(position); }
            public void onPieceDeselected() { selected.add(-1); }
        });
        // The first tap on the right piece selects it at position 1; a second tap on the same
        // piece deselects it, recorded as -1.
        tap(view, 300, 200);
        tap(view, 300, 200);
        assertEquals(Arrays.asList(1, -1), selected);
    }

    private static Bitmap filled(int color) {
        Bitmap b = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event keeps the down time t and comes 50 ms later, well inside the long-press
        // timeout, so the pair counts as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
