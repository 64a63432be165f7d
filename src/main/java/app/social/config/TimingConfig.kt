@file:JvmName("TimingConfig")

package app.social.config

/**
 * Delay value in milliseconds.
 */
var delayMillis = 500
    /**
     * Other files can read this value but only this file can change it.
     */
    private set
