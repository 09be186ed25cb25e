/*
 * Holds the app-wide AppConfig; initialize must run before get, because reading the unset lateinit
 * config throws.
 */
package unnamed

import android.app.Application
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

/**
 * 配置持有者
 */
object ConfigHolder {

    private lateinit var config: AppConfig

    fun get(): AppConfig = config

    fun initialize(app: Application, config: AppConfig) {
        ToastUtils.init(app)
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        this.config = config
    }

}
