/*
 * Binds AppAccount items to rows that show a name and a server URL, and uses the same row for both
 * the normal and the drop-down view. Tapping a row makes that account active and reports it to the
 * hosting ChangeAccountActivity. The remove button asks for confirmation, then clears the
 * account's catalog data, deletes the account and asks the activity to refresh. Both callbacks
 * cast the adapter's context to ChangeAccountActivity, so the adapter must be built with that
 * activity as its context, or the cast throws ClassCastException.
 */
package ru.gs.sscclient.ui.changeaccount;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.gs.sscclient.R;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AppAccount;

public class AccountAdapter extends ArrayAdapter<AppAccount> {

    /**
     * Drop-down rows get exactly the same layout, texts and listeners as the collapsed view.
     */
    @Override
    public android.view.View getDropDownView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        return getCustomView(position, parent);
    }

    /**
     * A new row is inflated on every call and convertView is ignored, so each returned view
     * carries listeners bound to this position only.
     */
    private View getCustomView(int position, ViewGroup parent) {

        AppAccount account = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // attachToRoot is false, so the parent supplies layout params but does not receive the
        // view; the AdapterView adds the returned row itself.
        View customView = inflater.inflate(R.layout.list_item_account, parent, false);

        TextView title = customView.findViewById(R.id.menurow_title);
        LinearLayout clickLayout = customView.findViewById(R.id.menurow_level);
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again at click time, and a null result makes the tap do
                // nothing.
                AppAccount account = getItem(position);
                if (account != null) {
                    // The account is made active before the activity is told, so accountChanged
                    // runs only after makeAccountActive has finished.
                    account.makeAccountActive();
                    ((ChangeAccountActivity)getContext()).accountChanged(account);
                }
            }
        });
        TextView subTitle = customView.findViewById(R.id.menurow_subtitle);

        AppCompatImageButton removeButton = customView.findViewById(R.id.remove_button);
        // Removal never happens on a single tap; it waits for the positive answer in the
        // confirmation dialog.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialAlertDialogBuilder builder;
                builder = new MaterialAlertDialogBuilder(getContext());
                builder
                    .setTitle(R.string.account_logout_dialog_title)
                    .setMessage(R.string.account_logout_dialog_body)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The steps run in a fixed order: the two DB calls with the account
                            // and its id, then deleteAccount, then the activity refresh, so the
                            // list is redrawn only after all of them finish. They use the account
                            // captured when the row was bound, not a fresh lookup.
                            DB.deleteOldConstantCatalogs(account);
                            DB.deleteOldCatalogsWithUserData(account.get_Id());
                            account.deleteAccount();
                            ((ChangeAccountActivity)getContext()).notifyDataSetChanged();
                        }
                    })
                    .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The negative answer only closes the dialog and deletes nothing.
                            dialog.dismiss();
                        }
                    });
                builder.create().show();
            }
        });
        // The title shows the account's getFio value and the subtitle its server URL.
        title.setText(account.getFio());
        subTitle.setText(account.getServerUrl());
        return customView;
    }

    /**
     * The adapter starts with no items, so callers fill it through ArrayAdapter's add methods. The
     * resource id passed here would only be used by the base getView, which this class overrides.
     */
    public AccountAdapter(@NonNull Context context) {
        super(context, R.id.title);
    }
}
