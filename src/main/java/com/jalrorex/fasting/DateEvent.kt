package com.jalrorex.fasting

import java.util.Date

/**
 * EventBus event for an edited fasting time: isStart tells whether date is the new start (true) or
 * the new end (false).
 */
class DateEvent(val date: Date, val isStart: Boolean)
