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
    val client = PlayerClient.newInstance(
        context,
        MyPlayerService::class.java
    )
    client.setAutoConnect(true)
    client.connect()
    playerViewModel.bindClient(context, client)
    playerViewModel.isBound = true
}

/** Callers name the function as PlayerStarter.bindPlayerService(context, vm) ... */
object PlayerStarter {
    fun bindPlayerService(context: Context, playerViewModel: PlayerViewModel) =
        unnamed.bindPlayerService(context, playerViewModel)
}

/** ... and as context.bindPlayerService(vm) (its JVM name differs from the function above). */
@JvmName("bindPlayerServiceTo")
fun Context.bindPlayerService(playerViewModel: PlayerViewModel) =
    bindPlayerService(this, playerViewModel)
