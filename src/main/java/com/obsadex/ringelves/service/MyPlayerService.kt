package com.obsadex.ringelves.service

import snow.player.PlayerService

/**
 * 音频播放服务: PlayerStarter connects every PlayerClient to it.
 */
class MyPlayerService : PlayerService()
