/*
 * Carries one nullable path for an uploaded file, empty by default.
 */
package com.tortetro.service.data

data class FileUploadResult (
    var full_path: String?="",
)
