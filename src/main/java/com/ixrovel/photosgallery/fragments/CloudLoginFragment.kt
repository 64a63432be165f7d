package com.ixrovel.photosgallery.fragments

import android.net.Uri
import androidx.fragment.app.Fragment

/** The cloud sign-in screen; its host hears of it through [OnFragmentInteractionListener]. */
class CloudLoginFragment : Fragment() {
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
