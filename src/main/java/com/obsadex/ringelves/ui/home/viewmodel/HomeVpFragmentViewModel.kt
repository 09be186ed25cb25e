/*
 * Holds the paged list state for a home-tab screen: the view sets an id with setCurrentId, then
 * calls refreshList or loadNextPage, and both of these go through loadList. loadList picks a
 * repository call from the isRing, isWork and isRank flags plus DeviceUtils login and tag-mode
 * checks. It maps each returned record into a RingtoneBean, and for ringtone requests it also
 * builds a RingToneMultiItem list with extra ad rows mixed in. Results land in the first-page
 * LiveData when the requested page is 1 and in the colorRingtones LiveData otherwise. The page
 * field counts mapped items across loads to place the extra rows, nextPage tracks which page to
 * request next, and loadMoreSheets publishes the sheet list on its own.
 */
package com.obsadex.ringelves.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.handleSuccess
import unnamed.onError
import unnamed.SingerRepository
import com.obsadex.ringelves.repository.bean.RingToneMultiItem
import unnamed.DeviceUtils
import unnamed.SheetHelper
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import kotlinx.coroutines.launch

/**
 * Every request in loadList goes through the inherited repository property, typed as
 * SingerRepository.
 */
class HomeVpFragmentViewModel :
    BaseViewModel<SingerRepository>() {
    /**
     * Every branch of loadList writes here when pageNum is 1.
     */
    val ringtones = MutableLiveData<List<RingtoneBean>>()
    /**
     * Receives the mapped list whenever pageNum is not 1, whichever branch produced it.
     */
    val colorRingtones = MutableLiveData<List<RingtoneBean>>()
    /**
     * Filled only by loadMoreSheets.
     */
    val moreSheets = MutableLiveData<List<MoreSheetBean>>()

    /**
     * Rows for a multi-type list: itemType 1 rows carry a ringtone, and itemType 2 rows are the
     * extra rows added under the ad conditions. Only ringtone requests fill this and
     * colorRingtoneItems; color ring requests leave both untouched.
     */
    var ringtoneItems = MutableLiveData<List<RingToneMultiItem>>()
        private set
    /**
     * Counterpart of ringtoneItems for pages after the first; the private setter lets outside code
     * observe the LiveData but not swap the instance.
     */
    var colorRingtoneItems = MutableLiveData<List<RingToneMultiItem>>()
        private set
    /**
     * Counts mapped ringtone items across all loads, not pages, so the spacing of extra rows
     * continues when a new page arrives. Only refreshList resets it to 1, and only while logged
     * in.
     */
    private var page = 1
    /**
     * An extra row follows each item whose running count is a multiple of this value.
     */
    private var adInterval = 4 //广告间隔
    /**
     * The page number loadNextPage will request; it starts at 1 and rises by one per successful
     * response.
     */
    private var nextPage = 1


    // sent as "id", or parsed to an int and sent as "rankType" for ranking lists
    private lateinit var _id: String
    /**
     * Loads one page of results and publishes it to LiveData. Ringtone requests try tag mode
     * first, then the works list, then the ranking list, and finally the artist list; the works and
     * ranking branches also need DeviceUtils.isLogin() to be true. Color ring requests choose
     * between the category endpoint (tag mode) and the id endpoint. _id must be set through
     * setCurrentId before this runs, or the lateinit access throws.
     */
    private fun loadList(pageNum: Int, isRing: Boolean,isWork: Boolean,isRank: Boolean) {
        // viewModelScope dispatches on the main thread, so assigning LiveData.value inside the
        // success blocks is allowed, and the job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Request parameters; each branch adds the keys its endpoint needs.
            val map = HashMap<String, Any>()
            if (isRing) {
                map["id"] = _id
                map["page"] = pageNum
                map["pageSize"] = 20
                // Tag mode takes priority, so isWork and isRank are not consulted while it is on.
                if (DeviceUtils.isTagMode()){
                    val result = repository.getRingListByTag(map)
                    result.handleSuccess { ringList ->
                        val ringData = ArrayList<RingtoneBean>()
                        // Null fields become empty strings. A null data list yields empty lists,
                        // which are still published and still advance nextPage.
                        ringList.data?.forEach {
                            ringData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = false,
                                    data = it,
                                )

                            )
                        }

                        // Each bean gets one itemType 1 row. When the running count is a multiple
                        // of adInterval and neither ad-free flag is set, an itemType 2 row
                        // carrying the same bean follows it.
                        val ringtoneMultiItems = ArrayList<RingToneMultiItem>()
                        ringData.forEach { bean ->
                            ringtoneMultiItems.add(
                                RingToneMultiItem(
                                    ringtoneBean = bean,
                                    itemType = 1
                                )
                            )
                            // Worked example: with page at 1 and 20 results, the checks see 1 to
                            // 20, so extra rows follow items 4, 8, 12, 16 and 20, giving 25 rows
                            // and leaving page at 21. The next page of 20 checks 21 to 40 and
                            // again gets an extra row after every fourth item.
                            if (page % adInterval == 0 && !ProjectConfig.config.isADFree &&  !ProjectConfig.removeAdFeed) {
                                ringtoneMultiItems.add(
                                    RingToneMultiItem(
                                        ringtoneBean = bean,
                                        itemType = 2
                                    )
                                )
                            }
                            // Incremented once per item, so a short page shifts where the extra
                            // rows fall on the next page: 18 results leave page at 19, which puts
                            // the next extra row after the second item of the following page.
                            page++
                        }
                        // The target LiveData depends on pageNum, not on isRing. Page 1 replaces
                        // ringtones and ringtoneItems, and any later page replaces colorRingtones
                        // and colorRingtoneItems, so observers of the second pair get one page at
                        // a time rather than an accumulated list.
                        if (pageNum == 1){
                            ringtones.value = ringData
                            ringtoneItems.value = ringtoneMultiItems
                        }else{
                            colorRingtones.value = ringData
                            colorRingtoneItems.value = ringtoneMultiItems
                        }
                        // nextPage moves forward only after a successful response, so a failed
                        // request leaves loadNextPage asking for the same page again.
                        nextPage++
                    }.onError()
                }
                else if (isWork && DeviceUtils.isLogin()){
                    map["id"] = _id
                    // Works list request: id, page and pageSize are all sent.
                    val result = repository.getRingList(map)
                    result.handleSuccess { ringList ->
                        val ringData = ArrayList<RingtoneBean>()
                        ringList.data?.forEach {
                            ringData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = false,
                                    data = it,
                                )
                            )
                        }
                        val ringtoneMultiItems = ArrayList<RingToneMultiItem>()
                        ringData.forEach { bean ->
                            ringtoneMultiItems.add(
                                RingToneMultiItem(
                                    ringtoneBean = bean,
                                    itemType = 1
                                )
                            )
                            if (page % adInterval == 0 && !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                                ringtoneMultiItems.add(
                                    RingToneMultiItem(
                                        ringtoneBean = bean,
                                        itemType = 2
                                    )
                                )
                            }
                            page++
                        }
                        if (pageNum == 1){
                            ringtones.value = ringData
                            ringtoneItems.value = ringtoneMultiItems
                        }else{
                            colorRingtones.value = ringData
                            colorRingtoneItems.value = ringtoneMultiItems
                        }
                        nextPage++
                    }.onError()
                }
                else if (isRank && DeviceUtils.isLogin()){
                    // Reached only when logged in with isWork false. The map keeps id and page
                    // from above and adds rankType; toInt throws NumberFormatException inside the
                    // coroutine for a non-numeric id, so no request is sent.
                    map["rankType"] = _id.toInt()
                    // Ranking lists come from the color ring category endpoint, so these entries
                    // get isCrbt = true even though they arrive through the ringtone path.
                    val result = repository.getColorRingsByCategory(map)
                    result.handleSuccess { colorList ->
                        val ringData = ArrayList<RingtoneBean>()
                        colorList.data?.forEach {
                            ringData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = true,
                                    data = it,
                                )
                            )
                        }
                        val ringtoneMultiItems = ArrayList<RingToneMultiItem>()
                        ringData.forEach { bean ->
                            ringtoneMultiItems.add(
                                RingToneMultiItem(
                                    ringtoneBean = bean,
                                    itemType = 1
                                )
                            )
                            if (page % adInterval == 0 && !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                                ringtoneMultiItems.add(
                                    RingToneMultiItem(
                                        ringtoneBean = bean,
                                        itemType = 2
                                    )
                                )
                            }
                            page++
                        }
                        if (pageNum == 1){
                            ringtones.value = ringData
                            ringtoneItems.value = ringtoneMultiItems
                        }else{
                            colorRingtones.value = ringData
                            colorRingtoneItems.value = ringtoneMultiItems
                        }
                        nextPage++
                    }.onError()
                }
                else{
                    // This branch sends page and pageSize but no id, unlike the tag, works and
                    // ranking branches.
                    val result = repository.getRingListByArtist(map)
                    // Reached when tag mode is off and neither the works condition nor the ranking
                    // condition holds, including when isWork or isRank is true but the user is
                    // logged out.
                    result.handleSuccess { ringList ->
                        val ringData = ArrayList<RingtoneBean>()
                        ringList.data?.forEach {
                            ringData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = false,
                                    data = it,
                                )
                            )
                        }

                        val ringtoneMultiItems = ArrayList<RingToneMultiItem>()
                        ringData.forEach { bean ->
                            ringtoneMultiItems.add(
                                RingToneMultiItem(
                                    ringtoneBean = bean,
                                    itemType = 1
                                )
                            )
                            if (page % adInterval == 0 && !ProjectConfig.config.isADFree && !ProjectConfig.removeAdFeed) {
                                ringtoneMultiItems.add(
                                    RingToneMultiItem(
                                        ringtoneBean = bean,
                                        itemType = 2
                                    )
                                )
                            }
                            page++
                        }
                        if (pageNum == 1){
                            ringtones.value = ringData
                            ringtoneItems.value = ringtoneMultiItems
                        }else{
                            colorRingtones.value = ringData
                            colorRingtoneItems.value = ringtoneMultiItems
                        }
                        nextPage++
                    }.onError()
                }
            } else {
                // Color ring path: only page and pageSize are set here, and the id is sent as
                // rankType or as id depending on tag mode.
                map["page"] = pageNum
                map["pageSize"] = 20
                if (DeviceUtils.isTagMode()) {
                    // In tag mode the color ring id must parse as an int, as in the ranking
                    // branch.
                    map["rankType"] = _id.toInt()
                    val result = repository.getColorRingsByCategory(map)
                    result.handleSuccess { colorList ->
                        val colorData = ArrayList<RingtoneBean>()
                        colorList.data?.forEach {
                            colorData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = true,
                                    data = it,
                                )
                            )
                        }
                        // Color ring results are published only as plain RingtoneBean lists. No
                        // RingToneMultiItem rows are built, and page is left unchanged.
                        if (pageNum == 1) {
                            ringtones.value = colorData
                        } else {
                            colorRingtones.value = colorData
                        }
                        nextPage++
                    }.onError()
                }
                else{
                    // Outside tag mode the id is sent as a string under id to getColorRings.
                    map["id"] = _id
                    val result = repository.getColorRings(map)
                    result.handleSuccess { colorList ->
                        val colorData = ArrayList<RingtoneBean>()
                        colorList.data?.forEach {
                            colorData.add(
                                RingtoneBean(
                                    id = it.id ?: "",
                                    url = it.audiourl ?: "",
                                    iconUrl = it.imgurl ?: "",
                                    musicName = it.title ?: "",
                                    singer = it.singer ?: "",
                                    duration = it.duration ?: "",
                                    playCount = it.listencount ?: "",
                                    desc = it.aword ?: "",
                                    isCrbt = true,
                                    data = it,
                                )
                            )
                        }
                        if (pageNum == 1) {
                            ringtones.value = colorData
                        } else {
                            colorRingtones.value = colorData
                        }
                        // Advances nextPage, as every other success path does.
                        nextPage++
                    }.onError()
                }
            }
        }

    }

    /**
     * Publishes SheetHelper.moreSheets() to moreSheets inside viewModelScope; it does not touch
     * page, nextPage or _id.
     */
    fun loadMoreSheets() {
        viewModelScope.launch {
            moreSheets.value = SheetHelper.moreSheets()

        }
    }


    /**
     * Must run before the first load, because every branch of loadList reads _id. Changing it
     * later does not reset page or nextPage; refreshList is what restarts the list at page 1.
     */
    fun setCurrentId(id: String) {
        _id = id
    }

    /**
     * Requests whatever page nextPage currently holds. Because each success increments nextPage,
     * two calls started before either finishes can ask for the same page twice.
     */
    fun loadNextPage(isRing: Boolean,isWork: Boolean,isRank: Boolean) = loadList(nextPage, isRing,isWork,isRank)

    /**
     * Starts the list over from page 1. The load that follows writes to the first-page LiveData,
     * and its success moves nextPage to 2.
     */
    fun refreshList(isRing: Boolean,isWork: Boolean,isRank: Boolean) {
        // When logged out, the item count carries over from the previous list, so the extra rows
        // keep the old spacing.
        if (DeviceUtils.isLogin()){
            page = 1
        }
        // Reset before the call, so a loadNextPage made while this request is still pending also
        // asks for page 1.
        nextPage = 1
        loadList(1, isRing,isWork,isRank)
    }

}
