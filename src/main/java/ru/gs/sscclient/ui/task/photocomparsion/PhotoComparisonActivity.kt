/*
 * Hosts the photo comparison screen. A caller opens it through the companion's getIntent, which
 * puts the pattern and comparison image paths into extras and starts it for a result with request
 * code 111. onCreate passes both paths to a new PhotoComparisonFragment in fragment_container.
 * That fragment, not this activity, sets the result the caller gets.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.SscClientActivity

class PhotoComparisonActivity : SscClientActivity() {
    companion object {
        fun getIntent(context: AppCompatActivity, patternPath: String, imageForComparisionPath: String) {
            val photoComparsionIntent = Intent(context, PhotoComparisonActivity::class.java)
            photoComparsionIntent.putExtra(PhotoComparisonFragment.PATTERN_MEDIA_ITEM_PATH, patternPath)
            photoComparsionIntent.putExtra(PhotoComparisonFragment.IMAGE_FOR_COMPARISON_PATH, imageForComparisionPath)
            context.startActivityForResult(photoComparsionIntent, 111)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_comparsion)
        // With no extras, no fragment is added. If either path extra is missing, the !! below
        // throws.
        intent.extras?.let { bundle ->
            val imageForComparisonPath = bundle.getString(PhotoComparisonFragment.IMAGE_FOR_COMPARISON_PATH)!!
            val patternPath = bundle.getString(PhotoComparisonFragment.PATTERN_MEDIA_ITEM_PATH)!!
            // After recreation the fragment manager restores the existing fragment by itself, so
            // adding another here would stack a duplicate over it.
            if (savedInstanceState == null) {
                val comparisonFragment = PhotoComparisonFragment.newInstance(patternPath, imageForComparisonPath)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, comparisonFragment, PhotoComparisonFragment.TAG).commit()

            }
        }
    }
}
