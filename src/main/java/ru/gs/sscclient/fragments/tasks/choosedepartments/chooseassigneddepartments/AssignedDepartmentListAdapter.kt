/*
 * Lists departments with a logo and a checkbox label, and keeps the ids the user ticks in a set
 * seeded from an AssignedDepartmentViewModel. onBindViewHolder hands each Department to its
 * holder. The holder fetches the logo asynchronously with Picasso, or sets the broken-image
 * drawable when no Uri comes back. It then checks the box only when selectionDepartments contains
 * the depId. Row taps toggle the box and mirror the new state into that set, which every later
 * bind reads.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments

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
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.AssignedDepartmentViewModel
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department

import timber.log.Timber

class AssignedDepartmentListAdapter(
    val context: Context,
    var departments: List<Department>,
    val departmentViewModel: AssignedDepartmentViewModel) :
    RecyclerView.Adapter<AssignedDepartmentListAdapter.DepartmentViewHolder>() {



    /**
     * The checkbox state is rebuilt from this set on every bind, so a reused view never keeps the
     * tick of the row it showed before.
     */
    var selectionDepartments: TreeSet<Int> = departmentViewModel.selectedDepartments

    /**
     * Resolved once, on first access, and then shared by all holders.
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
     * With true, a holder that cannot be recycled because of transient state is recycled
     * regardless.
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
            // Nothing is bound when the department is null.
            departmentBind?.run {
                try{
                    // logo image downloads asynchronously
                    val logo: Uri? = this.getLogoUri(this@AssignedDepartmentListAdapter.context)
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
                    // If anything in the try throws, the logo becomes the broken image. Text and
                    // check state stay as set up to the failing step.
                    e.printStackTrace()
                    logoSdv.setImageDrawable(brokenImage)
                }
            }
        }


        override fun onClick(v: View) {
            val adapterPosition = this.adapterPosition
            Timber.tag(DepartmentViewHolder::class.java.simpleName).d("pos = %d", adapterPosition)
            // A holder detached from the data reports NO_POSITION, and the tap is then ignored.
            if(adapterPosition != RecyclerView.NO_POSITION){
                this.toogle()
                val departmentId = departments[adapterPosition].depId
                // The state is read after the toggle, so a checked row with depId 3 becomes
                // unchecked and 3 is removed.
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
