/*
 * Screen that shows a title, a text and a button, all taken from Intent extras. A tap on the
 * button opens the LINK extra with ACTION_VIEW, and the action bar's home arrow closes the screen.
 */
package ru.gs.sscclient.fragments.tasks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.SscClientActivity;
import ru.gs.sscclient.utils.logs.FileLog;

public class InfoFromAbout extends SscClientActivity{
    /**
     * Extra keys the caller sets on the Intent that starts this screen.
     */
    public static final String	 TITLE ="TITLE";
    public static final String	 TEXT ="TEXT";
    public static final String	 LINK ="LINK";
    public static final String	 BUTTON_TEXT ="BUTTON_TEXT";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.info_from_about);
		TextView title = (TextView) findViewById(R.id.about_title);
		TextView text = (TextView) findViewById(R.id.about_text);
		Button link = (Button) findViewById(R.id.about_button);
		title.setText(getIntent().getStringExtra(TITLE));
		text.setText(getIntent().getStringExtra(TEXT));
		link.setText(getIntent().getStringExtra(BUTTON_TEXT));
		link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					// The link is read from the Intent on every click, not once when the screen is
					// created.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(getIntent().getStringExtra(LINK))));
				} catch(ActivityNotFoundException e){
					// When no installed app can handle the link, the error is logged and the user
					// sees a long toast.
					FileLog.e(e);
					Toast.makeText(InfoFromAbout.this,R.string.can_not_open_link,Toast.LENGTH_LONG).show();
				}
			}
		});
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives here, and finishing returns to the previous
            // screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return (super.onOptionsItemSelected(item));
    }
}
