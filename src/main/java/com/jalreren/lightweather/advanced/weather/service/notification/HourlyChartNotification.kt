/*
 * Builds an ongoing notification whose compact and expanded custom layouts share a header of
 * temperature, max/min, location, description, icon and background. The expanded layout also holds
 * up to six hourly rows and a chart bitmap. The hourly input is thinned to every third entry and
 * capped at six before anything is drawn. That one list feeds both the rows and
 * HourlyTrendChartRenderer, so rows and chart points stay aligned. The inherited builder is
 * configured step by step and built once at the end.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastItemBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import com.jalreren.lightweather.advanced.weather.views.HourlyTrendChartRenderer

import java.util.Locale

/**
 * Passes its arguments unchanged to BaseNotification; NotificationFactory creates it for type 2.
 */
class HourlyChartNotification(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : BaseNotification(context, notificationId, notificationChannelID) {

    /**
     * One renderer instance is kept per notification object and reused on every build.
     */
    private val chartView = HourlyTrendChartRenderer()

    override fun buildNotification(
        currentConditionModel: WFCurrentConditionBean,
        hourlyForecastModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ): Notification {
        val remoteView = RemoteViews(packageName, R.layout.wf_notification_hourly_chart)
        val remoteViewBig = RemoteViews(packageName, R.layout.wf_notification_hourly_chart_big)

        //Set big view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        builder.setCustomContentView(remoteView)
        builder.setCustomBigContentView(remoteViewBig)

        // first() throws NoSuchElementException on an empty daily list; entry 0 supplies today's
        // max and min.
        val dailyData: WFDailyForecastItemBean = dailyForecastModel.dailyForecasts.first()

        //Today weather
        val temp: Int
        val max: Int
        val min: Int
        // Math.round on a Float rounds ties up, so 18.5 gives 19 and -2.5 gives -2; tempUnit 0
        // uses the C fields and any other value the F fields.
        if (tempUnit == 0) {
            temp = Math.round(currentConditionModel.tempC)
            max = dailyData.tempMaxC
            min = dailyData.tempMinC
        } else {
            temp = Math.round(currentConditionModel.tempF)
            max = dailyData.tempMaxF
            min = dailyData.tempMinF
        }
        // With temp 19, max 23 and min 11 the header reads "19°" and "23°/11°".
        var mTempText = String.format(
            Locale.getDefault(),
            "%d°", temp
        )
        var mMaxMinText = String.format(
            Locale.getDefault(),
            "%d°/%d°", max, min
        )

        remoteView.setTextViewText(R.id.tvTemp, mTempText)
        remoteView.setTextViewText(R.id.tvMaxMinTemp, mMaxMinText)

        mTempText = String.format(
            Locale.getDefault(),
            "%d°", temp
        )
        mMaxMinText = String.format(
            Locale.getDefault(),
            "%d°/%d°", max, min
        )

        //Big
        remoteViewBig.setTextViewText(R.id.tvTemp, mTempText)
        remoteViewBig.setTextViewText(R.id.tvMaxMinTemp, mMaxMinText)

        //Noty icon
        mTempText = String.format(
            Locale.getDefault(), "%d°", temp
        )
        builder.setTicker(mTempText)

        // The small icon is picked by iconFactory from the temperature number alone.
        builder.setSmallIcon(
            iconFactory.getIconResource(
                temp
            )
        )

        //Set data to small
        remoteView.setTextViewText(R.id.tvLocation, locationModel.locationName)
        try {
            // The contains check guarantees a second split part, so "abc##Home" shows "Home".
            // Otherwise, or if anything throws, the locationName set above is kept.
            if (locationModel.key.contains("##")){
                remoteView.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        remoteView.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        //Set data to big
        remoteViewBig.setTextViewText(R.id.tvLocation, locationModel.locationName)
        try {
            if (locationModel.key.contains("##")){
                remoteViewBig.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        remoteViewBig.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        remoteView.setImageViewResource(R.id.imgWeatherIcon,WeatherIconHelper.getIconForSetting(currentConditionModel.iconId, currentConditionModel.isDayTime))
        remoteViewBig.setImageViewResource(R.id.imgWeatherIcon,WeatherIconHelper.getIconForSetting(currentConditionModel.iconId, currentConditionModel.isDayTime))

        // The background is computed once and applied to both views; codes 1, 2 and 3 fall through
        // to the default image in getHourBackgroundRes.
        val bgId = getHourBackgroundRes(
            WeatherIconHelper.getIconCodeValue(
                currentConditionModel.iconId,
                currentConditionModel.isDayTime
            )
        )

        remoteView.setImageViewResource(R.id.imgBg, bgId)
        remoteViewBig.setImageViewResource(R.id.imgBg, bgId)

        //Set data to hourly
        val hourDetail = ArrayList<WFHourlyForecastBean>()
        // Keeps entries at positions 0, 3, 6 and so on, so 24 hourly entries yield eight samples.
        var index = 0
        for (hourlyData in hourlyForecastModels) {
            if (index % 3 == 0) {
                hourDetail.add(hourlyData)
            }
            index++
        }

        // At most six samples are kept, covering source positions 0 to 15. Fewer samples are all
        // used, and an empty hourly list gives no rows and an empty chart input.
        val hourlyList = hourDetail.subList(0, minOf(6, hourDetail.size))

        // Clears any children the layout file places in the container, so only the rows added
        // below remain.
        remoteViewBig.removeAllViews(R.id.notificationLinear)

        // An hour at 15:00 shows as "3:00 PM" in twelve-hour mode and as "15:00" otherwise,
        // formatted in the location's time zone.
        val timePattern = if (TimeFormatHelper.isTwelveHourMode) "h:mm a" else "HH:mm"

        hourlyList.forEachIndexed { _, hourlyData ->
            val oneLinearView =
                RemoteViews(packageName, R.layout.wf_item_nociyifation2)

            //Time
            oneLinearView.setTextViewText(
                R.id.tvHoursTime,
                TimeFormatHelper.formatWithPattern(
                    hourlyData.epochDateMillies,
                    timePattern,
                    locationModel.timeZone?.timeZone
                )
            )

            // Precipitation
            val precipitation: String = hourlyData.precipitationProbability.toString() + "%"
            // Precipitation is shown as the raw probability with a percent sign, for example
            // "30%".
            oneLinearView.setTextViewText(R.id.tvPrecipitation, precipitation)
            remoteViewBig.addView(R.id.notificationLinear, oneLinearView)

            /*Hourly Icon*/
            oneLinearView.setImageViewResource(R.id.imgHoursIcon,WeatherIconHelper.getIconForSettingAlt(hourlyData.weatherIcon, hourlyData.isDaylight))
        }

        // If rendering throws, the stack trace is printed and null is passed to the chart image
        // view, while the rest of the notification is still built.
        var chartBitmap: Bitmap? = null
        try {
            chartBitmap = chartView.renderChart(hourlyList)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        remoteViewBig.setImageViewBitmap(R.id.imgChart, chartBitmap)

        val n = builder.build()
        // FLAG_NO_CLEAR keeps the notification from being dismissed by clear-all.
        n.flags = n.flags or Notification.FLAG_NO_CLEAR
        return n
    }

    companion object {

        @JvmStatic
        @DrawableRes
        fun getHourBackgroundRes(code: Int): Int {
            return when(code){
                4, 5, 6, 7 -> R.mipmap.notify_hour_bg_brokenclouds
                8, 9 -> R.mipmap.notify_hour_bg_fog
                10 -> R.mipmap.notify_hour_bg_hazy
                11, 13 -> R.mipmap.notify_hour_bg_rain
                12 -> R.mipmap.notify_hour_bg_snow
                else -> R.mipmap.notify_hour_bg_clear
            }
        }

        @JvmStatic
        @DrawableRes
        fun getHourIconRes(code: Int): Int {
            return when(code){
                1 -> R.mipmap.iv_night_clear
                2, 3 -> R.mipmap.iv_w_fewclouds
                4 -> R.mipmap.iv_w_scatteredclouds
                5 -> R.mipmap.iv_night_scatteredclouds
                6, 7 -> R.mipmap.iv_w_brokenclouds
                8 -> R.mipmap.iv_w_fog
                9 -> R.mipmap.iv_night_fog
                10 -> R.mipmap.iv_w_hazy
                11 -> R.mipmap.iv_w_rain
                12 -> R.mipmap.iv_w_snow
                13 -> R.mipmap.iv_w_thunderstorm
                else -> R.mipmap.iv_w_clear
            }
        }
    }
}
