/*
 * Posts a "project" label event on the default EventBus when a bitmap save completes; the saved
 * path is not used.
 */
package com.ixrovel.story.maker

import app.photoeditor.SaveCallback
import com.ixrovel.themelibrary.Event
import org.greenrobot.eventbus.EventBus

internal class ProjectSaveCallback() : SaveCallback {

    override fun onSaveComplete(savePath: String?) {
        EventBus.getDefault().post(Event.LabelName("project"))
    }
}
