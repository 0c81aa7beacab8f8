// Stand-in for com.haibin.calendarview.Calendar: one day of the calendar view (month is 1-12).
package com.haibin.calendarview

data class Calendar(var year: Int = 0, var month: Int = 0, var day: Int = 0)
