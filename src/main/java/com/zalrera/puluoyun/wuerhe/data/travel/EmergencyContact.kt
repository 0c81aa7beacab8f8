/*
 * Holds a user's id, name and tel, together with a named emergency contact and that contact's tel,
 * all required.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

data class EmergencyContact(
        val emergencyContact: String,
        val emergencyContactTel: String,
        val tel: String,
        val uid: Int,
        val userName: String
)
