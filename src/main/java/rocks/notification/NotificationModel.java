/*
 * Holds one notification payload as Gson reads it from JSON, with each field bound to the
 * snake_case key in its annotation. Every field starts as an empty string, so a key missing from
 * the JSON leaves "" rather than null, and the isEmpty checks in the service and factory treat
 * that as absent. Being Serializable lets the whole model travel in an Intent extra.
 */
package rocks.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    @SerializedName("title")
    public String title = "";
    @SerializedName("body")
    public String body = "";
    @SerializedName("big_image")
    public String bigImage = "";
    @SerializedName("landing_type")
    public String landingType = "";
    @SerializedName("landing_value")
    public String landingValue = "";
    @SerializedName("app_version")
    public String appVersion = "";
    @SerializedName("toolbar_title")
    public String toolbarTitle = "";
    @SerializedName("large_icon")
    public String largeIcon = "";
    @SerializedName("gradient_colors")
    public String gradientColors = "";

    /**
     * The factory's update check parses this as an integer, so a non-numeric value means no update
     * notification.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getBody() {
        return body;
    }

    public String getGradientColors() {
        return gradientColors;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Lists six of the nine fields and leaves out toolbar title, large icon and gradient colors.
     */
    @Override
    public String toString() {
        return
                "NotificationModel{" +
                        "title='" + title + '\'' +
                        ", body='" + body + '\'' +
                        ", big_image='" + bigImage + '\'' +
                        ", landing_type='" + landingType + '\'' +
                        ", landing_value='" + landingValue + '\'' +
                        ", app_version='" + appVersion + '\'' +
                        "}";
    }

}
