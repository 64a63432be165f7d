package com.dorrelin.collout

import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.imageeditor.R
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.changedPixels
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.openEditor
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.save
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.tool
import com.dorrelin.imageeditor.background.SelectImageActivityTest.Companion.waitFor
import com.dorrelin.neons.NeonsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopserver.ShopServer
import tools.ProgramRunner
import java.io.File

/** From the program's start, the editor's Callouts tool lists the server's callouts; a tapped one is on the saved photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalloutListTest {

    @Test
    fun serverCalloutsListedAndTappedOnePlacedOnThePhoto() {
        val data = File("stubs/shopserver/data") // the content server's data, its callouts among it
        // The program's content server address (remote config default) is port 8090; another run may hold it a while.
        val server = (1..120).firstNotNullOfOrNull { runCatching { ShopServer(8090, data) }.getOrElse { Thread.sleep(1000); null } }!!
        try {
            ProgramRunner.online()
            val program = openEditor()
            tool(program, "Callouts")
            val editor = program.current()
            val grid = editor.findViewById<RecyclerView>(R.id.idle_list)
            waitFor { grid.adapter?.itemCount == 2 && grid.isShown }
            assertEquals(2, grid.adapter!!.itemCount)
            assertTrue(grid.isShown)

            waitFor { grid.findViewHolderForAdapterPosition(0) != null }
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val callouts = editor.findViewById<NeonsView>(R.id.call_out_view)
            waitFor { callouts.stickerCount == 1 }
            assertEquals(1, callouts.stickerCount)

            assertTrue(changedPixels(save(program)) > 20)
        } finally {
            server.stop()
        }
    }
}
