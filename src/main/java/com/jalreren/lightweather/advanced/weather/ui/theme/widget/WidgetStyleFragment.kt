/*
 * A click first checks whether the launcher can pin widgets; if it cannot, only the tip dialog
 * appears. Otherwise an ApplyWidgetDialog asks for confirmation. On apply it starts
 * WidgetAddLocationActivity with an invalid widget id and the item's provider class, then closes.
 * StyleViewModel.widgetItems supplies the list and replaces the adapter's items on each emission.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.weather.binding.StylePagerFragmentBinding
import com.jalreren.lightweather.advanced.weather.model.WidgetItem
import com.jalreren.lightweather.advanced.weather.ui.home.FFWidgetTipDialogFragment
import com.jalreren.lightweather.advanced.weather.ui.theme.ApplyWidgetDialog
import com.jalreren.lightweather.advanced.weather.ui.theme.StyleViewModel
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WidgetAddLocationActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Widget tab: lists the home-screen widgets; confirming one opens [WidgetAddLocationActivity] with
 * the widget's provider class under [widgetClassKey], which asks the launcher to pin it. A launcher
 * that cannot pin gets the tip on adding a widget by hand.
 */
@AndroidEntryPoint
class WidgetStyleFragment : HiltWidgetStyleFragment() {

    companion object {
        /**
         * Public so the receiving side can read the same key; here it carries item.widgetClass.
         */
        const val widgetClassKey = "widget_class"
    }

    private val binding: StylePagerFragmentBinding by lazy {
        StylePagerFragmentBinding.inflate(layoutInflater)
    }
    private val adapter = WidgetAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[StyleViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { onWidgetClick(it) }
        viewModel.widgetItems.observe(viewLifecycleOwner) { adapter.items = it }
    }

    private fun onWidgetClick(item: WidgetItem) {
        val context = requireContext()
        // Pin requests need API 26 (Android O). Below that, or when the launcher reports no pin
        // support, the tip is added without a tag. commitAllowingStateLoss keeps a late click from
        // throwing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported) {
            childFragmentManager.beginTransaction().add(FFWidgetTipDialogFragment(), null).commitAllowingStateLoss()
            return
        }
        // Declared before it is assigned so the callbacks can dismiss the dialog they belong to;
        // they run only after show has returned it.
        var dialog: ApplyWidgetDialog? = null
        dialog = ApplyWidgetDialog.show(item.title, context, object : ApplyWidgetDialog.Callback {
            // The result value is ignored; only item.widgetClass goes to the started activity.
            override fun onApplied(result: Int) {
                // No widget id exists before the pin, so the invalid id stands in for it.
                startActivity(Intent(context, WidgetAddLocationActivity::class.java)
                    .putExtra("data", AppWidgetManager.INVALID_APPWIDGET_ID)
                    .putExtra(widgetClassKey, item.widgetClass))
                dialog?.dismiss()
            }

            // A retry does nothing and leaves the dialog open.
            override fun onRetry() {}

            override fun onCancelled() {
                dialog?.dismiss()
            }
        })
        dialog.show()
    }
}
