/*
 * Makes fragments of one class through its no-argument constructor and stores the given pairs as
 * the fragment's arguments Bundle.
 */
package app.resources2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

open class FragmentFactory<out F : Fragment>(private val cls: Class<out F>) {

    fun newFragment(vararg args: Pair<String, Any?>): F {
        val frag = cls.newInstance()

        frag.arguments = bundleOf(*args)

        return frag
    }

}
