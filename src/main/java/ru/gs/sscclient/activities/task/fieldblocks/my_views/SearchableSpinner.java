/*
 * A compound view that shows the chosen catalog value as a title with a dropdown icon. Tapping the
 * title swaps it for a search box whose dropdown lists the adapter's items. Picking an item copies
 * its text and icon to the title, collapses back, and notifies the SearchableSpinnerField. The
 * title text is the only record of the selection: getSelectedItem finds the adapter item whose
 * value equals that text. removeFocus is the path back to the collapsed state; it is called after
 * a pick, on focus loss and on the back key. setAdapter must be called before setSelection or
 * getSelectedItem, which read the adapter.
 */
package ru.gs.sscclient.activities.task.fieldblocks.my_views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.SearchableSpinnerField;
import ru.gs.sscclient.databinding.ItemTaskFieldBinding;
import ru.gs.sscclient.mymodels.CatalogAdapter;
import ru.gs.sscclient.mymodels.CatalogItem;

public class SearchableSpinner extends FrameLayout {
    SearchableSpinnerField searchableSpinnerField;
    TextView selectedValue;
    AppCompatImageView dropdownDrawable;
    MyAutoComplete autoComplete;
    CatalogAdapter adapter;
    ItemTaskFieldBinding itemTaskFieldBinding;

    public SearchableSpinner(Context context, SearchableSpinnerField onSelectedListener) {
        super(context);
        // The listener is stored before addViews, but addViews does not use it.
        setOnItemSelectedListener(onSelectedListener);
        addViews();
    }

    public SearchableSpinner(Context context, AttributeSet attrs, SearchableSpinnerField onSelectedListener) {
        super(context, attrs);
        setOnItemSelectedListener(onSelectedListener);
        addViews();
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr, SearchableSpinnerField onSelectedListener) {
        super(context, attrs, defStyleAttr);
        setOnItemSelectedListener(onSelectedListener);
        addViews();
    }

    public void setAdapter(CatalogAdapter adapter) {
        this.adapter = adapter;
        autoComplete.setAdapter(adapter);
    }

    public CatalogAdapter getAdapter() {
        return adapter;
    }

    private void addViews() {
        // Inflated with a null root, so the XML root's layout params are dropped; the view is
        // attached as a child at the end of this method.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.spinner_searchable, null);
        itemTaskFieldBinding = ItemTaskFieldBinding.bind(inflate.findViewById(R.id.selected_value));
        selectedValue = itemTaskFieldBinding.title;

        dropdownDrawable = inflate.findViewById(R.id.dropdown_drawable);
        autoComplete = inflate.findViewById(R.id.auto_complete);
        // Starts collapsed: title and dropdown icon visible, search box gone.
        selectedValue.setVisibility(View.VISIBLE);
        dropdownDrawable.setVisibility(View.VISIBLE);
        autoComplete.setVisibility(View.GONE);

        Drawable search = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search, inflate.getContext().getTheme());
        Drawable cancel = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cancel, inflate.getContext().getTheme());
        // The cancel icon sits in the right compound slot, index 2, which the touch listener reads
        // to size its hit area.
        autoComplete.setCompoundDrawablesWithIntrinsicBounds(search, null, cancel, null);
        autoComplete.setSearchableSpinner(this);

        selectedValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old query is cleared so every open starts empty; because enoughToFilter is
                // always true, the dropdown can be shown at once.
                autoComplete.setText("");
                selectedValue.setVisibility(View.GONE);
                dropdownDrawable.setVisibility(View.GONE);
                autoComplete.setVisibility(View.VISIBLE);
                autoComplete.showDropDown();
                autoComplete.requestFocus();
            }
        });

        autoComplete.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The touch x is compared with getRight minus the width of the right-hand icon
                    // to tell a clear tap from any other tap.
                    if (event.getX() >= autoComplete.getRight() - autoComplete.getCompoundDrawables()[2].getBounds().width()) {
                        // нажата иконка очистки справа
                        autoComplete.setText("");
                        autoComplete.requestFocus();
                    } else {
                        // нажатие вне иконки очистки
                        autoComplete.showDropDown();
                        autoComplete.requestFocus();
                    }
                }
                // Returning false lets the text view's own touch handling, such as cursor
                // placement and the keyboard, still run.
                return false;
            }
        });

        autoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // By now the autocomplete has replaced the text with the picked item's text, and
                // that string becomes the stored selection.
                selectedValue.setText(autoComplete.getText().toString());
                try {
                    // If no adapter item's value equals the text, the lookup returns null; the
                    // exception is caught and the title keeps its previous icon.
                    selectedValue.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(),
                            getCatalogItemForString(autoComplete.getText().toString()).getIcon()), null, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Collapses before notifying, so the listener sees the title already updated and
                // visible.
                removeFocus();
                if (searchableSpinnerField != null) {
                    searchableSpinnerField.onItemSelected(parent, view, position, id);
                } else {
                    // With no field listener attached, a pick only shows the empty-field error
                    // toast.
                    Toast.makeText(getContext(), getContext().getString(R.string.error_empty_field), Toast.LENGTH_SHORT).show();
                }
            }
        });

        autoComplete.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus collapses the view; gaining focus changes nothing.
                if (hasFocus) {
                    return;
                }
                removeFocus();
            }
        });
        addView(inflate);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the title is toggled, which blocks opening the search box; the autocomplete's
        // enabled state is left unchanged.
        selectedValue.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setSelection(int position) {
        // Needs a set adapter and a valid position, or adapter.getItem fails.
        selectedValue.setText(adapter.getItem(position).getValue());
        try {
            selectedValue.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(getResources(), adapter.getItem(position).getIcon()), null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (searchableSpinnerField != null) {
            // The listener always gets null views and zeros whatever the position, so the
            // arguments do not identify the item; the current choice is available only through
            // getSelectedItem.
            searchableSpinnerField.onItemSelected(null, null, 0, 0);
        }
    }

    public void setOnItemSelectedListener(SearchableSpinnerField onSelectedListener) {
        this.searchableSpinnerField = onSelectedListener;
    }

    public CatalogItem getSelectedItem() {
        // Returns the first item whose value equals the title text. For example, with items A, B,
        // A and title A, the first A is returned; if no value matches, the result is null.
        String value = selectedValue.getText().toString();
        return getCatalogItemForString(value);
    }

    private CatalogItem getCatalogItemForString(String value) {
        for (CatalogItem item : adapter.getItems()) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return null;
    }

    public void removeFocus() {
        // The clearFocus below fires the focus listener, which calls this method once more; by
        // then nothing has focus, so the second pass just repeats the same view changes.
        selectedValue.setVisibility(View.VISIBLE);
        dropdownDrawable.setVisibility(View.VISIBLE);
        autoComplete.setVisibility(View.GONE);
        autoComplete.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using this view's window token, which works only while the view
        // is attached to a window.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
