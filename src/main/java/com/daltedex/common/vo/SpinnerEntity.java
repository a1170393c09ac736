/*
 * Base type for spinner items; each subclass supplies the title shown.
 */
package com.daltedex.common.vo;

/**
 * Spinner显示类型
 */
public abstract class SpinnerEntity {
    public abstract String getSpinnerTitle();
}
