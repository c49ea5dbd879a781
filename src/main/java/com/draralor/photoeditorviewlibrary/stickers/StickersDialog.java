/*
 * Shows stickers from a view model in a dialog with a search field. onCreateDialog seeds the view
 * model with the given list, forwards each search edit to it, feeds its list to the adapter and
 * watches its selected sticker. A non-null selection is handed to onPick before the dialog
 * dismisses itself.
 */
package com.draralor.photoeditorviewlibrary.stickers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.photoeditorviewlibrary.R;
import com.draralor.photoeditorviewlibrary.models.Sticker;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * A searchable list of stickers. A pick is handed to onPick and closes the dialog; any dismissal
 * is reported to onDismiss.
 */
public class StickersDialog extends DialogFragment {

    private final ArrayList<Sticker> stickers;
    private final Consumer<Sticker> onPick;
    private final Consumer<DialogInterface> onDismiss;

    /**
     * The no-argument constructor is what the fragment framework uses to recreate the dialog; then
     * all three fields are null, nothing is seeded, and picks and dismissals reach no callback.
     */
    public StickersDialog() {
        this(null, null, null);
    }

    public StickersDialog(ArrayList<Sticker> stickers, Consumer<Sticker> onPick, Consumer<DialogInterface> onDismiss) {
        this.stickers = stickers;
        this.onPick = onPick;
        this.onDismiss = onDismiss;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the model outlives a configuration change; when stickers is
        // null it keeps whatever list it already holds.
        StickersViewModel viewModel = new ViewModelProvider(this).get(StickersViewModel.class);
        if (stickers != null) {
            viewModel.setStickerList(stickers);
        }

        EditText search = new EditText(requireContext());
        search.setHint(R.string.gs_photoeditor_lib_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.onSearchQueryChanged(s.toString());
            }
        });

        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        StickersAdapter adapter = new StickersAdapter(viewModel);
        list.setAdapter(adapter);
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.getStickersList().observe(this, adapter::submitList);
        viewModel.getSelectedSticker().observe(this, sticker -> {
            // A null selection is ignored, so only a real pick closes the dialog.
            if (sticker != null) {
                if (onPick != null) {
                    onPick.accept(sticker);
                }
                dismiss();
            }
        });

        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);

        // No buttons are set; the dialog closes on a pick or by cancelling.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gs_photoeditor_lib_choose_sticker)
                .setView(content)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs after the fragment's own dismissal handling.
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.accept(dialog);
        }
    }
}
