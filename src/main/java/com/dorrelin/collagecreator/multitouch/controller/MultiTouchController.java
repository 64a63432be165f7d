/*
 * Holds one immutable snapshot of a multi-touch transform: position, uniform scale, separate x and
 * y scale, and angle. All six values are set once in the constructor and are only read back
 * through getters.
 */
package com.dorrelin.collagecreator.multitouch.controller;

/** Multi-touch state handed to an entity: where it is, its scale and its angle. */
public class MultiTouchController {
    public static class TouchInfo {
        private final float x;
        private final float y;
        /**
         * The constructor does not relate scale to scaleX or scaleY, so each holds exactly what
         * the caller passed.
         */
        private final float scale;
        private final float scaleX;
        private final float scaleY;
        private final float angle;

        public TouchInfo(float x, float y, float scale, float scaleX, float scaleY, float angle) {
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.angle = angle;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getScale() {
            return scale;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }
    }
}
