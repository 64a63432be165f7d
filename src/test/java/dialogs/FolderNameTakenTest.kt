/*
 * Checks folderExists against both the album table and the external storage root, and checks that
 * MediaUtils.scanFile leaves a written file in place. folderExists and MediaUtils are used
 * unqualified from this dialogs package.
 */
package dialogs

import android.os.Environment
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Creating a folder (move/copy screen): a name already in the album table or on storage is taken; a saved file handed to the media scan stays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderNameTakenTest {

    @Test
    fun namesInAlbumTableOrOnStorageAreTaken() {
        val context = RuntimeEnvironment.getApplication()
        // Adds one album row; only its name, Trips, has to match.
        AppDataBaseFolder.getDatabase(context)!!.getFolderDao().insert(CreateAlbums(0, "Trips", "/storage/Trips"))
        // Camera exists only as a directory on storage, not in the table.
        File(Environment.getExternalStorageDirectory(), "Camera").mkdirs()

        assertTrue(folderExists(context, "Trips"))
        assertTrue(folderExists(context, "Camera"))
        // Holidays is in neither place, so the name is free.
        assertFalse(folderExists(context, "Holidays"))
    }

    @Test
    fun scannedFileStaysOnStorage() {
        val photo = File(Environment.getExternalStorageDirectory(), "Pictures/edited.jpg")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1, 2, 3))

        MediaUtils.scanFile(RuntimeEnvironment.getApplication(), photo.absolutePath)

        // The scan must neither delete nor move the file it is given.
        assertTrue(photo.exists())
    }
}
