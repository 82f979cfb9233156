// Stand-in for the iielse image viewer's OverlayCustomizer (obfuscated h3.f_2): f = provideView.
package h3

import android.view.View
import android.view.ViewGroup

interface f_2 {
    fun f(parent: ViewGroup): View
}
