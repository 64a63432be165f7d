package com.ixrovel.datalibrary.Activicty

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.AudioAdapter
import app.adapters.AudioAdapter.AudioClickListener
import app.adapters.FolderAdapter
import app.adapters.FileActionListener
import app.download.DrawableResources
import app.download.LayoutIds
import app.download.R.anim as UpcPatterns
import app.download.R

import com.ixrovel.datalibrary.audiodata.AudioViewModal

import android.widget.FrameLayout
import android.widget.TextView

import toast.ToastUtils

/**
 * Lets the user pick an audio file and hands its path back to the caller as the "audio_path" extra
 * with RESULT_OK.
 */
class AudioSelectActivity : AppCompatActivity(), FileActionListener, AudioClickListener {
    private var albumAdapter: FolderAdapter? = null
    private lateinit var viewModel: AudioViewModal
    private val rvAlbums by lazy { findViewById<RecyclerView>(R.id.rvAlbums) }
    private val rvAudio by lazy { findViewById<RecyclerView>(R.id.rvAudio) }
    private val recent_album by lazy { findViewById<TextView>(R.id.recent_album) }
    private val album_frame_layout by lazy { findViewById<FrameLayout>(R.id.album_frame_layout) }
    private val more by lazy { findViewById<TextView>(R.id.more) }
    private val close by lazy { findViewById<TextView>(R.id.close) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_audio_select)

        viewModel = ViewModelProvider(this).get(AudioViewModal::class.java)

        val lifecycleOwner = this

        // Each emission of the folder list builds a new adapter and layout manager, so the album
        // list always reflects the latest data.
        viewModel.listOfFolderAudio()?.observe(lifecycleOwner, { folderAudioList ->
            albumAdapter =FolderAdapter(
                folderAudioList,
                this
            )
            rvAlbums.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvAlbums.adapter = albumAdapter
        })


        // The first audio list is requested with a null bucket id, before any album has been
        // chosen.
        loadAudiosForBucket(null)









        setListener()

    }

    /**
     * Loads audio files for the specified bucket ID and sets the
     * adapter to the RecyclerView.
     * @param bucketId The ID of the bucket to load audio files from.
     */
    private fun loadAudiosForBucket(bucketId: String?) {
        // ViewModelProvider returns the AudioViewModal already scoped to this activity, so
        // reassigning it keeps the same instance. Each call still registers another observer.
        viewModel = ViewModelProvider(this).get(AudioViewModal::class.java)
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.listOfAudio(bucketId)?.observe(this) { audio ->
            rvAudio.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvAudio.adapter = AudioAdapter(audio, this)

        }
    }


    /**
     * Request code passed to startActivityForResult for the picker chooser.
     */
    private val requestCode = 697

    /**
     * Opens the audio picker intent to allow the user to select an audio file.
     */
    private fun openAudioPicker() {
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "audio/*"
            startActivityForResult(Intent.createChooser(intent, "Select song"), requestCode)
        } catch (anfe: ActivityNotFoundException) {
            ToastUtils.error(this, "Other app is not found to pick images").show()
        } catch (e: Exception) {
            ToastUtils.error(this, "Other app is not found to pick images").show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val uri = data?.data ?: return
            onAudioSelected(pathFromUri(uri))
        }
    }

    private fun pathFromUri(uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        contentResolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) return cursor.getString(index)
        }
        return null
    }

    /**
     * Sets click listeners for the relevant UI elements.
     */
    private fun setListener() {
        recent_album.setOnClickListener {
            // Toggles the album list. When it is hidden, it slides up and the arrow points up.
            // Otherwise it is hidden again.
            if (album_frame_layout.visibility == View.GONE) {
                val slideUp: Animation =
                    AnimationUtils.loadAnimation(this, UpcPatterns.push_up_in)
                album_frame_layout.animation = slideUp
                album_frame_layout.visibility = View.VISIBLE
                recent_album.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    DrawableResources.ic_arrow_drop_up_black_24dp,
                    0
                )
            } else {
                hideAlbumList()
            }
        }


        more.setOnClickListener {
            openAudioPicker()
        }

        close.setOnClickListener {
            onBackPressed()
        }
        // Tapping the album overlay itself also closes it.
        album_frame_layout.setOnClickListener {
            hideAlbumList()
        }
    }


    /**
     * Animates the album list view to hide it.
     */
    private fun hideAlbumList() {
        val slideDown: Animation =
            AnimationUtils.loadAnimation(this, UpcPatterns.push_down_out)
        album_frame_layout.animation = slideDown
        album_frame_layout.visibility = View.GONE
        recent_album.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            DrawableResources.ic_arrow_drop_down_black_24dp,
            0
        )
    }

    /**
     * Callback method called when an album is selected in the album list.
     * @param path The bucket ID of the selected album.
     * @param title The album name to show; "0" is shown as internal storage.
     */
    override fun onFileSelected(path: String?, title: String?) {
        loadAudiosForBucket(path)
        hideAlbumList()
        // Kotlin's equals on a nullable String returns false for null, so a null title sets the
        // text to null.
        if (title.equals("0")) {
            recent_album?.text = "Internal storage"
        } else {
            recent_album?.text = title
        }
    }

    /**
     * Callback method called when an audio file is selected from the list.
     * @param path The file path of the selected audio file.
     */
    override fun onAudioSelected(path: String?) {
        val intent = Intent()
        // The path may be null and is passed through unchanged.
        intent.putExtra("audio_path", path)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Overrides the default behavior of the back button to handle different UI states.
     */
    override fun onBackPressed() {
        // The first back press closes an open album list, and only a later press leaves the
        // screen.
        if (album_frame_layout.visibility == View.VISIBLE) hideAlbumList()
        else super.onBackPressed()
    }

    companion object
}
