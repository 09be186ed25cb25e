/*
 * Declares the app server's Retrofit endpoints, grouped by path prefix: ring, colorRing, sheet,
 * search, scene, singer, theme, video, collect, user, feedback, common and vip. Each reply is
 * wrapped in BaseResponse with its own data type. Many paths appear under two or three method
 * names with the same form and reply type, so changing an endpoint means changing every name that
 * shares its path. As Retrofit suspend calls that return the body type, they throw HttpException
 * on a non-2xx reply and an IOException when the request fails. Two calls near the end are
 * parameterless GETs.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.CallVideoCategoryList
import com.obsadex.ringelves.repository.bean.CenterInfoBean
import com.obsadex.ringelves.repository.bean.ColorRingListBean
import com.obsadex.ringelves.repository.bean.ColorRingTabBean
import com.obsadex.ringelves.repository.bean.FavoriteRingResult
import com.obsadex.ringelves.repository.bean.FavoriteVideoResult
import com.obsadex.ringelves.repository.bean.HotWordResult
import com.obsadex.ringelves.repository.bean.LanguagesBeanItem
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.repository.bean.MemberInfo
import com.obsadex.ringelves.repository.bean.OssTokenBean
import com.obsadex.ringelves.repository.bean.RingCatetoryBean
import com.obsadex.ringelves.repository.bean.RingGetRingCategoryBean
import com.obsadex.ringelves.repository.bean.RingGetRingInfoBean
import com.obsadex.ringelves.repository.bean.RingGetRingListBean
import com.obsadex.ringelves.repository.bean.RingRecommendBean
import com.obsadex.ringelves.repository.bean.RinkingListBean
import com.obsadex.ringelves.repository.bean.SceneBean
import com.obsadex.ringelves.repository.bean.SceneListBean
import com.obsadex.ringelves.repository.bean.SearchRingResult
import com.obsadex.ringelves.repository.bean.SearchVideoResult
import com.obsadex.ringelves.repository.bean.ServiceRingBillBean
import com.obsadex.ringelves.repository.bean.SingersBean
import com.obsadex.ringelves.repository.bean.SongSheetRingListBean
import com.obsadex.ringelves.repository.bean.ThemesBean
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.repository.bean.VideoData
import com.obsadex.ringelves.repository.bean.VideoDetailBean
import com.obsadex.ringelves.repository.bean.VipComboModel
import com.obsadex.ringelves.repository.bean.VipPayAliBean
import com.obsadex.ringelves.repository.bean.VipPayWechatBean
import com.jallenia.base.net.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app server's api (NetworkClient.getApiService()). Every call posts its map as a form; an
 * empty map posts an empty form.
 */
interface ApiService {
    // 获取铃声列表(按分类或歌手id)
    @FormUrlEncoded
    @POST("ring/getRingList")
    suspend fun getRingList(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * Same path, form and reply type as getRingList above; only the name differs.
     */
    @FormUrlEncoded
    @POST("ring/getRingList")
    suspend fun doRingGetRingList(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * A third name for ring/getRingList. The path has no placeholder, so whatever selects the list
     * travels in params.
     */
    @FormUrlEncoded
    @POST("ring/getRingList")
    suspend fun getShowRingsListById(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * Answers with the same RingGetRingListBean as the category, artist, sort and chart lists, so
     * one list parser serves them all.
     */
    @FormUrlEncoded
    @POST("ring/getRingListByTag")
    suspend fun getRingListByTag(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    // 歌手的铃声
    @FormUrlEncoded
    @POST("ring/getRingListByArtist")
    suspend fun getRingListByArtist(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * Same endpoint and reply type as getRingListByArtist above.
     */
    @FormUrlEncoded
    @POST("ring/getRingListByArtist")
    suspend fun doRingGetSingerRings(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    // 按播放量排序
    @FormUrlEncoded
    @POST("ring/getRingListBySort")
    suspend fun getRingListBySort(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    // 榜单(type)
    @FormUrlEncoded
    @POST("ring/getRingListByChart")
    suspend fun getRingListByChart(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * This ring special list reuses RingGetRingListBean, while colorRing/getSpecialList further
     * down answers with ColorRingListBean.
     */
    @FormUrlEncoded
    @POST("ring/getSpecialList")
    suspend fun getSpecialList(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingListBean>

    /**
     * Recommendations come back as RingRecommendBean, not as a ring list page.
     */
    @FormUrlEncoded
    @POST("ring/getRecommend")
    suspend fun getRingRecommend(@FieldMap params: HashMap<String, Any>): BaseResponse<RingRecommendBean>

    /**
     * Same path and reply type as getRingRecommend.
     */
    @FormUrlEncoded
    @POST("ring/getRecommend")
    suspend fun doRingGetRingRecommend(@FieldMap params: HashMap<String, Any>): BaseResponse<RingRecommendBean>

    /**
     * One ring's data as RingGetRingInfoBean; which ring is fetched is named only in params.
     */
    @FormUrlEncoded
    @POST("ring/getRingInfo")
    suspend fun getRingInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingInfoBean>

    /**
     * Same endpoint and reply type as getRingInfo.
     */
    @FormUrlEncoded
    @POST("ring/getRingInfo")
    suspend fun doRingGetRingInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingInfoBean>

    /**
     * Posts a form to ring/getCategoryList, the path that getRingCategoryList near the end reads
     * by GET with no parameters.
     */
    @FormUrlEncoded
    @POST("ring/getCategoryList")
    suspend fun doRingGetRingCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingCategoryBean>

    /**
     * Posts to ring/getCategoryTree, which getRingCategoryTree also reads by GET; both parse
     * RingGetRingCategoryBean.
     */
    @FormUrlEncoded
    @POST("ring/getCategoryTree")
    suspend fun doFreeRingGetRingCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<RingGetRingCategoryBean>

    /**
     * Unlike the two calls above, this path's data is a bare list of RingCatetoryBean.
     */
    @FormUrlEncoded
    @POST("ring/getShowCategories")
    suspend fun getRingCategories(@FieldMap params: HashMap<String, Any>): BaseResponse<List<RingCatetoryBean>>

    /**
     * Same path and list type as getRingCategories.
     */
    @FormUrlEncoded
    @POST("ring/getShowCategories")
    suspend fun getShowRingsCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<List<RingCatetoryBean>>

    // 首页榜单
    @FormUrlEncoded
    @POST("ring/getHomeRank")
    suspend fun getHomeRingsRank(@FieldMap params: HashMap<String, Any>): BaseResponse<List<RinkingListBean>>

    /**
     * The data is a plain list of LanguagesBeanItem.
     */
    @FormUrlEncoded
    @POST("ring/getLanguages")
    suspend fun getLanguages(@FieldMap params: HashMap<String, Any>): BaseResponse<List<LanguagesBeanItem>>

    // 彩铃(按分类id)
    @FormUrlEncoded
    @POST("colorRing/getList")
    suspend fun getColorRings(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingListBean>

    // 彩铃榜单(rankType)
    @FormUrlEncoded
    @POST("colorRing/getListByRank")
    suspend fun getColorRingsByCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingListBean>

    /**
     * The color ring special list, parsed as ColorRingListBean like the other colorRing calls.
     */
    @FormUrlEncoded
    @POST("colorRing/getSpecialList")
    suspend fun getColorRingsSpecialList(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingListBean>

    /**
     * Same endpoint and reply type as getColorRingsSpecialList.
     */
    @FormUrlEncoded
    @POST("colorRing/getSpecialList")
    suspend fun doColorRingGetColorRingSheetList(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingListBean>

    /**
     * Answers with a single ColorRingTabBean rather than a list.
     */
    @FormUrlEncoded
    @POST("colorRing/getTabs")
    suspend fun getColorRingTabs(@FieldMap params: HashMap<String, Any>): BaseResponse<ColorRingTabBean>

    // 我的歌单
    @FormUrlEncoded
    @POST("sheet/getList")
    suspend fun getServiceRingBills(@FieldMap params: HashMap<String, Any>): BaseResponse<List<ServiceRingBillBean>>

    /**
     * The data comes back as SongSheetRingListBean; the sheet is chosen through params.
     */
    @FormUrlEncoded
    @POST("sheet/getRings")
    suspend fun getSongSheetRings(@FieldMap params: HashMap<String, Any>): BaseResponse<SongSheetRingListBean>

    /**
     * Same path and reply type as getSongSheetRings.
     */
    @FormUrlEncoded
    @POST("sheet/getRings")
    suspend fun myRingSheetItem(@FieldMap params: HashMap<String, Any>): BaseResponse<SongSheetRingListBean>

    /**
     * Unlike deleteSheet, this answers with a ServiceRingBillBean, the item type that
     * getServiceRingBills lists.
     */
    @FormUrlEncoded
    @POST("sheet/edit")
    suspend fun editRingSheet(@FieldMap params: HashMap<String, Any>): BaseResponse<ServiceRingBillBean>

    // 删除歌单(id)
    @FormUrlEncoded
    @POST("sheet/delete")
    suspend fun deleteSheet(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * The data is wrapped in HotWordResult.
     */
    @FormUrlEncoded
    @POST("search/getHotWords")
    suspend fun getHotWords(@FieldMap params: HashMap<String, Any>): BaseResponse<HotWordResult>

    /**
     * searchRing below posts to the same path and parses the same SearchRingResult.
     */
    @FormUrlEncoded
    @POST("search/rings")
    suspend fun searchRings(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchRingResult>

    /**
     * Same endpoint and reply type as searchRings.
     */
    @FormUrlEncoded
    @POST("search/rings")
    suspend fun searchRing(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchRingResult>

    /**
     * Parsed as SearchVideoResult; searchVideo below is the same call under another name.
     */
    @FormUrlEncoded
    @POST("search/videos")
    suspend fun searchVideos(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchVideoResult>

    /**
     * Same endpoint and reply type as searchVideos.
     */
    @FormUrlEncoded
    @POST("search/videos")
    suspend fun searchVideo(@FieldMap params: HashMap<String, Any>): BaseResponse<SearchVideoResult>

    /**
     * The data is a bare list of SceneBean.
     */
    @FormUrlEncoded
    @POST("scene/getList")
    suspend fun getScenes(@FieldMap params: HashMap<String, Any>): BaseResponse<List<SceneBean>>

    /**
     * Posts to scene/getRings and parses SceneListBean, not a ring list page.
     */
    @FormUrlEncoded
    @POST("scene/getRings")
    suspend fun getSceneListData(@FieldMap params: HashMap<String, Any>): BaseResponse<SceneListBean>

    /**
     * The data is wrapped in SingersBean.
     */
    @FormUrlEncoded
    @POST("singer/getList")
    suspend fun getSingers(@FieldMap params: HashMap<String, Any>): BaseResponse<SingersBean>

    /**
     * The data is wrapped in ThemesBean.
     */
    @FormUrlEncoded
    @POST("theme/getList")
    suspend fun getThemes(@FieldMap params: HashMap<String, Any>): BaseResponse<ThemesBean>

    /**
     * getVideoCategory below is the same call with the same CallVideoCategoryList reply.
     */
    @FormUrlEncoded
    @POST("video/getCategories")
    suspend fun getCallVideoCategories(@FieldMap params: HashMap<String, Any>): BaseResponse<CallVideoCategoryList>

    /**
     * Same endpoint and reply type as getCallVideoCategories.
     */
    @FormUrlEncoded
    @POST("video/getCategories")
    suspend fun getVideoCategory(@FieldMap params: HashMap<String, Any>): BaseResponse<CallVideoCategoryList>

    /**
     * One video's data as VideoDetailBean; getVideoInfo below is the same call.
     */
    @FormUrlEncoded
    @POST("video/getInfo")
    suspend fun getVideoDetail(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoDetailBean>

    /**
     * Same endpoint and reply type as getVideoDetail.
     */
    @FormUrlEncoded
    @POST("video/getInfo")
    suspend fun getVideoInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoDetailBean>

    // 视频列表(按分类id)
    @FormUrlEncoded
    @POST("video/getList")
    suspend fun getVideoData(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoData>

    /**
     * Same path and VideoData reply as getVideoData above.
     */
    @FormUrlEncoded
    @POST("video/getList")
    suspend fun getVideoList(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoData>

    // 铃声相关视频
    @FormUrlEncoded
    @POST("video/getRingVideos")
    suspend fun getVideoRecommend(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoData>

    /**
     * Same endpoint as getVideoRecommend; both parse VideoData, the type the video list calls use
     * too.
     */
    @FormUrlEncoded
    @POST("video/getRingVideos")
    suspend fun doRingGetRingVideo(@FieldMap params: HashMap<String, Any>): BaseResponse<VideoData>

    /**
     * The rank's data is a bare list of VideoBean, not wrapped in VideoData.
     */
    @FormUrlEncoded
    @POST("video/getRank")
    suspend fun doGetVideoRank(@FieldMap params: HashMap<String, Any>): BaseResponse<List<VideoBean>>

    // 收藏列表(type 1 铃声)
    @FormUrlEncoded
    @POST("collect/getList")
    suspend fun getFavoriteRings(@FieldMap params: HashMap<String, Any>): BaseResponse<FavoriteRingResult>

    /**
     * collect/getList is parsed as FavoriteRingResult here and in getFavoriteRings, but as
     * FavoriteVideoResult in getFavoriteVideos. The type sent in params must match the result type
     * of the method called.
     */
    @FormUrlEncoded
    @POST("collect/getList")
    suspend fun myCollect(@FieldMap params: HashMap<String, Any>): BaseResponse<FavoriteRingResult>

    // 收藏/取消收藏(id, type, isCollect 1/2)
    @FormUrlEncoded
    @POST("collect/set")
    suspend fun setCollect(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Same endpoint as setCollect. The data is left untyped, so callers can read only the
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("collect/set")
    suspend fun doRingCollectRing(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * A path separate from collect/set, also with untyped data.
     */
    @FormUrlEncoded
    @POST("collect/delete")
    suspend fun deleteFavorite(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    // 游客登录
    @FormUrlEncoded
    @POST("user/registerTourist")
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Same endpoint and LoginInfoModel reply as doRegisterTourist.
     */
    @FormUrlEncoded
    @POST("user/registerTourist")
    suspend fun loginRegisterTourist(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    // 手机号+验证码登录
    @FormUrlEncoded
    @POST("user/loginByMobile")
    suspend fun loginByPhone(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Same endpoint and reply type as loginByPhone.
     */
    @FormUrlEncoded
    @POST("user/loginByMobile")
    suspend fun doRegisterByMobile(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Answers with the same LoginInfoModel as the other login calls.
     */
    @FormUrlEncoded
    @POST("user/loginByOneKey")
    suspend fun loginByOneKey(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Also answers with LoginInfoModel, like every login and register call here.
     */
    @FormUrlEncoded
    @POST("user/loginByWechat")
    suspend fun doRegisterByWechat(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * Parses LoginInfoModel as well.
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    // 发送验证码(mobile)
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendVerifyCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Posts to user/sendCode, the path sendVerifyCode uses, and leaves the data untyped.
     */
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun getCenterInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Also posts to user/sendCode, but parses the data as CenterInfoBean.
     */
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    // 校验验证码(mobile, verifyCode)
    @FormUrlEncoded
    @POST("user/checkCode")
    suspend fun checkCode(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Answers with LoginInfoModel, the type the login calls return.
     */
    @FormUrlEncoded
    @POST("user/bindMobile")
    suspend fun bindingMobile(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    // 设置密码(newPassword, confirmPassword)
    @FormUrlEncoded
    @POST("user/setPassword")
    suspend fun setPassword(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    // 注销账号
    @FormUrlEncoded
    @POST("user/unregister")
    suspend fun unregister(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Posts to user/getCenterInfo and parses CenterInfoBean.
     */
    @FormUrlEncoded
    @POST("user/getCenterInfo")
    suspend fun getUserCenterInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    /**
     * Posts to user/reportDevice; the data is untyped.
     */
    @FormUrlEncoded
    @POST("user/reportDevice")
    suspend fun postWithDeviceInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * feedback and doFeedBack below post to this same path with the same untyped reply.
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun submitFeedback(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Same endpoint as submitFeedback.
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun feedback(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Same endpoint as submitFeedback.
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    suspend fun doFeedBack(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * Parses OssTokenBean; doCommonGetPutObjectSts below is the same call.
     */
    @FormUrlEncoded
    @POST("common/getOssToken")
    suspend fun getOssToken(@FieldMap params: HashMap<String, Any>): BaseResponse<OssTokenBean>

    /**
     * Same endpoint and reply type as getOssToken.
     */
    @FormUrlEncoded
    @POST("common/getOssToken")
    suspend fun doCommonGetPutObjectSts(@FieldMap params: HashMap<String, Any>): BaseResponse<OssTokenBean>

    /**
     * Parses MemberInfo; fetchVipInfo further down posts to this same path.
     */
    @FormUrlEncoded
    @POST("vip/getMemberInfo")
    suspend fun getMemberInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<MemberInfo>

    /**
     * The data is a bare list of VipComboModel.
     */
    @FormUrlEncoded
    @POST("vip/getList")
    suspend fun getVipList(@FieldMap params: HashMap<String, Any>): BaseResponse<List<VipComboModel>>

    /**
     * The two buy paths differ in reply type: VipPayAliBean here, VipPayWechatBean below.
     */
    @FormUrlEncoded
    @POST("vip/buyAli")
    suspend fun buyVipAli(@FieldMap params: HashMap<String, Any>): BaseResponse<VipPayAliBean>

    /**
     * The second buy path; its data parses as VipPayWechatBean.
     */
    @FormUrlEncoded
    @POST("vip/buyWechat")
    suspend fun buyVipWechat(@FieldMap params: HashMap<String, Any>): BaseResponse<VipPayWechatBean>

    /**
     * Same path as getMemberInfo, but the map type allows null values. Retrofit rejects a null
     * field-map value with IllegalArgumentException when the request is built, so every entry must
     * still hold a value.
     */
    @FormUrlEncoded
    @POST("vip/getMemberInfo")
    suspend fun fetchVipInfo(@FieldMap params: HashMap<String, Any?>): BaseResponse<MemberInfo>

    // 不带参数的分类接口
    @GET("ring/getCategoryTree")
    suspend fun getRingCategoryTree(): BaseResponse<RingGetRingCategoryBean>

    /**
     * A plain GET with no form, against the path that doRingGetRingCategory posts a form to.
     */
    @GET("ring/getCategoryList")
    suspend fun getRingCategoryList(): BaseResponse<RingGetRingCategoryBean>

    // 修改资料(gender, birth, constellation)
    @FormUrlEncoded
    @POST("user/updateInfo")
    suspend fun updateUserProfile(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    // 收藏的视频(type 2, page, pageSize)
    @FormUrlEncoded
    @POST("collect/getList")
    suspend fun getFavoriteVideos(@FieldMap params: HashMap<String, Any>): BaseResponse<FavoriteVideoResult>

    // 从歌单移除铃声(sheetId, id)
    @FormUrlEncoded
    @POST("sheet/removeRing")
    suspend fun removeSheetRing(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>
}
