/*
 * Disposes a nullable RxJava Disposable only when it is non-null and not yet disposed, so callers
 * may invoke it repeatedly.
 */
package com.jalreren.lightweather.advanced.weather.extension;

import org.jetbrains.annotations.Nullable;

import io.reactivex.disposables.Disposable;

public final class DisposableExtKt {
   public static final void disposeSafely(@Nullable Disposable $this$disposeSafely) {
      if ($this$disposeSafely != null) {
         Disposable active = !$this$disposeSafely.isDisposed() ? $this$disposeSafely : null;
         if (active != null) {
            active.dispose();
         }

      }
   }
}
