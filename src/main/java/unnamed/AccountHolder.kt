/*
 * Nothing is cached in memory: each read fetches the JSON from MMKVUtil and parses it again, so a
 * save is seen by the next call, and an empty stored string stands for no record.
 */
package unnamed

import com.google.gson.Gson
import com.jallenia.base.util.MMKVUtil
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.repository.bean.MemberInfo
import com.obsadex.ringelves.repository.bean.SaveRingBean

/**
 * The signed-in account, kept in MMKVUtil as JSON. A tourist login is a session too:
 * [isLoggedIn] asks for any session, [isLogin] for a real (SMS or WeChat) account.
 */
object AccountHolder {
    private val gson = Gson()

    /**
     * A missing key returns the default empty string, which takeIf turns into null before parsing.
     */
    private val loginInfo: LoginInfoModel?
        get() = MMKVUtil.get("login_info", "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginInfoModel::class.java) }

    val memberInfo: MemberInfo?
        get() = MMKVUtil.get("member_info", "").takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, MemberInfo::class.java) }

    fun saveLoginInfo(loginInfo: LoginInfoModel) = MMKVUtil.save("login_info", gson.toJson(loginInfo))
    /** a member record only for a member: is_vip 0 clears it, so VIP screens show 未开通 */
    fun saveMemberInfo(info: MemberInfo) =
        if (info.is_vip == 0) MMKVUtil.delete("member_info") else MMKVUtil.save("member_info", gson.toJson(info))

    /**
     * False when there is no login record or its token is null or empty.
     */
    fun isLoggedIn() = !loginInfo?.token.isNullOrEmpty()
    /**
     * is_tourist must equal 0; any other value fails the check.
     */
    fun isLogin() = isLoggedIn() && loginInfo?.is_tourist == 0

    /**
     * These three return an empty string when there is no record; mobile below can return null.
     */
    fun userId() = loginInfo?.user_id.orEmpty()
    fun nickname() = loginInfo?.nickname.orEmpty()
    fun avatarUrl() = loginInfo?.avatar.orEmpty()
    fun mobile() = loginInfo?.mobile

    /** 138****5678 */
    fun displayPhone() = mobile()?.let { if (it.length == 11) it.replaceRange(3, 7, "****") else it }.orEmpty()

    /** 个性化推荐 switch, on until turned off */
    fun isPreferenceOn() = MMKVUtil.get("preference_on", true)
    fun setPreferenceOn(on: Boolean) = MMKVUtil.save("preference_on", on)

    /** the ring last set for this type (ringtone, notification, alarm ...) */
    fun saveRing(ring: SaveRingBean) = MMKVUtil.save("saved_ring_${ring.type}", gson.toJson(ring))
}
