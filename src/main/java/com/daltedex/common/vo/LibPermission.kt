/*
 * Holds a permission flag with its start and end dates as strings.
 */
package com.daltedex.common.vo

data class LibPermission(
    val Permission: Boolean,
    val StartDate: String,
    val EndDate: String
)
