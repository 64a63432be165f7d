package viewmodel

import androidx.lifecycle.ViewModel

/** The view model type the home screens' data-binding layouts take as their `viewModal` variable. */
open class ViewModal : ViewModel()
