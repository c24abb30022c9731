/*
 * Lists the Google Fit actions whose ordinals StepsTimeLineFragment uses as request codes.
 */
package com.jalrorex.fasting.ui.tips

enum class FitActionRequestCode{
    SUBSCRIBE,INSERT_AND_READ_DATA, UPDATE_AND_READ_DATA,DELETE_DATA
}
