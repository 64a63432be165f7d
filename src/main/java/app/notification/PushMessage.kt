/*
 * Room entity storing one received push message as flat columns keyed by messageId. Every field is
 * a non-null value, with the three numbered CTACaption and CTALaunchScreen pairs stored side by
 * side and data kept as a single string.
 */
package app.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PushMessage(
    @PrimaryKey
    var messageId: String,
    var time: Long,
    var title: String,
    var body: String,
    var big_image: String,
    var landing_type: String,
    var landing_value: String,
    var app_version: String,
    var toolbar_title: String,
    var large_icon_url: String,
    var gradientColors: String,
    var launchTargetScreenAction: String,
    var CTACaption1 :String,
    var CTALaunchScreen1 :String,
    var CTACaption2 :String,
    var CTALaunchScreen2 :String,
    var CTACaption3 :String,
    var CTALaunchScreen3 :String,
    var data :String
)
