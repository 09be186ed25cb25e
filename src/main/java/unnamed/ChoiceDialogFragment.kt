/*
 * Shows a dialog of four option rows and reports the one checked option to a ChoiceListener. Each
 * row pairs the row view's selected state with a checkbox. onCreateView wires each row to a toggle
 * handler that clears the other three rows and boxes whenever it checks its own, so at most one
 * box is checked. Confirm maps the checked box to a number from 1 to 4 and calls onChoiceSelected
 * before dismissing; confirming with nothing checked, or cancelling, only dismisses. Each time the
 * view is destroyed, the listener's dismiss() is called, so the listener hears it after any
 * choice.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.obsadex.ringelves.App
import com.jallenia.ad.util.UIUtils
import com.csxm.happinessrings.R

/**
 * Hosts four mutually exclusive options; the listener is held in the constructor, so a system
 * re-creation of this fragment comes without it and closes the dialog.
 */
class ChoiceDialogFragment(private val sureListener: ChoiceListener? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView and read by every click handler; reading it before the view is
     * created throws.
     */
    private lateinit var binding : FragmentDialogSetRingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sureListener == null) dismissAllowingStateLoss()
    }

    override fun getTheme(): Int {
        return if (DeviceUtils.isPad())R.style.DialogFragmenMargintStyle else com.jallenia.base.R.style.DialogFragmentStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The full-width layout is applied when the dialog is shown, after its window has been set
        // up from the theme, so this layout takes over from the theme's.
        dialog.setOnShowListener { _ ->
            applyFullWidth(dialog)
        }
        // Combined with the match-parent width from applyFullWidth, centring mainly affects
        // vertical placement.
        dialog.window?.setGravity(Gravity.CENTER)
        return  dialog
    }

    /**
     * 设置 Dialog 窗口宽度为全屏，高度为自适应内容
     */
    private fun applyFullWidth(dialog: Dialog) {
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogSetRingBinding.inflate(LayoutInflater.from(requireContext()))

        // The listener is attached even when the row is hidden below; a GONE row gets no taps, so
        // cbOption1 then stays unchecked and confirm cannot report 1.
        binding.rlOption1.setOnClickListener{ onFirstOptionClicked(binding, it) }
        // When both flags hold, option 1 is removed and the option-2 row gets a 16dp top margin in
        // its place. Otherwise the margin is reset to 0, so each branch leaves a definite margin.
        if (DeviceUtils.isAdEnabled() && (App.instance.isShowBlackAd())){
            binding.rlOption1.visibility = View.GONE
            val params = binding.rlNotification.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = UIUtils.dp2px(context, 16f)
            binding.rlNotification.layoutParams = params
        }else{
            binding.rlOption1.visibility = View.VISIBLE
            val params = binding.rlNotification.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            binding.rlNotification.layoutParams = params
        }
        // rlNotification is the row for option 2; it pairs with cbOption2 in every handler.
        binding.rlNotification.setOnClickListener{ onSecondOptionClicked(binding, it) }
        binding.rlOption3.setOnClickListener{ onThirdOptionClicked(binding, it) }
        binding.rlOption4.setOnClickListener{ onFourthOptionClicked(binding, it) }
        binding.ivAd.hide()
        binding.btnConfirm.setOnClickListener{ onConfirmClicked(binding, it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
        return  binding.root
    }

    /**
     * 第一个选项点击事件
     */
    private fun onFirstOptionClicked(binding: FragmentDialogSetRingBinding, view: View) {
        // Box and row flip together, so they stay in step. Tapping a checked row unchecks it and
        // leaves nothing checked, because the other boxes were already cleared.
        binding.cbOption1.isChecked = !binding.cbOption1.isChecked
        binding.rlOption1.isSelected = !binding.rlOption1.isSelected
        // Only a newly checked box clears the other three rows and boxes, which keeps at most one
        // box checked.
        if (binding.cbOption1.isChecked) {
            binding.rlNotification.isSelected = false
            binding.rlOption3.isSelected = false
            binding.rlOption4.isSelected = false
            binding.cbOption2.isChecked = false
            binding.cbOption3.isChecked = false
            binding.cbOption4.isChecked = false
        }
    }

    /**
     * 第二个选项点击事件
     */
    private fun onSecondOptionClicked(binding: FragmentDialogSetRingBinding, view: View) {
        // Same toggle-and-clear pattern as onFirstOptionClicked, here for rlNotification and
        // cbOption2.
        binding.cbOption2.isChecked = !binding.cbOption2.isChecked
        binding.rlNotification.isSelected = !binding.rlNotification.isSelected
        if (binding.cbOption2.isChecked) {
            binding.rlOption1.isSelected = false
            binding.rlOption3.isSelected = false
            binding.rlOption4.isSelected = false
            binding.cbOption1.isChecked = false
            binding.cbOption4.isChecked = false
            binding.cbOption3.isChecked = false
        }
    }

    /**
     * 第三个选项点击事件
     */
    private fun onThirdOptionClicked(binding: FragmentDialogSetRingBinding, view: View) {
        // Same toggle-and-clear pattern, for rlOption3 and cbOption3.
        binding.cbOption3.isChecked = !binding.cbOption3.isChecked
        binding.rlOption3.isSelected = !binding.rlOption3.isSelected
        if (binding.cbOption3.isChecked) {
            binding.rlOption1.isSelected = false
            binding.rlNotification.isSelected = false
            binding.rlOption4.isSelected = false
            binding.cbOption1.isChecked = false
            binding.cbOption4.isChecked = false
            binding.cbOption2.isChecked = false
        }
    }

    /**
     * 第四个选项点击事件
     */
    private fun onFourthOptionClicked(binding: FragmentDialogSetRingBinding, view: View) {
        // Same toggle-and-clear pattern, for rlOption4 and cbOption4.
        binding.cbOption4.isChecked = !binding.cbOption4.isChecked
        binding.rlOption4.isSelected = !binding.rlOption4.isSelected
        if (binding.cbOption4.isChecked) {
            binding.rlOption1.isSelected = false
            binding.rlNotification.isSelected = false
            binding.rlOption3.isSelected = false
            binding.cbOption1.isChecked = false
            binding.cbOption3.isChecked = false
            binding.cbOption2.isChecked = false
        }
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClicked(binding: FragmentDialogSetRingBinding, view: View) {
        val isChecked1 = binding.cbOption1.isChecked
        val isChecked2 = binding.cbOption2.isChecked
        val isChecked3 = binding.cbOption3.isChecked
        val isChecked4 = binding.cbOption4.isChecked
        // 处理选择逻辑
        when {
            // Branches are tested in order from 1 to 4, so if several boxes were checked the
            // lowest number would win; the click handlers keep the count to one.
            isChecked1 -> {
                // 通知选项被选中
                sureListener?.onChoiceSelected(1)
                dismiss()
            }
            isChecked2 -> {
                // 通知选项被选中
                sureListener?.onChoiceSelected(2)
                dismiss()
            }
            isChecked3 -> {
                // 通知选项被选中
                sureListener?.onChoiceSelected(3)
                dismiss()
            }
            isChecked4 -> {
                // 通知选项被选中
                sureListener?.onChoiceSelected(4)
                dismiss()
            }
            else -> {
                // Nothing checked: the dialog closes without calling onChoiceSelected.
                dismiss()
            }
        }
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * onChoiceSelected receives 1 to 4 on confirm. dismiss() is called each time the dialog's view
     * is destroyed.
     */
    interface ChoiceListener {
         fun onChoiceSelected(select: Int)
         fun dismiss()
    }

    override fun onDestroyView() {
        // This runs on every teardown, whether after confirm, cancel or any other dismissal, so
        // the listener's dismiss() follows any onChoiceSelected call.
        sureListener?.dismiss()
        super.onDestroyView()
    }



}
