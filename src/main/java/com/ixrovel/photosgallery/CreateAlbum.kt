/*
 * Asks for a new album name and checks it against the folders directly under the external storage
 * root. A valid, unused name is saved in the companion's folderName and newAlbumName, the user is
 * sent to AlbumSelectImage in create-album mode, and this screen finishes. No folder is made here;
 * the companion's createAlbumFolder() makes it later from the saved folderName, so that name must
 * be set before the call.
 */
package com.ixrovel.photosgallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.getActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import app.media3.PrefKeys
import toast.ToastUtils
import rocks.photosgallery.AdSupportActivity

class CreateAlbum : AdSupportActivity() {

    private var toolbar: Toolbar?=null
    private var error_id: TextView? = null
    private var album_name_id:EditText?=null

    private fun createAlbumFolder(folderName: String) {
        val newFolderPath =
            Environment.getExternalStorageDirectory().absolutePath + "/" + folderName
        val file = File(newFolderPath)
        // A name that starts with a dot is refused with a toast, while a name already in use shows
        // the inline error instead.
        if (!folderName.startsWith(".")) {
            if (!file.exists()) {
                // The name is kept in the companion so it outlives this activity, which finishes
                // right after it launches the picker.
                newAlbumName = folderName
                AlbumSelectImage.startAlbumActivity(this,
                    PrefKeys.createAlbumAction,0)
                finish()
            } else {
                error_id?.visibility = View.VISIBLE
                error_id?.text = "This name  is already in use"
            }
        } else {
            ToastUtils.makeToast(applicationContext,resources.getString(R.string.empty_album_name_toast), Toast.LENGTH_SHORT).show()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    fun createAlbumButtonClicked(view: View) {
        val name = album_name_id?.text.toString()
        // An empty field only shows the error view and does not change its text.
        if (!TextUtils.isEmpty(name)) {
            folderName = name
            createAlbumFolder(folderName?:"")
        } else {
            error_id?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.onActivityCreateSetTheme(this)
        ThemeUtils.setLanguage(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_album)

        toolbar = findViewById(R.id.toolbar)
         error_id = findViewById(R.id.error)
         album_name_id = findViewById(R.id.album_name)


        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        findViewById<View>(R.id.gradientShadow).visibility = View.GONE

        val albumNameText = findViewById<EditText>(R.id.album_name)

        loadAds()
        this.setToolText(this,resources.getString(R.string.createalbum))

        albumNameText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The error appears as soon as the field becomes empty and is hidden once text is
                // typed, still keeping its space in the layout.
                if (TextUtils.isEmpty(s)) {
                    error_id?.visibility = View.VISIBLE
                    error_id?.text = getString(R.string.empty_name)
                } else {
                    error_id?.visibility = View.INVISIBLE
                }

            }

        })
    }

    companion object {
        const val REQUEST_CODE = 231
        /**
         * Static state shared between this screen and the later createAlbumFolder() call; it holds
         * the last name submitted and may be null.
         */
        var folderName: String? = null
        @kotlin.jvm.JvmField
        var newAlbumName: String? = null

        @kotlin.jvm.JvmStatic
        fun createAlbumActivity(context: Context?) {
            val intent = Intent(context, CreateAlbum::class.java)
            // The launching activity can tell this screen's result apart by request code 231.
            context?.getActivity()?.startActivityForResult(intent,REQUEST_CODE)
        }

        fun createAlbumFolder(): Boolean {
            val newFolderPath =
                Environment.getExternalStorageDirectory().absolutePath + "/" + folderName
            val file = File(newFolderPath)

            // The folder is made only when the name is non-empty, does not start with a dot and
            // does not exist yet; mkdirs also creates any missing parent folders.
            if (!TextUtils.isEmpty(folderName) && !folderName!!.startsWith(".") && !file.exists()) {
                newAlbumName = folderName

                file.mkdirs()
            }
            // This returns true whenever the folder exists after the call, including when it
            // already existed, so true does not mean the call created it.
            return file.exists()
        }
    }
}
