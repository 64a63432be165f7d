package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of game_webview_activity: the toolbar with its title and close button, and the page. */
class GameWebviewActivityBinding private constructor(private val rootView: View) : ViewBinding {
    val mToolbar: View = ViewCompat.requireViewById(rootView, R.id.m_toolbar)
    val mWebTitle: TextView = ViewCompat.requireViewById(rootView, R.id.m_web_title)
    val mCloseGame: ImageView = ViewCompat.requireViewById(rootView, R.id.m_close_game)
    val webView: WebView = ViewCompat.requireViewById(rootView, R.id.web_view)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            GameWebviewActivityBinding(inflater.inflate(R.layout.game_webview_activity, null, false))
    }
}
