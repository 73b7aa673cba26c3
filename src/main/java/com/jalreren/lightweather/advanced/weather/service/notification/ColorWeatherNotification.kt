/*
 * Builds an ongoing weather notification with a compact and an expanded custom RemoteViews layout.
 * Both layouts get the same header: current temperature, max/min, location label, description,
 * condition icon and a background chosen from the condition code. The expanded layout also gets up
 * to six day rows, each inflated from an item layout and appended to a container. The builder,
 * tempUnit, iconFactory and packageName come from BaseNotification, and the builder is fully
 * configured before build() is called at the end.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Passes its constructor arguments unchanged to BaseNotification; NotificationFactory creates it
 * for type 3 and uses that type as the notification id.
 */
class ColorWeatherNotification(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : BaseNotification(context,notificationId, notificationChannelID){

    override fun buildNotification(
        currentConditionModel: WFCurrentConditionBean,
        hourlyForecastModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ): Notification {

        // first() throws NoSuchElementException when dailyForecasts is empty, so at least one day
        // is required; entry 0 supplies today's max/min, and the weekly loop below skips it.
        val dailyData = dailyForecastModel.dailyForecasts.first()

        // The compact and expanded trees are independent objects, so every header value below has
        // to be set on each of them.
        val remoteViews = RemoteViews(packageName, R.layout.wf_notification_color_weather)
        val remoteBigViews = RemoteViews(packageName, R.layout.wf_notification_color_weather_big)

        //Set big view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The style is applied only on API 31 and newer; on older releases the custom views
            // are set with no style.
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        builder.setCustomContentView(remoteViews)
        builder.setCustomBigContentView(remoteBigViews)

        //Today weather
        val temp: Int
        val tempMax: Int
        val tempMin: Int
        // tempUnit 0 reads the C fields and any other value reads the F fields; ties round up, so
        // 21.5 becomes 22 and -3.5 becomes -3, while the daily extremes are already Int.
        if (tempUnit == 0) {
            temp = currentConditionModel.tempC.roundToInt()
            tempMax = dailyData.tempMaxC
            tempMin = dailyData.tempMinC
        } else {
            temp = currentConditionModel.tempF.roundToInt()
            tempMax = dailyData.tempMaxF
            tempMin = dailyData.tempMinF
        }

        // With temp 22, max 25 and min 14 this produces "22°" and "25°/14°", using the device
        // locale's digits.
        var mTempText = String.format(
            Locale.getDefault(),
            "%d°", temp
        )

        var mMaxMinTempText = String.format(
            Locale.getDefault(),
            "%d°/%d°", tempMax, tempMin
        )

        remoteViews.setTextViewText(R.id.tvTemp, mTempText)
        remoteViews.setTextViewText(R.id.tvMaxMinTemp, mMaxMinTempText)

        mTempText = String.format(
            Locale.getDefault(),
            "%d°", temp
        )
        mMaxMinTempText = String.format(
            Locale.getDefault(),
            "%d°/%d°", tempMax, tempMin
        )

        remoteBigViews.setTextViewText(R.id.tvTemp, mTempText)
        remoteBigViews.setTextViewText(R.id.tvMaxMinTemp, mMaxMinTempText)

        mTempText = String.format(
            Locale.getDefault(), "%d°", temp
        )
        // The ticker carries only the rounded current temperature.
        builder.setTicker(mTempText)

        // The status-bar icon is picked by iconFactory from the temperature number, not from the
        // weather condition.
        builder.setSmallIcon(
            iconFactory.getIconResource(
                temp
            )
        )

        //Set data to small
        remoteViews.setTextViewText(R.id.tvLocation, locationModel.locationName)

        try {
            // The contains check makes split return at least two parts, so index 1 exists:
            // "abc##Home" shows "Home" and "a##b##c" shows "b". Without "##", or if anything
            // throws, the locationName set above stays.
            if (locationModel.key.contains("##")){
                remoteViews.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        remoteViews.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        //Set data to big
        remoteBigViews.setTextViewText(R.id.tvLocation, locationModel.locationName)
        // The same location rule is repeated for the expanded view, because the two trees share no
        // state.
        try {
            if (locationModel.key.contains("##")){
                remoteBigViews.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        remoteBigViews.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        // The foreground icon uses getIconForSetting, while the background uses the numeric code
        // from getIconCodeValue for the same iconId and day flag.
        remoteViews.setImageViewResource(R.id.imgWeatherIcon,
            WeatherIconHelper.getIconForSetting(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )
        remoteBigViews.setImageViewResource(R.id.imgWeatherIcon,
            WeatherIconHelper.getIconForSetting(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )

        remoteBigViews.setImageViewResource(R.id.imgBg, getBackgroundRes(
            WeatherIconHelper.getIconCodeValue(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        ))

        remoteViews.setImageViewResource(R.id.imgBg, getBackgroundRes(
            WeatherIconHelper.getIconCodeValue(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        ))

        //Set data to weekly
        val days = dailyForecastModel.dailyForecasts
        // The forecast is capped at seven entries and the loop starts at 1, so at most six rows
        // are added: ten days give rows for indices 1 to 6, and a single day gives none.
        val remoteWeekDays = minOf(7, days.size)

        // Clears any children the layout file puts in the container, so only the rows added below
        // remain.
        remoteBigViews.removeAllViews(R.id.notificationLinear)
        for (d in 1 until remoteWeekDays) {
            val day = days[d]
            val remoteSingleView =
                RemoteViews(packageName, R.layout.wf_notification_color_item)

            // In the rows, only tempUnit 1 selects the F fields; every other value selects C.
            if (tempUnit == 1) {
                val maxF = day.tempMaxF
                val minF = day.tempMinF
                val sDay = String.format(
                    Locale.getDefault(),
                    "%d°/%d°", maxF, minF
                )
                remoteSingleView.setTextViewText(R.id.tvWeekTemp, sDay)
            } else {
                val maxC = day.tempMaxC
                val minC = day.tempMinC
                val sDay = String.format(
                    Locale.getDefault(),
                    "%d°/%d°", maxC, minC
                )
                remoteSingleView.setTextViewText(R.id.tvWeekTemp, sDay)
            }

            // The weekday name comes from the day's epoch millis in the location's time zone,
            // which is null when the location has none.
            remoteSingleView.setTextViewText(
                R.id.tvWeekDay,
                TimeFormatHelper.getShortWeekdayName(
                    day.epochDateMillis,
                    locationModel.timeZone?.timeZone
                )
            )

            /*Weekly Icon*/
            remoteSingleView.setImageViewResource(R.id.imgWeeklyIcon, WeatherIconHelper.getIconForSettingAlt(
                day.dayIcon,
                true
            ))

            /*Precipitation*/
            val precipitation: String = day.precipitationProbability.toString() + "%"
            // precipitationProbability is printed as is with a percent sign, so 40 becomes "40%".
            remoteSingleView.setTextViewText(R.id.tvPrecipitation, precipitation)
            remoteBigViews.addView(R.id.notificationLinear, remoteSingleView)
        }

        val n = builder.build()
        // FLAG_NO_CLEAR stops the notification from being removed by the user's clear-all action.
        n.flags = n.flags or Notification.FLAG_NO_CLEAR
        return n
    }

    @DrawableRes
    fun getBackgroundRes(code: Int): Int {
        return when(code){
            1 -> R.mipmap.iv_notify_color_bg_n_clear
            2,3,4,5,6,7 -> R.mipmap.iv_notify_color_bg_cloudy
            8, 9 -> R.mipmap.iv_notify_color_bg_fog
            10 -> R.mipmap.iv_notify_color_bg_haze
            11,13 -> R.mipmap.iv_notify_color_bg_rain
            12 -> R.mipmap.iv_notify_color_bg_snow
            else -> R.mipmap.iv_notify_color_bg_clear
        }
    }
}
