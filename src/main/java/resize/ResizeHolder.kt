/*
 * Holds one resize button row's binding, passing it to BaseHolder too.
 */
package resize

import app.databinding.ResizeButtonItemBinding
import com.ixrovel.themelibrary.BaseHolder

class ResizeHolder(val binding: ResizeButtonItemBinding) : BaseHolder(binding)
