/*
 * Exposes fixed placeholder text as read-only LiveData, keeping the mutable holder private to the
 * model.
 */
package com.jalrorex.fasting.ui.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
