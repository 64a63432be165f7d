package com.ixrovel.videodownloader.swiper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase

/** Swipes through the saved files of one post (extra "dataId"): videos play, images zoom. */
class SwipeActivity : AppCompatActivity() {

    private var adapter: MediaSwipeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe)
        val dataId = intent.getStringExtra("dataId")
        val files = NewAppDataBase.getAppDataBase(this)?.completedDao?.getAll()?.filter { it.dataId == dataId }
        val list = findViewById<RecyclerView>(R.id.rv_swipe)!!
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        list.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(list)
        adapter = MediaSwipeAdapter { title = "${it + 1}/${files?.size}" }
        list.adapter = adapter
        adapter?.submitList(files)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(layoutManager)?.let { adapter?.onBlockSnapped(layoutManager.getPosition(it)) }
                }
            }
        })
    }

    override fun onPause() {
        adapter?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        adapter?.releasePlayer()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun startSwipeActivity(activity: Activity?, dataId: String?) {
            activity?.startActivity(Intent(activity, SwipeActivity::class.java).putExtra("dataId", dataId))
        }
    }
}
