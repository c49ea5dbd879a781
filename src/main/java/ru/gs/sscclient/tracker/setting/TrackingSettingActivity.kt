/*
 * Lists the Android monitoring modes from the account's flexible configuration. onCreate adds the
 * list divider and starts loadSetting in the lifecycle scope. loadSetting shows the progress bar,
 * loads the cached flexible data, reads the parsed configuration and builds a new adapter from its
 * monitoring modes. loading has to run before the data is read and finishing after it, so the list
 * stays hidden in between.
 */
package ru.gs.sscclient.tracker.setting

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.data.flexible.FlexibleDataRepositoryImpl
import ru.gs.sscclient.arch.remote.flexible.monitoring.Android
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog

class TrackingSettingActivity : AppCompatActivity() {

    private lateinit var recycler: RecyclerView
    private lateinit var adapter: TrackingSettingAdapter
    private lateinit var progress: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_setting)

        recycler = findViewById(R.id.recycler)
        progress = findViewById(R.id.progress)

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.list_divider)
        // If the drawable is null, the decoration keeps its default divider.
        if (drawable!=null) dividerItemDecoration.setDrawable(drawable)
        recycler.addItemDecoration(dividerItemDecoration)

        lifecycleScope.launch {
            loadSetting()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    private suspend fun loadSetting() {
        // With no account, the method returns before loading(), so the progress bar never shows
        // and the recycler gets no adapter.
        val account = AppAccount.get() ?: return
        val user: User = account.toUser()
        val repository =
            FlexibleDataRepositoryImpl(user)
        loading()
        // The result is not used here; the data is then read from AccountFlexibleSettingManager.
        repository.getFlexibleFromCache()

        try {
            val data = AccountFlexibleSettingManager.getFlexible()
            // If the data, configuration, geolocation or monitoring modes are null, updateUi is
            // skipped and the recycler keeps no adapter; a null android list becomes an empty one.
            data?.run {
                configuration?.geolocation?.monitoringModes?.run {
                    updateUi(android ?: emptyList())
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            FileLog.e(e)
            updateUi(emptyList())
        }
        // Reached on every path after loading() unless another exception escapes, so the progress
        // bar is hidden again.
        finishing()
    }

    private fun updateUi(monitoringModes: List<Android>) {
        // Each load builds a new adapter instead of updating the existing one.
        adapter = TrackingSettingAdapter(this, monitoringModes)
        recycler.adapter = adapter
    }

    fun loading() {
        progress.visibility = View.VISIBLE
        recycler.visibility = View.GONE
    }

    private fun finishing() {
        progress.visibility = View.GONE
        recycler.visibility = View.VISIBLE
    }
}
