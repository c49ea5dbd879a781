/*
 * Data-binding adapters for user rows. One loads a user's photo into a circular image through
 * Glide, with a default bitmap built from the user's fio as placeholder. The other picks a
 * subtitle: last login time, then a pending invite, then an unknown-data text.
 */
package ru.gs.sscclient.ui.users

import android.graphics.drawable.BitmapDrawable
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gs.sscclient.R
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.ui.base.map.users.MarkerBitmapCreator
import ru.gs.sscclient.ui.base.map.users.UserPhotoUrlFactory

@BindingAdapter("userAvatar")
fun userAvatar(circleImageView: CircleImageView, user: User?) {
    // With no user, nothing is loaded and the view is left as it was.
    if (user == null) return
    // The default bitmap is always built, because it serves as the placeholder whether or not a
    // photo url exists.
    val bitmap =
        MarkerBitmapCreator.getDefaultBitmapForAvatar(circleImageView.context, user.fio)
    // A zero update date means the user has no uploaded photo
    val url = if (user.avatarUpdateDate != 0L) UserPhotoUrlFactory.getUrlForUserPhoto(
        user.userId,
        user.avatarUpdateDate
    ) else null
    // A null url makes the request fail, so the placeholder bitmap stays shown; no error or
    // fallback drawable is set.
    Glide.with(circleImageView)
        .load(url)
        .signature { "${user.userId}${user.avatarUpdateDate}" }
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(BitmapDrawable(circleImageView.resources, bitmap!!))
        .into(circleImageView)
}

@BindingAdapter("authInfoSubtitle", requireAll = true)
fun authInfoSubtitle(textView: TextView, user: User) {
    val context = textView.context
    // Branch order matters: a recorded login wins over an invite, so a user with both shows the
    // login time.
    textView.text = when {
        // lastAuthentication is epoch milliseconds, formatted as day.month.year hour:minute in the
        // device locale and time zone.
        user.lastAuthentication != 0L ->
            context.getString(
                R.string.formatted_logged_in_at,
                SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                    .format(Date(user.lastAuthentication))
            )
        user.invite != null ->
            context.getString(R.string.invitation_generated)
        else -> context.getString(R.string.data_unknown)
    }
}
