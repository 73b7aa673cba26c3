/*
 * Builds the ongoing weather notification whose expanded form shows sampled forecast hours. The
 * header is filled as in the daily builder: the current temperature, today's high and low, the
 * place name, the description and the icon go into both a collapsed and an expanded RemoteViews,
 * with tempUnit from BaseNotification selecting Celsius (0) or Fahrenheit. Within the first 18
 * hourly entries, every third one becomes an item layout in the expanded view's container. The
 * built notification then gets FLAG_NO_CLEAR.
 */
package com.jalreren.lightweather.advanced.weather.service.notification

import android.app.Notification
import android.content.Context
import android.os.Build
import android.view.View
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
import kotlin.math.roundToInt

/**
 * 逐小时预报通知构建器
 * 用于构建包含逐小时预报信息的系统通知
 * 每3小时显示一个时段的天气预报
 *
 * @param context 上下文
 * @param notificationId 通知ID
 * @param notificationChannelID 通知渠道ID
 */
class HourlyNotificationBuilder(
    context: Context,
    notificationId: Int,
    notificationChannelID: String
) : BaseNotification(context, notificationId, notificationChannelID) {

    /**
     * 构建逐小时预报通知
     * 设置自定义的RemoteViews布局，展示逐小时天气预报（每3小时一个时段）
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

        // first() throws on an empty list. At least one daily forecast is needed for today's
        // range, even though the rows come from the hourly list.
        val today = dailyForecastModel.dailyForecasts.first()

        // 从布局资源加载自定义通知视图
        val remoteViews = RemoteViews(packageName, R.layout.wf_notification_black_weather)
        val bigRemoteViews = RemoteViews(packageName, R.layout.wf_notification_black_weather_big)

        // The decorated style is only set on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        builder.setCustomContentView(remoteViews)
        builder.setCustomBigContentView(bigRemoteViews)

        // The rounded current temperature feeds the header, the ticker and the small icon, so 21.6
        // shows as 22.
        val temperature = when (tempUnit) {
            0 -> Math.round(currentConditionModel.tempC)
            else -> Math.round(currentConditionModel.tempF)
        }
        // Today's low and high go to %d unrounded and are shown as high/low, for example
        // "25°/14°".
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
        // A key containing "##" shows its second segment instead of locationName. "abc##Paris"
        // shows Paris, and "abc##" splits to [abc, ""], which leaves an empty label. A throwable
        // is printed and the earlier name remains.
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
        // The override is repeated here because the expanded view is a separate RemoteViews.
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
        // Both views share one icon derived from the current icon id and the day/night flag.
        remoteViews.setImageViewResource(R.id.imgWeatherIcon, iconRes)
        bigRemoteViews.setImageViewResource(R.id.imgWeatherIcon, iconRes)

        // 填充逐小时预报（每3小时一个时段）
        bigRemoteViews.removeAllViews(R.id.notificationLinear)
        // The container is cleared, then every index is visited and only sampled ones are kept. 24
        // hours give indices 0, 3, 6, 9, 12 and 15 (six rows), 10 hours give 0, 3, 6 and 9, and an
        // empty list adds nothing.
        for (index in 0 until hourlyForecastModels.size) {
            // step makes this an IntProgression, so membership is exact: 4 lies between 0 and 17
            // but is not a member.
            if (index !in 0 until 18 step 3) {
                continue
            }
            val hourly = hourlyForecastModels[index]
            val itemRemoteView = RemoteViews(packageName, R.layout.wf_notification_black_hourly_item)
            // roundToInt rounds to the nearest integer with ties upward (18.5 gives 19) and throws
            // IllegalArgumentException for NaN.
            if (tempUnit == 0) {
                itemRemoteView.setTextViewText(
                    R.id.tvHourlyTemp,
                    String.format(Locale.getDefault(), "%d°", hourly.tempC.roundToInt())
                )
            } else {
                itemRemoteView.setTextViewText(
                    R.id.tvHourlyTemp,
                    String.format(Locale.getDefault(), "%d°", hourly.tempF.roundToInt())
                )
            }
            // 根据时间模式显示对应格式
            itemRemoteView.setTextViewText(
                R.id.tvHourlyTime,
                TimeFormatHelper.formatTimeAdaptive(hourly.epochDateMillies, locationModel.timeZone?.timeZone)
            )
            // 12小时制：额外显示上午/下午标记
            if (TimeFormatHelper.isTwelveHourMode) {
                // The AM/PM label is filled and shown only in 12-hour mode.
                itemRemoteView.setTextViewText(
                    R.id.tvHourlyAm,
                    TimeFormatHelper.formatAmPm(hourly.epochDateMillies, locationModel.timeZone?.timeZone)
                )
                itemRemoteView.setViewVisibility(R.id.tvHourlyAm, View.VISIBLE)
            } else {
                // In 24-hour mode the label is GONE, so it takes no space in the row.
                itemRemoteView.setViewVisibility(R.id.tvHourlyAm, View.GONE)
            }
            // Rows are appended in list order, so the earliest sampled hour comes first.
            bigRemoteViews.addView(R.id.notificationLinear, itemRemoteView)
            itemRemoteView.setImageViewResource(
                R.id.imgHourlyIcon,
                WeatherIconHelper.getIconForSettingAlt(hourly.weatherIcon, true)
            )
            // The probability is written as its string plus a literal percent sign, so 30 becomes
            // "30%".
            itemRemoteView.setTextViewText(
                R.id.tvPrecipitation, String.format(
                    "%s%%", hourly.precipitationProbability.toString()
                )
            )
        }

        val notification = builder.build()
        // FLAG_NO_CLEAR is OR-ed in, so the flags set by build() are kept and the notification
        // survives the user's clear-all action.
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
        return notification
    }
}
