/*
 * Hosts a photo-picking list for one of three tasks chosen by the caller: making a collage,
 * choosing photos for private mode, or creating an album. startAlbumActivity launches it with the
 * task name in the openScreen extra, and onCreate maps that name to a toolbar title and one mode
 * flag and then places a PhotoListFragment2 set up with those flags. Results from screens that the
 * list opens come back through onActivityResult, which either finishes with RESULT_OK or tells the
 * fragment to move the selected files.
 */
package com.ixrovel.photosgallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.getActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import app.media3.PrefKeys
import app.photogallery.ui.PhotoListFragment2
import rocks.photosgallery.AdSupportActivity

class AlbumSelectImage : AdSupportActivity(), PhotoListFragment2.OnListFragmentInteractionListener {
    lateinit var fragment: Fragment

    /**
     * The extra read in onCreate sets at most one of these three flags, and an unknown or missing
     * extra leaves all of them false.
     */
    private var collage:Boolean=false
    private var privateMode:Boolean=false
    private var createAlbum:Boolean=false

    private fun addPhotoItemFragment(collage: Boolean, privateMode: Boolean, createAlbum: Boolean) {
        fragment = PhotoListFragment2.newInstance(2, null, false)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment, "Photo")
        // The commit is asynchronous, so the fragment is not attached yet when its modes are set
        // on the next line.
        transaction.commitAllowingStateLoss()
        (fragment as PhotoListFragment2).setModes(collage, privateMode, createAlbum)
    }

    fun onPhotoItemListFragmentInteraction(
        itemList: ArrayList<MediaStoreData>,
        position: Int
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        setContentView(R.layout.album_select_image)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        findViewById<View>(R.id.gradientShadow).visibility = View.GONE

        loadAds()
        val mode = intent.getStringExtra(OPEN_SCREEN_KAY)
        if (mode == PrefKeys.collageFolder) {
            this.setToolText(this, this.resources.getString(R.string.collage))
            this.collage=true
        }
        else if (mode == PrefKeys.privateType) {
            this.setToolText(this, this.resources.getString(R.string.select_photos))
            this.privateMode=true
        }
        else if (mode == PrefKeys.createAlbumAction) {
            this.setToolText(this, this.resources.getString(R.string.createalbum))
            this.createAlbum=true
        }

        addPhotoItemFragment(collage,privateMode,createAlbum)

        loadAds()
    }

    override fun attachBaseContext(newBase: Context?) {
        val viewPumpContextWrapper = ViewPumpContextWrapper.Companion
        super.attachBaseContext(viewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 5 passes RESULT_OK on to this activity's own caller
        // and closes this activity.
        if(requestCode==5 && resultCode==Activity.RESULT_OK){
            setResult(RESULT_OK, Intent())
            finish()
        }
        // The isInitialized check stops a result that comes in before the fragment exists from
        // reading the lateinit property.
        if (requestCode == 1890 && resultCode == RESULT_OK && ::fragment.isInitialized) {
            (fragment as PhotoListFragment2).moveSelectedFiles()
        }
    }

    companion object {
        const val OPEN_SCREEN_KAY = "openScreen"
        fun startAlbumActivity(
            context: Context?,
            openScreen: String?,
            code: Int
        ) {
            val intent = Intent(context, AlbumSelectImage::class.java)
            intent.putExtra(OPEN_SCREEN_KAY, openScreen)
            // The activity behind the context starts it for a result; if no activity is found, the
            // safe calls skip the launch.
            context?.getActivity()?.startActivityForResult(intent,code)
        }
    }
}
