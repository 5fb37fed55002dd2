// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.topon.module.common

/** Whether a page is in front, for ads that show only then. */
enum class PageState { FOREGROUND }
