/*
 * Response wrapper holding a status code, message and AppOss data.
 */
package com.norbetro.yingjia.data.bean

data class AppOssResponse(
    val code: Int,
    val data: AppOss,
    val msg: String
)
