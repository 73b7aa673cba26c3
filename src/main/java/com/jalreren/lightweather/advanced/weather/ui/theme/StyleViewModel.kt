/*
 * Supplies the theme screen with its choices and applies what the user picks. Three getters build
 * fixed lists of icon themes, notification styles and home-screen widgets. Two read-write
 * properties save the chosen icon set and notification style in AppSettings. Each write then
 * pushes the change out: through WidgetWorkScheduler for widgets and through WFNotificationService
 * for the notification. The lists are rebuilt on every read, with labels looked up in App.instance
 * resources at that moment.
 */
package com.jalreren.lightweather.advanced.weather.ui.theme

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalreren.lightweather.advanced.weather.App
import com.jalreren.lightweather.advanced.weather.R
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFCWeatherWidget21
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFCWeatherWidget42
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidget
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetChristmas
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetChristmasHouse
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetSense
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetSmall
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetTransparent
import com.jalreren.lightweather.advanced.weather.fetures.deskwidgets.WFWeatherWidgetTransport
import com.jalreren.lightweather.advanced.weather.model.IconTheme
import com.jalreren.lightweather.advanced.weather.model.NotificationTheme
import com.jalreren.lightweather.advanced.weather.model.WidgetItem
import com.jalreren.lightweather.advanced.weather.service.WFNotificationService
import com.jalreren.lightweather.advanced.weather.setting.AppSettings
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget21ConfigActivity
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget41ConfigActivity
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFClassicWidget42ConfigActivity
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFImageBgChartConfigActivity
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFImageBgDailyConfigActivity
import com.jalreren.lightweather.advanced.weather.ui.widgetconfig.WFSetLocationWidgetConfigActivity
import com.jalreren.lightweather.advanced.weather.work.WidgetWorkScheduler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StyleViewModel @Inject constructor(applicaton: Application) : AndroidViewModel(applicaton) {
    /**
     * Reading returns whatever AppSettings.icon holds, so it reflects changes made elsewhere.
     * Writing saves the value first and only then asks WidgetWorkScheduler to refresh the widgets.
     */
    var iconTheme: Int
        get() = AppSettings.icon
        set(iconTheme) {
            AppSettings.icon = iconTheme
            val application: Application = getApplication()
            WidgetWorkScheduler.refreshWidgets(application)
        }
    /**
     * Each read creates a new MutableLiveData, so observers of an earlier instance never see later
     * values. Because setValue is used, the getter must run on the main thread, as LiveData
     * requires.
     */
    val iconThemes: LiveData<List<IconTheme>>
        get() {
            val liveData = MutableLiveData<List<IconTheme>>()
            val themeRepositories: MutableList<IconTheme> = ArrayList<IconTheme>()
            // The first argument differs for each entry and does not follow list order (4, 0, 2,
            // 3). A list position therefore cannot stand in for it: the first card carries 4, not
            // 0.
            themeRepositories.add(IconTheme(4, R.mipmap.pic_3d, App.instance.resources.getString(R.string.z_widget_icon_style)))
            themeRepositories.add(IconTheme(0, R.mipmap.iv_pic_cartoon, App.instance.resources.getString(R.string.z_widget_icon_cartoon)))
            themeRepositories.add(IconTheme(2, R.mipmap.pic_realistic, App.instance.resources.getString(R.string.z_widget_icon_realistic)))
            themeRepositories.add(IconTheme(3, R.mipmap.iv_line, App.instance.resources.getString(R.string.z_widget_icon_line)))
            liveData.setValue(themeRepositories)
            return liveData
        }
    /**
     * Choosing a style always leaves notifications enabled. With notifications off, setting 2
     * saves 2, sets isNotificationEnabled to true, starts WFNotificationService and requests an
     * update. With notifications on, only the existing notification is updated.
     */
    var notificationTheme: Int
        get() = AppSettings.selectStyle
        set(value) {
            val settings = AppSettings
            settings.setSelectStyle(value)
            if (!settings.isNotificationEnabled) {
                settings.isNotificationEnabled = true
                val application: Application = getApplication()
                WFNotificationService.start(application)
                WidgetWorkScheduler.requestUpdate()
            } else {
                val application: Application = getApplication()
                WFNotificationService.updateNotification(application)
            }
        }
    val notificationThemes: LiveData<List<NotificationTheme>>
        get() {
            val liveData = MutableLiveData<List<NotificationTheme>>()
            val themeRepositories: MutableList<NotificationTheme> = ArrayList<NotificationTheme>()
            // The numbers run 5, 0, 1, 2, 3 while the cards run white, mini, dark, nature,
            // illustration. So the first card stands for style 5, not 0.
            themeRepositories.add(NotificationTheme(5, R.mipmap.pic_noti0, App.instance.resources.getString(R.string.z_widget_notification_white)))
            themeRepositories.add(NotificationTheme(0, R.mipmap.iv_noti1, App.instance.resources.getString(R.string.z_widget_notification_mini)))
            themeRepositories.add(NotificationTheme(1, R.mipmap.pic_noti2, App.instance.resources.getString(R.string.z_widget_notification_dark)))
            themeRepositories.add(NotificationTheme(2, R.mipmap.pic_noti4, App.instance.resources.getString(R.string.z_widget_notification_nature)))
            themeRepositories.add(NotificationTheme(3, R.mipmap.pic_noti3, App.instance.resources.getString(R.string.z_widget_notification_illustration)))
            liveData.setValue(themeRepositories)
            return liveData
        }
    /**
     * Each entry pairs a preview image and label with a widget class and its configuration
     * activity. Four entries share WFSetLocationWidgetConfigActivity.
     */
    val widgetItems: LiveData<List<WidgetItem>>
        get() {
            val liveData = MutableLiveData<List<WidgetItem>>()
            val widgetItems: MutableList<WidgetItem> = ArrayList<WidgetItem>()
            // In list order the numbers run 1, 2, 3, 8, 4, 9, 5, 6, 7. The z_widget_widget_white
            // label is used for three entries (1, 8 and 9), so labels alone do not tell entries
            // apart.
            widgetItems.add(WidgetItem(1, R.mipmap.pic_widget1, App.instance.resources.getString(R.string.z_widget_widget_white), WFWeatherWidgetTransparent::class.java, WFClassicWidget41ConfigActivity::class.java))
            widgetItems.add(WidgetItem(2, R.mipmap.pic_widget2, App.instance.resources.getString(R.string.z_widget_widget_black), WFWeatherWidgetTransport::class.java, WFSetLocationWidgetConfigActivity::class.java))
            widgetItems.add(WidgetItem(3, R.mipmap.pic_widget3, App.instance.resources.getString(R.string.z_widget_widget_clock), WFWeatherWidgetSense::class.java, WFSetLocationWidgetConfigActivity::class.java))
            widgetItems.add(WidgetItem(8, R.mipmap.pic_widget8, App.instance.resources.getString(R.string.z_widget_widget_white), WFWeatherWidgetChristmasHouse::class.java, WFSetLocationWidgetConfigActivity::class.java))
            widgetItems.add(WidgetItem(4, R.mipmap.pic_widget4, App.instance.resources.getString(R.string.z_widget_widget_landscape), WFWeatherWidget::class.java, WFImageBgDailyConfigActivity::class.java))
            widgetItems.add(WidgetItem(9, R.mipmap.pic_widget11, App.instance.resources.getString(R.string.z_widget_widget_white), WFCWeatherWidget21::class.java, WFClassicWidget21ConfigActivity::class.java))
            // From here on the label is the literal "Widget" rather than a string resource, so it
            // reads the same in every locale.
            widgetItems.add(WidgetItem(5, R.mipmap.pic_widget10, "Widget", WFCWeatherWidget42::class.java, WFClassicWidget42ConfigActivity::class.java))
            widgetItems.add(WidgetItem(6, R.mipmap.pic_widget6, "Widget", WFWeatherWidgetSmall::class.java, WFImageBgChartConfigActivity::class.java))
            widgetItems.add(WidgetItem(7, R.mipmap.pic_widget7, "Widget", WFWeatherWidgetChristmas::class.java, WFSetLocationWidgetConfigActivity::class.java))
            // The value is set before returning, so an observer attached to the returned LiveData
            // gets all nine entries at once.
            liveData.setValue(widgetItems)
            return liveData
        }
}
