// Stand-in for the iielse image viewer's OverlayCustomizer: provideView gives the overlay drawn over the pages.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View
}
