/*
 * Manages one shared, static full-screen loading dialog and builds puzzle layouts.
 * showLoadingDialog creates and shows the dialog for a running Activity and reuses one that is
 * already showing. dismissLoadingDialog closes it and drops the reference. showTimedLoading also
 * schedules a dismissal three seconds later on the main thread. createLayout maps a category and
 * position to one concrete layout, and createLayouts gathers the preview lists from the line and
 * basic families.
 */
package puzzle.piece;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorrelin.puzzle.PuzzleLayout;

import puzzle.basic.BasicFirstLayout;
import puzzle.basic.BasicLayout;
import puzzle.basic.BasicLayouts;
import puzzle.basic.BasicSecondLayout;
import puzzle.basic.BasicThirdLayout;

import puzzle.line.LineEighthLayout;
import puzzle.line.LineFifthLayout;
import puzzle.line.LineFourthLayout;
import puzzle.line.LineLayout;
import puzzle.line.LineLayouts;
import puzzle.line.LineNinthLayout;
import puzzle.line.LineSecondLayout;
import puzzle.line.LineSeventhLayout;
import puzzle.line.LineSixthLayout;
import puzzle.line.LineThirdLayout;

import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.StyleIds;

public class PuzzleDialogs {
    /**
     * While true, dismissLoadingDialog returns without closing anything; the timed runnable clears
     * it before dismissing.
     */
    private static Boolean dismissPending = false;
    public static Dialog loadingDialog;
    /**
     * When true, the next showLoadingDialog closes any current dialog, builds a new one, and
     * resets this flag.
     */
    public static Boolean skipLoading = false;

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !dismissPending) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            } finally {
                // Clearing the reference even after a failed dismiss makes the next show build a
                // fresh dialog.
                loadingDialog = null;
            }
        }
    }

    /**
     * Category 0 selects a basic layout for positions 1 to 3 and BasicLayout(0, size) for any
     * other position. Every other category selects a line layout for positions 2 to 9 and
     * LineLayout otherwise. For example, category 1 with position 1 gives LineLayout(size).
     */
    public static PuzzleLayout createLayout(int category, int position, int size) {
        PuzzleLayout puzzleLayout;
        if (category == 0) {
            switch (position) {
                case 1:
                    puzzleLayout = new BasicFirstLayout(size);
                    break;
                case 2:
                    puzzleLayout = new BasicSecondLayout(size);
                    break;
                case 3:
                    puzzleLayout = new BasicThirdLayout(size);
                    break;
                default:
                    puzzleLayout = new BasicLayout(0, size);
                    break;
            }
        } else {
            switch (position) {
                case 2:
                    puzzleLayout = new LineSecondLayout(size);
                    break;
                case 3:
                    puzzleLayout = new LineThirdLayout(size);
                    break;
                case 4:
                    puzzleLayout = new LineFourthLayout(size);
                    break;
                case 5:
                    puzzleLayout = new LineFifthLayout(size);
                    break;
                case 6:
                    puzzleLayout = new LineSixthLayout(size);
                    break;
                case 7:
                    puzzleLayout = new LineSeventhLayout(size);
                    break;
                case 8:
                    puzzleLayout = new LineEighthLayout(size);
                    break;
                case 9:
                    puzzleLayout = new LineNinthLayout(size);
                    break;
                default:
                    puzzleLayout = new LineLayout(size);
                    break;
            }
        }
        return puzzleLayout;
    }

    public static List<PuzzleLayout> createLayouts(int size) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        // A size of 1 returns an empty list. Otherwise the line layouts come first, so the basic
        // layouts start after them.
        if (size != 1) {
            layouts.addAll(LineLayouts.getLayouts(size));
            layouts.addAll(BasicLayouts.getLayouts(size));
        }
        return layouts;
    }

    public static void showTimedLoading(Context context, View view) {
        // showLoadingDialog sets this back to false when it receives a running Activity.
        dismissPending = true;
        showLoadingDialog(context);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // The flag is cleared first because dismissLoadingDialog does nothing while it is
                // true.
                dismissPending = false;
                PuzzleDialogs.dismissLoadingDialog();
            }
        }, 3000);
    }

    public static void showLoadingDialog(Context context) {
        // Any other Context, or an Activity that is finishing, leaves the dialog state unchanged.
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
            dismissPending = false;
            // A dialog already showing is reused unless skipLoading forces a new one
            if (loadingDialog == null || !loadingDialog.isShowing() || skipLoading) {
                if (skipLoading) {
                    // This dismissal can proceed because dismissPending was just set to false
                    // above.
                    dismissLoadingDialog();
                    skipLoading = false;
                }
                loadingDialog = new Dialog(context, StyleIds.FullScreenDialog);
                // The window feature must be requested before setContentView, so this order is
                // required.
                loadingDialog.requestWindowFeature(1);
                loadingDialog.setContentView(LayoutIds.loading_dialog_layout);
                // A dialog cancelled by the user keeps its reference but is no longer showing, so
                // the next call builds a new one.
                loadingDialog.setCancelable(true);
                loadingDialog.show();
            }
        }
    }
}
