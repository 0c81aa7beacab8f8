package com.zalrera.puluoyun.wuerhe.user.face.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalrera.puluoyun.wuerhe.R
import com.zalrera.puluoyun.wuerhe.user.face.model.QualityConfig

/**
 * Reads the face quality settings (res/raw/face_quality_config.json) for a quality level:
 * 0 normal, 1 low, 2 high. config is null when the file cannot be read or has no such level.
 */
class QualityConfigManager private constructor() {

    var config: QualityConfig? = null
        private set

    fun readQualityFile(context: Context, qualityGrade: Int) {
        config = try {
            val json = context.resources.openRawResource(R.raw.face_quality_config)
                .bufferedReader().use { it.readText() }
            val level = LEVELS.getOrNull(qualityGrade)
            Gson().fromJson(json, JsonObject::class.java).getAsJsonObject(level)
                ?.let { Gson().fromJson(it, QualityConfig::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private val LEVELS = listOf("normal", "low", "high")
        private val instance = QualityConfigManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
