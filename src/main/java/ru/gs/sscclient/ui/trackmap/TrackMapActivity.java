/*
 * Hosts one MapListFragmentForTrack and routes action-bar actions to it. onCreate reads the intent
 * extras and adds one of two fragments: the local-point instance, or a user-track instance built
 * from user id, track date, user name and a parcelable point list. It then runs the pending
 * transactions, so the fragment is attached before the title and menu code consult it. Menu item
 * visibility and the refresh, list and map actions all go through that fragment.
 */
package ru.gs.sscclient.ui.trackmap;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.SscClientActivity;
import ru.gs.sscclient.utils.logs.FileLog;

public class TrackMapActivity extends SscClientActivity {
    private MapListFragmentForTrack fragment;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_navigation_simple_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 0 is both the default when the extra is absent and the value treated as invalid. In that
        // case the error is logged through FileLog and finish() is requested.
        long userId = getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            FileLog.e(new IllegalArgumentException("Произошла ошибка user id is " + userId));
            finish();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // TRACK_MODE 1 opens the local-point instance. In that mode no title is set below.
        if (getIntent().getIntExtra("TRACK_MODE", -1) == MapListFragmentForTrack.GOD_MODE) {
            fragment = MapListFragmentForTrack.newGodModeInstance();
            fragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        } else {
            // Raw ArrayList holding whatever the caller parcelled under "user_track". It is null
            // when the extra is absent.
            ArrayList points = getIntent().getParcelableArrayListExtra("user_track");
            fragment = MapListFragmentForTrack.newInstance(userId, getIntent().getLongExtra("track_date", 0), getIntent().getStringExtra("user_name"), points);
            fragmentManager
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
        // commit() only schedules the transaction. Executing it here attaches the fragment at
        // once, so isGodMode() and getTitle() below run on an added fragment.
        fragmentManager.executePendingTransactions();
        if (fragment != null && !fragment.isGodMode())
            getSupportActionBar().setTitle(fragment.getTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.map_list_menu, menu);
        MenuItem tasksOnMap = menu.findItem(R.id.tasks_on_map);
        MenuItem tasksByList = menu.findItem(R.id.tasks_by_list);
        MenuItem refresh = menu.findItem(R.id.refresh);
        // In tablet landscape mode both view-switch items are hidden and refresh may show with its
        // text. Otherwise the fragment decides which switch item is visible.
        if (MyApp.isTabletInLandScapeMode()) {
            tasksOnMap.setVisible(false);
            tasksByList.setVisible(false);
            refresh.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        } else {
            tasksOnMap.setVisible(fragment.isShowMapBtn());
            tasksByList.setVisible(fragment.isShowListBtn());
            refresh.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.refresh: {
                // The no-connection toast appears only when the device is offline and the fragment
                // is not in god mode, so a god-mode refresh goes ahead offline.
                if (!MyApp.getInstance().isNetworkStateOnline() && !fragment.isGodMode())
                    Toast.makeText(this, getResources().getString(R.string.exception_no_connection), Toast.LENGTH_SHORT).show();
                else {
                    fragment.refreshUserTrack();
                }
                return true;
            }
            // Both items fall through to the same fragment call.
            case R.id.tasks_by_list:
            case R.id.tasks_on_map: {
                fragment.bodyViewChanged();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
