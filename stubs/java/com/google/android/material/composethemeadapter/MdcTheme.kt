/*
 * Stand-in for com.google.android.material:compose-theme-adapter (MdcTheme), which no registry
 * here serves. It shows the content in Compose's MaterialTheme with its default colours and type;
 * the app's View theme is not read.
 */
package com.google.android.material.composethemeadapter

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
