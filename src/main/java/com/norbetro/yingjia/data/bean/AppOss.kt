/*
 * Temporary credentials with start and expiry times; strings default empty.
 */
package com.norbetro.yingjia.data.bean

data class AppOss(
    val tmpSecretId: String = "",
    val tmpSecretKey: String = "",
    val sessionToken: String = "",
    val startTime: Long,
    val expiredTime: Long,
)
