/*
 * Wraps a template category item binding in a BaseHolder and, once at construction, sets the
 * thumbnail's constraint dimension ratio from the given image type.
 */
package app.ads2

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding3.TemplateCategoryItemBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler
import java.util.Locale

class AspectRatioHolder(val binding: TemplateCategoryItemBinding, viewModalHandler: ViewModalHandler,imageType:String) :
        BaseHolder(binding, viewModalHandler){
            init {
                 // The cast requires the thumbnail's parent to be a ConstraintLayout, otherwise
                 // construction throws ClassCastException.
                 binding.thumbnail.layoutParams = (binding.thumbnail.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Matching ignores case, so "Square" gives 1:1, while "portrait" or any other
                    // value, including an empty one, gives 9:16.
                    dimensionRatio = when (imageType.lowercase(Locale.getDefault())) {
                        "square" -> "1:1"
                        "portrait" -> "9:16"
                        else -> "9:16"
                    }
                }
            }
        }
