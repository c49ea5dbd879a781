package ru.gs.sscclient.ui.signin.changeserver.serverlist

import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server

/** Taps in the server list: a server row, or the row that adds a server by its address. */
interface ServerListActions {
    fun onServerRowClicked(server: Server)
    fun openDetermineServerDialog()
}
