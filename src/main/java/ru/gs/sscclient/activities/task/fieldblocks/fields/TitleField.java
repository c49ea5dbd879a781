/*
 * Edit block for the task title, a single-line-on-Enter field at 20sp. `initView` empties the main
 * container before adding the title, and typed text goes to `task.setTitle`. As with the text
 * field, the box is filled only on initial load, and `putChanges` reports the title only when the
 * changed copy has one.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.EditTextField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IObservableFieldManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.utils.logs.FileLog;

public class TitleField extends EditTextField {

    public TitleField(@NonNull IObservableFieldManager updateStateObservable, @NonNull EditableTask editableTask) {
        super(updateStateObservable, editableTask);
    }

    @Override
    public View initView(Context context, ViewGroup parent, View.OnClickListener listener) {
        parent =  parent.findViewById(R.id.ll_main_container);
        // This drops everything already in the container, so any block that shares it (`TextField`
        // uses the same id) has to be initialised after the title, or it is removed.
        parent.removeAllViews();
        return super.initView(context, parent, listener);
    }

    @Override
    public EditText getBlockPartView(Context context, ViewGroup parent) {
        EditText editText = super.getBlockPartView(context, parent);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // The size is in scaled pixels, so the title follows the user's font setting.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return editText;
    }

    @Override
    protected boolean canIPressEnter() {
        // Enter is refused, so the title cannot gain line breaks from the keyboard.
        return false;
    }

    @Override
    protected void addStringToTaskField(String string) {
        FileLog.i("TitleField: set text = " + string);
        task.setTitle(string);
    }

    @Override
    public String getFieldName(Resources resources) {
        // Reads the string through the application instance; the `resources` argument is not used.
        return MyApp.getInstance().getString(R.string.title);
    }

    @Override
    public void putChanges(List<ModifiedField> patchList, Resources resources) {

        String originalString = null;
        if(task.getOriginal() != null)
            originalString = task.getOriginal().getTitle();
        String changedString = task.getChanged().getTitle();
        // A null changed title means it was not edited, and nothing is added.
        if(changedString != null)
            patchList.add(new ModifiedField(getFieldName(resources), originalString, changedString));
    }

    @Override
    public void updateState(IFieldsManager manager, UpdateClause updateClause) {

        if(updateClause == UpdateClause.INIT_DATA && task.getTitle() != null){
            editText.setText(task.getTitle());
        }
    }

    @Override
    public String getRequiredCapabilities() {
        return "update_title||edit";
    }
}
