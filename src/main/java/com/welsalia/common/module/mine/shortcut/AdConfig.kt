package com.welsalia.common.module.mine.shortcut

/**
 * Ad ids of the app: its ad app id and key, and the splash placement (empty: none).
 */
class AdConfig(appId: String, appKey: String, val splashPlacementId: String)
