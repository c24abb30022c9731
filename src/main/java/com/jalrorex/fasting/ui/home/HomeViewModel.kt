/*
 * Holds a fixed placeholder string for the home screen, exposed read-only as LiveData over a
 * private mutable holder.
 */
package com.jalrorex.fasting.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
