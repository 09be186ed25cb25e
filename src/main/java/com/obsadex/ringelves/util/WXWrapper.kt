/*
 * Wraps the WeChat open SDK for one context: constructing it creates and registers the API handle,
 * after which it can send login authorization and payment requests and share a ringtone or video
 * into a chat. Every sender first checks that WeChat is installed and shows a toast otherwise,
 * except that a payment without an app id is dropped silently. Shares attach an app-logo thumbnail
 * made by compressThumbnail and a transaction id from buildTransaction.
 */
package com.obsadex.ringelves.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import com.obsadex.ringelves.repository.bean.VideoBean
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import com.jallenia.base.util.ToastUtil
import com.csxm.happinessrings.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WXWrapper(context: Context) {

    val context: Context = context
    /**
     * Built on the application context so the handle does not hold the caller's activity; the last
     * argument asks the SDK to check the app signature.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(
        context.applicationContext,
        "YOUR_WECHAT_APP_ID",
        true
    )
    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }
    companion object{
        /**
         * Kept in the companion, so one flag is shared by every instance; it turns true once an
         * auth request has been sent.
         */
        private var authRequested = false
    }

    fun sendAuthRequest(state: String) {
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state string is handed back with the login response, letting the caller match
            // the response to this request.
            req.state = state
            api.sendReq(req)
            authRequested = true
        } else {
            ToastUtil.showShort("您尚未安装微信")
        }
    }


    fun sendPayRequest(req: PayReq){
        if (req.appId != null){
            if (api.isWXAppInstalled) {
                api.sendReq(req)
            } else {
                ToastUtil.showShort("您尚未安装微信")
            }
        }
    }

    fun shareMusic(ringtoneBean: RingtoneBean,context: Context){
        if (api.isWXAppInstalled){
            val wxObj = WXMusicObject()
            // If a field is null, Kotlin's toString yields the text "null", so it is sent as that
            // word rather than left empty.
            wxObj.musicUrl = ringtoneBean.url.toString()
            wxObj.musicDataUrl = ringtoneBean.url.toString()
            wxObj.songLyric = ringtoneBean.desc.toString()
            val wxMediaMessage = WXMediaMessage()
            wxMediaMessage.mediaObject = wxObj
            wxMediaMessage.title = ringtoneBean.musicName.toString()
            wxMediaMessage.description = ringtoneBean.singer.toString()
            wxMediaMessage.messageExt = ""
            val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.icon_app_logo)
            wxMediaMessage.thumbData = compressThumbnail(bmp,true)
            val req = SendMessageToWX.Req()
            // The id is the type followed by the current millisecond count, so two shares in the
            // same millisecond get the same id.
            req.transaction = buildTransaction("musicVideo")
            req.message = wxMediaMessage
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }else{
            ToastUtil.showShort("您尚未安装微信")
        }
    }


    fun shareVideo(videoBean: VideoBean,context: Context){
        if (api.isWXAppInstalled){
            val videoObj = WXVideoObject()
            videoObj.videoUrl = videoBean.videoUrl.toString()
            val wxMediaMessage = WXMediaMessage(videoObj)
            wxMediaMessage.title = videoBean.title.toString()
            wxMediaMessage.description = ""
            val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.icon_app_logo)
            wxMediaMessage.thumbData = compressThumbnail(bmp,true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("video")
            req.message = wxMediaMessage
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        }else{
            ToastUtil.showShort("您尚未安装微信")
        }
    }

    private fun buildTransaction(type:String): String {
        return type + System.currentTimeMillis()
    }

    // 从左上角截取正方形，压缩为低质量 JPEG 缩略图
    fun compressThumbnail(bmp: Bitmap, fastmode: Boolean): ByteArray {
        var w: Int
        var h: Int
        if (bmp.height > bmp.width) {
            w = bmp.width
            h = bmp.width
        } else {
            w = bmp.height
            h = bmp.height
        }
        val thumbBmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(thumbBmp)
        while (true) {
            val src = Rect(0, 0, w, h)
            val dest = Rect(0, 0, w, h)
            canvas.drawBitmap(bmp, src, dest, null)
            if (fastmode) {
                bmp.recycle()
            }
            val output = ByteArrayOutputStream()
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 20, output)
            thumbBmp.recycle()
            val result = output.toByteArray()
            try {
                output.close()
                return result
            } catch (e: Exception) {
                w = bmp.height
                h = bmp.height
            }
        }
    }


}
