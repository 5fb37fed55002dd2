/*
 * LitePal-persisted record pairing an integer id with an integer result.
 */
package com.norbetro.yingjia.data.bean

import org.litepal.crud.LitePalSupport

class ResultDataBean(var id: Int, var result: Int) :
    LitePalSupport()
