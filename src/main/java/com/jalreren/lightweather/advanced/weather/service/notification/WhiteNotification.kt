/*
 * Fills one RemoteViews row and attaches it to the inherited builder. The row holds current, max
 * and min temperature in the chosen unit, the description, the place and the condition icon. The
 * small status-bar icon is drawn from the rounded temperature. Subclasses change only layoutId and
 * fillExtraViews, which runs after all base views are set.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The default style (5): one light row with icon, temperature, today's max/min, description and
 * place.
 */
open class WhiteNotification(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : BaseNotification(context, notificationId, notificationChannelID) {

    /**
     * Read in buildNotification, after construction, so a subclass override is already
     * initialised.
     */
    protected open val layoutId: Int = R.layout.wf_notification_weather_normal_white

    override fun buildNotification(
        currentConditionModel: WFCurrentConditionBean,
        hourlyForecastModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ): Notification {
        // first() throws NoSuchElementException when dailyForecasts is empty; index 0 is today.
        val today = dailyForecastModel.dailyForecasts.first()
        // A new RemoteViews on each call, so nothing from a previous build stays on the row.
        val remoteViews = RemoteViews(packageName, layoutId)

        // tempUnit 0 selects Celsius; any other value Fahrenheit.
        val temp: Int
        val tempMax: Int
        val tempMin: Int
        // Only the current temperature is a float and is rounded, for example 21.5 becomes 22. The
        // daily max and min are already whole numbers.
        if (tempUnit == 0) {
            temp = currentConditionModel.tempC.roundToInt()
            tempMax = today.tempMaxC
            tempMin = today.tempMinC
        } else {
            temp = currentConditionModel.tempF.roundToInt()
            tempMax = today.tempMaxF
            tempMin = today.tempMinF
        }
        // Kept as a value because the ticker reuses it, for example 22 gives "22°".
        val tempText = String.format(Locale.getDefault(), "%d°", temp)
        remoteViews.setTextViewText(R.id.tvTemp, tempText)
        remoteViews.setTextViewText(R.id.tvTempMax, String.format(Locale.getDefault(), "%d°", tempMax))
        // The "/ " prefix makes the pair read like "25° / 14°".
        remoteViews.setTextViewText(R.id.tvTempMin, String.format(Locale.getDefault(), "/ %d°", tempMin))
        remoteViews.setTextViewText(R.id.tvWeatherDesc, currentConditionModel.weatherDesc)

        // The name goes in first, so a key without "##" or a failure below still leaves it shown.
        remoteViews.setTextViewText(R.id.tvWeatherLocation, locationModel.locationName)
        // Any exception while reading or splitting the key is only printed, and the name set above
        // stays.
        try {
            // A key like "123##Paris" shows the part after the first "##" instead of the name.
            if (locationModel.key.contains("##")) {
                remoteViews.setTextViewText(R.id.tvWeatherLocation, locationModel.key.split("##")[1])
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        remoteViews.setImageViewResource(
            R.id.imgWeatherIcon,
            WeatherIconHelper.getIconForSetting(currentConditionModel.iconId, currentConditionModel.isDayTime)
        )
        // Called last, so a subclass can add views or overwrite any view set above.
        fillExtraViews(remoteViews, currentConditionModel)

        builder.setCustomContentView(remoteViews)
        builder.setTicker(tempText)
        // The same rounded value as the text, so the status-bar icon and the row agree.
        builder.setSmallIcon(iconFactory.getIconResource(temp))

        val n = builder.build()
        // Set on the built Notification so the user's clear-all action leaves it in place.
        n.flags = n.flags or Notification.FLAG_NO_CLEAR
        return n
    }

    /**
     * No extra views by default.
     */
    protected open fun fillExtraViews(remoteViews: RemoteViews, currentConditionModel: WFCurrentConditionBean) {}
}
