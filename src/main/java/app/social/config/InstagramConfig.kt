package app.social.config

/**
 * Configuration values for Instagram posts.
 */
object InstagramConfig {
    /**
     * Instagram post text template.
     */
    var postTemplate = "...Instagram post by ..."

    /**
     * Instagram post indexes configuration.
     */
    @JvmField
    var indexes = intArrayOf(
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14
    )
}
