/*
 * Click handler that opens HomeActivity from the activity hosting the page.
 */
package com.ixrovel

import android.view.View
import com.ixrovel.photosgallery.databinding.EditHomePageBinding
import com.ixrovel.ui.HomeActivity

internal class ReadyClickHandler(private val binding: EditHomePageBinding, private val page: EditHomePage) :
        Function1<View, Unit> {
            override fun invoke(it: View) {
                // runCatching swallows any exception, such as requireActivity throwing while the
                // page is detached, so the click cannot crash the app.
                runCatching {
                    HomeActivity.launch(page.requireActivity())
                }
            }
}
