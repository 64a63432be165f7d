package com.dorrelin.imageeditor.tools;

/** The editor and collage tools; CollageBaseActivity maps a deep-link category by name (valueOf). */
public enum ToolType {
    NONE, EMPTY, CUTOUT, BRUSH, TEXT, ERASER, FILTER, ADJUST, STICKER, EMOJI, CROP, FLIP, BACKGROUND,
    CALLOUTS, RATIO, NEONS, LAYOUT, BORDER, GALLERY
}
