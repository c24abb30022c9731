package com.jalrorex.fasting.ui.home

/**
 * EventBus event telling open screens to reload settings they show, e.g. the water reminder
 * interval.
 */
class RefreshEvent
