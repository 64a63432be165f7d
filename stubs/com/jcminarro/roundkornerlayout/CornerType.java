// Replacement for the RoundKornerLayout library (not served by Maven): the four corners.
package com.jcminarro.roundkornerlayout;

public enum CornerType { ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }
