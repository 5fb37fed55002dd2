// Stand-in for the maker's TopOn ad module, an ad service that is not rebuilt here: it shows no ad.
package com.welsalia.common.util

/**
 * Ad switches, named by ad key, come with the ad options the ad SDK loads. The stand-in loads no
 * options, so every switch is off.
 */
object FeatureFlag {
    fun isEnabled(key: String): Boolean = false
}
