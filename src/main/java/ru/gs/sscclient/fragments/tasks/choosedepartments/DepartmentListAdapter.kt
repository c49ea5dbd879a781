/*
 * Shows departments as a checkable list, one row per department with a logo and a name, and
 * records which department ids the user ticks. Every row is inflated from one layout. bind loads
 * the logo through Picasso, falls back to a shared broken-image drawable, and sets the checkbox
 * from selectionDepartments. A tap flips the row's checkbox and then adds or removes that row's
 * depId in the same set, so any later bind shows the current choice.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.TreeSet

import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.ImageKitchen
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department
import ru.gs.sscclient.fragments.tasks.choosedepartments.model.DepartmentViewModel

import timber.log.Timber

class DepartmentListAdapter(
    val context: Context,
    var departments: List<Department>,
    val departmentViewModel: DepartmentViewModel) :
    RecyclerView.Adapter<DepartmentListAdapter.DepartmentViewHolder>() {



    /**
     * Taken from the view model when the adapter is built. bind reads ticks only from this set,
     * because a recycled view still holds the checkbox state of its previous row.
     */
    var selectionDepartments: TreeSet<Int> = departmentViewModel.selectedDepartments

    /**
     * Created the first time it is used, then reused by every row that needs the fallback image.
     */
    val brokenImage: Drawable by lazy {
        ImageKitchen.getBrokenImage(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.multichek_element_item, parent, false)
        return DepartmentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return departments.size
    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        val department = departments[position]
        holder.bind(department)
    }

    /**
     * Returning true makes RecyclerView recycle the holder even while it has transient state, such
     * as a running animation.
     */
    override fun onFailedToRecycleView(holder: DepartmentViewHolder): Boolean {
       return true
    }


    inner class DepartmentViewHolder(val view: View): RecyclerView.ViewHolder(view),
    View.OnClickListener {

        val logoSdv: ImageView = view.findViewById(R.id.icon_element)
        val nameTv: CheckBox = view.findViewById(R.id.name_element)

        init{
            view.setOnClickListener(this)
        }

        fun bind(departmentBind: Department?) {
            // A null department leaves the row as it was.
            departmentBind?.run {
                try{
                    // logo image downloads asynchronously
                    val logo: Uri? = this.getLogoUri(this@DepartmentListAdapter.context)
                    if (logo != null) {
                        Picasso.get()
                            .load(logo)
                            .error(brokenImage)
                            .into(logoSdv)
                    } else {
                        logoSdv.setImageDrawable(brokenImage)
                    }

                    nameTv.text = this.name

                    nameTv.isChecked = selectionDepartments.contains(this.depId)

                }catch (e: Exception) {
                    // Any exception while binding shows the broken image, and the name and
                    // checkbox keep whatever was set before the throw.
                    e.printStackTrace()
                    logoSdv.setImageDrawable(brokenImage)
                }
            }
        }


        override fun onClick(v: View) {
            val adapterPosition = this.adapterPosition
            Timber.tag(DepartmentViewHolder::class.java.simpleName).d("pos = %d", adapterPosition)
            // NO_POSITION means the holder is no longer tied to an item, so the tap changes
            // nothing.
            if(adapterPosition != RecyclerView.NO_POSITION){
                this.toogle()
                val departmentId = departments[adapterPosition].depId
                // The box is flipped first and its new state read back. For example, an unchecked
                // row with depId 7 becomes checked, so 7 is added.
                if(this.isCheck()) selectionDepartments.add(departmentId)
                else selectionDepartments.remove(departmentId)
            }
        }

        fun toogle(){
            nameTv.toggle()
        }

        fun isCheck(): Boolean {
            return nameTv.isChecked
        }
    }

}
