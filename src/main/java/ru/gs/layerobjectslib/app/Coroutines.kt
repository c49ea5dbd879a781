package ru.gs.layerobjectslib.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the block on the main thread within this scope. */
fun CoroutineScope.launchInMain(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.Main, block = block)

@JvmName("launchInMainOf")
fun launchInMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launchInMain(block)
