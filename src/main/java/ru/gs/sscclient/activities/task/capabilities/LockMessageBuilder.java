/*
 * Turns a failed capability check into a message for the user. The constructor maps known
 * capability names and state names to localized texts, and CapabilitiesManager also uses the
 * capability map to reject unknown names. capabilityMissingMessage names the account's role and
 * lists the missing capabilities. stateMissingMessage lists, for each capability, the alternative
 * sets of states the task would need. In both, stylingClause shrinks the bullet list, and
 * TextUtils.concat returns a SpannedString because one of its pieces is spannable.
 */
package ru.gs.sscclient.activities.task.capabilities;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.text.StringsKt;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.users.roles.Role;
import ru.gs.sscclient.jext.multi.users.roles.RoleList;
import ru.gs.sscclient.mymodels.AppAccount;

public class LockMessageBuilder {

    AppAccount account;
    Resources resources;
    RoleList roleList;

    /**
     * Keys are the capability names accepted in requirement strings; values are their display
     * texts.
     */
    HashMap<String, String> mCapabilities = new HashMap<String, String>();
    /**
     * Maps state names to display texts; states not listed here are shown by their raw name.
     */
    HashMap<String, String> mStates = new HashMap<String, String>();

    public LockMessageBuilder(RoleList roleList, Resources resources, AppAccount account) {
        this.account = account;
        this.resources = resources;
        this.roleList = roleList;

        mCapabilities.put("show", resources.getString(R.string.task_browse));
        mCapabilities.put("delete", resources.getString(R.string.task_delete));
        mCapabilities.put("edit", resources.getString(R.string.edit_main_info));
        mCapabilities.put("edit_files", resources.getString(R.string.delete_media_files));
        mCapabilities.put("confirm", resources.getString(R.string.change_task_stage));
        mCapabilities.put("assign_department", resources.getString(R.string.assign_task_to_organization));
        mCapabilities.put("assign_user", resources.getString(R.string.assign_task_to_employee));

        mCapabilities.put("assign_status", resources.getString(R.string.change_task_work_step));
        mCapabilities.put("update", resources.getString(R.string.change_additional_fields_and_add_media));
        mCapabilities.put("show_owner", resources.getString(R.string.browse_task_creator_info));
        mCapabilities.put("update_custom_fields", resources.getString(R.string.update_custom_fields));

        mCapabilities.put("attach_photo_video_from_camera", resources.getString(R.string.attach_media_from_camera));
        mCapabilities.put("attach_photo_video_from_gallery", resources.getString(R.string.attach_media_from_gallery));
        mCapabilities.put("update_text", resources.getString(R.string.update_text));
        mCapabilities.put("update_title", resources.getString(R.string.update_title));
        mCapabilities.put("update_type", resources.getString(R.string.update_type));
        mCapabilities.put("update_priority", resources.getString(R.string.update_priority));
        mCapabilities.put("update_point", resources.getString(R.string.update_point));
        mCapabilities.put("update_deadline", resources.getString(R.string.change_deadline));

        mStates.put("confirmed", resources.getString(R.string.in_work));
        mStates.put("assigned", resources.getString(R.string.assigned));
        mStates.put("assigned_to_user", resources.getString(R.string.assigned_to_user));
        mStates.put("assigned_my_department", resources.getString(R.string.assigned_to_my_department));
        mStates.put("assigned_me", resources.getString(R.string.assigned_to_me));
        mStates.put("belongs_to_me", resources.getString(R.string.belongs_to_me));
        mStates.put("belongs_to_my_department", resources.getString(R.string.belongs_to_my_organization));
        mStates.put("closed", resources.getString(R.string.closed_stage));
        mStates.put("not_assigned", resources.getString(R.string.not_assigned));
        mStates.put("not_closed", resources.getString(R.string.any_step_except_closed));
        mStates.put("people_department", resources.getString(R.string.from_people_department));
        mStates.put("not_confirmed", resources.getString(R.string.not_at_work_stage));
        mStates.put("isRestricted", resources.getString(R.string.limited_access));
        mStates.put("not_restricted", resources.getString(R.string.unlimited_access));
        mStates.put("not_people_department", resources.getString(R.string.not_from_people_department));
        mStates.put("user_from_people_dep", resources.getString(R.string.user_from_people_department));
        mStates.put("user_not_from_people_dep", resources.getString(R.string.user_not_from_people_department));
        mStates.put("is_new", resources.getString(R.string.draft_is_not_sent));
        mStates.put("not_is_new", resources.getString(R.string.sent_to_server));
        mStates.put("in_review", resources.getString(R.string.in_review));
        mStates.put("not_in_review", resources.getString(R.string.not_in_review));
        mStates.put("in_process", resources.getString(R.string.execution_stage));
        mStates.put("not_in_process", resources.getString(R.string.not_at_execution_stage));
        mStates.put("frozen", resources.getString(R.string.qualification_stage));
        mStates.put("not_frozen", resources.getString(R.string.not_at_qualification_stage));
    }

    public SpannedString capabilityMissingMessage(List<String> missingCapabilities) {
        // The header is the role name followed by the has_no_right text and a colon, then a blank
        // line before the bullets.
        String firstPart = String.format("%s %s:\n\n", getRoleDescription(account.getRoleId()),
                resources.getString(R.string.has_no_right));

        StringBuilder missingCapabilityNamesBuilder = new StringBuilder();
        for (String missingCapabilityName : missingCapabilities) {
            String capabilityDescription = getCapabilityDescription(missingCapabilityName);
            // Each missing name becomes one bullet line holding its description and the raw name
            // in brackets.
            missingCapabilityNamesBuilder.append(String.format(" • %s\n", capabilityDescription));
        }

        return (SpannedString) TextUtils.concat(firstPart, stylingClause(missingCapabilityNamesBuilder.toString()));
    }

    public SpannedString stateMissingMessage(List<CapabilitySolution> variants) {

        // If any capability can be met only by the task being in is_new, a short role message
        // replaces the detailed list.
        if (onlyBlankNeeded(variants)) {
            return SpannedString.valueOf(String.format("%s %s",
                    getRoleDescription(account.getRoleId()),
                    resources.getString(R.string.only_creating_task)));
        }

        // Changes the caller's list: is_new is removed from every variant, and variants left empty
        // by that are dropped, so the draft state is never offered as a way to get rights.
        removeBlankState(variants);
        String prefix = String.format("%s\n\n", resources.getString(R.string.for_getting_rights));

        StringBuilder clauseBuilder = new StringBuilder();
        for (CapabilitySolution solution : variants) {
            //Если в CapabilitySolution есть пустой Variant, то текущих state
            //уже достаточно и описывать для неё нечего.
            if (!solution.allowedVariantExist()) {
                for (Variant variant : solution) {
                    for (String stateName : variant) {
                        String stateDescription = getStateDescription(stateName);
                        if (!StringsKt.isBlank(stateDescription)) {
                            clauseBuilder.append(String.format(" • %s\n", stateDescription));
                        }
                    }
                    // Every variant, including the last, is followed by an "or" separator.
                    clauseBuilder.append(String.format("\n%s\n\n", resources.getString(R.string.or)));
                }

                // The trailing "or" after this solution's last variant is replaced by an "and
                // more" separator. Variants within one capability therefore read as alternatives,
                // and successive capabilities are joined by "and more".
                int firstMoreIndex = clauseBuilder.lastIndexOf(String.format("\n%s\n\n", resources.getString(R.string.or)));
                if (firstMoreIndex != -1) {
                    String substring = clauseBuilder.substring(0, firstMoreIndex);
                    clauseBuilder = new StringBuilder(substring);
                    String more = String.format("\n%s\n\n", resources.getString(R.string.and_more));
                    clauseBuilder.append(more);
                }
            }
        }

        // Cuts off the final "and more" separator. Example: one solution with variants
        // [assigned_me] and [belongs_to_me] builds two bullets joined by "or" and ending in "and
        // more"; the cut leaves just the two alternatives.
        int firstMoreIndex = clauseBuilder.lastIndexOf(String.format("\n%s\n\n", resources.getString(R.string.and_more)));
        String result = clauseBuilder.substring(0, firstMoreIndex);

        String suffix = new StringBuilder(result).toString();
        CharSequence clause = stylingClause(suffix);

        return (SpannedString) TextUtils.concat(prefix, clause);
    }

    /**
     * Collects the variants that held is_new first and removes the emptied ones afterwards, so no
     * list is changed while it is being iterated.
     */
    private void removeBlankState(List<CapabilitySolution> solutions) {
        List<Variant> blankVariants = new LinkedList<>();
        for (CapabilitySolution solution : solutions) {
            for (Variant variant : solution) {
                if (variant.remove("is_new")) {
                    blankVariants.add(variant);
                }
            }
        }

        for (Variant blankVariant : blankVariants) {
            if (blankVariant.isEmpty()) {
                for (CapabilitySolution solution : solutions) {
                    solution.remove(blankVariant);
                }
            }
        }
    }

    /**
     * True as soon as one solution needs nothing but is_new.
     */
    public boolean onlyBlankNeeded(List<CapabilitySolution> variants) {
        for (CapabilitySolution solution : variants){
            if(onlyBlankNeeded(solution)) return true;
        }
        return false;
    }

    /**
     * Requires exactly one variant, and that variant must hold exactly the single state is_new.
     */
    public boolean onlyBlankNeeded(CapabilitySolution solution) {
        return solution.size() == 1
                && solution.get(0).size() == 1
                && solution.get(0).get(0).equals("is_new");
    }

    public Spannable stylingClause(String missingCapabilityNames) {
        Spannable Span = new SpannableString(missingCapabilityNames);
        // Shrinks the clause to 80%.
        Span.setSpan(new RelativeSizeSpan(0.8f), 0, Span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return Span;
    }

    private String getStateDescription(String stateName) {
        String description = mStates.get(stateName);
        String pattern = " [%s]";
        // An unknown name becomes " [name]", so it stays visible even without a description.
        return description == null ? String.format(pattern, stateName) : description;
    }

    private String getCapabilityDescription(String capabilityName) {
        String description = mCapabilities.get(capabilityName);
        String pattern = " [%s]";
        return (description == null ? "capability" : description) + String.format(pattern, capabilityName);
    }

    /**
     * Falls back to "roleId N" when the role list has no entry for the id.
     */
    private String getRoleDescription(int roleId) {
        for (Role role : roleList.getItems()) {
            if (role.getId() == roleId) return role.getName();
        }
        return "roleId " + roleId;
    }
}
