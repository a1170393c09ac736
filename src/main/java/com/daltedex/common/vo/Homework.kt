/*
 * A task value object that is passed between components as a Parcelable. writeToParcel writes the
 * nine fields in constructor order and CREATOR reads them back in that same order, so the two must
 * be changed together.
 */
package com.daltedex.common.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 作业、考试任务
 *
 * @property taskId 答题任务ID
 * @property papersId 试卷ID
 * @property workStatus 完成状态文字
 * @property count 题目数
 * @property canEndDateTime 截止时间
 * @property isMedal 是否获得奖牌
 * @property fraction 得分，未批改为null
 * @property startTime 开始答题时间，开始答题时写入
 */
data class Homework(
    val taskId: Long,
    val papersId: Long,
    val name: String,
    val workStatus: String,
    val count: Int,
    val canEndDateTime: String,
    @get:JvmName("getIsMedal")
    val isMedal: Boolean,
    val fraction: Double?,
    var startTime: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(taskId)
        dest.writeLong(papersId)
        dest.writeString(name)
        dest.writeString(workStatus)
        dest.writeInt(count)
        dest.writeString(canEndDateTime)
        // The boolean is written as an int, 1 for true and 0 for false, and read back by comparing
        // with 1.
        dest.writeInt(if (isMedal) 1 else 0)
        // writeValue records a type tag, so a null score reads back as null through readValue.
        dest.writeValue(fraction)
        dest.writeString(startTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Homework> {
            // The !! reads assume that name, workStatus and canEndDateTime were written non-null,
            // as their types require.
            override fun createFromParcel(source: Parcel) = Homework(
                source.readLong(), source.readLong(), source.readString()!!, source.readString()!!,
                source.readInt(), source.readString()!!, source.readInt() == 1,
                source.readValue(Double::class.java.classLoader) as Double?, source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Homework>(size)
        }
    }
}
