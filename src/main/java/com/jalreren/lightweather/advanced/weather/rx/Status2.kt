package com.jalreren.lightweather.advanced.weather.rx

class Status2(value: Int) {
  val value: Int

  /**
   * value takes any Int and is not checked against these constants.
   */
  init {
    this.value = value
  }

  companion object {

    val FIRST = 1

    val NONE = 0

    val SECOND = 2

    val THIRD = 3

    val FOURTH = 4

    val FIFTH = 5

    val SIXTH = 6

    val SEVENTH = 7
  }
}
