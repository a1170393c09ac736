/*
 * Holds one period record as an immutable value made of ids, names, schedule fields and flags. It
 * has no behaviour beyond what a data class generates.
 */
package com.daltedex.common.vo

/**
 * Generated equals, hashCode, copy and componentN use all 29 non-null properties, so periods
 * differing in any field are unequal.
 */
data class Period(
    val CanPlayDateTime: String,
    val CourseId: Int,
    val Day: String,
    val Durartion: Int,
    val GradeId: Int,
    val GradeName: String,
    val HasChannel: Int,
    val HasChat: Int,
    val HasIWB: Int,
    val HasVchat: Int,
    val Id: Int,
    val IsFeedback: Boolean,
    val LiveProvider: String,
    val Name: String,
    val PlanStartDate: String,
    val RegisterNumber: Int,
    val SchoolId: Int,
    val SectionsId: Int,
    val Snapshoot: String,
    val StartDateTime: Long,
    val Status: Int,
    val SubjectTypeId: Int,
    val TeacherId: Int,
    val TeacherName: String,
    val TeachingMaterialSectionId: Int,
    val TeachingMaterialTypeId: Int,
    val Type: Int,
    val Serial: String,
    val AdUrl: String
)
