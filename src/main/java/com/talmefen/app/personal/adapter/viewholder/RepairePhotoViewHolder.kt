/*
 * Holds the views of one photo cell: a picture, a delete icon, an add icon and the container
 * around them.
 */
package com.talmefen.app.personal.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R

class RepairePhotoViewHolder : BaseViewHolder {
    var repaire_photo_imageview: ImageView? = null
    var repaire_photo_del: ImageView? = null
    var repaire_phone_add: ImageView? = null
    var image_rl: RelativeLayout? = null
    /**
     * Each view is looked up by id from the given view once, so any field stays null if the layout
     * lacks that id.
     */
    constructor(view: View) : super(view){
        image_rl = view.findViewById(R.id.image_rl)
        repaire_photo_imageview = view.findViewById(R.id.repaire_photo_imageview)
        repaire_photo_del = view.findViewById(R.id.repaire_photo_del)
        repaire_phone_add = view.findViewById(R.id.repaire_phone_add)
    }
}
