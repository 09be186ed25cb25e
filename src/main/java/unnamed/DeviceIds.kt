package unnamed

import com.jallenia.base.util.MMKVUtil
import java.util.UUID

/** The device id sent with logins: a UUID kept under "DEVICES_ID_UUID", made anew once it is deleted. */
object DeviceIds {
    fun getDeviceId(): String {
        val saved = MMKVUtil.get("DEVICES_ID_UUID", "")
        if (saved.isNotEmpty()) return saved
        return UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }
}
