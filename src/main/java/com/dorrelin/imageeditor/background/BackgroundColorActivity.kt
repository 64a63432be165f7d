/*
 * Lets the user choose one of three color palettes (modern, classic, morandi) and returns the
 * choice to the caller. Each palette is shown in its own horizontal list. onCreate restores the
 * last choice from the "perf" preferences, marks its check icon, builds the lists and wires the
 * click listeners. The check icons only change the pending choice; the done view saves it under
 * "key" and finishes with RESULT_OK, passing it as the "name" extra. The stored strings must match
 * the companion constants, because the restore step compares against them.
 */
package com.dorrelin.imageeditor.background

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.color.background.ColorAdapter
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.dorrelin.imageeditor.base.BaseActivity
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.executeOnBackGroundThread

class BackgroundColorActivity : BaseActivity()
{
    /**
     * Pending palette name; it starts as modern, is replaced from preferences in onCreate and then
     * by the select handlers, and is the value that saveAndFinish stores and returns.
     */
    private var selectedVarient = ModernColorsString
    private var modernAdapter: ColorAdapter? = null
    private var classicAdapter: ColorAdapter? = null
    private var MorandiAdapter: ColorAdapter? = null
    private  var prefs: SharedPreferences?=null

    /**
     * Each adapter is attached to its RecyclerView on the calling thread. The calls that load its
     * colors and setHideFirst are handed to executeOnBackGroundThread afterwards, so they can
     * complete after this method returns.
     */
    private fun setupAdapters() {
        modernAdapter = ColorAdapter(this)
        classicAdapter = ColorAdapter(this)
        MorandiAdapter = ColorAdapter(this)

        val modernRecyclerView = findViewById<RecyclerView>(ViewIds.modern_color_list)
        modernRecyclerView.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        modernRecyclerView.adapter = modernAdapter

        executeOnBackGroundThread {
            modernAdapter?.useModernColors()
            modernAdapter?.setHideFirst()
        }

        val classRecyclerView = findViewById<RecyclerView>(ViewIds.classic)
        classRecyclerView.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        classRecyclerView.adapter = classicAdapter
        executeOnBackGroundThread {
            classicAdapter?.useClassicColors()
            classicAdapter?.setHideFirst()
        }

        val marinaRecyclerView = findViewById<RecyclerView>(ViewIds.morandi)
        marinaRecyclerView.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
        marinaRecyclerView.adapter = MorandiAdapter
        executeOnBackGroundThread {
            MorandiAdapter?.useMorandiColors()
            MorandiAdapter?.setHideFirst()
        }
    }

    /**
     * Marks the icon of the given palette and clears the other two, then sends an analytics event
     * that names it. A name that matches none of the constants changes nothing. It is called only
     * from onCreate, so the event reports the restored choice, not later taps.
     */
    private fun updateSelection(colorListName: String) {
        when (colorListName) {
            MorandiColorsString -> {
                findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
                findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                FirebaseAnalyticsUtils.sendEvent(baseContext, "BACKGROUND_VARIANT", "MORDANI")

            }
            ClassicColorsString -> {
                findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
                findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                FirebaseAnalyticsUtils.sendEvent(baseContext, "BACKGROUND_VARIANT", "CLASSIC")

            }
            ModernColorsString -> {
                findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
                findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
                FirebaseAnalyticsUtils.sendEvent(baseContext, "BACKGROUND_VARIANT", "MODERN")

            }
        }
    }

    /**
     * Unlike updateSelection, the select handlers send no analytics event and only update the
     * icons and the pending name.
     */
    private fun selectClassic(view: View) {
        findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
        findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
        findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)

        selectedVarient = ClassicColorsString

    }

    private fun selectModern(view: View) {
        findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
        findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
        findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)


        selectedVarient = ModernColorsString

    }

    private fun selectMorandi(view: View) {
        findViewById<ImageView>(ViewIds.morandi_check).setImageResource(DrawableIds.ic_check_circle_white_24dp)
        findViewById<ImageView>(ViewIds.classic_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)
        findViewById<ImageView>(ViewIds.modern_check).setImageResource(DrawableIds.ic_radio_button_unchecked_white_24dp)

        selectedVarient = MorandiColorsString
    }

    /**
     * The stored name is what onCreate restores on the next launch. If prefs is null, nothing is
     * saved, but the result is still set on the launching intent and the activity closes.
     */
    private fun saveAndFinish(view: View?) {
        val editor = prefs?.edit()
        editor?.putString("key", selectedVarient)
        editor?.apply()
        editor?.commit()

        setResult(RESULT_OK, intent.putExtra("name", selectedVarient))
        finish()
    }

    /**
     * Tapping a check icon saves nothing by itself. Only the done view persists the choice and
     * returns it.
     */
    private fun setListener() {
        findViewById<ImageView>(ViewIds.classic_check).setOnClickListener { view -> selectClassic(view) }
        findViewById<ImageView>(ViewIds.modern_check).setOnClickListener { view -> selectModern(view) }
        findViewById<ImageView>(ViewIds.morandi_check).setOnClickListener { view -> selectMorandi(view) }
        findViewById<ImageView>(ViewIds.done).setOnClickListener { view -> saveAndFinish(view) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_bakground_color)
        // On API level 23 and above the status bar uses gray_50_light_color; on older versions it
        // uses edit_bototm_bg.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(ColorResources.gray_50_light_color)
        } else {
            window.statusBarColor = resources.getColor(ColorResources.edit_bototm_bg)
        }

        Log.d("sdjhbvhjsdv", "setting every time this activity")

        prefs = getSharedPreferences("perf", MODE_PRIVATE)
        // getString falls back to "modern" when no value has been saved yet. toString would turn a
        // null prefs into the text "null", which matches no constant and would leave every icon
        // unmarked.
        selectedVarient = prefs?.getString("key", ModernColorsString).toString()
        // Selection is restored before the lists are built; it only needs the check icons from the
        // layout set above.
        updateSelection(selectedVarient)
        setupAdapters()
        setListener()
    }

    /**
     * These names serve both as the saved preference values and as the result extra, so renaming
     * one makes earlier saves restore to no selection.
     */
    companion object {
        private const val ModernColorsString = "modern"
        private const val ClassicColorsString = "classic"
        private const val MorandiColorsString = "morandi"
    }
}
