/*
 * Data-binding adapter that fills a circular avatar for an imported user. It uses the photo file
 * on disk, or a default bitmap generated from the user's fio.
 */
package ru.gs.sscclient.ui.importusers

import android.graphics.BitmapFactory
import androidx.databinding.BindingAdapter
import de.hdodenhof.circleimageview.CircleImageView
import ru.gs.sscclient.model.importuser.ImportedUser
import ru.gs.sscclient.ui.base.map.users.MarkerBitmapCreator

@BindingAdapter("importedContactThumbnail")
fun setUserThumbnail(imageView: CircleImageView, importedUser: ImportedUser) {
    // A null or empty path, or the literal marker DELETED, falls back to the generated avatar.
    if (importedUser.photoPath.isNullOrEmpty() || importedUser.photoPath == "DELETED") {
        imageView.setImageBitmap(
            MarkerBitmapCreator.getDefaultBitmapForAvatar(
                imageView.context,
                importedUser.fio
            )
        )
    } else {
        // decodeFile returns null when the file cannot be decoded, and then the view is left
        // unchanged.
        BitmapFactory.decodeFile(
            importedUser.photoPath
        )?.let(imageView::setImageBitmap)
    }
}
