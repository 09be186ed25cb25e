package com.obsadex.ringelves.repository.bean

import androidx.annotation.Keep

/**
 * A VIP type entry (held by MineViewModel; no members are read).
 */
@Keep
class VipTypeBean
