package com.ixrovel.themelibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.Fragment

/**
 * Grid of the flat themes (ColorGridAdapter over ThemeUtils.items_color_accent). A tap on another
 * theme stores its position under ThemeUtils.SELECTED_THEME, where getSeletedTheme reads it, and
 * asks the host to restart so every screen takes the new theme.
 */
open class ThemeFragment : Fragment() {
    interface OnFragmentInteractionListener {
        fun onThemeChangeRestartApp()
    }

    protected open fun positions(): List<Int> =
        ThemeUtils.items_color_name.indices.filter { !ThemeUtils.checkThemeIsGradientDark(it) }

    protected open fun onThemeChosen() {
        (activity as? OnFragmentInteractionListener)?.onThemeChangeRestartApp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val items = positions()
        return GridView(inflater.context).apply {
            numColumns = 3
            adapter = ColorGridAdapter(requireActivity(), items.map { ThemeUtils.items_color_accent[it] }.toTypedArray())
            setOnItemClickListener { _, _, index, _ ->
                val position = items[index]
                if (position != ThemeUtils.getSeletedTheme(context)) {
                    AppThemePrefrences.SetIntSharedPreference(context, ThemeUtils.SELECTED_THEME, position)
                    onThemeChosen()
                }
            }
        }
    }
}

/** The gradient themes of the same list (ThemeUtils.checkThemeIsGradientDark), stored the same way. */
class GradiantThemeFragment : ThemeFragment() {
    interface OnGradiantFragmentInteractionListener {
        fun onGradiantThemeChangeRestartApp()
    }

    override fun positions(): List<Int> =
        ThemeUtils.items_color_name.indices.filter { ThemeUtils.checkThemeIsGradientDark(it) }

    override fun onThemeChosen() {
        (activity as? OnGradiantFragmentInteractionListener)?.onGradiantThemeChangeRestartApp()
    }
}
