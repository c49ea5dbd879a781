/*
 * Data binding adapters for the edit-account layout, each turning a bound value into view state.
 * setUserThumbnail and deleteButtonVisibility read the same photo-path pair from a saved Bundle
 * and apply one rule. A new path takes priority over the current one, and an empty string or the
 * marker "DELETED" counts as no photo. The other adapters disable the department field for
 * department-level roles, switch the details toggle's icon and text, and rebuild the tag chips.
 */
package ru.gs.sscclient.ui.editaccount

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout

import de.hdodenhof.circleimageview.CircleImageView

import ru.gs.sscclient.R
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.mngrs.task.Roles
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.enabled

@BindingAdapter("disableIfDepadmin", "viewModel")
fun disableIfDepadmin(textInputLayout: TextInputLayout, role: Roles?, viewModel: EditAccountViewModel) {
    // A null role leaves the field unchanged.
    if (role == null) return

    val enabled = role != Roles.DEPADMIN && role != Roles.DEPINSPECTOR
    textInputLayout.enabled(enabled)

    // For DEPADMIN or DEPINSPECTOR the field is also emptied and the view model's main department
    // is reset to null, so the disabled field does not keep an old value.
    if (!enabled){
        viewModel.setMainDepartment(null)
        textInputLayout.editText?.setText(null)
    }
}

@BindingAdapter("isDetailsVisible")
fun isDetailsVisible(button: MaterialButton, isDetailsVisible: Boolean) {
    val context = button.context
    val theme = context.theme

    val btnBackground = if (isDetailsVisible)
        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_expand_less, theme)
    else ResourcesCompat.getDrawable(context.resources, R.drawable.ic_expand_more, theme)

    val btnString =
        if (isDetailsVisible) context.getString(R.string.hide_details) else context.getString(
            R.string.show_details
        )

    button.icon = btnBackground
    button.text = btnString
}

@BindingAdapter(value = ["savedDataBundle"], requireAll = true)
fun setUserThumbnail(imageView: CircleImageView, savedDataBundle: Bundle) {
    // Empty strings become null, so they fall into the no-photo branch below.
    val currentPhotoPath = savedDataBundle.getString("CURRENT_PHOTO_PATH")?.run {
        if (isNotEmpty()) this
        else null
    }
    val newPhotoPath = savedDataBundle.getString("NEW_PHOTO_PATH")?.run {
        if (isNotEmpty()) this
        else null
    }

    // Example: new "DELETED" with current "/a.jpg" shows /a.jpg; new "/b.jpg" shows /b.jpg
    // whatever the current path is; both missing shows the outline icon.
    if (newPhotoPath == null || newPhotoPath == "DELETED") {
        if (currentPhotoPath == null || currentPhotoPath == "DELETED") {
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    imageView.resources,
                    R.drawable.ic_user_outline,
                    imageView.context.theme
                )
            )
            return
        } else {
            imageView.setImageBitmap(BitmapFactory.decodeFile(currentPhotoPath))
            return
        }
    } else {
        val avatarFile = BitmapFactory.decodeFile(newPhotoPath)
        // If the new file cannot be decoded, the view keeps whatever image it showed before.
        if (avatarFile != null) imageView.setImageBitmap(avatarFile)
    }
}

@BindingAdapter(value = ["savedDataBundle"], requireAll = true)
fun deleteButtonVisibility(
    floatingActionButton: FloatingActionButton,
    savedDataBundle: Bundle
) {
    val currentPhotoPath = savedDataBundle.getString("CURRENT_PHOTO_PATH")?.run {
        if (isNotEmpty()) this
        else null
    }
    val newPhotoPath = savedDataBundle.getString("NEW_PHOTO_PATH")?.run {
        if (isNotEmpty()) this
        else null
    }

    // The button is hidden only when neither path names a photo, matching what setUserThumbnail
    // shows as the placeholder.
    if (newPhotoPath == null || newPhotoPath == "DELETED") {
        if (currentPhotoPath == null || currentPhotoPath == "DELETED")
            floatingActionButton.visibility = View.GONE
        else
            floatingActionButton.visibility = View.VISIBLE
    } else {
        floatingActionButton.visibility = View.VISIBLE
    }
}

@BindingAdapter("setEditableTagList", "viewModel")
fun setEditableTagList(chipGroup: ChipGroup, list: List<Tag>?, viewModel: EditAccountActions) {
    // Nothing is drawn when AppAccount.get() or the list is null; otherwise all chips are removed
    // and rebuilt from scratch on each update.
    AppAccount.get() ?: return
    list ?: return
    chipGroup.removeAllViews()

    list
        .forEach { tag ->
            val chip = Chip(chipGroup.context)
            // tag.color is expected as hex without '#', so "FF0000" becomes "#FF0000"; a malformed
            // value makes parseColor throw IllegalArgumentException.
            val parsedColor = Color.parseColor("#${tag.color}")
            // The drawable gives only the dot's shape, and the tint below recolours it to the
            // tag's colour.
            chip.chipIcon = ContextCompat.getDrawable(chipGroup.context, R.drawable.ic_circle_48_red)
            chip.chipIconTint = ColorStateList.valueOf(parsedColor)
            chip.text = tag.title
            chip.isChipIconVisible = true
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener { viewModel.removeTag(tag) }

            chipGroup.addView(chip)
        }
}
