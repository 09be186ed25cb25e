package unnamed

/** What a screen asks of the ad layer (see AdManager). */
interface AdContract {
    /**
     * Plays a reward video; [onReward] runs once it was watched, [inValid] when none can be
     * shown, [always] after either.
     */
    fun startRewardVideoAD(unitId: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit, always: () -> Unit, isLoadOnly: Boolean)
}
