/*
 * Shows a bottom sheet listing the user's ring sheets from ringApi, so that the currently playing
 * item can be added to one; when DeviceUtils.isCreateEnabled() is true, a trailing entry for
 * creating a new sheet is added. onCreateView wires up the view model, the layout and the click
 * listeners, and onResume then loads the sheets. Creating a sheet or adding a ring posts to the
 * API and, on success, calls getRingBill again. That method is the only place that sets the
 * adapter's list, and it replaces the whole list each time. All requests run in the host
 * activity's lifecycleScope, not in the fragment's own scope.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.ringelves.repository.bean.RingBillBean
import com.obsadex.ringelves.repository.bean.RingBillTypeEnum
import com.obsadex.ringelves.ui.login.activity.LoginActivity
import com.obsadex.ringelves.ui.play.adapter.RingBillAdapter
import com.obsadex.ringelves.util.DialogHelper
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.ToastUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.handleResult
import unnamed.onSuccess
import com.chad.library.adapter.base.BaseQuickAdapter

class RingBillDialog : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogRingBillBinding

    private lateinit var playerViewModel: PlayerViewModel

    /**
     * Created lazily, once per dialog instance, so the adapter attached in onCreateView is the
     * same one that getRingBill later fills.
     */
    private val ringBillAdapter: RingBillAdapter by lazy { RingBillAdapter() }

    private fun addRingToBell(sheetId: String, ringId: String) {
        val context = context
        // The property is copied into a local val so Kotlin can smart-cast it. If the fragment is
        // detached, context is null, the check fails and nothing is sent.
        if (context !is FragmentActivity) return
        context.lifecycleScope.launch {
            // The map keys are the field names the API receives. ringId is the playing item's
            // musicId, passed in by onAdapterItemClick.
            val params = hashMapOf<String, Any>("sheetId" to sheetId, "id" to ringId)
            request { ringApi.addRingToSheet(params) }
                .onSuccess {
                    // Waits half a second before re-fetching. The refetch replaces the whole
                    // list, so the updated item count appears.
                    delay(500)
                    getRingBill()
                    ToastUtil.showShort("添加成功")
                }
                .handleResult()
        }
    }

    private fun createRingBell(name: String) {
        val context = context
        if (context !is FragmentActivity) return
        context.lifecycleScope.launch {
            val params = hashMapOf<String, Any>("name" to name)
            request { ringApi.createRingSheet(params) }
                .onSuccess {
                    delay(500)
                    getRingBill()
                    ToastUtil.showShort("创建成功")
                }
                .handleResult()
        }
    }

    private fun getRingBill() {
        val context = context
        if (context !is FragmentActivity) return
        context.lifecycleScope.launch {
            val params = hashMapOf<String, Any>()
            request { ringApi.fetchRingSheets(params) }
                .onSuccess {
                    // Each response item is mapped one-to-one to a RING_BILL bean, keeping the
                    // server's order. An empty response gives an empty list, plus the create entry
                    // when that is enabled.
                    val ringBillBeanList = arrayListOf<RingBillBean>()
                    for (ringSheetResponse in it) {
                        ringBillBeanList.add(
                            RingBillBean(
                                RingBillTypeEnum.RING_BILL,
                                ringSheetResponse.id,
                                ringSheetResponse.sheet_name,
                                ringSheetResponse.ring_sheet_items_count,
                                ringSheetResponse.cover_img,
                                ringSheetResponse.desc
                            )
                        )
                    }
                    // Trailing entry that lets the user create a new ring bill
                    if (DeviceUtils.isCreateEnabled()) {
                        // This entry is added only under the same flag that onAdapterItemClick
                        // checks. Example: with 4 sheets the adapter holds 5 beans, and position 4
                        // is the CREATE entry.
                        ringBillBeanList.add(RingBillBean(RingBillTypeEnum.CREATE, "", "", "", null, null))
                    }
                    // setList replaces the data rather than appending to it, so repeated reloads
                    // from onResume or after a create never duplicate rows.
                    ringBillAdapter.setList(ringBillBeanList)
                }
                .handleResult()
        }
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val musicItem = playerViewModel.getPlayingMusicItem().getValue()
        // position indexes the adapter's current data, so the cast holds only because getRingBill
        // fills that data with RingBillBean objects.
        val ringBillBean = adapter.data[position] as RingBillBean
        if (DeviceUtils.isCreateEnabled() && ringBillBean.type === RingBillTypeEnum.CREATE) {
            if (AccountHolder.isLoggedIn()) {
                // The host activity must be an AdBaseActivity, or this cast throws. The entered
                // name is passed on to createRingBell.
                DialogHelper.instance.showNameInputDialog(requireActivity() as AdBaseActivity<*, *>) {
                    createRingBell(
                        it
                    )
                }
            } else {
                // Users who are not logged in are sent to login instead. When they come back,
                // onResume reloads the list.
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
            return
        }
        // Any entry that is not CREATE is a real sheet, so its id becomes the target for the
        // playing item.
        addRingToBell(ringBillBean.id, musicItem?.musicId ?: "")
    }

    private fun showStyleDialog(view: View) {
        // In landscape the horizontal variant is shown. Both variants use StyleDialog's simple
        // name as the fragment tag.
        val fragment = if (DeviceUtils.isLandscape()) HorizontalStyleDialog() else StyleDialog()
        fragment.show(requireActivity().supportFragmentManager, StyleDialog::class.java.simpleName)
    }

    private fun onAddClick(view: View) {
        if (AccountHolder.isLoggedIn()) {
            DialogHelper.instance.showNameInputDialog(requireActivity() as AdBaseActivity<*, *>) {
                createRingBell(
                    it
                )
            }
        } else {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    private fun initListener() {
        ringBillAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onAdapterItemClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogRingBillBinding.inflate(LayoutInflater.from(requireContext()))
        // Scoping the provider to this fragment gives the dialog its own PlayerViewModel instance,
        // which bindPlayerService then connects.
        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        bindPlayerService(requireContext(), playerViewModel)
        binding.styleButton.setOnClickListener { v: View ->
            showStyleDialog(
                v
            )
        }
        val recyclerView: RecyclerView = binding.recyclerView
        // The first condition that matches picks the layout. Tablet layout or create-enabled
        // devices get a 3-column grid, list layout or landscape get a linear list with a divider
        // of colour 0 (fully transparent, so it only adds space), and grid-2 devices get a
        // 2-column grid. Any other device gets a plain linear list with no decoration.
        if (DeviceUtils.isTabletLayout()) {
            recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, dp(13), dp(8)))
        } else if (DeviceUtils.isCreateEnabled()) {
            recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 3))
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, dp(13), dp(8)))
        } else if (DeviceUtils.isListLayout()) {
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(requireContext()).color(0).size(dp(15)).build()
            )
        } else if (DeviceUtils.isLandscape()) {
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(
                    requireContext()
                )
                    .color(0)
                    .size(dp(20))
                    .build()
            )
        } else if (DeviceUtils.isGrid2Layout()) {
            recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp(16), dp(16)))
        } else if (DeviceUtils.isTabletLayout()) {
            recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 2))
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, dp(16), dp(16)))
        } else {
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        }
        // The adapter is attached before initListener registers the item click handler, and both
        // happen before onResume first fills the data.
        recyclerView.setAdapter(ringBillAdapter)
        binding.createButton.setOnClickListener { v: View -> onAddClick(v) }
        initListener()
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched on every resume, not just once, so changes made elsewhere, such as
        // after logging in, show up when the dialog returns.
        getRingBill()
    }

    override fun getTheme(): Int {
        // The style comes from the base library's resources instead of the default bottom-sheet
        // theme.
        return com.jallenia.base.R.style.DialogFragmentStyle
    }
}
