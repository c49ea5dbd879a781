/*
 * Base for fields edited through a single WebUrlEditText. Every text change is pushed into the
 * task via the subclass's addStringToTaskField. Subclasses decide whether Enter is allowed; when
 * it is not, a trailing line break is removed before the value is stored. These fields have no
 * header, so enabling and disabling work on the lock icon and the editor's edit permission.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.widget.edittext.WebUrlEditText;

public abstract class EditTextField extends ObservableField {
    protected WebUrlEditText editText;

    public EditTextField(IObservableFieldManager iFieldsManager, EditableTask pTask) {
        super(iFieldsManager, pTask);
    }

    @Override
    public EditText getBlockPartView(Context ctx, ViewGroup parent) {

        // A new editor is created on every call, replacing the previous reference. uiEnable and
        // uiDisable dereference editText, so getBlockPartView must run first.
        editText=new WebUrlEditText(ctx);

        editText.setHint(this.getFieldName(ctx.getResources()));

        editText.addTextChangedListener(getTextChangedListener());

        // The same canIPressEnter value is also checked in the watcher below, so the editor flag
        // and the newline stripping stay consistent.
        editText.setCanPressEnter(canIPressEnter());
        return editText;
    }

    protected abstract boolean canIPressEnter();

    protected abstract void addStringToTaskField(String str);

    @Override
    public boolean haveHeader() {
        return false;
    }

    protected TextWatcher getTextChangedListener(){
        return new TextWatcher() {
                // Holds the text as it was just before each change, so afterTextChanged can skip
                // events that leave the content identical.
                String textBefore;
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    textBefore = charSequence.toString();
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().equals(textBefore)) {
                        if (!canIPressEnter()){
                            // Strip a trailing line break when the field does not accept Enter
                            if (editable.length() > 0 && editable.charAt(editable.length() - 1) == '\n') {
                                // setText re-enters this watcher. For "ab\n", the inner pass sees
                                // "ab" against "ab\n" and stores "ab"; then the outer pass stores
                                // "ab" again. Only a final '\n' is removed; line breaks elsewhere
                                // stay.
                                editText.setText(editText.getText().toString().substring(0, editText.getText().length() - 1));
                                // Puts the cursor at the end, because setText would otherwise
                                // leave it at the start.
                                editText.setSelection(editText.getText().length());
                            }
                        }
                        addStringToTaskField(editText.getText().toString());
                    }
                }
            };
    }

    /**
     * Shows the container and hides the lock regardless of haveHeader. The base class only toggles
     * the lock for fields with a header, and this class returns false there.
     */
    @Override
    public void uiEnable() {
        setInvisible(lock);
        setVisible(fieldViewContainer);
        editText.setAllowToEdit(true);
    }

    @Override
    public void uiDisable() {
        setVisible(lock);
        setVisible(fieldViewContainer);
        editText.setAllowToEdit(false);
    }

    /**
     * Travels as a tag on the lock view and is later passed to CapabilitiesManager.getLockMessage
     * when the lock is tapped.
     */
    @Override
    public String getRequiredCapabilities() {
        return "edit";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void updateState(IFieldsManager pObservableFields, UpdateClause clause) {
    }


}
