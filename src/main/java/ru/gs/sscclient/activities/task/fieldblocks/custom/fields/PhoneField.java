/*
 * A phone-number field built on the string field. It places the inherited text view into an
 * inflated container that also holds call and clear buttons. The value is read from and written to
 * that text view directly. The call button opens the dialer with the number and stays enabled even
 * when the field's state is denied.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Set;

import org.json.JSONException;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

public class PhoneField extends StringField {
    ImageButton callButton;
    ImageButton resetButton;
    TextView phoneTextView;


    public PhoneField(Context context, ICustomFieldsDecorator iCustomFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, iCustomFieldsDecorator, customFieldMeta);
        setInputType(android.text.InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public boolean haveHeader() {
        return true;
    }

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        // The wrapper layout supplies a container and the two buttons. The text view from the
        // parent class is added into that container.
        View phoneCustomView = LayoutInflater.from(context).inflate(R.layout.phone_custom_field, parent, false);
        FrameLayout frameLayout = phoneCustomView.findViewById(R.id.container);
        phoneTextView = (TextView) super.getBlockPartView(context, parent);
        frameLayout.addView(phoneTextView);
        callButton = phoneCustomView.findViewById(R.id.call_button);
        resetButton = phoneCustomView.findViewById(R.id.reset_phone);
        return phoneCustomView;
    }

    @Override
    public void setInitialValue(String data) throws JSONException {
        phoneTextView.setText(data);
    }

    @Override
    public String getCurrentValue() {
        return phoneTextView.getText().toString();
    }

    @Override
    public void listenerAttach() {
        // Keeps the parent's text listeners, then adds the button handlers.
        super.listenerAttach();

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneTextView.setText("");
            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneTextView.getText()));
                // resolveActivity returns null when no installed app handles dialling, in which
                // case a toast is shown instead.
                if (intent.resolveActivity(MyApp.getAppContext().getPackageManager()) != null) {
                    view.getContext().startActivity(intent);
                } else {
                    Toast.makeText(view.getContext(), context.getString(R.string.device_cannot_make_call), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    @Override
    public void setUiStateDenied(Set<String> currentFieldState) {
        // The parent disables the field's controls; the call button is switched back on so a
        // read-only number can still be dialled.
        super.setUiStateDenied(currentFieldState);
        callButton.setEnabled(true);
    }
}
