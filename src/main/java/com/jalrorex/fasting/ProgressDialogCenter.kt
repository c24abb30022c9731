package com.jalrorex.fasting

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.jalrorex.fasting.databinding.ProgressDialogCenterBinding

/**
 * Modal spinner centred on the screen (progress_dialog_center). show() and dismiss() come from
 * Dialog; it cannot be cancelled by the user, so the owner dismisses it when its work is done.
 */
class ProgressDialogCenter(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProgressDialogCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the spinner shows; the dialog's own frame stays transparent.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
