/*
 * Describes one course tree node; Gson fills each field from either of two JSON key names, such as
 * Id or id for sectionId.
 */
package com.daltedex.common.vo

import com.google.gson.annotations.SerializedName

data class CourseTreeInfo(
    @field:SerializedName(value = "Id", alternate = ["id"])
    val sectionId: Int = 0,

    @field:SerializedName(value = "hasSon", alternate = ["isParent"])
    val hasSon:Boolean = false,

    @field:SerializedName(value = "Name", alternate = ["name"])
    val title: String
)
