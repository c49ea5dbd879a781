/*
 * Multi-line edit block for the task's body text. Typed text is pushed into the task through
 * `addStringToTaskField`, and `updateState` fills the box from the task only on initial load.
 * `putChanges` adds a patch entry only when the changed copy holds text, with the original text as
 * the old value, or null for a new task.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.EditTextField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.widget.edittext.WebUrlEditText;

public class TextField extends EditTextField {

    public TextField(@NonNull IObservableFieldManager updateStateObservable, @NonNull EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup parent, View.OnClickListener listener) {
        // Shares the main container with the title block.
        return super.initView(context, parent.findViewById(R.id.ll_main_container), listener);
    }

    @Override
    protected boolean canIPressEnter() {
        // Enter is allowed so the body can span several lines.
        return true;
    }

    @Override
    protected void addStringToTaskField(String string) {
        FileLog.i("TextField: set text = " + string);
        task.setText(string);
    }

    @Override
    public String getFieldName(Resources resources) {
        return resources.getString(R.string.task_text);
    }

    @Override
    public WebUrlEditText getBlockPartView(Context context, ViewGroup parent) {
        // The base call creates the shared `editText` field, so it is returned after the input
        // type is set. The flags give sentence capitalisation and multi-line input.
        super.getBlockPartView(context, parent).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return editText;
    }
    @Override
    public void putChanges(List<ModifiedField> patchList, Resources resources) {

        String originalString = null;
        if(task.getOriginal() != null)
            originalString = task.getOriginal().getText();
        String changedString = task.getChanged().getText();
        if(changedString != null)
            patchList.add(new ModifiedField(getFieldName(resources), originalString, changedString));
    }

    @Override
    public void updateState(IFieldsManager manager, UpdateClause updateClause) {

        // A null text leaves the box empty; later updates never overwrite what the user typed.
        if(updateClause == UpdateClause.INIT_DATA && task.getText() != null){
            editText.setText(task.getText());
        }
    }

    @Override
    public String getRequiredCapabilities() {
        // Two capability names joined by `||`; their meaning is decided by the code that reads
        // them.
        return "update_text||edit";
    }
}
