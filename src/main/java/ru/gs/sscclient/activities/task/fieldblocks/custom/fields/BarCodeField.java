/*
 * Barcode input field: a StringField editor set to phone-style input is embedded in an inflated
 * layout next to a scan button and a reset button. Pressing scan launches a ZXing scan activity
 * for one-dimensional codes, and the scanned text is written back into the same editor in
 * onActivityResult. The editor's text is the field's value; getBlockPartView must run before
 * getCurrentValue, listenerAttach or a scan result, since those use the views it sets.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.json.JSONException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;
import ru.gs.sscclient.activities.task.fieldblocks.custom.RequestForResultField;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class BarCodeField extends RequestForResultField {

    TextView editText;
    ImageButton actionButton;
    /**
     * Inner field that supplies the editor view and handles the initial value and its own
     * listener; this block delegates those to it.
     */
    StringField stringField;

    public BarCodeField(Context context, ICustomFieldsDecorator customFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context,customFieldsDecorator, customFieldMeta);
        stringField = new StringField(context,customFieldsDecorator, customFieldMeta);
        // Phone input type brings up a digit-oriented keyboard for typing a code by hand.
        stringField.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        TextView stringFieldView = (TextView) stringField.getBlockPartView(context, parent);
        View barCodeFieldLayout = LayoutInflater.from(context).inflate(R.layout.barcode_custom_field, parent, false);
        // The editor comes from stringField, so the value set by setInitialValue and read by
        // getCurrentValue lives in one widget.
        editText = stringFieldView;
        ((FrameLayout) barCodeFieldLayout.findViewById(R.id.container)).addView(editText);
        actionButton = barCodeFieldLayout.findViewById(R.id.action_button);
        barCodeFieldLayout.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets an empty string, not null, and the change is pushed to
                // customFieldsUpdater at once.
                editText.setText("");
                customFieldsUpdater.updateMapValue(BarCodeField.this);
            }
        });
        return barCodeFieldLayout;
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public void setInitialValue(String initialValue) throws JSONException {
        stringField.setInitialValue(initialValue);
    }

    @Override
    public String getCurrentValue() {
        return editText.getText().toString();
    }

    @Override
    public void listenerAttach() {
        stringField.listenerAttach();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBarCodeReader(context);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.tag("BarCodeField " + this.getMeta().getFieldId()).i("onActivityResult " + requestCode);
        // A cancelled scan leaves the contents null, so the editor keeps its previous text.
        IntentResult result = IntentIntegrator.parseActivityResult(resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                editText.setText(result.getContents());
            }
        }
    }

    public void openBarCodeReader(Context context) {
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;
        IntentIntegrator intentIntegrator = new IntentIntegrator(activity);
        // Restricts scanning to ZXing's one-dimensional barcode formats, so QR and other 2D codes
        // are not offered.
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setPrompt("");
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.setBarcodeImageEnabled(false);
        // The scan intent carries this field's getRequestCode() value, the same code logged when
        // the result comes back.
        intentIntegrator.setRequestCode(getRequestCode());
        startActivityForResult(intentIntegrator.createScanIntent());
        FileLog.i("Start barCode forResult " + getMeta().getFieldId());
    }
}
