/*
 * Forwards each app request to a matching endpoint on NetworkClient.getApiService(), wrapping
 * every call in the request block inherited from BaseRepository, so all results come back through
 * that one wrapper. Most methods pass the caller's parameter map through untouched. Four of them
 * first write the device id, Build.MODEL and a ROM channel code into that map: the device-info
 * post, the phone and one-key logins, and tourist registration. Tourist registration also clears a
 * stored MMKV entry before the device id is read. Every method is a suspend function, so it must
 * be called from a coroutine.
 */
package unnamed

import android.os.Build
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.util.ChannelUtils
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result
import com.jallenia.base.util.MMKVUtil

/**
 * 描述: 应用仓库网络请求类，实现具体业务
 */
class SingerRepository : BaseRepository {
    /**
     * 获取铃声列表
     */
    suspend fun getRingList(map: HashMap<String, Any>) =
        request {
            // The map reaches the service exactly as the caller built it. The return type is not
            // declared, so it is inferred from what request yields for this endpoint.
            NetworkClient.getApiService().getRingList(map)
        }

    /**
     * 编辑歌单
     */
    suspend fun editRingSheet(map: HashMap<String, Any>) =
        request {
            // Editing a sheet is only forwarded here. No local copy of the sheet is changed, so
            // any list on screen stays stale until it is fetched again.
            NetworkClient.getApiService().editRingSheet(map)
        }

    /**
     * 获取铃声列表
     */
    suspend fun getColorRingsSpecialList(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getColorRingsSpecialList(map)
        }

    /**
     * 获取首页铃声榜单
     */
    suspend fun getHomeRingsRank(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getHomeRingsRank(map)
        }

    /**
     * 获取语言列表
     */
    suspend fun getLanguages(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getLanguages(map)
        }

    /**
     * Like the other map-taking methods here, this neither reads nor copies the map, so any key
     * the caller adds is sent as given.
     */
    suspend fun getServiceRingBills(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getServiceRingBills(map)
        }

    suspend fun getHotWords(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getHotWords(map)
        }

    suspend fun getRingListBySort(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getRingListBySort(map)
        }

    suspend fun getColorRingsByCategory(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getColorRingsByCategory(map)
        }

    suspend fun getSceneList(map: HashMap<String, Any>) =
        request {
            // getSceneList calls the service's getScenes rather than a method of the same name, so
            // a search for getSceneList on the service will not find the endpoint.
            NetworkClient.getApiService().getScenes(map)
        }

    suspend fun getSceneListData(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getSceneListData(map)
        }

    suspend fun getRingCategories(map: HashMap<String, Any>) =
        request {
            // This method takes a map; getRingCategoryTree and getRingCategoryList take none, so
            // callers cannot pass filters to those two.
            NetworkClient.getApiService().getRingCategories(map)
        }

    suspend fun getRingListByTag(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getRingListByTag(map)
        }

    suspend fun getSingers(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getSingers(map)
        }

    suspend fun getRingListByChart(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getRingListByChart(map)
        }

    suspend fun getThemes(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getThemes(map)
        }

    suspend fun getCallVideoCategories(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getCallVideoCategories(map)
        }

    suspend fun getVideoDetail(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getVideoDetail(map)
        }

    suspend fun getVideoData(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getVideoData(map)
        }

    suspend fun getFavoriteRings(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getFavoriteRings(map)
        }

    suspend fun getSongSheetRings(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getSongSheetRings(map)
        }

    suspend fun searchRings(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().searchRings(map)
        }

    suspend fun searchVideos(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().searchVideos(map)
        }

    suspend fun getCenterInfo(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getCenterInfo(map)
        }

    suspend fun submitFeedback(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().submitFeedback(map)
        }

    suspend fun postWithDeviceInfo(map: HashMap<String, Any>): Result<Any> {
        // Writes into the caller's own HashMap, so afterwards the map holds deviceId, model and
        // realChannel. Any values the caller had under these keys are overwritten. Example: a map
        // of {page=1} becomes {page=1, deviceId, model, realChannel}, and reusing it for another
        // request sends those three keys again.
        map["deviceId"] = DeviceIds.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtils.getRomCode()
        // The result is declared as Result<Any>, so callers get no typed body and must check or
        // cast what it carries.
        return request {
            NetworkClient.getApiService().postWithDeviceInfo(map)
        } // 调用实际的远程API请求
    }

    suspend fun bindingMobile(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().bindingMobile(map)
        }

    suspend fun getMemberInfo(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getMemberInfo(map)
        }

    suspend fun buyVipAli(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().buyVipAli(map)
        }

    suspend fun vipList(map: HashMap<String, Any>) =
        request {
            // vipList forwards to the service's getVipList, so the public name and the endpoint
            // name differ.
            NetworkClient.getApiService().getVipList(map)
        }

    suspend fun buyVipWechat(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().buyVipWechat(map)
        }

    suspend fun deleteSheet(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().deleteSheet(map)
        }

    suspend fun deleteFavorite(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().deleteFavorite(map)
        }

    suspend fun getUserCenterInfo(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getUserCenterInfo(map)
        }

    suspend fun register(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().register(map)
        }

    suspend fun checkCode(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().checkCode(map)
        }

    suspend fun sendVerifyCode(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().sendVerifyCode(map)
        }

    suspend fun setPassword(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().setPassword(map)
        }

    suspend fun getColorRingTabs(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getColorRingTabs(map)
        }

    suspend fun getColorRings(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getColorRings(map)
        }

    suspend fun getOssToken(map: HashMap<String, Any>) =
        request {
            // The OSS token is returned as request wraps it. Nothing is cached here, so each call
            // makes a new request.
            NetworkClient.getApiService().getOssToken(map)
        }

    suspend fun feedback(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().feedback(map)
        }

    suspend fun getRingCategoryTree() =
        request {
            // No parameters are sent, so the category tree request is the same on every call.
            NetworkClient.getApiService().getRingCategoryTree()
        }

    suspend fun getVideoList(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getVideoList(map)
        }

    /**
     * Declared as Result<LoginInfoModel>, so the login body is typed for callers, unlike the
     * inferred returns elsewhere.
     */
    suspend fun loginByPhone(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // These three device fields are added before the request so the server receives them
        // together with the caller's phone login fields. This stamping is the same as in
        // postWithDeviceInfo.
        map["deviceId"] = DeviceIds.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtils.getRomCode()

        return request {
            NetworkClient.getApiService().loginByPhone(map)
        } // 调用实际的远程API请求
    }

    suspend fun loginByOneKey(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // One-key login stamps the same three keys. Renaming one of them means changing all four
        // methods that write it.
        map["deviceId"] = DeviceIds.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtils.getRomCode()

        return request {
            NetworkClient.getApiService().loginByOneKey(map)
        } // 调用实际的远程API请求
    }

    /**
     * The default hashMapOf() builds a fresh empty map on each call. So a call with no argument
     * sends only deviceId, model and realChannel, and it never mutates a map shared with the
     * caller.
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = hashMapOf()): Result<LoginInfoModel> {
        // The MMKV entry under DEVICES_ID_UUID is deleted before DeviceIds.getDeviceId() runs on
        // the next line. Swapping these steps would read the device id while that entry still
        // exists.
        MMKVUtil.delete("DEVICES_ID_UUID")

        map["deviceId"] = DeviceIds.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtils.getRomCode()

        return request {
            NetworkClient.getApiService().doRegisterTourist(map)
        } // 调用实际的远程API请求
    }

    suspend fun setCollect(map: HashMap<String, Any>) =
        request {
            // Collecting is forwarded as-is. Whether the map marks a collect or an uncollect is up
            // to the caller and the service.
            NetworkClient.getApiService().setCollect(map)
        }

    suspend fun getRingCategoryList() =
        request {
            NetworkClient.getApiService().getRingCategoryList()
        }

    suspend fun getRingInfo(map: HashMap<String, Any>) =
        request {
            // Ring details come back unchanged from the wrapper, with no merging of local
            // favourite state.
            NetworkClient.getApiService().getRingInfo(map)
        }

    suspend fun getRingListByArtist(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getRingListByArtist(map)
        }

    suspend fun getRingRecommend(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getRingRecommend(map)
        }

    suspend fun getVideoRecommend(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getVideoRecommend(map)
        }

    /**
     * 微信登录(code)
     */
    suspend fun loginByWechat(map: HashMap<String, Any>) =
        request {
            // The WeChat login forwards to doRegisterByWechat and has no declared return type. Its
            // result type is inferred and may not be Result<LoginInfoModel> like the other logins.
            NetworkClient.getApiService().doRegisterByWechat(map)
        }

    /**
     * 修改个人资料
     */
    suspend fun updateUserProfile(map: HashMap<String, Any>) =
        request {
            // Profile changes go only to the server. No locally stored user data is updated in
            // this method.
            NetworkClient.getApiService().updateUserProfile(map)
        }

    /**
     * 收藏的视频
     */
    suspend fun getFavoriteVideos(map: HashMap<String, Any>) =
        request {
            NetworkClient.getApiService().getFavoriteVideos(map)
        }

    /**
     * 从歌单移除铃声
     */
    suspend fun removeSheetRing(map: HashMap<String, Any>) =
        request {
            // Like deleteSheet and deleteFavorite, this only forwards the map. Callers must
            // refresh their own sheet contents after it returns.
            NetworkClient.getApiService().removeSheetRing(map)
        }
}
