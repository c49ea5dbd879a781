/*
 * A numeric text field with minus and plus buttons that step the value by one. The text view comes
 * from the parent field. It is placed with both buttons in a horizontal row that is returned
 * instead of the bare text view. The step logic keeps the value non-negative, and enabling or
 * disabling the field switches the buttons together with the text input.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.activities.task.fieldblocks.custom.ICustomFieldsDecorator;

public class IntField extends TextField {

    private ImageButton plusButton = null;
    private ImageButton minusButton = null;

    public IntField(Context context, ICustomFieldsDecorator iCustomFieldsDecorator, CustomFieldMeta customFieldMeta) {
        super(context, iCustomFieldsDecorator, customFieldMeta);
        // Restricts the keyboard to digits.
        setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Parses the current text as a long and adds change. A negative result is ignored, so pressing
     * minus on "0" leaves "0". Empty text becomes "0" whichever button was pressed. Text that does
     * not parse, such as a number beyond the long range, is left unchanged.
     */
    private void changeValue(int change) {
        final String text = inputEditText.getText().toString();
        if (text.length() > 0) {
            try {
                final long value = Long.parseLong(text) + change;
                if (value >= 0) {
                    inputEditText.setText(Long.toString(value));
                }
            } catch (NumberFormatException nfe) {
            }
        } else {
            inputEditText.setText("0");
        }
    }

    TextView inputEditText;

    @Override
    public View getBlockPartView(Context context, ViewGroup parent) {
        // The parent builds the text view; this class only wraps it.
        inputEditText = (TextView) super.getBlockPartView(context, parent);

        // A weight of 1 lets the text take all width left over after the two buttons.
        inputEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        final TypedValue outValue = new TypedValue();
        // Resolves the theme's borderless ripple so the buttons get touch feedback without a box
        // background.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);

        plusButton = new ImageButton(context);
        plusButton.setImageResource(R.drawable.ic_plus_circle);
        plusButton.setBackgroundResource(outValue.resourceId);
        plusButton.setPadding(10, 20, 10, 20);
        plusButton.setOnClickListener(v -> {
            changeValue(1);
        });

        minusButton = new ImageButton(context);
        minusButton.setImageResource(R.drawable.ic_minus_circle);
        minusButton.setBackgroundResource(outValue.resourceId);
        minusButton.setPadding(10, 20, 10, 20);
        minusButton.setOnClickListener(v -> {
            changeValue(-1);
        });

        LinearLayout compound = new LinearLayout(context);
        compound.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        compound.setOrientation(LinearLayout.HORIZONTAL);
        compound.setGravity(Gravity.CENTER);

        // A view can have only one parent, and addView throws if it already has one. Each view is
        // therefore detached first.
        if (inputEditText.getParent() != null) {
            ((ViewGroup) inputEditText.getParent()).removeView(inputEditText);
        }
        if (minusButton.getParent() != null) {
            ((ViewGroup) minusButton.getParent()).removeView(minusButton);
        }
        if (plusButton.getParent() != null) {
            ((ViewGroup) plusButton.getParent()).removeView(plusButton);
        }

        // Left to right the row reads: value, minus, plus.
        compound.addView(inputEditText);
        compound.addView(minusButton);
        compound.addView(plusButton);

        return compound;
    }

    /**
     * The buttons are created in getBlockPartView, so this and uiDisable require that call first.
     */
    @Override
    public void uiEnable() {
        plusButton.setEnabled(true);
        minusButton.setEnabled(true);
        super.uiEnable();
    }

    @Override
    public void uiDisable() {
        plusButton.setEnabled(false);
        minusButton.setEnabled(false);
        super.uiDisable();
    }
}
