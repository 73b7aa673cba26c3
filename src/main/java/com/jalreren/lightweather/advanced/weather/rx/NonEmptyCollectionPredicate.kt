package com.jalreren.lightweather.advanced.weather.rx

import functions.Condition

object NonEmptyCollectionPredicate : Condition<Collection<Any?>> {
  /**
   * True for any collection with at least one element, even null ones.
   */
  override fun check(t: Collection<Any?>): Boolean {
    return t.isNotEmpty()
  }
}
