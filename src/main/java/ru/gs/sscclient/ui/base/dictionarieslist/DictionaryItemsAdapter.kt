/*
 * Binding adapter for the dictionaryIcon attribute. It loads a non-null logo URI into the view
 * with Glide. It shows the broken-image drawable when the URI is null, when the load fails, or
 * when the Glide call throws.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import ru.gs.sscclient.R

@BindingAdapter(value = ["dictionaryIcon"])
fun setDictionaryIcon(imageView: AppCompatImageView, logoUri: Uri?) {
    val context = imageView.context
    try {
        logoUri?.let {
            Glide.with(context)
                .load(it)
                .error(R.drawable.ic_broken_image)
                .into(imageView)
        } ?: run {
            imageView.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.ic_broken_image, context.theme))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        imageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_broken_image, context.theme))
    }
}
