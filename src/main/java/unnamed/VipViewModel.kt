/*
 * Holds VIP purchase state for a screen. It loads the combo list and selects its first entry,
 * loads member info and saves it to AccountHolder, and starts Alipay or WeChat payment for the
 * selected combo. Both payments send the combo id and the value stored under appOaid. Alipay runs
 * the pay SDK on the IO dispatcher and posts events on success, while WeChat only publishes the
 * server response through a LiveData.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.obsadex.ringelves.event.RemoveAdStartFeed
import com.obsadex.ringelves.event.ZFBResultEvent
import com.obsadex.ringelves.repository.bean.MemberInfo
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.repository.bean.VipPayWechatBean
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VipViewModel : BaseViewModel<SingerRepository>() {
    /**
     * Null until fetchVipList returns a non-empty list or selectCombo is called; both buy methods
     * return silently while it is null.
     */
    var selectedCombo: VipComboModel? = null
    val vipComboList = MutableLiveData<List<VipComboModel>>()
    val memberInfo = MutableLiveData<MemberInfo>()
    var vipLoaded = true

    /**
     * Only this class sets the value; observers read it through wechatPayLiveData.
     */
    private val wechatPayResult = MutableLiveData<VipPayWechatBean>()
    val wechatPayLiveData: LiveData<VipPayWechatBean> get() = wechatPayResult

    fun buyVipAli(activity: FragmentActivity) {
        selectedCombo?.let {
            viewModelScope.launch {
                repository.buyVipAli(HashMap<String, Any>().apply {
                    // A combo with a null id sends an empty string as vipConfigId.
                    put("vipConfigId", it.id ?: "")
                    put("oaid", MMKVUtil.get("appOaid", ""))
                }).onSuccess { bean ->
                    // The blocking Alipay call runs on the IO dispatcher
                    val deferred = async(Dispatchers.IO) {
                        val task = PayTask(activity)
                        // When applyPayStr is null, no payment is started and the deferred result
                        // is null.
                        bean.applyPayStr?.let { task.payV2(it, true) }
                    }
                    val payResult = deferred.await()
                    LogUtil.d("支付宝支付结果", "$payResult")
                    // A null result or a missing status becomes an empty string, which takes the
                    // failure branch.
                    val status = payResult?.get("resultStatus") ?: ""
                    // Only resultStatus 9000 is treated as success here and posts both events.
                    if ("9000" == status) {
                        EventBus.getDefault().post(ZFBResultEvent(1))
                        EventBus.getDefault().post(RemoveAdStartFeed())
                    } else {
                        val memo = payResult?.get("memo") ?: ""
                        ToastUtil.showShort(memo)
                    }
                }.handleFailure()
            }
        }
    }

    fun buyVipWechat() {
        selectedCombo?.let {
            viewModelScope.launch {
                repository.buyVipWechat(HashMap<String, Any>().apply {
                    put("vipConfigId", it.id ?: "")
                    put("oaid", MMKVUtil.get("appOaid", ""))
                }).onSuccess { bean ->
                    wechatPayResult.value = bean
                }.handleFailure()
            }
        }
    }

    fun fetchVipInfo() {
        viewModelScope.launch {
            repository.getMemberInfo(HashMap<String, Any>()).onSuccess {
                memberInfo.value = it
                AccountHolder.saveMemberInfo(it)
            }.handleFailure()
        }
    }

    fun fetchVipList() {
        viewModelScope.launch {
            repository.vipList(HashMap<String, Any>()).onSuccess {
                vipComboList.value = it
                // An empty list leaves the previous selection unchanged.
                if (it.isNotEmpty()) {
                    selectCombo(it[0])
                }
            }.handleFailure()
        }
    }

    fun selectCombo(vipComboModel: VipComboModel) {
        selectedCombo = vipComboModel
    }
}
