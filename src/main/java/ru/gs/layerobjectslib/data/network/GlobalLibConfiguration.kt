/*
 * Stores the library's server-info and localized-text providers in file-private variables and
 * exposes them through a singleton whose getters throw until the providers are set; setup code
 * must call provide first, and each later call replaces both providers.
 */
package ru.gs.layerobjectslib.data.network

import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.LocalizedTextsProvider

/*
Сервер дает информацию по конкретной инсталляции, например, наличии нескольких объектов, запрешении чего-либо.
GlobalLibConfiguration - singleton для обеспечения доступа к этой информации.
 */

private var mServerInfoProvider: ServerInfoProvider? = null
private var mLocalizedTextsProvider: LocalizedTextsProvider? = null

object GlobalLibConfiguration {
	val serverInfoProvider: ServerInfoProvider get() {
		if (mServerInfoProvider == null) {
			throw Exception("Call GlobalLibConfiguration.provide before using lib")
		}
		return mServerInfoProvider!!
	}

	val textsProvider: LocalizedTextsProvider get() {
		if (mLocalizedTextsProvider == null) {
			throw Exception("Call GlobalLibConfiguration.provide before using lib")
		}
		return mLocalizedTextsProvider!!
	}


	fun provide(serverInfoProvider: ServerInfoProvider,
				localizedTextsProvider: LocalizedTextsProvider) {
		mServerInfoProvider = serverInfoProvider
		mLocalizedTextsProvider = localizedTextsProvider
	}
}

/**
 * Sets only the server provider, so textsProvider keeps throwing unless
 * GlobalLibConfiguration.provide has also run.
 */
fun provide(serverInfoProvider: ServerInfoProvider) {
	mServerInfoProvider = serverInfoProvider
}
