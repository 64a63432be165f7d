/*
 * Shows one image full screen in a zoomable PhotoView, loaded by Glide from the path in the
 * launching intent. The intent carries two strings: the image path under IMAGE_PATH_KEY and an
 * image URL under IMAGE_URL_KEY. The buttons reuse these values: the URL goes to viewOnInstagram,
 * and the path is reposted or shared as png.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.utils.shareFile
import com.ixrovel.videodownloader.utils.shareInstagram
import com.ixrovel.videodownloader.utils.viewOnInstagram

class FullscreenActivity : AppCompatActivity() {
    private var imagePath: String? = null
    private var imageUrl: String? = null

    companion object {
        const val IMAGE_PATH_KEY = "fullScreenImagePath"
        const val IMAGE_URL_KEY = "image_url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load the arguments
        imagePath = intent?.getStringExtra(IMAGE_PATH_KEY)
        // Either extra is null when absent, and it is passed on unchanged to Glide and the helper
        // calls.
        imageUrl = intent?.getStringExtra(IMAGE_URL_KEY)
        setContentView(R.layout.activity_fullscreen)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        window.navigationBarColor = (ContextCompat.getColor(this, R.color.black))
        window.statusBarColor = (ContextCompat.getColor(this, R.color.black))
        val imageView: PhotoView = findViewById(R.id.full_image_view)

        // fitCenter scales the whole image to fit inside the view and keeps its aspect ratio.
        Glide.with(this)
            .load(imagePath)
            .fitCenter()
            .into(imageView);

        findViewById<ImageView>(R.id.viewOnInstagram).setOnClickListener {
            viewOnInstagram(imageUrl)
        }
        findViewById<ImageView>(R.id.re_post).setOnClickListener {
            shareInstagram(imagePath, "image")
        }
        findViewById<ImageView>(R.id.share).setOnClickListener {
            shareFile(imagePath, "png")
        }
        // The back arrow behaves the same as the system back button.
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener {
            onBackPressed()
        }
    }
}
