package com.jalreren.lightweather.advanced.weather.extension

import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * Lets a Unit action stand where a Boolean result is expected, e.g. a listener that must report
 * the event as handled.
 */
fun runAndReturnTrue(f: () -> Unit): Boolean {
    f()
    return true
}

fun View.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

val View.layoutInflate: LayoutInflater
    get() = getLayoutInflater()

/**
 * commit is called on whatever func returns, so func must return the transaction it was given or
 * one chained from it.
 */
inline fun FragmentManager.commitTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    val transaction = beginTransaction()
    func(transaction).commit()
}

/**
 * attachToRoot defaults to false: the view gets this parent's layout params but the caller must
 * add it.
 */
fun ViewGroup.inflateLayout(
    @LayoutRes layout: Int,
    attachToRoot: Boolean = false
): View {
    val inflater = LayoutInflater.from(context)
    return inflater.inflate(layout, this, attachToRoot)
}


/**
 * No synchronization: use from one thread only, or operation may run more than once.
 */
fun <T> lazyValue(operation: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { operation() }

fun <X, Y> LiveData<X>.mapLiveData(body: (X) -> Y): LiveData<Y> = map(body)

@JvmName("mapLiveDataOf")
fun <X, Y> mapLiveData(source: LiveData<X>, body: (X) -> Y): LiveData<Y> = source.mapLiveData(body)

/**
 * Equal values by equals() are skipped, so observers are not notified again for an unchanged
 * value.
 */
inline fun <reified T> MutableLiveData<T>.setValueIfChanged(value: T?) {
    if (this.value != value) this.value = value
}

/**
 * Pairs with writeBoolean: 1 is written for true, 0 for false; any nonzero int reads as true.
 */
inline fun Parcel.readBoolean() = readInt() != 0

/**
 * The check reads the current value only, so a post still pending is not compared against.
 */
inline fun <reified T> MutableLiveData<T>.postValueIfChanged(value: T?) {
    if (this.value != value) this.postValue(value)
}

fun <X, Y> LiveData<X>.switchMapLiveData(body: (X) -> LiveData<Y>): LiveData<Y> = switchMap(body)

inline fun Parcel.writeBoolean(value: Boolean) = writeInt(if (value) 1 else 0)
