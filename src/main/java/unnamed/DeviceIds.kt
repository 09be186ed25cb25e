/*
 * Returns one persisted device id, creating and storing it on the first call.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil
import java.util.UUID

/**
 * The device id sent with the login calls: a random UUID made once and kept in MMKV under
 * "DEVICES_ID_UUID" (deleting that key gives the next call a new id).
 */
object DeviceIds {
    fun getDeviceId(): String =
        MMKVUtil.get("DEVICES_ID_UUID", "").ifEmpty {
            UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
        }
}
