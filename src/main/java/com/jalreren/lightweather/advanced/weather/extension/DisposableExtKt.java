package com.jalreren.lightweather.advanced.weather.extension;

import i5.m_2;

import io.reactivex.disposables.Disposable;

public final class DisposableExtKt {
   /**
    * A null receiver or one already disposed is left alone; otherwise dispose is called once.
    */
   public static final void disposeSafely(@m_2 Disposable $this$disposeSafely) {
      if ($this$disposeSafely != null) {
         Disposable active = !$this$disposeSafely.isDisposed() ? $this$disposeSafely : null;
         if (active != null) {
            active.dispose();
         }

      }
   }
}
