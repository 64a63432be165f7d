/*
 * Base for activities that applies the language and theme from ThemeUtils on creation, and offers
 * a helper that styles the toolbar title and makes the toolbar icon go back.
 */
package com.ixrovel.api.base

import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.ixrovel.api.R
import com.ixrovel.themelibrary.ThemeUtils

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run right after super.onCreate, so any layout a subclass inflates later in its own
        // onCreate comes after them.
        ThemeUtils.setLanguage(this)
        ThemeUtils.onActivityCreateSetTheme(this)
    }

    fun setToolText(title: String?){
        // Either view may be missing from the current layout; the safe calls then skip that part
        // without error.
        val titleText: TextView? = findViewById(R.id.toolbarText)
        val iconToolbar: ImageView? = findViewById(R.id.iconToolbar)
        titleText?.text = title
        titleText?.typeface = Typeface.DEFAULT_BOLD
        titleText?.textSize = 16f
        iconToolbar?.setOnClickListener {
            onBackPressed()
        }
    }
}
