/*
 * Snapshot of a draw view: its action, bitmap, and stacks of cuts and undone cuts, each a
 * path-paint pair with an optional bitmap.
 */
package app.cutout

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.util.Pair
import com.github.gabrielbb.cutout.DrawView
import java.util.Stack

data class DrawViewState(val stateName: DrawView.DrawViewAction?, val bitmap: Bitmap?,
                         val cuts: Stack<Pair<Pair<Path, Paint>, Bitmap?>>?, val
                         undoCuts: Stack<Pair<Pair<Path, Paint>, Bitmap?>>?)
