package unnamed

import android.content.Context

import com.obsadex.ringelves.service.MyPlayerService

import snow.player.PlayerClient

/**
 * 绑定音频播放服务
 */
fun bindPlayerService(context: Context, playerViewModel: PlayerViewModel) {
    // Repeated calls return here, so no second client is created or bound; isBound is set only
    // after bindClient.
    if (playerViewModel.isBound) {
        return
    }
    val client = PlayerClient.y0(
        context,
        MyPlayerService::class.java
    )
    client.w1(true)
    client.S()
    playerViewModel.bindClient(context, client)
    playerViewModel.isBound = true
}
