/*
 * Offers three purchase plans: tapping a row sets selectedOption (0 for Pro plus ad removal, 1 for
 * Pro, 2 for ad removal) and redraws the feature and plan flags through updateOptionViews. The buy
 * button turns selectedOption into a SettingEvent code, posts it on RxBus and closes the dialog,
 * so the purchase is handled by whatever listens on the bus. Price labels are filled from
 * VipStateHolder's cached strings when they are present, and each view creation logs an analytics
 * event.
 */
package com.jalreren.lightweather.advanced.weather.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.weather.binding.PremiumRemoveDialogBinding
import com.jalreren.lightweather.advanced.weather.rx.SettingEvent
import com.jalreren.lightweather.advanced.weather.util.FirebaseAnalyticsHelper
import com.jalreren.lightweather.advanced.weather.util.VipStateHolder
import dagger.hilt.android.AndroidEntryPoint
import com.jalreren.lightweather.advanced.weather.rx.RxBus

@AndroidEntryPoint
class SettingOptionDialog : HiltWFSettingDialogFragment() {
    private val binding by lazy {
        PremiumRemoveDialogBinding.inflate(layoutInflater)
    }
    /**
     * Starts at 0 and is a plain field, so it is not kept across recreation. Until a row is
     * tapped, the flags keep the visibility set in the layout.
     */
    var selectedOption = 0
    /**
     * Index 0 shows all four feature descriptions with the combined plan flag. Index 1 hides the
     * ad-removal description and flags Pro. Index 2 shows only the ad-removal description and
     * flag. Any other index leaves the views unchanged.
     */
    fun updateOptionViews(selectedIndex: Int) {
        when (selectedIndex) {
            0 -> {
                binding.flagDes120Hour.visibility = View.VISIBLE
                binding.flagDes45Day.visibility = View.VISIBLE
                binding.flagDesRadarVip.visibility = View.VISIBLE
                binding.flagDesRemoveAd.visibility = View.VISIBLE
                binding.flagPremiumProAndRemoveAd.visibility = View.VISIBLE
                binding.flagPremiumPro.visibility = View.GONE
                binding.flagRemoveAd.visibility = View.GONE
            }

            1 -> {
                binding.flagDes120Hour.visibility = View.VISIBLE
                binding.flagDes45Day.visibility = View.VISIBLE
                binding.flagDesRadarVip.visibility = View.VISIBLE
                binding.flagDesRemoveAd.visibility = View.GONE
                binding.flagPremiumProAndRemoveAd.visibility = View.GONE
                binding.flagPremiumPro.visibility = View.VISIBLE
                binding.flagRemoveAd.visibility = View.GONE
            }

            2 -> {
                binding.flagDes120Hour.visibility = View.GONE
                binding.flagDes45Day.visibility = View.GONE
                binding.flagDesRadarVip.visibility = View.GONE
                binding.flagDesRemoveAd.visibility = View.VISIBLE
                binding.flagPremiumProAndRemoveAd.visibility = View.GONE
                binding.flagPremiumPro.visibility = View.GONE
                binding.flagRemoveAd.visibility = View.VISIBLE
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wfRlPremiumProAndRemoveAd.setOnClickListener {
            selectedOption = 0
            updateOptionViews(selectedOption)
        }

        binding.wfRlPremiumPro.setOnClickListener {
            selectedOption = 1
            updateOptionViews(selectedOption)
        }

        binding.wfRlRemoveAd.setOnClickListener {
            selectedOption = 2
            updateOptionViews(selectedOption)
        }

        // --- GẮN SỰ KIỆN CHO BUTTON MUA NGAY ---
        binding.wfRlIap.setOnClickListener {
            // Bắn sự kiện tương ứng với từng gói khi ấn nút thanh toán
            when (selectedOption) {
                // The event codes differ from the option index: 0 maps to 5, 1 maps to 4 and 2
                // maps to 0.
                0 -> RxBus.post(SettingEvent(5)) // Mua Premium Pro + Remove Ad
                1 -> RxBus.post(SettingEvent(4))// Mua Premium Pro
                2 -> RxBus.post(SettingEvent(0))             // Mua Remove Ad
            }
            // The dialog closes right after posting and does not wait for the purchase outcome.
            dismissAllowingStateLoss()
        }

        // Bấm nút X để đóng Dialog nhanh
        binding.ivCloseFeatureDialog.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Each cached value replaces the price text from the layout only when it is non-null;
        // otherwise the label keeps its layout text.
        val one = VipStateHolder.cachedValueOne
        if (one != null) {
            binding.tvPricePremiumNoAd.text = one
        }
        val two = VipStateHolder.cachedValueTwo
        if (two != null) {
            binding.tvPricePremiumVip.text = two
        }
        val three = VipStateHolder.cachedValueThree
        if (three != null) {
            binding.tvPricePremiumNoAd.text = three
        }

        // Logged on every onViewCreated, so a recreated view logs the event again.
        FirebaseAnalyticsHelper.logEvent("VipFeatureDialogShow")
    }
}
