/*
 * Shows one text value of a custom field as a tappable text view and edits it in a dialog.
 * getBlockPartView builds the view. A tap opens a dialog prefilled with getCurrentValue, and when
 * the dialog is dismissed the trimmed text goes back into the view. listenerAttach adds a
 * TextWatcher, so each change of the view's text calls customFieldsUpdater.updateMapValue for this
 * block. setInitialValue and getCurrentValue both use the view, so getBlockPartView must run
 * before them, and setInputType and setImeOptions take effect from the next dialog opened.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.json.JSONException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.widget.textview.WebUrlTextView;

public class StringField extends CustomFieldBlock {
    WebUrlTextView textView;
    /**
     * Default keyboard for the edit dialog is plain text with each sentence starting in capitals;
     * subclasses replace it through setInputType.
     */
    private int keyboardInputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT;
    private int imeOptions = 0;

    public StringField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, customFieldsDecorator, customFieldMeta);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public View getBlockPartView(final Context context, final ViewGroup container) {
        // Inflated without attaching to container (false); the returned view is placed by the
        // caller.
        textView = (WebUrlTextView) LayoutInflater.from(context).inflate(R.layout.field_string_layout, container, false);
        // Web addresses in the shown text are turned into links.
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false);

                final EditText et = dialogView.findViewById(R.id.web_url_edit_text);
                // Both values are read on every tap, so setInputType or setImeOptions called after
                // the view exists still apply to later dialogs.
                et.setInputType(keyboardInputType);
                et.setImeOptions(imeOptions);
                // Returning true consumes the key, which happens only for Enter key-down when the
                // field format is "string"; such fields cannot get a typed line break, while other
                // formats let Enter through.
                et.setOnKeyListener((v, keyCode, event) ->
                        customFieldMeta.getFormat().equals("string") && (keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)
                );
                et.setSingleLine(false);
                // Prefills the editor with what the view shows now, including earlier edits.
                et.setText(getCurrentValue());
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        Editable text = et.getText();
                        // Writing the trimmed text into textView fires the TextWatcher added by
                        // listenerAttach, which is how an edit reaches updateMapValue; for
                        // example, "  abc \n" is shown and stored as "abc".
                        textView.setText(text == null ? null : text.toString().trim());
                        dialogInterface.dismiss();
                    }
                });
                builder.setTitle(getFieldName())
                        .setView(dialogView)
                        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .setPositiveButton(context.getString(R.string.save), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                // Requests the soft keyboard for the editor once the dialog is showing.
                ExtensionsKt.showKeyboard(et, dialog.getContext());
            }
        });
        return textView;
    }

    @Override
    public void setInitialValue(String value) throws JSONException {
        if (value == null) {
            // A null value clears the view instead of going through Html.fromHtml.
            textView.setText(null);
        } else {
            // Stored values may hold HTML. Only the plain text is kept, so tags are dropped and
            // entities decoded; the value's own line breaks are kept as breaks.
            Spanned spanned = Html.fromHtml(value.replace("\n", "<br>"));
            textView.setText(spanned.toString());
        }
    }

    @Override
    public String getCurrentValue() {
        // Reads the view directly, so it reflects both setInitialValue and dialog edits, and it
        // needs textView to have been created by getBlockPartView.
        return textView.getText().toString();
    }

    @Override
    public void uiEnable() {
        // uiEnable and uiDisable switch the same pair in opposite directions: lock hidden with
        // editing allowed, or lock shown with editing refused.
        setInvisible(lock);
        textView.setAllowToEdit(true);
    }

    @Override
    public void uiDisable() {
        setVisible(lock);
        textView.setAllowToEdit(false);
    }

    @Override
    public void listenerAttach() {
        // Each call adds one more watcher, and the watcher reports every text change, whether it
        // came from the dialog or from setInitialValue.
        textView.addTextChangedListener(getTextChangedListener(this));
    }


    protected TextWatcher getTextChangedListener(final CustomFieldBlock fieldBlock) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged reports, and it passes the whole block given to
                // getTextChangedListener rather than the edited text.
                customFieldsUpdater.updateMapValue(fieldBlock);
            }
        };

    }

    /**
     * Only stored here; it is read when the next edit dialog is built, and TextField calls it from
     * its constructor.
     */
    public void setInputType(int keyboardInputType) {
        this.keyboardInputType = keyboardInputType;
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
    }
}
