package com.dorrelin.puzzle;

/** A straight line of a puzzle layout: it divides the layout area into pieces. */
public interface Line {
    enum Direction { HORIZONTAL, VERTICAL }

    Direction direction();

    /** The y of a horizontal line, the x of a vertical one. */
    float position();

    /** Where the line starts and ends along its own direction. */
    float start();

    float end();
}
