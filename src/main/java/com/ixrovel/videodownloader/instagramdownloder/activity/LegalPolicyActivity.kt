/*
 * Shows the app's open-source license notice on a themed screen with an up button, and logs a
 * digest of each signing certificate on creation. onCreate applies the theme before super.onCreate
 * and setContentView, computes and logs the hashes, makes the toolbar the action bar, then renders
 * the HTML notice into a TextView. The action bar's up button is routed to back navigation.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.videodownloader.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class LegalPolicyActivity : VideoDownloaderBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, because a theme set after the views are
        // inflated does not restyle them.
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.legalpolicy_screen)

        // Logs the Base64 SHA hash of each signing certificate
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                // Each certificate gets its own MessageDigest, so one digest never mixes bytes
                // from two signatures.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT adds a trailing newline. A 20-byte SHA-1 digest
                // gives 28 characters plus that newline.
                val hashKey = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.e("hash key", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            // Catch-all after the specific handlers: any other failure is only logged, so onCreate
            // still goes on to set up the toolbar and text.
            Log.e("exception", e.toString())
        }


        setSupportActionBar(findViewById<View>(R.id.my_toolbar) as Toolbar)
        // The !! asserts that supportActionBar is non-null, which holds because
        // setSupportActionBar was just called with the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.privacy_policy)

        (findViewById<View>(R.id.textholder) as TextView).text = Html.fromHtml("We have used following open source libraries in app.The terms of the Apache License can be viewed at http://www.apache.org/licenses/LICENSE-2.0<br/><br/>" +
                "1.Glide com.github.bumptech.glide:glide:3.6.1(Licensed under the Apache License, Version 2.0 )<br/>https://github.com/bumptech/glide<br/><br/>" +
                "2. Apache Libraries (Version 2.0 )<br/>http://hc.apache.org/httpcomponents-client-ga/httpmime<br/>http://hc.apache.org/httpcomponents-core-ga<br/>http://hc.apache.org/httpclient-3.x<br/><br/>" +
                "3. Google gson (Licensed under the Apache License, Version 2.0 ).<br/>https://code.google.com/p/google-gson<br/><br/>"+
                "4. luizgrp/SectionedRecyclerViewAdapter(Licensed under the Apache License, Version 2.0 )<br/>https://github.com/luizgrp/SectionedRecyclerViewAdapter<br/><br/>"+
                "5. Afollestad/material-dialogs (Licensed under the Apache License, Version 2.0 ) <br/>https://github.com/afollestad/material-dialogsbr<br/><br/><br/><br/>")

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // Up (home) calls onBackPressed, which leaves the screen like the back key; the item is
        // still passed to super afterwards.
        if (menuItem.itemId ==android.R.id.home)
        {
           onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }


    override fun onResume() {
        super.onResume()

    }

}
