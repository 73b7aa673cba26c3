/*
 * Groups fixed string labels into nested interfaces by feature area: alerts, app entry, forecast
 * briefs, location, notifications, purchases, themes and widgets. Each interface declares its
 * labels as implicit public static final constants and mirrors them in a nested singleton holder
 * class reached through its COMPANION field, so callers can read a label either way. Both copies
 * are compile-time constants, so javac inlines them into callers, and editing one copy never
 * updates the other. The only runtime work is building each holder instance once.
 */
package com.jalreren.lightweather.advanced.weather.fetures.deskwidgets;

import org.jetbrains.annotations.NotNull;

/**
 * Members of an interface are implicitly public and static, so each group is referenced as
 * DeskWidgetEvents.X without any instance.
 */
public interface DeskWidgetEvents {

   /**
    * The holder here is named AlertEventNames rather than Companion, so reads through COMPANION
    * return that type.
    */
   interface AlertEvents {
      @NotNull
      String SHOW_ALERT = "\u5c55\u793aAlert";
      @NotNull
      String VIEW_ALERT_DETAIL = "\u67e5\u770bAlert\u8be6\u60c5";
      @NotNull
      AlertEvents.AlertEventNames COMPANION = AlertEvents.AlertEventNames.$$INSTANCE;

      /**
       * Holds the same two labels as class fields; their values must be edited in step with the
       * interface copies above.
       */
      public static final class AlertEventNames {
         @NotNull
         public static final String SHOW_ALERT = "\u5c55\u793aAlert";
         @NotNull
         public static final String VIEW_ALERT_DETAIL = "\u67e5\u770bAlert\u8be6\u60c5";
         /**
          * Assigned only in the static block below, and the private constructor stops any other
          * instance being created outside this class.
          */
         static final AlertEvents.AlertEventNames $$INSTANCE;

         private AlertEventNames() {
         }

         static {
            // Runs on first active use of the class, for example the first read of COMPANION, and
            // the JVM runs it exactly once even under concurrent access.
            AlertEvents.AlertEventNames instance = new AlertEvents.AlertEventNames();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Nine distinct labels, mirrored one-for-one in Companion below; a new label has to be added in
    * both places so direct reads and COMPANION reads agree.
    */
   interface AppEntryEvents {
      @NotNull
      String APP_CATEGORY = "\u5e94\u7528";
      @NotNull
      String ENTER_APP = "\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_SPLASH = "\u5f00\u5c4f\u9875\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_WIDGET = "widget\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_NOTIFICATION_BAR = "\u901a\u77e5\u680f\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_PUSH_NOTIFICATION = "\u63a8\u9001\u901a\u77e5\u680f\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_LOCK_SCREEN = "\u9501\u5c4f\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_ALERT_NOTIFICATION = "alert\u901a\u77e5\u680f\u8fdb\u5165app";
      @NotNull
      String ENTER_APP_FROM_WEATHER_BRIEF = "\u5929\u6c14\u7b80\u62a5\u8fdb\u5165app";
      /**
       * Same chain as in AlertEvents: the first read of COMPANION runs the static block of
       * Companion and returns its instance.
       */
      @NotNull
      AppEntryEvents.Companion COMPANION = AppEntryEvents.Companion.$$INSTANCE;

      public static final class Companion {
         @NotNull
         public static final String APP_CATEGORY = "\u5e94\u7528";
         @NotNull
         public static final String ENTER_APP = "\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_SPLASH = "\u5f00\u5c4f\u9875\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_WIDGET = "widget\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_NOTIFICATION_BAR = "\u901a\u77e5\u680f\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_PUSH_NOTIFICATION = "\u63a8\u9001\u901a\u77e5\u680f\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_LOCK_SCREEN = "\u9501\u5c4f\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_ALERT_NOTIFICATION = "alert\u901a\u77e5\u680f\u8fdb\u5165app";
         @NotNull
         public static final String ENTER_APP_FROM_WEATHER_BRIEF = "\u5929\u6c14\u7b80\u62a5\u8fdb\u5165app";
         static final AppEntryEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            AppEntryEvents.Companion instance = new AppEntryEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Five distinct labels, listed in the same order in the interface and in Companion, which makes
    * side-by-side checks easy when editing.
    */
   interface ForecastEvents {
      @NotNull
      String SHOW_BRIEF = "\u5c55\u793a\u7b80\u62a5";
      @NotNull
      String REQUEST_BRIEF_DATA = "\u8bf7\u6c42\u7b80\u62a5\u6570\u636e";
      @NotNull
      String HIGH_VERSION_REQUEST_DATA = "\u9ad8\u7248\u672c\u8bf7\u6c42\u6570\u636e";
      @NotNull
      String LOW_VERSION_REQUEST_DATA = "\u4f4e\u7248\u672c\u8bf7\u6c42\u6570\u636e";
      @NotNull
      String BRIEF_LOCK_SCREEN_CONFLICT = "\u7b80\u62a5\u4e0e\u9501\u5c4f\u51b2\u7a81";
      @NotNull
      ForecastEvents.Companion COMPANION = ForecastEvents.Companion.$$INSTANCE;

      /**
       * These copies are public static final constants as well, so reading a label through
       * Companion or through the interface compiles to the same inlined literal.
       */
      public static final class Companion {
         @NotNull
         public static final String SHOW_BRIEF = "\u5c55\u793a\u7b80\u62a5";
         @NotNull
         public static final String REQUEST_BRIEF_DATA = "\u8bf7\u6c42\u7b80\u62a5\u6570\u636e";
         @NotNull
         public static final String HIGH_VERSION_REQUEST_DATA = "\u9ad8\u7248\u672c\u8bf7\u6c42\u6570\u636e";
         @NotNull
         public static final String LOW_VERSION_REQUEST_DATA = "\u4f4e\u7248\u672c\u8bf7\u6c42\u6570\u636e";
         @NotNull
         public static final String BRIEF_LOCK_SCREEN_CONFLICT = "\u7b80\u62a5\u4e0e\u9501\u5c4f\u51b2\u7a81";
         static final ForecastEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            ForecastEvents.Companion instance = new ForecastEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Largest group, fourteen constants; several failure labels end in the same trailing
    * characters, so tell them apart by the whole string rather than by a suffix.
    */
   interface LocationEvents {
      @NotNull
      String LOCATION_CATEGORY = "\u5b9a\u4f4d\u76f8\u5173";
      @NotNull
      String LOCATION_TYPE = "\u5b9a\u4f4dtype";
      @NotNull
      String LOCATION_SUCCESS = "\u5b9a\u4f4d\u6210\u529f";
      @NotNull
      String LOCATION_FAILED = "\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String NO_NETWORK_LOCATION_FAILED = "\u65e0\u7f51\u7edc\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String SDK_LOCATION_FAILED = "SDK\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String LINK_LOCATION_FAILED = "MYLINIK\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String IP_LOCATION_FAILED = "IP\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String NEW_IP_LOCATION_FAILED = "NEW IP\u5b9a\u4f4d\u5931\u8d25";
      @NotNull
      String LOCATION_CONFIRM_DIALOG = "\u5b9a\u4f4d\u786e\u8ba4Dialog";
      @NotNull
      String LOCATION_CONFIRM_DIALOG_SHOWN = "\u5b9a\u4f4d\u786e\u8ba4Dialog\u663e\u793a";
      @NotNull
      String LOCATION_ACCURATE = "\u5b9a\u4f4d\u51c6\u786e";
      @NotNull
      String LOCATION_INACCURATE = "\u5b9a\u4f4d\u4e0d\u51c6\u786e";
      @NotNull
      String ADD_CITY = "\u6dfb\u52a0\u57ce\u5e02";
      /**
       * First read initializes the interface and then Companion, handing back the instance created
       * in its static block.
       */
      @NotNull
      LocationEvents.Companion COMPANION = LocationEvents.Companion.$$INSTANCE;

      public static final class Companion {
         @NotNull
         public static final String LOCATION_CATEGORY = "\u5b9a\u4f4d\u76f8\u5173";
         @NotNull
         public static final String LOCATION_TYPE = "\u5b9a\u4f4dtype";
         @NotNull
         public static final String LOCATION_SUCCESS = "\u5b9a\u4f4d\u6210\u529f";
         @NotNull
         public static final String LOCATION_FAILED = "\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String NO_NETWORK_LOCATION_FAILED = "\u65e0\u7f51\u7edc\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String SDK_LOCATION_FAILED = "SDK\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String LINK_LOCATION_FAILED = "MYLINIK\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String IP_LOCATION_FAILED = "IP\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String NEW_IP_LOCATION_FAILED = "NEW IP\u5b9a\u4f4d\u5931\u8d25";
         @NotNull
         public static final String LOCATION_CONFIRM_DIALOG = "\u5b9a\u4f4d\u786e\u8ba4Dialog";
         @NotNull
         public static final String LOCATION_CONFIRM_DIALOG_SHOWN = "\u5b9a\u4f4d\u786e\u8ba4Dialog\u663e\u793a";
         @NotNull
         public static final String LOCATION_ACCURATE = "\u5b9a\u4f4d\u51c6\u786e";
         @NotNull
         public static final String LOCATION_INACCURATE = "\u5b9a\u4f4d\u4e0d\u51c6\u786e";
         @NotNull
         public static final String ADD_CITY = "\u6dfb\u52a0\u57ce\u5e02";
         static final LocationEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            LocationEvents.Companion instance = new LocationEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Three labels; NEW_PUSH_NOTIFICATION_SHOW_COUNT is only a label string and holds no counter of
    * its own.
    */
   interface NotificationEvents {
      @NotNull
      String OPEN_NOTIFICATION_BAR = "\u6253\u5f00\u901a\u77e5\u680f";
      @NotNull
      String CLOSE_NOTIFICATION_BAR = "\u5173\u95ed\u901a\u77e5\u680f";
      @NotNull
      String NEW_PUSH_NOTIFICATION_SHOW_COUNT = "NEW\u63a8\u9001\u901a\u77e5\u5c55\u793a\u6b21\u6570";
      @NotNull
      NotificationEvents.Companion COMPANION = NotificationEvents.Companion.$$INSTANCE;

      public static final class Companion {
         @NotNull
         public static final String OPEN_NOTIFICATION_BAR = "\u6253\u5f00\u901a\u77e5\u680f";
         @NotNull
         public static final String CLOSE_NOTIFICATION_BAR = "\u5173\u95ed\u901a\u77e5\u680f";
         @NotNull
         public static final String NEW_PUSH_NOTIFICATION_SHOW_COUNT = "NEW\u63a8\u9001\u901a\u77e5\u5c55\u793a\u6b21\u6570";
         static final NotificationEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            NotificationEvents.Companion instance = new NotificationEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * A category label, a dialog label and three short action labels; SHOW, BUY and CLOSE are
    * generic names, so qualify them as PurchaseEvents.SHOW to avoid clashes with other static
    * imports.
    */
   interface PurchaseEvents {
      @NotNull
      String PURCHASE_CATEGORY = "\u5185\u8d2d\u76f8\u5173";
      @NotNull
      String PURCHASE_INFO_DIALOG = "\u5185\u8d2d\u4fe1\u606fDialog";
      @NotNull
      String SHOW = "\u663e\u793a";
      @NotNull
      String BUY = "\u8d2d\u4e70";
      @NotNull
      String CLOSE = "\u5173\u95ed";
      @NotNull
      PurchaseEvents.Companion COMPANION = PurchaseEvents.Companion.$$INSTANCE;

      public static final class Companion {
         @NotNull
         public static final String PURCHASE_CATEGORY = "\u5185\u8d2d\u76f8\u5173";
         @NotNull
         public static final String PURCHASE_INFO_DIALOG = "\u5185\u8d2d\u4fe1\u606fDialog";
         @NotNull
         public static final String SHOW = "\u663e\u793a";
         @NotNull
         public static final String BUY = "\u8d2d\u4e70";
         @NotNull
         public static final String CLOSE = "\u5173\u95ed";
         static final PurchaseEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            PurchaseEvents.Companion instance = new PurchaseEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Three sub-interfaces nest here, each with its own Companion; ThemeEvents.Companion holds only
    * OPEN_THEME_PAGE, so sub-group labels cannot be reached through it.
    */
   interface ThemeEvents {
      @NotNull
      String OPEN_THEME_PAGE = "\u6253\u5f00\u4e3b\u9898\u754c\u9762";
      @NotNull
      ThemeEvents.Companion COMPANION = ThemeEvents.Companion.$$INSTANCE;

      /**
       * ICON_CATEGORY and SELECT_ICON hold identical strings, so a comparison against either
       * matches both, and a switch cannot use both as case labels.
       */
      interface IconSelectionEvents {
         @NotNull
         String ICON_CATEGORY = "\u9009\u62e9ICON";
         @NotNull
         String SELECT_ICON = "\u9009\u62e9ICON";
         @NotNull
         String CLICK_ICON_PREVIEW = "\u70b9\u51fbICON\u9884\u89c8";
         /**
          * Qualified explicitly, so it refers to this sub-interface's holder even though the
          * enclosing ThemeEvents declares a Companion of its own.
          */
         @NotNull
         IconSelectionEvents.Companion COMPANION = IconSelectionEvents.Companion.$$INSTANCE;

         public static final class Companion {
            @NotNull
            public static final String ICON_CATEGORY = "\u9009\u62e9ICON";
            @NotNull
            public static final String SELECT_ICON = "\u9009\u62e9ICON";
            @NotNull
            public static final String CLICK_ICON_PREVIEW = "\u70b9\u51fbICON\u9884\u89c8";
            static final IconSelectionEvents.Companion $$INSTANCE;

            private Companion() {
            }

            static {
               // Runs independently of ThemeEvents.Companion; reading one group's COMPANION does
               // not initialize any other group.
               IconSelectionEvents.Companion instance = new IconSelectionEvents.Companion();
               $$INSTANCE = instance;
            }
         }
      }

      /**
       * Two labels, mirrored in the Companion below with identical values.
       */
      interface InAppWidgetEvents {
         @NotNull
         String IN_APP_ADD_WIDGET = "\u5e94\u7528\u5185\u6dfb\u52a0widget";
         @NotNull
         String CLICK_WIDGET_PREVIEW = "\u70b9\u51fbwidget\u9884\u89c8";
         @NotNull
         InAppWidgetEvents.Companion COMPANION = InAppWidgetEvents.Companion.$$INSTANCE;

         public static final class Companion {
            @NotNull
            public static final String IN_APP_ADD_WIDGET = "\u5e94\u7528\u5185\u6dfb\u52a0widget";
            @NotNull
            public static final String CLICK_WIDGET_PREVIEW = "\u70b9\u51fbwidget\u9884\u89c8";
            static final InAppWidgetEvents.Companion $$INSTANCE;

            private Companion() {
            }

            static {
               InAppWidgetEvents.Companion instance = new InAppWidgetEvents.Companion();
               $$INSTANCE = instance;
            }
         }
      }

      /**
       * THEME_CATEGORY and SELECT_THEME are different strings, unlike the icon pair above, so they
       * can be told apart by equality.
       */
      interface ThemeSettingEvents {
         @NotNull
         String THEME_CATEGORY = "\u4e3b\u9898";
         @NotNull
         String SELECT_THEME = "\u9009\u62e9\u4e3b\u9898";
         @NotNull
         String OPEN_THEME_SETTING_DIALOG = "\u6253\u5f00\u4e3b\u9898\u8bbe\u7f6edialog";
         @NotNull
         ThemeSettingEvents.Companion COMPANION = ThemeSettingEvents.Companion.$$INSTANCE;

         public static final class Companion {
            @NotNull
            public static final String THEME_CATEGORY = "\u4e3b\u9898";
            @NotNull
            public static final String SELECT_THEME = "\u9009\u62e9\u4e3b\u9898";
            @NotNull
            public static final String OPEN_THEME_SETTING_DIALOG = "\u6253\u5f00\u4e3b\u9898\u8bbe\u7f6edialog";
            static final ThemeSettingEvents.Companion $$INSTANCE;

            private Companion() {
            }

            static {
               ThemeSettingEvents.Companion instance = new ThemeSettingEvents.Companion();
               $$INSTANCE = instance;
            }
         }
      }

      /**
       * Declared after the three sub-interfaces but independent of them; their declaration order
       * has no effect on initialization, since the fields are constants or singleton references.
       */
      public static final class Companion {
         @NotNull
         public static final String OPEN_THEME_PAGE = "\u6253\u5f00\u4e3b\u9898\u754c\u9762";
         static final ThemeEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            ThemeEvents.Companion instance = new ThemeEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }

   /**
    * Four event labels followed by nine lowercase identifiers with underscores; as plain literals
    * they match only exactly equal, case-sensitive strings, so spellings such as appollo must be
    * kept as written.
    */
   interface WidgetEvents {
      @NotNull
      String ADD_WIDGET = "\u6dfb\u52a0Widget";
      @NotNull
      String REMOVE_WIDGET = "\u79fb\u9664Widget";
      @NotNull
      String WIDGET_CATEGORY = "Widget\u76f8\u5173";
      @NotNull
      String ADD_WIDGET_TYPE = "\u6dfb\u52a0widget\u79cd\u7c7b";
      /**
       * The numeric suffix is part of the literal; CLASSIC_41 and CLASSIC_42 differ only in the
       * last digit, so a mistyped digit gives another value that still looks valid.
       */
      @NotNull
      String CLASSIC_21 = "classic_21";
      @NotNull
      String CLASSIC_42 = "classic_42";
      @NotNull
      String CLASSIC_41 = "classic_41";
      @NotNull
      String NORMAL_42 = "normal_42";
      @NotNull
      String CLOCK_42 = "clock_42";
      @NotNull
      String APPOLLO = "appollo";
      @NotNull
      String CHART = "chart";
      @NotNull
      String WIDGET_DAILY = "widget_daily";
      @NotNull
      String WIDGET_TRANSPARENT_DAILY = "widget_transparent_daily";
      /**
       * First read initializes this interface and then Companion, returning the instance from its
       * static block.
       */
      @NotNull
      WidgetEvents.Companion COMPANION = WidgetEvents.Companion.$$INSTANCE;

      public static final class Companion {
         @NotNull
         public static final String ADD_WIDGET = "\u6dfb\u52a0Widget";
         @NotNull
         public static final String REMOVE_WIDGET = "\u79fb\u9664Widget";
         @NotNull
         public static final String WIDGET_CATEGORY = "Widget\u76f8\u5173";
         @NotNull
         public static final String ADD_WIDGET_TYPE = "\u6dfb\u52a0widget\u79cd\u7c7b";
         @NotNull
         public static final String CLASSIC_21 = "classic_21";
         @NotNull
         public static final String CLASSIC_42 = "classic_42";
         @NotNull
         public static final String CLASSIC_41 = "classic_41";
         @NotNull
         public static final String NORMAL_42 = "normal_42";
         @NotNull
         public static final String CLOCK_42 = "clock_42";
         @NotNull
         public static final String APPOLLO = "appollo";
         @NotNull
         public static final String CHART = "chart";
         @NotNull
         public static final String WIDGET_DAILY = "widget_daily";
         @NotNull
         public static final String WIDGET_TRANSPARENT_DAILY = "widget_transparent_daily";
         /**
          * Like the other holders, built once in the static block below and exposed through
          * WidgetEvents.COMPANION.
          */
         static final WidgetEvents.Companion $$INSTANCE;

         private Companion() {
         }

         static {
            // Holders for different groups are initialized separately, each on the first read of
            // its own COMPANION.
            WidgetEvents.Companion instance = new WidgetEvents.Companion();
            $$INSTANCE = instance;
         }
      }
   }
}
