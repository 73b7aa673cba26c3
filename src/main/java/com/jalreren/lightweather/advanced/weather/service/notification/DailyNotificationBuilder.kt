/*
 * Builds the ongoing weather notification whose expanded form lists the days after today. One
 * buildNotification call fills a collapsed and an expanded RemoteViews with the same header: the
 * current temperature, today's high and low, the place name, the description and the icon. It then
 * appends one item layout per following day to the expanded view's container. tempUnit, inherited
 * from BaseNotification, selects Celsius when it is 0 and Fahrenheit for any other value, for
 * every number shown.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.api.current.WFCurrentConditionBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFDailyForecastsBean
import com.jalreren.lightweather.advanced.weather.api.forecast.WFHourlyForecastBean
import com.jalreren.lightweather.advanced.weather.api.locations.WFLocationBean
import com.jalreren.lightweather.advanced.weather.util.TimeFormatHelper
import com.jalreren.lightweather.advanced.weather.util.WeatherIconHelper
import java.util.Locale

/**
 * 7日预报通知构建器
 * 用于构建包含未来7日天气预报信息的系统通知
 * 展开后显示今天之后最多6天的日预报
 *
 * @param context 上下文
 * @param notificationId 通知ID
 * @param notificationChannelID 通知渠道ID
 */
class DailyNotificationBuilder(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : BaseNotification(context, notificationId, notificationChannelID) {

    /**
     * 构建7日预报通知
     * 设置自定义的RemoteViews布局，展示每日温度范围和日期信息
     *
     * @param currentConditionModel 当前天气数据
     * @param hourlyForecastModels 逐小时预报数据
     * @param dailyForecastModel 每日预报数据
     * @param locationModel 位置数据
     * @return 构建完成的通知对象
     */
    override fun buildNotification(
        currentConditionModel: WFCurrentConditionBean,
        hourlyForecastModels: List<WFHourlyForecastBean>,
        dailyForecastModel: WFDailyForecastsBean,
        locationModel: WFLocationBean
    ): Notification {
        // first() throws NoSuchElementException on an empty list, so at least one daily forecast
        // is required. Index 0 is treated as today and is left out of the day rows.
        val today = dailyForecastModel.dailyForecasts.first()

        // 从布局资源加载自定义通知视图
        val remoteViews = RemoteViews(packageName, R.layout.wf_notification_black_weather)
        // The collapsed and expanded layouts are separate RemoteViews, so every header value below
        // is written to each of them.
        val bigRemoteViews = RemoteViews(packageName, R.layout.wf_notification_black_weather_big)

        // The decorated custom-view style is only applied from Android 12 (API 31) up; on older
        // versions the custom views are attached without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        builder.setCustomContentView(remoteViews)
        builder.setCustomBigContentView(bigRemoteViews)

        // The current temperature is rounded, so 21.6 gives 22 in the header, the ticker and the
        // small icon lookup.
        val temperature = when (tempUnit) {
            0 -> Math.round(currentConditionModel.tempC)
            else -> Math.round(currentConditionModel.tempF)
        }
        // Today's low and high reach %d without rounding, so they are whole-number fields; the
        // header shows them as high/low, for example "25°/14°".
        val minTemper = when (tempUnit) {
            0 -> today.tempMinC
            else -> today.tempMinF
        }
        val maxTemper = when (tempUnit) {
            0 -> today.tempMaxC
            else -> today.tempMaxF
        }

        // 设置温度和图标
        remoteViews.setTextViewText(
            R.id.tvTemp, String.format(Locale.getDefault(), "%d°", temperature)
        )
        // 设置最高最低温度
        remoteViews.setTextViewText(
            R.id.tvMaxMinTemp, String.format(
                Locale.getDefault(), "%d°/%d°", maxTemper, minTemper
            )
        )
        bigRemoteViews.setTextViewText(
            R.id.tvTemp, String.format(Locale.getDefault(), "%d°", temperature)
        )
        bigRemoteViews.setTextViewText(
            R.id.tvMaxMinTemp, String.format(Locale.getDefault(), "%d°/%d°", maxTemper, minTemper)
        )
        builder.setTicker(String.format(Locale.getDefault(), "%d°", temperature))
        builder.setSmallIcon(iconFactory.getIconResource(temperature))

        // 设置当前位置名称
        remoteViews.setTextViewText(R.id.tvLocation, locationModel.locationName)
        // A key containing "##" replaces locationName with its second segment: "abc##Paris" shows
        // Paris and "a##b##c" shows b. Any throwable is printed, and the locationName set just
        // above remains.
        try {
            if (locationModel.key.contains("##")) {
                remoteViews.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
        remoteViews.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        // 设置当前位置名称
        bigRemoteViews.setTextViewText(R.id.tvLocation, locationModel.locationName)
        try {
            if (locationModel.key.contains("##")) {
                bigRemoteViews.setTextViewText(R.id.tvLocation, locationModel.key.split("##")[1])
            }
        } catch (error: Throwable) {
            error.printStackTrace()
        }
        bigRemoteViews.setTextViewText(R.id.tvWeatherText, currentConditionModel.weatherDesc)

        // 设置当前天气图标
        val iconRes = WeatherIconHelper.getIconForSetting(
            currentConditionModel.iconId, currentConditionModel.isDayTime
        )
        // One icon resource, chosen from the current icon id and the day/night flag, is shared by
        // both views.
        remoteViews.setImageViewResource(R.id.imgWeatherIcon, iconRes)
        bigRemoteViews.setImageViewResource(R.id.imgWeatherIcon, iconRes)

        // 填充最多6天预报数据（从明天开始）
        val daysToShow = minOf(7, dailyForecastModel.dailyForecasts.size)
        // 移除容器中已有的视图
        bigRemoteViews.removeAllViews(R.id.notificationLinear)
        // The container is emptied first. Indices 1 to daysToShow - 1 are then added, which gives
        // tomorrow onward and at most six rows: 10 forecasts are capped at 7 and give rows 1 to 6,
        // while a single forecast gives no rows.
        for (index in 1 until daysToShow) {
            val dayForecast = dailyForecastModel.dailyForecasts[index]
            // 从布局资源加载预报项视图并设置数据
            val itemRemoteView = RemoteViews(packageName, R.layout.wf_notification_black_item)
            if (tempUnit == 0) {
                itemRemoteView.setTextViewText(
                    R.id.tvWeekTemp, String.format(
                        Locale.getDefault(), "%d°/%d°", dayForecast.tempMaxC, dayForecast.tempMinC
                    )
                )
            } else {
                itemRemoteView.setTextViewText(
                    R.id.tvWeekTemp, String.format(
                        Locale.getDefault(), "%d°/%d°", dayForecast.tempMaxF, dayForecast.tempMinF
                    )
                )
            }
            // 格式化日期文字
            itemRemoteView.setTextViewText(
                R.id.tvWeekDay,
                TimeFormatHelper.getShortWeekdayName(dayForecast.epochDateMillis, locationModel.timeZone?.timeZone)
            )
            bigRemoteViews.addView(R.id.notificationLinear, itemRemoteView)
            itemRemoteView.setImageViewResource(
                R.id.imgWeeklyIcon, WeatherIconHelper.getIconForSettingAlt(
                    dayForecast.dayIcon, true
                )
            )
            // Precipitation probability is printed as its string with a literal percent sign, so
            // 40 becomes "40%". Unlike the other texts, no Locale is passed here.
            itemRemoteView.setTextViewText(
                R.id.tvPrecipitation, String.format(
                    "%s%%", dayForecast.precipitationProbability.toString()
                )
            )
        }

        val notification = builder.build()
        // FLAG_NO_CLEAR is OR-ed onto the flags that build() already set, so those flags are kept
        // and the user's clear-all action does not remove the notification.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }
}
