package com.zalrera.puluoyun.wuerhe.data.social

/**
 * A note's type as the server writes it in noteType.
 */
enum class SocialType(val value: String) {
    VIDEO("0"),
    PICTURE("1")
}
