/*
 * Builds the RecyclerView row holders for the right-hand filter panel, choosing a layout and
 * holder class from the integer row type constants in RightFilterRowType. Only create is called
 * from outside; it inflates the layout for the given type and hands the view to a nested holder,
 * whose property initializers look up and expose that row's child views once. Several row types
 * share a layout and differ only in the title they show. DatePickViewHolder and
 * SelectionItemViewHolder take that title from each subclass's titleResId and write it during
 * construction.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

/**
 * Has no instance members; everything lives in the companion object, so callers use
 * RightFilterViewHolderFactory.create without creating a factory.
 */
class RightFilterViewHolderFactory {
    companion object {
        /**
         * Meant to be called from an adapter's onCreateViewHolder. viewType must be one of the
         * RightFilterRowType constants handled below; any other value, including a type the
         * adapter reports but this when does not list, ends in IllegalStateException rather than a
         * blank row. Each branch inflates with attachToRoot false, because RecyclerView attaches
         * the returned itemView itself, while passing parent still lets its layout params apply.
         */
        fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                RightFilterRowType.QUICK_SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_quick_sort, parent, false)
                    QuickSortViewHolder(inflaterView)
                }
                RightFilterRowType.SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.sort_radio_button_list_item, parent, false)
                    SortViewHolder(inflaterView)
                }
                RightFilterRowType.DIRECTION_SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.sorting_direction_list_item, parent, false)
                    DirectionSortViewHolder(inflaterView)
                }
                RightFilterRowType.STAGES_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.stages_check_box_group_list_item, parent, false)
                    StagesViewHolder(inflaterView)
                }
                // The update, deadline and creation date rows all inflate the same date-pick
                // layout. Each gets a different title only because its holder subclass supplies a
                // different titleResId.
                RightFilterRowType.UPDATE_DATE_SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_date_pick_view, parent, false)
                    UpdateDateViewHolder(inflaterView)
                }
                RightFilterRowType.DEADLINE_DATE_SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_date_pick_view, parent, false)
                    DeadlineDateViewHolder(inflaterView)
                }
                RightFilterRowType.CREATION_DATE_SORT_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_date_pick_view, parent, false)
                    CreationDateViewHolder(inflaterView)
                }
                // Status and priority rows share one checked-text layout and differ only in which
                // holder wraps it.
                RightFilterRowType.STATUS_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_checked_text_view, parent, false)
                    StatusViewHolder(inflaterView)
                }
                RightFilterRowType.PRIORITY_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_checked_text_view, parent, false)
                    PriorityViewHolder(inflaterView)
                }

                // The news type, custom field, organization, assigned organization, assigned user
                // and author rows all inflate the shared selection layout. Their holders set a
                // distinct title on it.
                RightFilterRowType.NEWS_TYPE_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    NewsTypeViewHolder(inflaterView)
                }
                RightFilterRowType.CUSTOM_FIELD_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    CustomFieldViewHolder(inflaterView)
                }
                RightFilterRowType.ORGANIZATION_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    OrganizationCreatorViewHolder(inflaterView)
                }
                RightFilterRowType.ASSIGNED_ORG_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    AssignedOrganizationViewHolder(inflaterView)
                }
                RightFilterRowType.ASSIGNED_USER_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    AssignedUsersViewHolder(inflaterView)
                }
                RightFilterRowType.SPACE_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.space_item_view, parent, false)
                    SpaceViewHolder(inflaterView)
                }
                RightFilterRowType.HEADER_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_header_view, parent, false)
                    HeaderViewHolder(inflaterView)
                }
                RightFilterRowType.AUTHOR_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_right_filter_selection_view, parent, false)
                    AuthorViewHolder(inflaterView)
                }
                RightFilterRowType.ADDITIONALLY_ROW_TYPE -> {
                    val inflaterView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_righ_filter_additionally_view, parent, false)
                    AdditionallyViewHolder(inflaterView)
                }
                else -> throw IllegalStateException("Unknown viewType!")
            }
        }

        /**
         * Like every holder here, it resolves its views once when constructed, so binding a
         * recycled holder does not repeat findViewById. If the inflated layout lacks the id, the
         * non-null declared type makes construction fail with a NullPointerException.
         */
        class QuickSortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radioGroup: RadioGroup = itemView.findViewById(R.id.quick_sort_radio_group)
        }

        class SortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radioGroup: RadioGroup = itemView.findViewById(R.id.SortElementsRadioGroup)
        }

        /**
         * Exposes the ascending and descending buttons separately, so whoever binds the row sets
         * and reads the checked state of each one.
         */
        class DirectionSortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val sortDirectionAsk: RadioButton = itemView.findViewById(R.id.sortDirectionAsc)
            val sortDirectionDesc: RadioButton = itemView.findViewById(R.id.sortDirectionDesc)
        }

        class StagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val radioGroup: RadioGroup = itemView.findViewById(R.id.stagesElementsRadioGroup)
        }

        class UpdateDateViewHolder(itemView: View) : DatePickViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.update_date
        }

        class AssignedUsersViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.news_assigned_user
        }

        class AssignedOrganizationViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.news_assigned_organization
        }

        class OrganizationCreatorViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.organization_creator
        }

        class CustomFieldViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.additional_fields
        }

        class NewsTypeViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.news_type
        }

        class AuthorViewHolder(itemView: View) : SelectionItemViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.author
        }

        class DeadlineDateViewHolder(itemView: View) : DatePickViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.deadline_date
        }

        class CreationDateViewHolder(itemView: View) : DatePickViewHolder(itemView) {
            override val titleResId: Int
                get() = R.string.creation_date
        }

        /**
         * The checked text view and its icon come from the shared checked-text layout.
         * checkBoxArray starts as a new empty list in each holder instance.
         */
        class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val statusCheckBox: CheckedTextView = itemView.findViewById(R.id.cheked_text_view_check_box)
            val checkBoxArray = ArrayList<CheckedTextView>()
            val statusIcon: ImageView = itemView.findViewById(R.id.checked_text_view_iv)
        }

        class PriorityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val priorityCheckBox: CheckedTextView = itemView.findViewById(R.id.cheked_text_view_check_box)
            val priorityIcon: ImageView = itemView.findViewById(R.id.checked_text_view_iv)
        }

        class AdditionallyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val expiredCheckBox: CheckBox = itemView.findViewById(R.id.expired_check_box)
            val favoritesCheckBox: CheckBox = itemView.findViewById(R.id.favorites_check_box)
            val draftsCheckBox: CheckBox = itemView.findViewById(R.id.drafts_check_box)
        }

        /**
         * Needs no view references; it only fills its row with the inflated space layout.
         */
        class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * With no declared type, the property takes the platform type TextView!, so a missing
             * id leaves it null here instead of failing during construction.
             */
            val headerTextView = itemView.findViewById<TextView>(R.id.header_text_view)
        }

        /**
         * Base for the three date rows. Both date buttons are public, so the binding code attaches
         * their click handling and labels, while the header text is set once here and never
         * changes afterwards. RecyclerView reuses a holder only for rows with the same view type,
         * so that fixed title stays correct.
         */
        abstract class DatePickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Read during construction, so subclasses provide it through a getter
            abstract val titleResId: Int
            /**
             * Must be declared before the init block. Initializers and init blocks run in source
             * order, and the init block dereferences this field.
             */
            private val headerTextView: TextView = itemView.findViewById(R.id.header_text_view)
            val dateFromButton: Button = itemView.findViewById(R.id.date_from_button)
            val dateToButton: Button = itemView.findViewById(R.id.date_to_button)

            /**
             * Runs while the subclass is still being constructed. A subclass that stored
             * titleResId in a backing field would have it still unassigned at this point, so
             * setText would receive the wrong id.
             */
            init {
                headerTextView.setText(titleResId)
            }
        }

        /**
         * Base for the six selection rows. It fixes the title text at construction and exposes
         * only chooseButton, so the binding code decides what pressing it opens.
         */
        abstract class SelectionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // Read during construction, so subclasses provide it through a getter
            abstract val titleResId: Int
            /**
             * Declared above the init block for the same reason as in DatePickViewHolder: it must
             * be initialized before the init block calls setText on it.
             */
            private val titleTextView: TextView = itemView.findViewById(R.id.title_text_view)
            val chooseButton: Button = itemView.findViewById(R.id.choosing_button)

            /**
             * The title is set once per holder, not on each bind. Each subclass always returns a
             * constant, so a reused holder keeps the correct title.
             */
            init {
                titleTextView.setText(titleResId)
            }
        }
    }
}
