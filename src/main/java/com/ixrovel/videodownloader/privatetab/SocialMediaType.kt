/*
 * Enumerates exactly two categories, SITE and ENGINE, with no extra data.
 */
package com.ixrovel.videodownloader.privatetab

enum class SocialMediaType {
    SITE, ENGINE
}
