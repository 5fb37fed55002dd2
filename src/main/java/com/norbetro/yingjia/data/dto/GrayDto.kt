package com.norbetro.yingjia.data.dto

/**
 * One gray level of the gray test: its colour and its step, 1 for the darkest.
 */
data class GrayDto(val color: String, val level: Int)
