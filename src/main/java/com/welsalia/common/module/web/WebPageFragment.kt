/*
 * Shows a URL in a WebView hosted by FragmentContainActivity. Launcher builds the host intent with
 * this fragment's class name and the url and title extras. The host turns its extras into the
 * fragment's arguments, which onCreateView reads back under the same keys.
 */
package com.welsalia.common.module.web

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.FragmentContainActivity

/**
 * A web page, with its title in the top bar.
 */
class WebPageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        // A missing url throws through !!, and requireArguments throws when there are no
        // arguments.
        webView.loadUrl(requireArguments().getString(KEY_URL)!!)
        val page = attachTopBar(webView)
        // A missing title passes null to the top bar.
        topBar?.setTitle(requireArguments().getString(KEY_TITLE))
        return page
    }

    object Launcher {
        /** Opens [url] under [title] from [fragment], which gets [requestCode] back. */
        fun start(fragment: Fragment, url: String, title: String, requestCode: Int) {
            // The intent is built here so that startActivityForResult can return the host's result
            // to the fragment under requestCode.
            val intent = Intent(fragment.requireContext(), FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.EXTRA_FRAGMENT, WebPageFragment::class.java.name)
                .putExtra(KEY_URL, url)
                .putExtra(KEY_TITLE, title)
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /**
         * Launcher and onCreateView share these keys, so a change must keep both sides in step.
         */
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
    }
}
