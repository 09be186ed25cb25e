/*
 * Retrofit declarations of four form-encoded POST calls. Each suspend function sends its map's
 * entries as form fields and returns the service's BaseResponse; only fetchRingSheets has a typed
 * body, a list of ServiceRingBillBean.
 */
package unnamed

import com.obsadex.ringelves.repository.bean.ServiceRingBillBean
import com.jallenia.base.net.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The media service's api (ringApi): favourites and the user's ring sheets.
 */
interface RingApi {
    // 收藏(id, type, isCollect 1 收藏 / 2 取消)
    @FormUrlEncoded
    @POST("collect/set")
    suspend fun collectRing(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    // 把铃声(id)加入歌单(sheetId)
    @FormUrlEncoded
    @POST("sheet/addRing")
    suspend fun addRingToSheet(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * The new sheet's fields come only from the caller's map; this call adds none of its own.
     */
    @FormUrlEncoded
    @POST("sheet/create")
    suspend fun createRingSheet(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    @FormUrlEncoded
    @POST("sheet/getList")
    suspend fun fetchRingSheets(@FieldMap params: HashMap<String, Any>): BaseResponse<List<ServiceRingBillBean>>
}
