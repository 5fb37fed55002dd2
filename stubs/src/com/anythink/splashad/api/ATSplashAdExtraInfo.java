// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not rebuilt here: it finds no ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
