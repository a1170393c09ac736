/*
 * Describes one chapter entry: its name, media type, Url and the grade, subject, section and video
 * ids; two fields stay untyped as Any.
 */
package com.daltedex.common.vo

data class ChapterItem(
        val ExaminationPapersAttachmentId: Any,
        val GradeId: Int,
        val Id: Int,
        val MediaTypeName: String,
        val Name: String,
        val Remarks: Any,
        val SourceType: Int,
        val SubjectTypeId: Int,
        val TeachingMaterialSectionId: Int,
        val Url: String,
        val VideoId: Int
)
