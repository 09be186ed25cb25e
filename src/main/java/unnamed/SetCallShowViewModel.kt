package unnamed

import com.jallenia.base.base.BaseViewModel

/**
 * The call-show setting page's view model; the page keeps its state itself.
 */
class SetCallShowViewModel : BaseViewModel<SingerRepository>()
