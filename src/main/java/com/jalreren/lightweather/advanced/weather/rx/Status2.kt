package com.jalreren.lightweather.advanced.weather.rx

class Status2(type: Int) {
  val type: Int

  /**
   * type takes any Int and is not checked against these constants.
   */
  init {
    this.type = type
  }

  companion object {

    val first = 1

    val none = 0

    val second = 2

    val third = 3

    val fourth = 4

    val fifth = 5

    val sixth = 6

    val seventh = 7
  }
}
