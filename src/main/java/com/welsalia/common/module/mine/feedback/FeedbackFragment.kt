/*
 * Builds the feedback form in code: a multi-line input and a submit button, below the top bar. It
 * posts the trimmed text to api/feedback through the SimpleHttpService from Koin. Empty input is
 * stopped locally with a toast. The outcome of the post is shown as a toast, and on success the
 * page is left.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.welsalia.base.arch.BaseFragment
import kotlinx.coroutines.launch
import network.SimpleHttpService
import org.koin.java.KoinJavaComponent

/**
 * The feedback page: the text the user writes goes to the app's server.
 */
class FeedbackFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply {
            hint = "请输入您的意见或建议"
            gravity = Gravity.TOP
            minLines = 5
        }
        val submit = Button(context).apply { text = "提交" }
        // Trimming first means input of only spaces counts as empty and is never posted.
        submit.setOnClickListener { send(input.text.toString().trim()) }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(input)
            addView(submit)
        }
        // The title is set after attachTopBar; the safe call skips it when topBar is null.
        val page = attachTopBar(content)
        topBar?.setTitle("意见反馈")
        return page
    }

    private fun send(text: String) {
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        launch {
            val sent = runCatching {
                val service = KoinJavaComponent.inject<SimpleHttpService>(SimpleHttpService::class.java).value
                // A thrown exception and an unsuccessful HTTP status both count as not sent,
                // through getOrDefault(false).
                service.post("api/feedback", mapOf("content" to text)).isSuccessful
            }.getOrDefault(false)
            // requireContext needs the page to still be attached when the post returns.
            Toast.makeText(requireContext(), if (sent) "感谢您的反馈" else "提交失败，请稍后再试", Toast.LENGTH_SHORT).show()
            if (sent) navigateBack()
        }
    }
}
