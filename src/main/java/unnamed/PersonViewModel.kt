/*
 * Each picker update copies the loaded CenterInfoBean with a changed UserInfoBean and pushes the
 * copy to the same LiveData, so the page redraws without a request. submit() then sends only the
 * profile fields that are not null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.UserInfoBean
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The profile page: shows the user centre's userInfo; gender, birthday and constellation picked on
 * the page change the shown profile at once and are sent by submit().
 */
class PersonViewModel : BaseViewModel<SingerRepository>() {

    /**
     * The page's only profile state; picks are written here before anything is saved.
     */
    private val centerInfoLiveData = MutableLiveData<CenterInfoBean>()
    private val submitLiveData = MutableLiveData<Boolean>()
    private val constellations = MutableLiveData<List<String>>()

    fun centerInfo(): LiveData<CenterInfoBean> = centerInfoLiveData

    /** true once the profile was saved */
    fun submitResult(): LiveData<Boolean> = submitLiveData

    fun constellationList(): LiveData<List<String>> = constellations

    /** Fills the constellation picker's rows. */
    fun loadData() {
        // A fixed list of twelve names; nothing is fetched.
        constellations.value = listOf(
            "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
        )
    }

    fun loadCenterInfo() {
        viewModelScope.launch {
            repository.getUserCenterInfo(hashMapOf())
                .onSuccess { centerInfoLiveData.value = it }
                .handleDefault()
        }
    }

    /** 1 男, 2 女 */
    fun updateGender(gender: Int) = updateUserInfo { it.copy(gender = gender.toString()) }

    /**
     * Stored as year-month-day text with zero-padded fields, in the device's time zone.
     */
    fun updateBirth(date: Date) =
        updateUserInfo { it.copy(birth = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)) }

    fun updateConstellation(constellation: String) = updateUserInfo { it.copy(constellation = constellation) }

    /**
     * Before a load finishes, picks start from empty beans; a later loadCenterInfo result replaces
     * them.
     */
    private fun updateUserInfo(change: (UserInfoBean) -> UserInfoBean) {
        val info = centerInfoLiveData.value ?: CenterInfoBean()
        // A new object each time, so observers receive every change.
        centerInfoLiveData.value = info.copy(userInfo = change(info.userInfo ?: UserInfoBean()))
    }

    fun submit() {
        // If nothing has been loaded or picked, no request is sent.
        val userInfo = centerInfoLiveData.value?.userInfo ?: return
        viewModelScope.launch {
            val map = hashMapOf<String, Any>()
            // Null fields are left out; for example, with only gender set, the request carries
            // just gender.
            userInfo.gender?.let { map["gender"] = it }
            userInfo.birth?.let { map["birth"] = it }
            userInfo.constellation?.let { map["constellation"] = it }
            repository.updateUserProfile(map)
                .onSuccess { submitLiveData.value = true }
                .handleDefault()
        }
    }
}
