// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not rebuilt here: it finds no ad.
package com.anythink.core.api;

/** What is known of a shown ad; the stand-in shows none. */
public class ATAdInfo {
}
