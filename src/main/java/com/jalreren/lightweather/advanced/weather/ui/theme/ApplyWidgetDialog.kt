/*
 * Builds a title-less, themed dialog whose two buttons report to a Callback. The companion show()
 * inflates the layout, attaches it, stores the callback and wires the buttons, then returns the
 * dialog without displaying it. Confirming calls onApplied(1) and swaps the main layout for a
 * loading layer that plays a success animation. Cancelling calls onCancelled. Neither path
 * dismisses the dialog, so the caller shows and closes it.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.SuccessAnimations
import app.weather.binding.ApplyWidgetDialogBinding

class ApplyWidgetDialog : Dialog {

    /**
     * Read only when a button is clicked, so it can be set or replaced after binding. When it is
     * null, clicks still disable the button, and confirm still switches the views.
     */
    var callback: Callback? = null

    fun bindButtons(mBinding: ApplyWidgetDialogBinding) {
        mBinding.rateDialogLater.setOnClickListener { v: View -> onCancelClick(v) }
        mBinding.rateDialogRate.setOnClickListener { v: View -> onConfirmClick(this, mBinding, v) }
    }

    private fun onCancelClick(v : View) {
        v.setEnabled(false)
        callback?.onCancelled()
    }

    private fun onConfirmClick(dialog: ApplyWidgetDialog,mBinding: ApplyWidgetDialogBinding, v: View) {
        // A disabled view takes no further clicks, so repeated taps on Rate report onApplied only
        // once.
        v.setEnabled(false)
        dialog.callback?.onApplied(1)
        mBinding.rlLoading.visibility = View.VISIBLE
        mBinding.rlLayout.visibility = View.GONE
        mBinding.lottieSuccess.visibility = View.VISIBLE
        mBinding.lottieSuccess.setAnimation(SuccessAnimations.getRandomRateUsSuccessAnimation(""))
        mBinding.lottieSuccess.playAnimation()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, @StyleRes themeResId: Int) : super(
        context, themeResId)

    /**
     * Callbacks for the dialog's buttons.
     */
    interface Callback {
        /**
         * Called when the user choose the Rate button.
         */
        fun onApplied(result: Int)

        fun onRetry()

        /**
         * Called when the user choose the Later button.
         */
        fun onCancelled()
    }

    companion object {
        private var title: String? = null

        fun show(title_: String, context: Context, callback: Callback?): ApplyWidgetDialog {
            title = title_
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            val dialog: ApplyWidgetDialog = ApplyWidgetDialog(context,R.style.Theme_AppCompat_DayNight_Dialog)
            // This must come before setContentView below, because Android rejects window features
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val mBinding = ApplyWidgetDialogBinding.inflate(layoutInflater)
            dialog.setContentView(mBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            dialog.callback = callback
            dialog.bindButtons(mBinding)
            return dialog
        }
    }
}
