/*
 * Creates the downloaders and a progress dialog, then wires the fb_download button to download the
 * URL typed into enter_url into the external storage root through FbDownloader on a new thread.
 */
package com.ixrovel.videodownloader

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.videodownloader.instagramdownloder.utils.InstagramDownloader
import fbdownloader.FbDownloader

class MainActivity : AppCompatActivity() {
    private var instagramDownloader: InstagramDownloader? = null
    private var processDialog: ProgressDialog? = null
    private var fbDownloader: FbDownloader? = null

    val instaImage = "https://www.instagram.com/p/Bt2ECtVg4jh/"
    val instaVideo = "https://www.instagram.com/p/BtT2UomAH9l/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both downloaders get the activity as their context, so they are rebuilt each time
        // onCreate runs.
        instagramDownloader = InstagramDownloader(this)
        fbDownloader = FbDownloader(this)
        processDialog = ProgressDialog(this).apply {
            setTitle("5455")
        }

        setContentView(R.layout.activity_main)

        findViewById<Button>(R.id.inst_download).setOnClickListener {
            Thread {
            }.start()
        }

        findViewById<Button>(R.id.fb_download).setOnClickListener {
          // The destination is read on the UI thread at click time and handed to the worker thread
          // as a plain string.
          val localUrl=  Environment.getExternalStorageDirectory().toString()
              Thread {
                  try {
                      // The EditText is read from the background thread. Any failure is
                      // printed and reported to the user.
                      fbDownloader?.download(findViewById<EditText>(R.id.enter_url).text.toString(), localUrl)
                  }
                  catch (e: Exception) {
                      e.printStackTrace()
                      // A toast has to be shown on the main thread, so the failure message is
                      // posted back with runOnUiThread.
                      runOnUiThread {
                          Toast.makeText(this@MainActivity, "Download failed", Toast.LENGTH_SHORT).show()
                      }
                  }

              }.start()

        }
    }


}
