package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts the fragment class named by the extra [EXTRA_FRAGMENT], with the other extras as its
 * arguments, and keeps its record on the page stack [PageStack] while it lives.
 */
class FragmentContainActivity : AppCompatActivity() {

    private var record: PageStack.Record? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment: Fragment = supportFragmentManager.findFragmentById(android.R.id.content)
            ?: supportFragmentManager.fragmentFactory.instantiate(
                classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!
            ).also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            }
        val entry = PageStack.Record(javaClass.simpleName, fragment.javaClass.simpleName + fragment.tag, this)
        PageStack.records.push(entry)
        record = entry
    }

    override fun onDestroy() {
        super.onDestroy()
        PageStack.records.remove(record)
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
    }
}
