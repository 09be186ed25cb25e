package com.jallenia.tools.wallpaper

import com.jallenia.tools.model.MemeClassModel
import com.jallenia.tools.model.MemeModel
import com.jallenia.tools.net.BaseResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * @Description:壁纸api
 */
interface ApiWallpaperService {
    //壁纸标签列表
    @Headers("Encrypt: notNeed")
    @POST("v2/wallpaper/getClassList")
    @FormUrlEncoded
    suspend fun getWallpaperClassList(
        @FieldMap map: HashMap<String, String>
    ):BaseResponse<WallpaperListModel>

    //获取分类下的所有壁纸
    @Headers("Encrypt: notNeed")
    @POST("v2/wallpaper/getList")
    @FormUrlEncoded
    suspend fun getWallpaperList(
        @FieldMap map:HashMap<String,String>
    ):BaseResponse<WallpaperListModel>

    //视频壁纸列表
    @Headers("Encrypt: notNeed")
    @POST("v2/video/getList")
    @FormUrlEncoded
    suspend fun getVideoList(
        @FieldMap map: HashMap<String, String>
    ):BaseResponse<VideoBean>

    //表情包分类
    @POST("v2/emots/getClassList")
    @Headers("Encrypt: notNeed")
    @FormUrlEncoded
    suspend fun getMemeClassList(
        @FieldMap map:HashMap<String,String>
    ):BaseResponse<MemeClassModel>

    //表情包列表
    @Headers("Encrypt: notNeed")
    @POST("v2/emots/getList")
    @FormUrlEncoded
    suspend fun getMemeList(
        @FieldMap map: HashMap<String, String>
    ):BaseResponse<MemeModel>

}
