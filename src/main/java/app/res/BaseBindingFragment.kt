/*
 * Base fragment that returns a subclass-supplied data binding as its view, with setup split into
 * initArguments before the view exists and onViewReady once it has been created.
 */
package app.res

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Registered during construction, before the fragment is created, as registerForActivityResult
     * requires; results go to onActivityResultReceived.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResultReceived(it)
    }

    abstract fun onActivityResultReceived(activityResult: ActivityResult)

    abstract val binding: B
    abstract fun initArguments(savedInstanceState: Bundle?)
    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        initArguments(savedInstanceState)
        // inflater and container are unused, so binding must inflate its own root; initArguments
        // runs first and can prepare what binding needs.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view, savedInstanceState)
    }
}
