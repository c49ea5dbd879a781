package ru.gs.sscclient.ui.signin.changeserver.serverlist

import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server

/** The host of the server list is told which server was chosen. */
interface EstablishServerInterActor {
    fun onServerSelect(server: Server)
}
