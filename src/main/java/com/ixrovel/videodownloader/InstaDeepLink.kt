/*
 * Handles text shared to the app through ACTION_SEND or ACTION_SEND_MULTIPLE. It pulls an
 * Instagram post, reel or tv link out of the text, hands it to InstagramTabActivity under the
 * "link" extra and closes itself. Shared text with no such link, or an intent without text, only
 * finishes the activity. Under any other action the activity stays open showing its layout.
 */
package com.ixrovel.videodownloader

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity

class InstaDeepLink : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insta_deep_link)
        val action = if (intent != null) intent.action else null
        if (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE || action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE) {
            if (getIntent().hasExtra(Intent.EXTRA_TEXT)) {
                var url: String? = intent?.getStringExtra(Intent.EXTRA_TEXT)
                if (!TextUtils.isEmpty(url)) {
                    // Drop any shared text in front of the link
                    if (url?.startsWith("https") == false) {
                        try {
                            val index = url?.indexOf("https")
                            if (index ?: -1 > -1) {
                                url = url?.substring(index!!)
                            }
                        } catch (e: StringIndexOutOfBoundsException) {
                        }
                    }
                    if (url?.matches("https://www.instagram.com/p/(.*)".toRegex()) ?: false) {
                        startActivity(Intent(this, InstagramTabActivity::class.java).putExtra("link", url))
                        finish()
                        return
                    }else if (url?.matches("https://www.instagram.com/reel/(.*)".toRegex()) ?: false) {
                        startActivity(Intent(this, InstagramTabActivity::class.java).putExtra("link", url))
                        finish()
                        return
                    }else if (url?.matches("https://www.instagram.com/tv/(.*)".toRegex()) ?: false) {
                        startActivity(Intent(this, InstagramTabActivity::class.java).putExtra("link", url))
                        finish()
                        return
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }
}
