/*
 * Keeps ad SDK state in one object: an in-memory privacy flag and access key, plus flags read from
 * the MMKVUtil store. setAccessPem must run before initSdk, because initSdk and startSdk pass the
 * stored key to the AdSdkImpl that initSdk creates. Until initSdk has run, startSdk and release do
 * nothing.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.os.SystemClock
import com.jallenia.ad.util.MMKVUtil
import kotlin.math.abs

/**
 * 广告sdk管理器
 */
object AdSdkManager {

    /**
     * initSdk resets this to false and only setPrivacyAgreed sets it, so setPrivacyAgreed has to
     * be called after initSdk.
     */
    private var privacyAgreed = false

    private var sdk: AdSdkImpl? = null
    @Volatile
    private var lock: Any = Any()
    private var accessPem: String = ""

    private fun getBlackValue(): String {
        return MMKVUtil.get("isBlack", "") as String
    }


    fun startSdk(app: Application, adListener: StateCallbacks) {
        sdk?.start(app, accessPem, adListener)
    }

    /**
     * 广告隐私政策是否同意
     */
    fun isPrivacyAgreed(): Boolean {
        return privacyAgreed
    }

    /**
     * 是否开启合规初始化
     */
    fun isCompliantAdInit(): Boolean {
        // An unset key defaults to "1", so compliant init is on by default.
        return MMKVUtil.get("compliantAdInit", "1") as String == "1"
    }

    /**
     * 业务id
     */
    fun getBusinessId(): String {
        return MMKVUtil.get("businessId", "") as? String ?: ""
    }

    /**
     * 获取设备开机时间
     */
    fun getDeviceStartTime(): Long {
        // Boot time is the wall clock minus the time since boot. A stored value within 5000 ms is
        // kept, so small clock jitter gives a stable result. With 1,000,000 stored and 1,003,000
        // computed, it returns 1,000,000. With 1,010,000 computed, the new value is saved and
        // returned; the first call, compared against the default 0, is saved the same way.
        synchronized(lock) {
            val localTime = MMKVUtil.get("deviceStartTime", 0L) as Long
            val currentTime = System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1_000_000

            AdLogger.log("AdInitTag", "localTime:${localTime}")
            AdLogger.log("AdInitTag", "currentTime:${currentTime}")

            val differenceTime = currentTime - localTime

            if (abs(differenceTime) <= 5000L) {
                AdLogger.log("AdInitTag", "返回时间:${localTime}")
                return localTime
            } else {
                MMKVUtil.save("deviceStartTime", currentTime)
                AdLogger.log("AdInitTag", "返回时间:${currentTime}")
                return currentTime
            }


        }
    }



    /**
     * 获取oaid
     */
    fun getOaid(): String {
        return MMKVUtil.get("appOaid", "") as String
    }

    /**
     * 获取设备型号
     */
    fun getDeviceModel(): String {
        return Build.MODEL.toString()
    }


    fun setAccessPem(accessPem: String) {
        AdSdkManager.accessPem = accessPem
        getDeviceStartTime()

        System.loadLibrary("msaoaidsec")

    }

    fun initSdk(app: Application, adListener: StateCallbacks) {
        privacyAgreed = false
        sdk = AdSdkImpl()
        sdk?.initialize(app, accessPem, adListener)
    }

    /**
     * 是否屏蔽广告
     */
    fun isBlackAd2(): Boolean {
        AdLogger.log("AdInitTag", "isBlackAd():${getBlackValue()}")
        return getBlackValue() == "1"
    }

    fun isCompliant(): Boolean {
        return MMKVUtil.get("isCompliant", "0") as String == "1"
    }

    fun release() {
        sdk?.release()
    }

    /**
     * 设置隐私同意状态
     */
    fun setPrivacyAgreed() {
        privacyAgreed = true
    }

}
