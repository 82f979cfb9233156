// Stand-in for the iielse image viewer's Photo: the item type a page shows.
package com.github.iielse.imageviewer.core

interface Photo
