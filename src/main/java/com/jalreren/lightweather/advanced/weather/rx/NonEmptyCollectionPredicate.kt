package com.jalreren.lightweather.advanced.weather.rx

import io.reactivex.functions.Predicate

object NonEmptyCollectionPredicate : Predicate<Collection<Any?>> {
  /**
   * True for any collection with at least one element, even null ones.
   */
  override fun test(t: Collection<Any?>): Boolean {
    return t.isNotEmpty()
  }

  /** This predicate, under the name the DAO reads it by. */
  val collectionNonEmplyPredicate get() = this
}
