// Replacement for material-dialogs 0.9 (the served core 0.9.6.0 needs the old support library): theme.
package com.afollestad.materialdialogs;

public enum Theme { LIGHT, DARK }
