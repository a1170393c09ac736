/*
 * Immutable record of a student's honor tally: id, name, student id, flower count, medal count and
 * total, all fixed in the constructor and read through getters.
 */
package com.daltedex.common.vo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义Honor类
 * */
public final class Honor {
    private final int id;
    private final String Name;
    private final int StudentId;//学生ID
    private final int FlowerCount;//小红花数量
    private final int MedaCount;//奖牌数量
    /**
     * Stored as passed in; nothing here derives it from the flower and medal counts.
     */
    private final int Total;//总数

    public Honor(int id, String Name, int StudentId, int FlowerCount, int MedaCount, int Total) {
        // Throws a NullPointerException for a null Name before any field is assigned; the other
        // arguments are primitives.
        Intrinsics.checkNotNullParameter(Name, "Name");
        this.id = id;
        this.Name = Name;
        this.StudentId = StudentId;
        this.FlowerCount = FlowerCount;
        this.MedaCount = MedaCount;
        this.Total = Total;
    }

    public final int getFlowerCount() {
        return FlowerCount;
    }

    public final int getId() {
        return id;
    }

    public final int getMedaCount() {
        return MedaCount;
    }

    public final String getName() {
        return Name;
    }

    public final int getStudentId() {
        return StudentId;
    }

    public final int getTotal() {
        return Total;
    }
}
