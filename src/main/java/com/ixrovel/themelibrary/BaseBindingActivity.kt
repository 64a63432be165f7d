/*
 * Base for view-binding activities: onCreate applies the theme, sets the binding root as content
 * and then runs subclass hooks in a fixed order. Activity results are routed to onResult. Back
 * presses and the start-up notification log both read the FROM_NOTIFICATION extra of the launching
 * intent, and any exception they raise is swallowed.
 */
package com.ixrovel.themelibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zenlalin.core_pulgin.core.notification.NotificationEventLogger
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Read in onCreate right after super.onCreate, so a subclass must be able to produce it by
     * then.
     */
    protected abstract val mBinding: VB
    protected abstract fun onReady()
    protected abstract fun onResult(result: ActivityResult, requestCode: Int)

    protected open fun onBindViewModel() {}
    protected open fun onLoadData() {}


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Packs resultCode and data into an ActivityResult and hands it to onResult with the original
     * requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onResult(ActivityResult(resultCode, data), requestCode)

    }

    override fun onBackPressed() {

        try {

            // Throws when the intent has no extras, and the catch then falls straight to
            // super.onBackPressed.
            val extras = intent.extras!!

            // Launched from a notification: restart the splash screen in a fresh task with all
            // extras forwarded, and return without calling super.
            if (extras.getBoolean("FROM_NOTIFICATION")) {

                val startMain =
                    Intent(this@BaseBindingActivity, Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageSplashActivity"))
                        .addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                startMain.putExtras(extras)
                startActivity(startMain)

                return
            }

            // Any other launch opens the home screen in a cleared new task, then still reaches
            // super.onBackPressed; a class that cannot be loaded is swallowed the same way.
            val startMain =
                Intent(this, Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity"))
            startMain.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(startMain)

        } catch (e: Exception) {

        }

        super.onBackPressed()

    }


    fun onClickNotification() {
        try {


            val extras = intent.extras!!

            if (extras.getBoolean("FROM_NOTIFICATION")) {

                NotificationEventLogger.logEvent(
                    this@BaseBindingActivity,
                    "NOTIFICATION_CLICKED",
                    "NOTIFICATION_CLICKED_BY",
                    "NOTIFICATION_CLICKED_BY"
                )
            }

        } catch (e: Exception) {

        }
    }


    /**
     * Order matters: the theme helper runs before super.onCreate and inflation, then content is
     * set, then onReady, onBindViewModel and onLoadData, with the notification log last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)


        setContentView(mBinding.root)



        onReady()
        onBindViewModel()
        onLoadData()
        onClickNotification()

    }

    /**
     * Makes both system bars transparent on the given activity; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * is needed for the window to paint bar colors itself.
     */
    open fun setWindowBarColorsWhite(activity: Activity) {
        try {
            val window = activity.window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = Color.TRANSPARENT

            window.navigationBarColor = Color.TRANSPARENT


        } catch (e: Exception) {
        }
    }



}
