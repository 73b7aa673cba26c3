/*
 * Lifecycle adapter that forwards events to a Live receiver. Only the onAny pass acts: it calls
 * onStateChange$app_release for every event, and when a logger is supplied, only if the logger
 * approves the call.
 */
package com.jalreren.lightweather.advanced.weather.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Live_LifecycleAdapter implements GeneratedAdapter {
  final Live mReceiver;

  Live_LifecycleAdapter(Live receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      if (!hasLogger || logger.approveCall("onStateChange$app_release", 1)) {
        mReceiver.onStateChange$app_release();
      }
    }
  }
}
