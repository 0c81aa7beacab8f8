/*
 * Class with no fields, used as AdditionalComment's nested type.
 */
package com.zalrera.puluoyun.wuerhe.data.travel

class AdditionalCommentX
