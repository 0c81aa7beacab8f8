/*
 * Stores note drafts as one JSON list in an MMKV instance named NOTE_DRAFT followed by the current
 * user's uid. Every operation reads the whole list, changes it in memory and writes the whole list
 * back. All changes therefore pass through getLocalNoteDraftList and saveLocalNoteDraftList.
 */
package com.zalrera.puluoyun.wuerhe.common

import cn.dorsavex.platform.library.util.util.GsonUtils
import cn.dorsavex.platform.library.util.util.MMKVUtils
import com.google.gson.reflect.TypeToken
import com.zalrera.puluoyun.wuerhe.data.social.LocalNoteDraft
import com.tortetro.service.common.user.UserStateHelper

object LocalNoteDraftManager {

    private const val NOTE_DRAFT = "NOTE_DRAFT"
    private const val LOCAL_DRAFT_LIST = "LOCAL_DRAFT_LIST"


    fun getLocalNoteDraftList(): ArrayList<LocalNoteDraft>? {
        return GsonUtils.fromJson(
            MMKVUtils.getInstance("$NOTE_DRAFT${UserStateHelper.userInfo?.uid}")
                .getString(LOCAL_DRAFT_LIST),
            object : TypeToken<ArrayList<LocalNoteDraft>>() {}.type
        )
    }

    fun saveLocalNoteDraftList(list: List<LocalNoteDraft>) {
        MMKVUtils.getInstance("$NOTE_DRAFT${UserStateHelper.userInfo?.uid}")
            .put(LOCAL_DRAFT_LIST, GsonUtils.toJson(list))
    }

    /**
     * The index must lie within the stored list, because ArrayList.removeAt throws for any index
     * outside it.
     */
    fun removeAt(index: Int) {
        val list = getLocalNoteDraftList()
        if (!list.isNullOrEmpty()) {
            list.removeAt(index)
        }
        saveLocalNoteDraftList(list!!)
    }

    /**
     * Appends the draft at the end, starting a new list when getLocalNoteDraftList returns null,
     * then saves the whole list.
     */
    fun addNoteDraft(localNoteDraft: LocalNoteDraft) {
        getLocalNoteDraftList()
            .let { list ->
                (list ?: ArrayList()).apply {
                    add(localNoteDraft)
                    saveLocalNoteDraftList(this)
                }
            }
    }
}
