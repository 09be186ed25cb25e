/*
 * Only the text left after each edit matters; the before and during hooks are empty.
 */
package com.obsadex.ringelves.util

import android.text.Editable
import android.text.TextWatcher
import unnamed.DialogNicknameBinding

/**
 * Watches the ring-sheet name input: the confirm button shows as selected once a name is typed.
 */
class NameTextWatcher(private val binding: DialogNicknameBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Any character, even a single space, selects it; clearing the field deselects it.
        binding.tvConfirm.isSelected = !s.isNullOrEmpty()
    }
}
