/*
 * Holds the ring list of one sheet. setSheetId stores which sheet to use, loadRingtones fetches it
 * and maps each entry to a RingtoneBean, and deleteRingtone removes one ring and then fetches
 * again. Results land in ringtones, and failures go to handleDefault.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.obsadex.ringelves.ui.home.viewmodel.RingtoneBean
import kotlinx.coroutines.launch

/**
 * The rings of one of the user's ring sheets (songs sheets); a ring's id is the ring's own id.
 */
class SongSheetViewModel : BaseViewModel<SingerRepository>() {

    private val ringtones = MutableLiveData<List<RingtoneBean>>()
    /**
     * setSheetId must be called before loading or deleting, because both requests send whatever
     * sheetId holds.
     */
    private var sheetId = ""

    fun ringtoneList(): LiveData<List<RingtoneBean>> = ringtones

    fun setSheetId(id: String) {
        sheetId = id
    }

    /** The page shows no recently played rings, so there is nothing to load. */
    fun loadRecent() {
    }

    fun loadRingtones() {
        viewModelScope.launch {
            // Only page 1, with up to 100 rings, is requested, so a larger sheet shows its first
            // 100.
            repository.getSongSheetRings(hashMapOf("id" to sheetId, "page" to 1, "pageSize" to 100))
                .onSuccess { result ->
                    ringtones.value = result.list.orEmpty().map {
                        // Null fields become empty strings, and the ring id falls back to the
                        // entry's id. The last two arguments are false and the raw entry.
                        RingtoneBean(
                            it.ring_id ?: it.id,
                            it.audio_url ?: "",
                            it.img_url ?: "",
                            it.title ?: "",
                            it.singer ?: "",
                            it.duration ?: "",
                            it.listen_count ?: "",
                            it.desc ?: "",
                            false,
                            it
                        )
                    }
                }
                .handleDefault()
        }
    }

    /** Takes the ring out of the sheet, then loads the sheet again. */
    fun deleteRingtone(ringId: String) {
        viewModelScope.launch {
            repository.removeSheetRing(hashMapOf("sheetId" to sheetId, "id" to ringId))
                .onSuccess { loadRingtones() }
                .handleDefault()
        }
    }
}
