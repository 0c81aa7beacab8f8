package cn.dorsavex.platform.library.ktx.ext.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Hides the soft keyboard from the focused view (or the window). */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    val view: View = currentFocus ?: window.decorView
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Puts [fragment] in the container [frameId], replacing what was there. */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}
