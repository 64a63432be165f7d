/*
 * Holds one editor state: the action, its bitmap, and nullable stacks of cuts and undone cuts.
 * Each entry pairs a path and paint with a bitmap.
 */
package app.cutout.editor

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Path
import android.util.Pair
import com.github.gabrielbb.cutout.DrawView
import java.util.Stack

data class DrawViewState(var stateName: DrawView.DrawViewAction?, var bitmap: Bitmap?, var cuts: Stack<android.util.Pair<Pair<Path?, Paint?>?, Bitmap?>?>?, var undoCuts: Stack<android.util.Pair<Pair<Path?, Paint?>?, Bitmap?>?>?)
