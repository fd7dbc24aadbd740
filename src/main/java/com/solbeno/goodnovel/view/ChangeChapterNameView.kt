/*
 * Hosts the edit field of a chapter-rename dialog and toggles whether that field can take input.
 * disableEditing takes away focusability and drops focus, and setCursorVisible gives it back,
 * requests focus and puts the caret at the end.
 */
package com.solbeno.goodnovel.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.solbeno.goodnovel.databinding.DialogChangeChapterNameBinding

@SuppressLint("ViewConstructor")
class ChangeChapterNameView(
    context: Context
) : RelativeLayout(context) {

    private var callback: ChapterNameCallback? = null
    private var binding: DialogChangeChapterNameBinding? = null

    init {
        binding = DialogChangeChapterNameBinding.inflate(LayoutInflater.from(context), this, true)
    }



    companion object {
        const val DEFAULT_STATE = 0
    }

    /** Chapter name change callback of the owning screen; held only. */
    interface ChapterNameCallback

    fun disableEditing() {
        binding?.edit?.isFocusable = false
        binding?.edit?.isFocusableInTouchMode = false
        binding?.edit?.clearFocus()
    }

    /**
     * Besides the cursor flag, this makes the field focusable again and requests focus, so it
     * re-enables input even when status is false.
     */
    fun setCursorVisible(status: Boolean) {
        binding?.edit?.isFocusable = true
        binding?.edit?.isFocusableInTouchMode = true
        binding?.edit?.requestFocus()
        binding?.edit?.isCursorVisible = status
        // For text "Chapter 3" the length is 9, and setSelection(9) puts the caret after the final
        // character.
        val lenth: Int? = binding?.edit?.text?.length
        if (lenth != null) {
            binding?.edit?.setSelection(lenth)
        }
    }


}
