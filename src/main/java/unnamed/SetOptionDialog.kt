/*
 * Two dialogs that let the user pick one of three play modes: a centred list and a bottom-sheet
 * list. Both show the same labels, and both pass the tapped position to choose. choose looks up
 * the mode at that position, hands it to the activity's shared PlayerViewModel and closes the
 * dialog.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import snow.player.PlayMode

/**
 * 播放选项 of the settings screen: picks the play mode of the settings screen's player (the
 * activity's PlayerViewModel, so the screen's play-mode switch follows).
 */
open class SetOptionDialog : DialogFragment() {
    /**
     * modes and names are parallel arrays: position i of names labels position i of modes. Add or
     * reorder entries in both arrays together, or a tap will set the wrong mode.
     */
    protected val modes = arrayOf(PlayMode.PLAYLIST_LOOP, PlayMode.LOOP, PlayMode.SHUFFLE)
    protected val names = arrayOf("列表循环", "单曲循环", "随机播放")

    protected fun choose(index: Int) {
        // Scoping the provider to the activity returns the PlayerViewModel instance the screen
        // already holds, not a new one for this dialog.
        ViewModelProvider(requireActivity())[PlayerViewModel::class.java].setPlayMode(modes[index])
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle("播放选项")
            .setItems(names) { _, which -> choose(which) }
            .create()
}

/** The same choices as a bottom sheet, for the styles whose dialogs come from below. */
class SetAltOptionDialog : SetOptionDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext()).apply {
            // The list is built in code, and its item click reports the same position index the
            // AlertDialog items give.
            setContentView(android.widget.ListView(context).also { list ->
                list.adapter = android.widget.ArrayAdapter(context, android.R.layout.simple_list_item_1, names)
                list.setOnItemClickListener { _, _, which, _ -> choose(which) }
            })
        }
}
