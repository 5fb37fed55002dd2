/*
 * A suspending block that waits 1.5 seconds and then emits the owner's count into the collector,
 * reading the count only after the delay.
 */
package com.norbetro.yingjia.module.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PhoneInfoCountCollector(
    private val collector: FlowCollector<Int>,
    private val owner: MyPhoneInfoFragment.CountSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        collector.emit(owner.count)
    }

}
