/*
 * Holds a LiveData string preset to a fixed dashboard message and exposes it only through the
 * read-only text property.
 */
package com.jalrorex.fasting.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
