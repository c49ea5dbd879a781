/*
 * Builds and holds the custom field blocks for a task type, grouped by field group, and lets
 * callers walk every block across all groups as one flat sequence. buildNewList loads the current
 * account's custom field definitions from the database and builds a block from each JSON
 * definition. It keeps only the blocks whose meta says they apply to the given NewsType, then
 * replaces groups. Until that runs, groups is empty and isGroupsInitialized is false.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.sscclient.jext.multi.CustomField;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mymodels.AppAccount;

public class CustomBlocksContainer implements Iterable<CustomFieldBlock> {

    /**
     * Starts empty so getGroups and iteration work before buildNewList. buildNewList swaps in a
     * new list object, so a list fetched earlier through getGroups does not change.
     */
    private List<FieldGroup> groups=  new LinkedList<>();
    Context context;
    private boolean isGroupsInitialized = false;
    ICustomFieldsDecorator customFieldsDecorator;

    public CustomBlocksContainer(Context context, ICustomFieldsDecorator customFieldsDecorator) {
        this.customFieldsDecorator = customFieldsDecorator;
        this.context = context;
    }

    public List<FieldGroup> getGroups() {
        return groups;
    }

    public void buildNewList(NewsType newsType) throws JSONException {
        CustomFieldsBuilder fieldsBuilder = new CustomFieldsBuilder();
        // If buildGroups throws, the assignment is skipped and both groups and the flag keep their
        // previous values.
        groups = fieldsBuilder.buildGroups(newsType);
        isGroupsInitialized = true;
    }

    public boolean isGroupsInitialized() {
        return isGroupsInitialized;
    }

    @Override
    public Iterator<CustomFieldBlock> iterator() {
        return new FieldsIterator();
    }

    private class FieldsIterator implements Iterator<CustomFieldBlock>{

        /**
         * Captured when the iterator is created, so a later buildNewList does not affect a walk
         * already in progress.
         */
        Iterator<FieldGroup> groupsIterator = groups.iterator();
        Iterator<CustomFieldBlock> fieldsInGroupIterator;

        @Override
        public boolean hasNext() {
            // Clears an exhausted group iterator so that the next call to next() opens the
            // following group.
            if(fieldsInGroupIterator != null) {
                if(fieldsInGroupIterator.hasNext())
                    return true;
                else
                    fieldsInGroupIterator = null;
            }
            return groupsIterator.hasNext();
        }

        @Override
        public CustomFieldBlock next() {
            if(fieldsInGroupIterator==null){
                // Opens the next group only when no group is in progress; otherwise it continues
                // through the current one.
                fieldsInGroupIterator = groupsIterator.next().iterator();
            }

            return fieldsInGroupIterator.next();
        }

        @Override
        public void remove() {

        }
    }

    class CustomFieldsBuilder{
        CustomFieldList customFieldList;
        FieldsFactory fieldsFactory;
        private List<FieldGroup> groups;

        CustomFieldsBuilder(){
            fieldsFactory = new FieldsFactory(context, customFieldsDecorator);
            // Definitions are loaded from the database when the builder is made, which happens on
            // every buildNewList call.
            customFieldList = new CustomFieldList(AppAccount.get().get_Id());
            customFieldList.fillFromDb();
        }

        public List<FieldGroup> buildGroups(NewsType newsType) throws JSONException{
            groups = new LinkedList<>();
            for(CustomField item: customFieldList.getItems()){
                JSONObject customFieldJSON = item.getJsonObject();
                CustomFieldBlock field = fieldsFactory.createField(customFieldJSON);
                // A block is created for every definition, including those that are then dropped
                // because they do not apply to this NewsType.
                if(field.getMeta().needForThisTask(newsType))
                    addField(field);
            }

            return groups;
        }

        private void addField(CustomFieldBlock field){
            getFieldGroup(field).add(field);
        }

        /**
         * Finds a group by linear search using inThisGroup on the meta, not by comparing names.
         * When none matches, a new group named by getGroupName is appended. Groups therefore keep
         * the order in which their first field appeared; for example, fields in groups A, B, A
         * give [A: first and third, B: second].
         */
        private FieldGroup getFieldGroup(CustomFieldBlock field) {
            String group = field.getMeta().getGroupName();
            FieldGroup fieldGroup = null;
            for(FieldGroup item: groups){
                if(item.inThisGroup(field.getMeta())){
                    fieldGroup = item;
                    break;
                }
            }

            if(fieldGroup==null){
                fieldGroup = new FieldGroup(group);
                groups.add(fieldGroup);
            }
            return fieldGroup;
        }
    }


}
