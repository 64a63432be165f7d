/*
 * Row holder for the font list that exposes its FontItemBinding as a typed property.
 */
package image.filter

import app.databinding2.FontItemBinding
import com.ixrovel.api.base.BaseHolder
import com.ixrovel.api.base.ViewModalHandler

class ImageFilterHolder(mViewBinding: FontItemBinding, handler : ViewModalHandler
                        ) : BaseHolder(mViewBinding, handler) {

    val binding: FontItemBinding = mViewBinding

}
