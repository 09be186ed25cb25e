/*
 * Keeps a song sheet's cover, name and description in LiveData and sends each change to the
 * repository. Each edit sends a map with the current sheetId and the changed fields to
 * editRingSheet. Only on success does it store the returned id and publish the new value, so
 * observers see only accepted changes. A cover change is a chain: fetch temporary OSS credentials,
 * upload the local file, then pass the uploaded file's path to updateCoverImg. setId should be
 * called before the first edit or delete when an existing sheet is meant.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import java.util.Calendar
import kotlinx.coroutines.launch

class EditorSongSheetViewModel : BaseViewModel<SingerRepository>() {

    val coverImg = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val desc = MutableLiveData<String>()
    val deleteSuccess = MutableLiveData<Boolean>()
    /**
     * Starts empty. An edit sent with an empty id makes a new sheet, whose id is kept from then on.
     */
    private var sheetId: String = ""

    fun setId(id: String) {
        sheetId = id
    }

    /**
     * Sends only the current sheetId; deleteSuccess becomes true on success, and any other result
     * goes to handleResult.
     */
    fun deleteRingSheet() {
        viewModelScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["id"] = sheetId
            repository.deleteSheet(paramMap).onSuccess { it ->
                deleteSuccess.value = true
            }.handleResult()
        }
    }

    fun uploadPicture(application: Application, name: String, path: String) {
        viewModelScope.launch {
            repository.getOssToken(HashMap()).onSuccess {
                // Missing credential fields become empty strings, so the client is still built
                // instead of the step stopping here.
                val endpoint = it.endpoint ?: ""
                val accessKeyId = it.accessKeyId ?: ""
                val accessKeySecret = it.accessKeySecret ?: ""
                val securityToken = it.securityToken ?: ""
                val credentialProvider: OSSStsTokenCredentialProvider =
                    OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                val oss: OSS = OSSClient(application, endpoint, credentialProvider)

                // 构造上传请求
                val urlPath =
                    "ddjz/" + AccountHolder.userId() + "_avatar_" + Calendar.getInstance().timeInMillis + ".jpg"
                val completePath = "${it.cname.orEmpty()}/$urlPath"
                // Uploads the local file at path under the object key.
                val put = PutObjectRequest("example-bucket", urlPath, path)
                oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?, result: PutObjectResult
                    ) {
                        // This runs in the SDK's callback rather than in the coroutine;
                        // updateCoverImg launches its own coroutine in viewModelScope.
                        LogUtil.d("上传成功", completePath)
                        updateCoverImg(name, completePath)
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientException?.printStackTrace()
                        serviceException?.apply {
                            LogUtil.e("上传失败: ErrorCode", errorCode)
                            LogUtil.e("上传失败: RequestId", requestId)
                            LogUtil.e("上传失败: HostId", hostId)
                            LogUtil.e("上传失败: RawMessage", rawMessage)
                        }
                        // Launched in viewModelScope so the toast is shown from the scope's main
                        // dispatcher instead of the SDK callback thread.
                        viewModelScope.launch {
                            ToastUtil.showShort("上传异常")
                        }
                    }
                }).isCompleted
            }.handleResult()
        }
    }

    /**
     * Sends the name along with the cover, and the coverImg LiveData changes only after the server
     * accepts the edit.
     */
    fun updateCoverImg(name: String, coverImg: String) {
        viewModelScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["id"] = sheetId
            paramMap["name"] = name
            paramMap["coverImg"] = coverImg
            repository.editRingSheet(paramMap).onSuccess {
                // Keeps the returned id so that later edits and deleteRingSheet address the sheet
                // this edit may have created.
                sheetId = it.id
                this@EditorSongSheetViewModel.coverImg.value = coverImg
            }.handleResult()
        }
    }

    /**
     * Follows the updateCoverImg pattern but sends desc; a failed request leaves the desc LiveData
     * unchanged.
     */
    fun updateDesc(name: String, desc: String) {
        viewModelScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["id"] = sheetId
            paramMap["name"] = name
            paramMap["desc"] = desc
            repository.editRingSheet(paramMap).onSuccess {
                sheetId = it.id
                this@EditorSongSheetViewModel.desc.value = desc
            }.handleResult()
        }
    }

    fun updateName(name: String) {
        viewModelScope.launch {
            val paramMap = HashMap<String, Any>()
            paramMap["id"] = sheetId
            paramMap["name"] = name
            repository.editRingSheet(paramMap).onSuccess {
                sheetId = it.id
                this@EditorSongSheetViewModel.name.value = name
            }.handleResult()
        }
    }
}
