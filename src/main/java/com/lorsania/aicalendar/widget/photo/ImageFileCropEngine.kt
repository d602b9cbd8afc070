package com.lorsania.aicalendar.widget.photo

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector's crop step: crops the picked image through UCrop with the given options. The
 * result reaches the selector's fragment in onActivityResult under requestCode.
 */
class ImageFileCropEngine(private val options: UCrop.Options) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        UCrop.of(srcUri, destinationUri).withOptions(options).start(fragment, requestCode)
    }
}
