/*
 * Lists tracker log entries from the local database, newest first, and exports them as a text file
 * for sharing. onCreate wires up the list and swipe-to-refresh. updateLogList fills the adapter
 * and stops the refresh spinner, so it serves both the first load and every pull. The share action
 * writes the adapter's current list to a timestamped file under the app's external files directory
 * and passes it to a chooser. Below Q, this happens only through the permission success callback
 * of invokeWithPermissions.
 */
package ru.gs.sscclient.tracker.log

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gs.draralor.tracker.db.DbManager
import ru.gs.draralor.tracker.db.entity.TrackerLog
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.ApplicationPermission
import ru.gs.sscclient.activities.BaseActivity
import ru.gs.sscclient.activities.task.AppFileProvider

class TrackingLogActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var recycler: RecyclerView
    lateinit var adapter: LogListAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout

    /**
     * Used both for the export file name and for each line in the file; the underscore keeps
     * spaces out of the name.
     */
    var extendedDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy_HH:mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_log)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.tracking_log)

        recycler = findViewById(R.id.log_recycler)
        swipeRefresh = findViewById(R.id.swipe)
        swipeRefresh.setOnRefreshListener(this)

        adapter = LogListAdapter()
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(this)

        updateLogList()
    }

    private fun updateLogList() {
        // The !! throws if the DAO returns null, and the list must be mutable because it is sorted
        // and reversed in place.
        val logList = DbManager.getDbInstance().trackerLogDao().all!!
        // Sorted by date ascending, then reversed so the newest entries come first
        if (logList.size > 1) logList.sortBy { it.date }
        logList.reverse()
        adapter.logList = logList
        adapter.notifyDataSetChanged()
        // Cleared here so the spinner stops after the initial load as well as after a
        // pull-to-refresh.
        swipeRefresh.isRefreshing = false
    }

    override fun onRefresh() {
        updateLogList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_with_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.share -> {
                // On Q and later, shareLogs runs at once; below that it runs only from
                // permissionSuccessCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    shareLogs()
                } else invokeWithPermissions(object : BaseActivity.PermissionCallbackObject {
                    override val needingPermission: ApplicationPermission get() {
                        return ApplicationPermission.ReadExternalStoragePermission
                    }

                    override fun permissionSuccessCallback() {
                        shareLogs()
                    }
                }, BaseActivity.RationaleType.NoRationale)
                // True is returned in both branches, even while the permission callback is still
                // pending.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun shareLogs() {
        val name = "logs_${extendedDateFormat.format(System.currentTimeMillis())}.txt"
        val parentDir = File(this.getExternalFilesDir(null), "/Logs")
        parentDir.mkdirs()
        val file = File(parentDir, name)
        // Two exports in the same second get the same name, so any existing file is removed before
        // writing.
        if (file.exists()) file.delete()
        val fw = FileWriter(file)
        with(fw) {
            // The adapter list is newest first, so a reversed copy makes the file read oldest to
            // newest without changing the on-screen order; entries shown as 10:05 then 10:00 are
            // written as 10:00 then 10:05.
            val logList: MutableList<TrackerLog> = ArrayList(adapter.logList)
            logList.reverse()
            for (item in logList) {
                append(extendedDateFormat.format(item.date) + "  " + item.value + "\n")
            }
            flush()
            close()
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The file is passed as a URI from AppFileProvider, not as a plain path.
        intent.putExtra(Intent.EXTRA_STREAM, AppFileProvider.getUri(this, file))
        startActivity(Intent.createChooser(intent, "Share File"))
    }
}
