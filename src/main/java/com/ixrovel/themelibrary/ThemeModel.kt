package com.ixrovel.themelibrary

/** The remote theme: light or dark style and a background colour code without '#'. */
data class ThemeModel(val isLightTheme: Boolean, val colorCode: String)
