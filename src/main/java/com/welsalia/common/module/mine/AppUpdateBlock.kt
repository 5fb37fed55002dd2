/*
 * Shows the latest version stored by the mine page's view model in a dialog with its notes.
 * Confirming opens the version's url with ACTION_VIEW.
 */
package com.welsalia.common.module.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the update the server offers: shows its notes and, once confirmed, opens its download.
 */
class AppUpdateBlock(
    private val fragment: AhzyMineFragment,
    private val extra: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no stored version, for example before the check has finished or after it failed, no
        // dialog appears.
        val latest = fragment.requireViewModel().latestVersion ?: return
        val notes = fragment.createTextView().apply {
            text = latest.notes
            setPadding(48, 24, 48, 0)
        }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("发现新版本 ${latest.versionName}")
            .setView(notes)
            .setNegativeButton("以后再说", null)
            .setPositiveButton("立即更新") { _, _ ->
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.url)))
            }
            .show()
    }
}
