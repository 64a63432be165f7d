package collage

import android.content.Context
import android.content.Intent
import com.dorrelin.collagecreator.collagenewfeatures.CollageActivity

/**
 * Opens the collage screen with the chosen photos; the screen reads them from "imagePaths".
 */
class CollageMaker(context: Context?, paths: ArrayList<String>) {
    init {
        context?.startActivity(Intent(context, CollageActivity::class.java).putExtra("imagePaths", paths))
    }
}
