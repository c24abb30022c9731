package com.jalrorex.fasting

/**
 * EventBus event sent when a profile value changes. Only the changed value is set; each holds the
 * display text saved in Prefs (e.g. "58.0 Kg").
 */
class MessageEvent {
    var age: String? = null
    var height: String? = null
    var weight: String? = null
    var targetWeight: String? = null
}
