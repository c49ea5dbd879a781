/*
 * Stand-in for Material RangeBar (com.appyvet.rangebar, not served by a registry): a bar of ticks
 * 0..tickEnd with one seek pin, built on SeekBar. Moving the pin by hand reports the range from
 * tick 0 to the pin, with the pin labels given by setPinValues.
 */
package com.appyvet.rangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.HashMap;
import java.util.Map;

public class RangeBar extends SeekBar {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Map<Integer, String> pinValues = new HashMap<>();
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultValuesToTick();
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onRangeChangeListener(RangeBar.this, 0, progress, getPinValue(0), getPinValue(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Labels of the ticks by index; a tick without a label shows its index. */
    public void setPinValues(Map<Integer, String> values) {
        pinValues.clear();
        pinValues.putAll(values);
    }

    public void setTickEnd(int tickEnd) {
        setMax(tickEnd);
    }

    /** Back to one tick with the pin at its start. */
    public void setDefaultValuesToTick() {
        setMax(1);
        setProgress(0);
    }

    public void setSeekPinByIndex(int index) {
        setProgress(index);
    }

    private String getPinValue(int index) {
        String value = pinValues.get(index);
        return value != null ? value : String.valueOf(index);
    }
}
