/*
 * Subclasses supply the preview image, the widget's config store and the preview layout; the base
 * does the rest. onCreate reads the widget id, sets a cancelled result first, and stops if there
 * is no id. Otherwise it lays out the preview, loads the stored alpha into the seek bar and wires
 * the location and Done buttons. done() writes the alpha, stores a location key if none is set,
 * asks for this widget's update and returns RESULT_OK.
 */
package com.jalreren.lightweather.advanced.weather.ui.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import app.weather.binding.AppWidgetConfigBinding
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.base.WFBaseActivity
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFAppWidgetConfig
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.work.WFWidgetUpdateWork
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler

/**
 * Configuration screen the launcher opens for a new widget (its appwidget-provider's configure
 * activity): background alpha on a seek bar, the location through [WidgetAddLocationActivity]
 * ("find me" when none is picked), and Done stores both and asks for the widget's first update.
 */
abstract class WFAbsClassicWidgetConfigActivity : WFBaseActivity() {

    /**
     * Protected so subclasses can reach the preview and the other views; inflated on first use in
     * onCreate.
     */
    protected val binding by lazy { AppWidgetConfigBinding.inflate(layoutInflater) }
    /**
     * Subclasses edit it through constraintSet() inside applyPreviewLayout; those edits take
     * effect because applyTo runs right after.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launcher's extra.
     */
    protected var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    protected abstract fun getPreviewIconRes(): Int

    protected abstract fun getWidgetConfig(): WFAppWidgetConfig.ClassicWidgetConfig

    /** 0, 1, 2 for the 2x1, 4x1 and 4x2 widgets. */
    protected abstract fun getSizeIndex(): Int

    /** Sizes [R.id.imgPreview] through [constraintSet] to the widget's proportions. */
    protected abstract fun applyPreviewLayout()

    protected fun constraintSet() = constraintSet

    /** The classic widgets draw black behind their content at the chosen alpha. */
    protected open fun showAlpha(alpha: Float) {
        // e.g. alpha 0.5 gives argb(127, 0, 0, 0), since (0.5 * 255).toInt() cuts 127.5 down to
        // 127.
        binding.imgPreview.setBackgroundColor(Color.argb((alpha * 255).toInt(), 0, 0, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Leaving without Done cancels the placement.
        setResult(Activity.RESULT_CANCELED, resultData())
        // With no id there is no widget to configure; finishing returns the cancelled result set
        // just above.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // clone copies the layout's current constraints, applyPreviewLayout changes that copy, and
        // applyTo writes the whole set back.
        constraintSet.clone(binding.constraintLayout)
        applyPreviewLayout()
        constraintSet.applyTo(binding.constraintLayout)
        binding.imgPreview.setImageResource(getPreviewIconRes())

        binding.seekBarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so changes made in code also update the label and the
            // preview.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvAlphaPercent.text = getString(R.string.widget_config_percent, progress)
                showAlpha(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // The stored alpha runs from 0 to 1; it is scaled to a percent and cut down, e.g. 0.857
        // becomes 85.
        val alpha = (getWidgetConfig().getAlpha(appWidgetId) * 100).toInt()
        binding.seekBarAlpha.progress = alpha
        // Set by hand because the listener fires only when progress actually changes; if the
        // stored value equals the bar's current progress, the label and preview would otherwise
        // not update.
        binding.tvAlphaPercent.text = getString(R.string.widget_config_percent, alpha)
        showAlpha(alpha / 100f)

        // Passes this widget's id, so the picker works on this widget's location.
        binding.btnLocation.setOnClickListener { WidgetAddLocationActivity.start(this, appWidgetId) }
        binding.btnDone.setOnClickListener { done() }
    }

    private fun done() {
        getWidgetConfig().setAlpha(appWidgetId, binding.seekBarAlpha.progress / 100f)
        // A key already stored is kept; with none, "-1" is stored, so the widget always has a key
        // after Done.
        if (AppSettings.getWidgetLocationKey(appWidgetId) == null) AppSettings.setWidgetLocationKey(appWidgetId, "-1")
        WidgetWorkScheduler.updateWidgetById(WFWidgetUpdateWork.REQUEST_TYPE_REFRESH_ALL, appWidgetId)
        // RESULT_OK with the widget id in the result intent tells the launcher to keep the widget;
        // the cancelled result set in onCreate uses the same intent.
        setResult(Activity.RESULT_OK, resultData())
        finish()
    }

    private fun resultData() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
}
