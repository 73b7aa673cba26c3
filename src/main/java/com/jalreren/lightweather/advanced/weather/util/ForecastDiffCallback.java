/*
 * Generic DiffUtil item callback that reports every pair of items as different in both identity
 * and contents.
 */
package com.jalreren.lightweather.advanced.weather.util;

public final class ForecastDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }
    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }
}
