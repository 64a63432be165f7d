package com.ixrovel.themelibrary

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of the flat themes (ThemeUtils.items_color_name / items_color_accent). A tap on another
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
        val context = inflater.context
        val items = positions()
        return RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = items.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                        gravity = Gravity.CENTER
                        minHeight = (96 * resources.displayMetrics.density).toInt()
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
                    val position = items[index]
                    val view = holder.itemView as TextView
                    view.text = ThemeUtils.items_color_name[position]
                    val accent = Color.parseColor(ThemeUtils.items_color_accent[position])
                    view.setBackgroundColor(accent)
                    view.setTextColor(if (ThemeUtils.checkThemeIsDark(ThemeUtils.indexOfDarkTheme, position)) Color.WHITE else Color.BLACK)
                    view.isSelected = position == ThemeUtils.getSeletedTheme(context)
                    view.setOnClickListener {
                        if (position != ThemeUtils.getSeletedTheme(context)) {
                            AppThemePrefrences.SetIntSharedPreference(context, ThemeUtils.SELECTED_THEME, position)
                            onThemeChosen()
                        }
                    }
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
