/*
 * Drives the Create tab's free-style tile: the two photos picked through the shared pickPhotos go
 * on the board, save_button passes the board to EditImageActivity, and imgSave there writes the
 * file. The tests check that both photos reach the saved file, that a picked background colour
 * fills the board outside them, and that leaving the editor hides the loading overlay again. holds
 * looks through a saved bitmap for one seeded photo, matched by its green.
 */
package com.dorrelin.freestylecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.imageeditor.EditImageActivity;
import com.dorrelin.imageeditor.background.SelectImageActivityTest;
import com.ixrovel.themelibrary.DoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import collage.CollageFromStartTest;
import tools.ProgramRunner;

/** From the program's start, the Create tab's free-style tile picks two photos, places them on the board, gives it a background and saves them through the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeStyleFrameTest {

    @Test
    public void createTabFreeStylePicksTwoPhotosAndSavesThem() throws Exception {
        SelectImageActivityTest.Companion.photosOnDevice();
        ProgramRunner program = SelectImageActivityTest.Companion.openCreateTab();
        program.step("click:newFreeStyleImage");
        CollageFromStartTest.Companion.pickPhotos(program, 0, 1);
        assertEquals(FreeStyleCollageActivity.class, program.current().getClass());
        program.step("click:save_button");
        program.step("wait:1500");
        assertEquals(EditImageActivity.class, program.current().getClass());
        program.step("click:imgSave");
        program.step("wait:2000");
        assertEquals(DoneActivity.class, program.current().getClass());
        Bitmap saved;
        // The path extra names the file the done screen received; try-with-resources closes the
        // stream once it is decoded.
        try (InputStream in = new FileInputStream(new File(program.current().getIntent().getStringExtra("path")))) {
            saved = BitmapFactory.decodeStream(in);
        }
        // Green 80 is p2 and green 40 is p1, the two files behind picker positions 0 and 1, so
        // both photos must show.
        assertTrue(holds(saved, 80));   // p2
        assertTrue(holds(saved, 40));   // p1
    }

    @Test
    public void backgroundColourPickedFillsTheBoardAroundThePhotos() throws Exception {
        SelectImageActivityTest.Companion.photosOnDevice();
        ProgramRunner program = SelectImageActivityTest.Companion.openCreateTab();
        program.step("click:newFreeStyleImage");
        CollageFromStartTest.Companion.pickPhotos(program, 0, 1);
        program.step("text:Background");
        RecyclerView colours = program.current().findViewById(com.dorrelin.imageeditor.R.id.m_rv_color_bg);
        assertTrue(colours.isShown());
        // Scrolling first binds the holder at position 4; findViewHolderForAdapterPosition returns
        // null for unbound positions.
        colours.scrollToPosition(4);
        program.step("wait:100");
        colours.findViewHolderForAdapterPosition(4).itemView.performClick();   // black
        program.step("click:save_button");
        program.step("wait:1500");
        assertEquals(EditImageActivity.class, program.current().getClass());
        Bitmap saved = SelectImageActivityTest.Companion.save(program);
        // An exact black is required at (2, 2), a corner of the board that the placed photos are
        // expected not to cover.
        assertEquals(Color.BLACK, saved.getPixel(2, 2));   // the board's corner, outside the placed photos
        assertTrue(holds(saved, 80));
    }

    @Test
    public void loadingOverlayIsGoneOnReturnFromTheEditor() throws Exception {
        SelectImageActivityTest.Companion.photosOnDevice();
        ProgramRunner program = SelectImageActivityTest.Companion.openCreateTab();
        program.step("click:newFreeStyleImage");
        CollageFromStartTest.Companion.pickPhotos(program, 0, 1);
        program.step("click:save_button");
        program.step("wait:1500");
        // Backing out of the editor and choosing Discard returns to the free-style screen, where
        // the overlay shown during the save must be hidden.
        program.step("back");
        program.step("text:Discard");
        program.step("wait:500");
        assertEquals(FreeStyleCollageActivity.class, program.current().getClass());
        assertFalse(program.current().findViewById(com.dorrelin.imageeditor.R.id.m_loader_container).isShown());
    }

    /**
     * Samples every second pixel in both directions and returns true at the first match, so one
     * matching sample is enough. An empty bitmap or one without the photo gives false.
     */
    private static boolean holds(Bitmap saved, int green) {
        for (int x = 0; x < saved.getWidth(); x += 2)
            for (int y = 0; y < saved.getHeight(); y += 2)
                if (CollageFromStartTest.Companion.isPhoto(saved.getPixel(x, y), green)) return true;
        return false;
    }
}
